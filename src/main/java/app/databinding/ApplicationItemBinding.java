package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of a dashboard application row (item_dashboard_list), with the pro-locked and copy-email cards included in statusSection.
 */
public abstract class ApplicationItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView summerFairBadge;

  @NonNull
  public final ImageView tooltipIcon;

  @NonNull
  public final ImageView boostIcon;

  @NonNull
  public final ImageView companyLogo;

  @NonNull
  public final ImageView missingSkillBadge;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final ProfileSectionBinding profileSection;

  @NonNull
  public final PerksBaseBinding perksSection;

  @NonNull
  public final View expandedLayout;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final LinearLayout buyBoostButton;

  @NonNull
  public final LinearLayout trainingLayout;

  @NonNull
  public final LinearLayout primaryLayout;

  @NonNull
  public final RelativeLayout statusSection;

  @NonNull
  public final RelativeLayout internshipLinkView;

  @NonNull
  public final TextView boostedBadge;

  @NonNull
  public final TextView applicantCountText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView applyByText;

  @NonNull
  public final TextView boostStatusText;

  @NonNull
  public final TextView certificateFlagText;

  @NonNull
  public final TextView certificateUrlText;

  @NonNull
  public final TextView companyText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView trainingTitleText;

  @NonNull
  public final TextView feedbackText;

  @NonNull
  public final TextView downloadCertificateButton;

  protected ApplicationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView summerFairBadge, ImageView tooltipIcon, ImageView boostIcon, ImageView companyLogo, ImageView missingSkillBadge, ImageView statusIcon, ProfileSectionBinding profileSection, PerksBaseBinding perksSection, View expandedLayout, LinearLayout statusLayout, LinearLayout buyBoostButton, LinearLayout trainingLayout, LinearLayout primaryLayout, RelativeLayout statusSection, RelativeLayout internshipLinkView, TextView boostedBadge, TextView applicantCountText, TextView statusText, TextView applyByText, TextView boostStatusText, TextView certificateFlagText, TextView certificateUrlText, TextView companyText, TextView titleText, TextView trainingTitleText, TextView feedbackText, TextView downloadCertificateButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.summerFairBadge = summerFairBadge;
    this.tooltipIcon = tooltipIcon;
    this.boostIcon = boostIcon;
    this.companyLogo = companyLogo;
    this.missingSkillBadge = missingSkillBadge;
    this.statusIcon = statusIcon;
    this.profileSection = profileSection;
    this.perksSection = perksSection;
    this.expandedLayout = expandedLayout;
    this.statusLayout = statusLayout;
    this.buyBoostButton = buyBoostButton;
    this.trainingLayout = trainingLayout;
    this.primaryLayout = primaryLayout;
    this.statusSection = statusSection;
    this.internshipLinkView = internshipLinkView;
    this.boostedBadge = boostedBadge;
    this.applicantCountText = applicantCountText;
    this.statusText = statusText;
    this.applyByText = applyByText;
    this.boostStatusText = boostStatusText;
    this.certificateFlagText = certificateFlagText;
    this.certificateUrlText = certificateUrlText;
    this.companyText = companyText;
    this.titleText = titleText;
    this.trainingTitleText = trainingTitleText;
    this.feedbackText = feedbackText;
    this.downloadCertificateButton = downloadCertificateButton;
  }
}
