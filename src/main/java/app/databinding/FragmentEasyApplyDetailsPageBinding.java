package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.zalvinix.app.utils.FlowLayout;

/**
 * Views of the easy-apply details page (fragment_easy_apply_details_page), with the company card, salary row and employer activity included.
 */
public abstract class FragmentEasyApplyDetailsPageBinding extends ViewDataBinding {
  @NonNull
  public final Button applyButton;

  @NonNull
  public final ConstraintLayout notAppliedLayout;

  @NonNull
  public final ConstraintLayout detailsContainer;

  @NonNull
  public final ConstraintLayout clytRoot;

  @NonNull
  public final ConstraintLayout loaderView;

  @NonNull
  public final CompanyCardBinding header;

  @NonNull
  public final FlowLayout tagsContainer;

  @NonNull
  public final FlowLayout skillsContainer;

  @NonNull
  public final LinearLayout additionalInfoContainer;

  @NonNull
  public final LinearLayout countLayout;

  @NonNull
  public final LinearLayout tagsLayout;

  @NonNull
  public final LinearLayout skillsLayout;

  @NonNull
  public final LinearLayout moreDetailsLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayoutTextBinding employerActivity;

  @NonNull
  public final FlowFormBaseBinding salaryDetails;

  @NonNull
  public final RelativeLayout employerActivityContainer;

  @NonNull
  public final RelativeLayout salaryLayout;

  @NonNull
  public final ScrollView contentLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView aboutCompanyTitle;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView additionalInfoTitle;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView applicantsCountText;

  @NonNull
  public final TextView introText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView openingsHeading;

  @NonNull
  public final TextView skillsTitle;

  @NonNull
  public final TextView viewMoreButton;

  @NonNull
  public final View applicationStatusView;

  @NonNull
  public final View detailsStatusView;

  @NonNull
  public final WebView infoWebView;

  protected FragmentEasyApplyDetailsPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button applyButton, ConstraintLayout notAppliedLayout, ConstraintLayout detailsContainer, ConstraintLayout clytRoot, ConstraintLayout loaderView, CompanyCardBinding header, FlowLayout tagsContainer, FlowLayout skillsContainer, LinearLayout additionalInfoContainer, LinearLayout countLayout, LinearLayout tagsLayout, LinearLayout skillsLayout, LinearLayout moreDetailsLayout, LinearLayout infoLayout, LinearLayoutTextBinding employerActivity, FlowFormBaseBinding salaryDetails, RelativeLayout employerActivityContainer, RelativeLayout salaryLayout, ScrollView contentLayout, ShimmerFrameLayout shimmerLayout, TextView aboutCompanyTitle, TextView detailText, TextView additionalInfoTitle, TextView descriptionText, TextView applicantsCountText, TextView introText, TextView countText, TextView openingsHeading, TextView skillsTitle, TextView viewMoreButton, View applicationStatusView, View detailsStatusView, WebView infoWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.notAppliedLayout = notAppliedLayout;
    this.detailsContainer = detailsContainer;
    this.clytRoot = clytRoot;
    this.loaderView = loaderView;
    this.header = header;
    this.tagsContainer = tagsContainer;
    this.skillsContainer = skillsContainer;
    this.additionalInfoContainer = additionalInfoContainer;
    this.countLayout = countLayout;
    this.tagsLayout = tagsLayout;
    this.skillsLayout = skillsLayout;
    this.moreDetailsLayout = moreDetailsLayout;
    this.infoLayout = infoLayout;
    this.employerActivity = employerActivity;
    this.salaryDetails = salaryDetails;
    this.employerActivityContainer = employerActivityContainer;
    this.salaryLayout = salaryLayout;
    this.contentLayout = contentLayout;
    this.shimmerLayout = shimmerLayout;
    this.aboutCompanyTitle = aboutCompanyTitle;
    this.detailText = detailText;
    this.additionalInfoTitle = additionalInfoTitle;
    this.descriptionText = descriptionText;
    this.applicantsCountText = applicantsCountText;
    this.introText = introText;
    this.countText = countText;
    this.openingsHeading = openingsHeading;
    this.skillsTitle = skillsTitle;
    this.viewMoreButton = viewMoreButton;
    this.applicationStatusView = applicationStatusView;
    this.detailsStatusView = detailsStatusView;
    this.infoWebView = infoWebView;
  }
}
