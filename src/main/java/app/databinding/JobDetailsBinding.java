/*
 * Abstract holder for a large detail screen: a constraint barrier, five numbered icons plus a
 * badge icon, twelve LinearLayout sections, a RelativeLayout header, a ConstraintLayout and twelve
 * text views. A subclass locates each view and passes all thirty-three in one constructor call.
 * The constructor sets up ViewDataBinding first, then copies each argument into the final field of
 * the same name. Nothing is reassigned afterwards, so callers reach the views only through these
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public abstract class JobDetailsBinding extends ViewDataBinding {
  /**
   * A Barrier is a ConstraintLayout helper, not a drawn view; it takes its position from the edge
   * of the views it references.
   */
  public final Barrier barrier;

  public final ImageView iconOne;

  public final ImageView iconTwo;

  public final ImageView iconThree;

  public final ImageView iconFour;

  public final ImageView iconFive;

  public final LinearLayout skillsLayout;

  public final LinearLayout experienceLayout;

  public final LinearLayout blockedLayout;

  public final LinearLayout projectsLayout;

  public final LinearLayout certificatesLayout;

  public final LinearLayout languagesLayout;

  public final LinearLayout summaryLayout;

  public final LinearLayout contactLayout;

  public final LinearLayout addressLayout;

  public final LinearLayout linksLayout;

  public final LinearLayout extraLayout;

  public final LinearLayout footerLayout;

  public final ImageView badgeIcon;

  public final RelativeLayout headerLayout;

  /**
   * This is only one of the passed views. The binding's actual root is set by the _root argument,
   * not by this field.
   */
  public final ConstraintLayout rootLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView companyText;

  public final TextView locationText;

  public final TextView salaryText;

  public final TextView durationText;

  public final TextView postedText;

  public final TextView applicantsText;

  public final TextView deadlineText;

  public final TextView skillsText;

  public final TextView descriptionText;

  public final TextView ctaText;

  /**
   * Parameters are positional and many share a type, so a subclass that swaps two LinearLayouts or
   * two TextViews still compiles. Every caller must follow this exact order.
   */
  public JobDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ImageView iconOne, ImageView iconTwo, ImageView iconThree, ImageView iconFour,
      ImageView iconFive, LinearLayout skillsLayout, LinearLayout experienceLayout,
      LinearLayout blockedLayout, LinearLayout projectsLayout, LinearLayout certificatesLayout,
      LinearLayout languagesLayout, LinearLayout summaryLayout, LinearLayout contactLayout,
      LinearLayout addressLayout, LinearLayout linksLayout, LinearLayout extraLayout,
      LinearLayout footerLayout, ImageView badgeIcon, RelativeLayout headerLayout,
      ConstraintLayout rootLayout, TextView titleText, TextView subtitleText, TextView companyText,
      TextView locationText, TextView salaryText, TextView durationText, TextView postedText,
      TextView applicantsText, TextView deadlineText, TextView skillsText, TextView descriptionText,
      TextView ctaText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.iconFive = iconFive;
    this.skillsLayout = skillsLayout;
    this.experienceLayout = experienceLayout;
    this.blockedLayout = blockedLayout;
    this.projectsLayout = projectsLayout;
    this.certificatesLayout = certificatesLayout;
    this.languagesLayout = languagesLayout;
    this.summaryLayout = summaryLayout;
    this.contactLayout = contactLayout;
    this.addressLayout = addressLayout;
    this.linksLayout = linksLayout;
    this.extraLayout = extraLayout;
    this.footerLayout = footerLayout;
    this.badgeIcon = badgeIcon;
    this.headerLayout = headerLayout;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.companyText = companyText;
    this.locationText = locationText;
    this.salaryText = salaryText;
    this.durationText = durationText;
    this.postedText = postedText;
    this.applicantsText = applicantsText;
    this.deadlineText = deadlineText;
    this.skillsText = skillsText;
    this.descriptionText = descriptionText;
    this.ctaText = ctaText;
  }
}
