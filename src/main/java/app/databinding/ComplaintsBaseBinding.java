package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of the report-a-complaint form (fragment_report_complaint).
 */
public abstract class ComplaintsBaseBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final CheckBox agreementCheckBox;

  @NonNull
  public final TextInputEditText complaintInput;

  @NonNull
  public final LinearLayout attachmentsContainer;

  @NonNull
  public final LinearLayout issueSelectionView;

  @NonNull
  public final LinearLayout fragmentContainer;

  @NonNull
  public final RecyclerView reportedItemsList;

  @NonNull
  public final ScrollView contentScrollView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextInputLayout complaintInputLayout;

  @NonNull
  public final TextView attachmentsView;

  @NonNull
  public final TextView addIssueButton;

  @NonNull
  public final TextView attachButton;

  @NonNull
  public final TextView attachmentInfoText;

  @NonNull
  public final TextView issueErrorText;

  @NonNull
  public final TextView complaintErrorText;

  protected ComplaintsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, CheckBox agreementCheckBox, TextInputEditText complaintInput, LinearLayout attachmentsContainer, LinearLayout issueSelectionView, LinearLayout fragmentContainer, RecyclerView reportedItemsList, ScrollView contentScrollView, ShimmerFrameLayout shimmerLayout, TextInputLayout complaintInputLayout, TextView attachmentsView, TextView addIssueButton, TextView attachButton, TextView attachmentInfoText, TextView issueErrorText, TextView complaintErrorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.agreementCheckBox = agreementCheckBox;
    this.complaintInput = complaintInput;
    this.attachmentsContainer = attachmentsContainer;
    this.issueSelectionView = issueSelectionView;
    this.fragmentContainer = fragmentContainer;
    this.reportedItemsList = reportedItemsList;
    this.contentScrollView = contentScrollView;
    this.shimmerLayout = shimmerLayout;
    this.complaintInputLayout = complaintInputLayout;
    this.attachmentsView = attachmentsView;
    this.addIssueButton = addIssueButton;
    this.attachButton = attachButton;
    this.attachmentInfoText = attachmentInfoText;
    this.issueErrorText = issueErrorText;
    this.complaintErrorText = complaintErrorText;
  }
}
