package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Views of an applied application (fragment_view_applied_application), with the resume included.
 */
public abstract class FragmentViewAppliedApplicationBinding extends ViewDataBinding {
  @NonNull
  public final CardView reviewCard;

  @NonNull
  public final ConstraintLayout customResumeButton;

  @NonNull
  public final ImageView companyLogo;

  @NonNull
  public final ImageView downloadAttachmentIcon;

  @NonNull
  public final ImageView fileDivider;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final LinearLayout statusBadge;

  @NonNull
  public final LinearLayout assessmentSection;

  @NonNull
  public final LinearLayout questionsContainer;

  @NonNull
  public final LinearLayout additionalInfoSection;

  @NonNull
  public final LinearLayout coverLetterSection;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout feedbackSection;

  @NonNull
  public final LinearLayout feedbackListContainer;

  @NonNull
  public final LinearLayout feedbackListSection;

  @NonNull
  public final LinearLayout statusHiddenLayout;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final LinearLayout customResumeSection;

  @NonNull
  public final LayoutResumeViewApplicationBinding resumeLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView errorEmailText;

  @NonNull
  public final TextView appliedDaysText;

  @NonNull
  public final TextView additionalInfoText;

  @NonNull
  public final TextView additionalInfoHeadingText;

  @NonNull
  public final TextView companyNameText;

  @NonNull
  public final TextView coverLetterText;

  @NonNull
  public final TextView coverLetterHeadingText;

  @NonNull
  public final TextView opportunityTypeText;

  @NonNull
  public final TextView feedbackHeadingText;

  @NonNull
  public final TextView feedbackSubHeadingText;

  @NonNull
  public final TextView customResumeLinkText;

  @NonNull
  public final TextView customResumeTitleText;

  @NonNull
  public final TextView customResumeDescriptionText;

  @NonNull
  public final TextView internshipTitleText;

  @NonNull
  public final TextView reviewSummaryText;

  @NonNull
  public final TextView sampleCoverLetterButton;

  protected FragmentViewAppliedApplicationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView reviewCard, ConstraintLayout customResumeButton, ImageView companyLogo, ImageView downloadAttachmentIcon, ImageView fileDivider, ImageView statusIcon, LinearLayout statusBadge, LinearLayout assessmentSection, LinearLayout questionsContainer, LinearLayout additionalInfoSection, LinearLayout coverLetterSection, LinearLayout contentLayout, LinearLayout feedbackSection, LinearLayout feedbackListContainer, LinearLayout feedbackListSection, LinearLayout statusHiddenLayout, LinearLayout errorLayout, LinearLayout mainContainer, LinearLayout customResumeSection, LayoutResumeViewApplicationBinding resumeLayout, ScrollView scrollView, ShimmerFrameLayout shimmerLayout, TextView statusText, TextView errorEmailText, TextView appliedDaysText, TextView additionalInfoText, TextView additionalInfoHeadingText, TextView companyNameText, TextView coverLetterText, TextView coverLetterHeadingText, TextView opportunityTypeText, TextView feedbackHeadingText, TextView feedbackSubHeadingText, TextView customResumeLinkText, TextView customResumeTitleText, TextView customResumeDescriptionText, TextView internshipTitleText, TextView reviewSummaryText, TextView sampleCoverLetterButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reviewCard = reviewCard;
    this.customResumeButton = customResumeButton;
    this.companyLogo = companyLogo;
    this.downloadAttachmentIcon = downloadAttachmentIcon;
    this.fileDivider = fileDivider;
    this.statusIcon = statusIcon;
    this.statusBadge = statusBadge;
    this.assessmentSection = assessmentSection;
    this.questionsContainer = questionsContainer;
    this.additionalInfoSection = additionalInfoSection;
    this.coverLetterSection = coverLetterSection;
    this.contentLayout = contentLayout;
    this.feedbackSection = feedbackSection;
    this.feedbackListContainer = feedbackListContainer;
    this.feedbackListSection = feedbackListSection;
    this.statusHiddenLayout = statusHiddenLayout;
    this.errorLayout = errorLayout;
    this.mainContainer = mainContainer;
    this.customResumeSection = customResumeSection;
    this.resumeLayout = resumeLayout;
    this.scrollView = scrollView;
    this.shimmerLayout = shimmerLayout;
    this.statusText = statusText;
    this.errorEmailText = errorEmailText;
    this.appliedDaysText = appliedDaysText;
    this.additionalInfoText = additionalInfoText;
    this.additionalInfoHeadingText = additionalInfoHeadingText;
    this.companyNameText = companyNameText;
    this.coverLetterText = coverLetterText;
    this.coverLetterHeadingText = coverLetterHeadingText;
    this.opportunityTypeText = opportunityTypeText;
    this.feedbackHeadingText = feedbackHeadingText;
    this.feedbackSubHeadingText = feedbackSubHeadingText;
    this.customResumeLinkText = customResumeLinkText;
    this.customResumeTitleText = customResumeTitleText;
    this.customResumeDescriptionText = customResumeDescriptionText;
    this.internshipTitleText = internshipTitleText;
    this.reviewSummaryText = reviewSummaryText;
    this.sampleCoverLetterButton = sampleCoverLetterButton;
  }
}
