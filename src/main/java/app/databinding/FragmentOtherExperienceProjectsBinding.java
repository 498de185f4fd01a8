package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvinix.app.R;

/**
 * Views of the project form (fragment_other_experience_projects).
 */
public abstract class FragmentOtherExperienceProjectsBinding extends ViewDataBinding {
  @NonNull
  public final Button saveButton;

  @NonNull
  public final CheckBox ongoingCheckBox;

  @NonNull
  public final TextInputEditText endMonthEditText;

  @NonNull
  public final TextInputEditText descriptionEditText;

  @NonNull
  public final TextInputEditText projectLinkEditText;

  @NonNull
  public final TextInputEditText startMonthEditText;

  @NonNull
  public final TextInputEditText titleEditText;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextInputLayout descriptionInputLayout;

  @NonNull
  public final TextInputLayout endMonthInputLayout;

  @NonNull
  public final TextInputLayout projectLinkInputLayout;

  @NonNull
  public final TextInputLayout startMonthInputLayout;

  @NonNull
  public final TextInputLayout titleInputLayout;

  @NonNull
  public final TextView descriptionCounterText;

  @NonNull
  public final TextView descriptionErrorText;

  @NonNull
  public final TextView endMonthErrorText;

  @NonNull
  public final TextView errorMessageText;

  @NonNull
  public final TextView projectLinkErrorText;

  @NonNull
  public final TextView startMonthErrorText;

  @NonNull
  public final TextView titleErrorText;

  /** Not one of the binding's views: found in the layout by its id. */
  public final ProgressBar loadingView;

  protected FragmentOtherExperienceProjectsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button saveButton, CheckBox ongoingCheckBox, TextInputEditText endMonthEditText, TextInputEditText descriptionEditText, TextInputEditText projectLinkEditText, TextInputEditText startMonthEditText, TextInputEditText titleEditText, LinearLayout contentView, ScrollView scrollView, TextInputLayout descriptionInputLayout, TextInputLayout endMonthInputLayout, TextInputLayout projectLinkInputLayout, TextInputLayout startMonthInputLayout, TextInputLayout titleInputLayout, TextView descriptionCounterText, TextView descriptionErrorText, TextView endMonthErrorText, TextView errorMessageText, TextView projectLinkErrorText, TextView startMonthErrorText, TextView titleErrorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.ongoingCheckBox = ongoingCheckBox;
    this.endMonthEditText = endMonthEditText;
    this.descriptionEditText = descriptionEditText;
    this.projectLinkEditText = projectLinkEditText;
    this.startMonthEditText = startMonthEditText;
    this.titleEditText = titleEditText;
    this.contentView = contentView;
    this.scrollView = scrollView;
    this.descriptionInputLayout = descriptionInputLayout;
    this.endMonthInputLayout = endMonthInputLayout;
    this.projectLinkInputLayout = projectLinkInputLayout;
    this.startMonthInputLayout = startMonthInputLayout;
    this.titleInputLayout = titleInputLayout;
    this.descriptionCounterText = descriptionCounterText;
    this.descriptionErrorText = descriptionErrorText;
    this.endMonthErrorText = endMonthErrorText;
    this.errorMessageText = errorMessageText;
    this.projectLinkErrorText = projectLinkErrorText;
    this.startMonthErrorText = startMonthErrorText;
    this.titleErrorText = titleErrorText;
    this.loadingView = _root.findViewById(R.id.progress_bar);
  }
}
