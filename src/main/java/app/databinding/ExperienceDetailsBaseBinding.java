package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvinix.app.R;

/**
 * Views of the work experience form (fragment_work_experience_internship_job_details).
 */
public abstract class ExperienceDetailsBaseBinding extends ViewDataBinding {
  @NonNull
  public final Button saveButton;

  @NonNull
  public final CheckBox workFromHomeCheckbox;

  @NonNull
  public final CheckBox currentlyWorkingCheckbox;

  @NonNull
  public final AppCompatAutoCompleteTextView designationInput;

  @NonNull
  public final TextInputEditText endDateInput;

  @NonNull
  public final TextInputEditText descriptionInput;

  @NonNull
  public final AppCompatAutoCompleteTextView locationInput;

  @NonNull
  public final AppCompatAutoCompleteTextView organizationInput;

  @NonNull
  public final AppCompatAutoCompleteTextView profileInput;

  @NonNull
  public final TextInputEditText startDateInput;

  @NonNull
  public final LinearLayout focusHolder;

  @NonNull
  public final LinearLayout designationContainer;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout internshipTitle;

  @NonNull
  public final LinearLayout jobTitle;

  @NonNull
  public final ScrollView formScrollView;

  @NonNull
  public final TextInputLayout designationLayout;

  @NonNull
  public final TextInputLayout endDateLayout;

  @NonNull
  public final TextInputLayout locationLayout;

  @NonNull
  public final TextInputLayout organizationLayout;

  @NonNull
  public final TextInputLayout profileLayout;

  @NonNull
  public final TextInputLayout startDateLayout;

  @NonNull
  public final TextInputLayout descriptionLayout;

  @NonNull
  public final TextView descriptionCounter;

  @NonNull
  public final TextView descriptionError;

  @NonNull
  public final TextView designationError;

  @NonNull
  public final TextView endDateError;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView locationError;

  @NonNull
  public final TextView organizationError;

  @NonNull
  public final TextView profileError;

  @NonNull
  public final TextView startDateError;

  @NonNull
  public final View locationOverlay;

  /** Not one of the binding's views: found in the layout by its id. */
  public final ImageView designationDropdown;

  /** Not one of the binding's views: found in the layout by its id. */
  public final ProgressBar progressBar;

  protected ExperienceDetailsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button saveButton, CheckBox workFromHomeCheckbox, CheckBox currentlyWorkingCheckbox, AppCompatAutoCompleteTextView designationInput, TextInputEditText endDateInput, TextInputEditText descriptionInput, AppCompatAutoCompleteTextView locationInput, AppCompatAutoCompleteTextView organizationInput, AppCompatAutoCompleteTextView profileInput, TextInputEditText startDateInput, LinearLayout focusHolder, LinearLayout designationContainer, LinearLayout contentLayout, LinearLayout internshipTitle, LinearLayout jobTitle, ScrollView formScrollView, TextInputLayout designationLayout, TextInputLayout endDateLayout, TextInputLayout locationLayout, TextInputLayout organizationLayout, TextInputLayout profileLayout, TextInputLayout startDateLayout, TextInputLayout descriptionLayout, TextView descriptionCounter, TextView descriptionError, TextView designationError, TextView endDateError, TextView errorText, TextView locationError, TextView organizationError, TextView profileError, TextView startDateError, View locationOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.workFromHomeCheckbox = workFromHomeCheckbox;
    this.currentlyWorkingCheckbox = currentlyWorkingCheckbox;
    this.designationInput = designationInput;
    this.endDateInput = endDateInput;
    this.descriptionInput = descriptionInput;
    this.locationInput = locationInput;
    this.organizationInput = organizationInput;
    this.profileInput = profileInput;
    this.startDateInput = startDateInput;
    this.focusHolder = focusHolder;
    this.designationContainer = designationContainer;
    this.contentLayout = contentLayout;
    this.internshipTitle = internshipTitle;
    this.jobTitle = jobTitle;
    this.formScrollView = formScrollView;
    this.designationLayout = designationLayout;
    this.endDateLayout = endDateLayout;
    this.locationLayout = locationLayout;
    this.organizationLayout = organizationLayout;
    this.profileLayout = profileLayout;
    this.startDateLayout = startDateLayout;
    this.descriptionLayout = descriptionLayout;
    this.descriptionCounter = descriptionCounter;
    this.descriptionError = descriptionError;
    this.designationError = designationError;
    this.endDateError = endDateError;
    this.errorText = errorText;
    this.locationError = locationError;
    this.organizationError = organizationError;
    this.profileError = profileError;
    this.startDateError = startDateError;
    this.locationOverlay = locationOverlay;
    this.designationDropdown = _root.findViewById(R.id.img_designation_dropdown);
    this.progressBar = _root.findViewById(R.id.progress_bar);
  }
}
