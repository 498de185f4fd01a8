/*
 * Holds final references to 52 views of one layout, so code holding the binding reaches them
 * without lookups: a Button, a ConstraintLayout, seventeen LinearLayouts, five
 * ScrollingPagerIndicators, an ImageView, eight RecyclerViews, a ScrollView, a ShimmerFrameLayout,
 * sixteen TextViews and a plain View. The constructor is the only behaviour: it forwards the
 * component, root and observed field count to ViewDataBinding, then copies each argument into the
 * field of the same name. Being abstract, the class needs a subclass that finds the views and
 * passes them in the declared order.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class HomeDashboardBinding extends ViewDataBinding {
  /**
   * applyButton, contentLayout, avatarImage, scrollContainer and shimmerLayout are each the only
   * parameter of their type, so the compiler rejects any of them placed in the wrong slot.
   */
  @NonNull
  public final Button applyButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * headerLayout is a LinearLayout like the sixteen from summaryLayout on, but it sits before the
   * pager indicators, so it is not part of that run.
   */
  @NonNull
  public final LinearLayout headerLayout;

  /**
   * pagerIndicator and pagerIndicatorSecond are adjacent indicators, so a swap between them
   * compiles. The other three, dotsIndicatorTop, dotsIndicatorBottom and dotsIndicatorSide, come
   * much later in the parameter list.
   */
  @NonNull
  public final ScrollingPagerIndicator pagerIndicator;

  @NonNull
  public final ScrollingPagerIndicator pagerIndicatorSecond;

  @NonNull
  public final ImageView avatarImage;

  /**
   * summaryLayout through emptyStateLayout are sixteen LinearLayouts passed back to back and tied
   * to fields only by position. Adding or dropping one in this run shifts every later argument
   * unless each caller changes in step.
   */
  @NonNull
  public final LinearLayout summaryLayout;

  @NonNull
  public final LinearLayout skillsLayout;

  @NonNull
  public final LinearLayout educationLayout;

  @NonNull
  public final LinearLayout experienceLayout;

  @NonNull
  public final LinearLayout projectsLayout;

  @NonNull
  public final LinearLayout certificationsLayout;

  @NonNull
  public final LinearLayout languagesLayout;

  @NonNull
  public final LinearLayout hobbiesLayout;

  @NonNull
  public final LinearLayout achievementsLayout;

  @NonNull
  public final LinearLayout socialLayout;

  @NonNull
  public final LinearLayout internshipLayout;

  @NonNull
  public final LinearLayout workSampleLayout;

  @NonNull
  public final LinearLayout linksLayout;

  @NonNull
  public final LinearLayout contactLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout emptyStateLayout;

  /**
   * recyclerViewJobs through recyclerViewSuggested are eight RecyclerViews in a row. A swap among
   * them compiles and puts the wrong list behind each name.
   */
  @NonNull
  public final RecyclerView recyclerViewJobs;

  @NonNull
  public final RecyclerView recyclerViewCompanies;

  @NonNull
  public final RecyclerView recyclerViewSkills;

  @NonNull
  public final RecyclerView recyclerViewCourses;

  @NonNull
  public final RecyclerView recyclerViewProjects;

  @NonNull
  public final RecyclerView recyclerViewBadges;

  @NonNull
  public final RecyclerView recyclerViewApplied;

  @NonNull
  public final RecyclerView recyclerViewSuggested;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * dotsIndicatorSide is split from these two by titleText, so the parameters are not grouped by
   * type and must be given in exactly the declared order.
   */
  @NonNull
  public final ScrollingPagerIndicator dotsIndicatorTop;

  @NonNull
  public final ScrollingPagerIndicator dotsIndicatorBottom;

  /**
   * titleText is a TextView like the fifteen from subtitleText to detailTextH, so a swap with any
   * of them compiles even though dotsIndicatorSide stands between.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ScrollingPagerIndicator dotsIndicatorSide;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView aboutText;

  @NonNull
  public final TextView statusText;

  /**
   * detailTextA to detailTextH differ only by letter. The letter order in the parameter list is
   * all that ties each TextView to its field.
   */
  @NonNull
  public final TextView detailTextA;

  @NonNull
  public final TextView detailTextB;

  @NonNull
  public final TextView detailTextC;

  @NonNull
  public final TextView detailTextD;

  @NonNull
  public final TextView detailTextE;

  @NonNull
  public final TextView detailTextF;

  @NonNull
  public final TextView detailTextG;

  @NonNull
  public final TextView detailTextH;

  /**
   * dividerView is typed as plain View, so any widget is accepted in this last slot.
   */
  @NonNull
  public final View dividerView;

  /**
   * Takes 55 arguments: the three forwarded to ViewDataBinding, then one per field in declaration
   * order.
   */
  public HomeDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button applyButton, ConstraintLayout contentLayout, LinearLayout headerLayout,
      ScrollingPagerIndicator pagerIndicator, ScrollingPagerIndicator pagerIndicatorSecond,
      ImageView avatarImage, LinearLayout summaryLayout, LinearLayout skillsLayout,
      LinearLayout educationLayout, LinearLayout experienceLayout, LinearLayout projectsLayout,
      LinearLayout certificationsLayout, LinearLayout languagesLayout, LinearLayout hobbiesLayout,
      LinearLayout achievementsLayout, LinearLayout socialLayout, LinearLayout internshipLayout,
      LinearLayout workSampleLayout, LinearLayout linksLayout, LinearLayout contactLayout,
      LinearLayout footerLayout, LinearLayout emptyStateLayout, RecyclerView recyclerViewJobs,
      RecyclerView recyclerViewCompanies, RecyclerView recyclerViewSkills,
      RecyclerView recyclerViewCourses, RecyclerView recyclerViewProjects,
      RecyclerView recyclerViewBadges, RecyclerView recyclerViewApplied,
      RecyclerView recyclerViewSuggested, ScrollView scrollContainer,
      ShimmerFrameLayout shimmerLayout, ScrollingPagerIndicator dotsIndicatorTop,
      ScrollingPagerIndicator dotsIndicatorBottom, TextView titleText,
      ScrollingPagerIndicator dotsIndicatorSide, TextView subtitleText, TextView nameText,
      TextView emailText, TextView phoneText, TextView locationText, TextView aboutText,
      TextView statusText, TextView detailTextA, TextView detailTextB, TextView detailTextC,
      TextView detailTextD, TextView detailTextE, TextView detailTextF, TextView detailTextG,
      TextView detailTextH, View dividerView) {
    // Java requires the superclass constructor to run first. The assignments after it only store
    // references and never touch the views.
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.pagerIndicator = pagerIndicator;
    this.pagerIndicatorSecond = pagerIndicatorSecond;
    this.avatarImage = avatarImage;
    this.summaryLayout = summaryLayout;
    this.skillsLayout = skillsLayout;
    this.educationLayout = educationLayout;
    this.experienceLayout = experienceLayout;
    this.projectsLayout = projectsLayout;
    this.certificationsLayout = certificationsLayout;
    this.languagesLayout = languagesLayout;
    this.hobbiesLayout = hobbiesLayout;
    this.achievementsLayout = achievementsLayout;
    this.socialLayout = socialLayout;
    this.internshipLayout = internshipLayout;
    this.workSampleLayout = workSampleLayout;
    this.linksLayout = linksLayout;
    this.contactLayout = contactLayout;
    this.footerLayout = footerLayout;
    this.emptyStateLayout = emptyStateLayout;
    this.recyclerViewJobs = recyclerViewJobs;
    this.recyclerViewCompanies = recyclerViewCompanies;
    this.recyclerViewSkills = recyclerViewSkills;
    this.recyclerViewCourses = recyclerViewCourses;
    this.recyclerViewProjects = recyclerViewProjects;
    this.recyclerViewBadges = recyclerViewBadges;
    this.recyclerViewApplied = recyclerViewApplied;
    this.recyclerViewSuggested = recyclerViewSuggested;
    this.scrollContainer = scrollContainer;
    this.shimmerLayout = shimmerLayout;
    this.dotsIndicatorTop = dotsIndicatorTop;
    this.dotsIndicatorBottom = dotsIndicatorBottom;
    this.titleText = titleText;
    this.dotsIndicatorSide = dotsIndicatorSide;
    this.subtitleText = subtitleText;
    this.nameText = nameText;
    this.emailText = emailText;
    this.phoneText = phoneText;
    this.locationText = locationText;
    this.aboutText = aboutText;
    this.statusText = statusText;
    this.detailTextA = detailTextA;
    this.detailTextB = detailTextB;
    this.detailTextC = detailTextC;
    this.detailTextD = detailTextD;
    this.detailTextE = detailTextE;
    this.detailTextF = detailTextF;
    this.detailTextG = detailTextG;
    this.detailTextH = detailTextH;
    this.dividerView = dividerView;
  }
}
