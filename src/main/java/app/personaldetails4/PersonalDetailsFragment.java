/*
 * Drives an onboarding form for personal details: name, country code and phone, a city
 * autocomplete, gender radios, language chips, and a user-type chip row that reveals course,
 * college, stream, year, experience and salary inputs. The fragment is the view of a
 * PersonalDetailsForm presenter. The presenter pushes data in through the PersonalDetailsScreen
 * overrides, and every chip, dropdown or text change goes back through presenter setters, whose
 * values validation later reads. Call order matters: onCreate registers the permission launcher,
 * onCreateView inflates the binding and attaches the presenter, and onViewCreated builds adapters,
 * watchers, listeners and the year dialog before calling presenter.restoreState. Chip rows act as
 * single-select groups by remembering the selected chip's position in the index fields, and
 * isLoading runs the whole validation, marks each failed input and focuses the first one.
 */
package app.personaldetails4;

import androidx.core.content.ContextCompat;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.transition.ChangeBounds;
import android.transition.Scene;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;
import com.zalvinix.app.response.personalDetailsOnboarding.GetPersonalDetailsOnBoardingResponse;
import com.zalvinix.app.utils.FlowLayout;
import com.zalvinix.app.utils.wrappers.LinearLayoutManagerWrapper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

import app.adapters.LocationSuggestionAdapter;
import app.common.FileHelper;
import app.common.FormValidator;
import app.databinding.AbstractFormBinding;
import app.databinding.ProfileEditBinding2;
import app.languages.LanguagesFragment;
import app.util2.WebUtils;
import app.util2.SuggestionAdapter;
import app.util2.ToastUtils;
import app.util2.YearPickerAdapter;
import app.util3.AppIntentUtils;
import app.util3.AppUtils;
import app.util3.ImageLoader;
import app.util3.ViewHelper;

public class PersonalDetailsFragment extends BaseInjectFragment implements PersonalDetailsScreen {
  /**
   * Assigned from outside the fragment; it must be set before onCreateView, where attachPresenter
   * uses it, and it is detached again in onDestroyView.
   */
  public PersonalDetailsForm presenter;
  /**
   * Inflated in onCreateView; nearly every method reads views through it, so none of them may run
   * before that point.
   */
  public AbstractFormBinding binding;
  /**
   * One dialog shared by the start-year and end-year pickers; both show methods do nothing while
   * it is already showing, so only one picker is open at a time.
   */
  public Dialog yearDialog;
  public FileHelper imagePicker;
  public FormValidator validator;
  public ViewHelper activityHelper;
  /**
   * The suggestion adapters are built in setUpAutoCompleteAdapters and stay null if the fragment
   * had no context then; the show callbacks for college, course and stream check for null before
   * feeding them.
   */
  public SuggestionAdapter collegeAdapter;
  public SuggestionAdapter courseAdapter;
  /**
   * The main activity's toolbar shadow, kept so it can be hidden while this screen is shown.
   */
  public View hiddenView;
  public SuggestionAdapter streamAdapter;
  /**
   * Used without a null check by showStates and showDatePicker, so those callbacks rely on
   * setUpAutoCompleteAdapters having run with a context.
   */
  public LocationSuggestionAdapter cityAdapter;
  /**
   * Position in the user-type list of the chip that is currently selected; -1 means no chip has
   * been clicked yet. degreeChipIndex and courseChipIndex follow the same rule for the experience
   * and course rows.
   */
  public int workStatusIndex = -1;
  public int secondaryIndex = -1;
  public int degreeChipIndex = -1;
  /**
   * Shared by onCourseChipClicked and onSubjectChipClicked because the first seven course chips
   * and the extra ones appended later live in one chip layout. Each chip's layout position equals
   * its index in the course list, which lets uncheckChipAt use this value directly.
   */
  public int courseChipIndex = -1;
  /**
   * Positions in the reversed year lists at which the pickers open scrolled and preselected;
   * showCityOptions points them at the current year and at two years ahead, and each pick moves
   * them to the chosen year.
   */
  public int startYearIndex = 0;
  public int endYearIndex = 0;
  /**
   * The right padding the college field had at start-up; reset handlers restore it, while picking
   * a suggestion widens it to 44dp to leave room for the clear button.
   */
  public int dropdownEndPadding = 0;
    /**
     * Registered in onCreate and handed to the permission helper in requestPhotoPermission; its
     * results arrive in onPermissionResult.
     */
    public ActivityResultLauncher<String> permissionLauncher;

  /**
   * Forwards the granted flag unchanged to presenter.setProgressVisible.
   */
  private void onPermissionResult(Boolean isGranted) {
    presenter.setProgressVisible(isGranted);
  }
  /**
   * Built in setUpTextWatchers and given to each LanguagesFragment opened from the add-more chip,
   * so languages delivered through it reach addLanguageChips.
   */
  public LanguagesFragment.LanguageSelectionListener languageListener;
  /**
   * When false, onGenderChanged returns before any animation or presenter call, so radio changes
   * made meanwhile have no side effects.
   */
  public boolean genderChangeEnabled = true;
  /**
   * When false, user-type chip clicks only reveal the education block and skip selection tracking,
   * section changes and presenter updates.
   */
  public boolean userTypeChangeEnabled = true;
  /**
   * Needs the inflated binding. The gender listener also fires for programmatic setChecked calls,
   * since RadioGroup reports every check change.
   */
  private void setUpClickListeners() {
    this.binding.genderGroup.setOnCheckedChangeListener((group, checkedId) -> onGenderChanged(group,
        checkedId));
    this.binding.toolbar.clearCourseButton.setOnClickListener(view -> onCourseFieldReset(view));
    this.binding.toolbar.clearCollegeButton.setOnClickListener(view -> onCollegeFieldReset(view));
    this.binding.toolbar.clearStreamButton.setOnClickListener(view -> onStreamFieldReset(view));
    this.binding.uploadPhotoButton.setOnClickListener(view -> requestPhotoPermission(view));
    this.binding.skipButton.setOnClickListener(view -> onSkipClicked(view));
    this.binding.continueButton.setOnClickListener(view -> onContinueClicked(view));
  }

  /**
   * The four autocomplete fields forward typed text to the presenter, the country-code field
   * clears its own error marks, and the other required inputs get validator watchers.
   */
  private void setUpTextWatchers() {
      // Created on every view setup; routes the languages returned from LanguagesFragment into
      // addLanguageChips.
      languageListener= languages -> addLanguageChips(languages);
    this.binding.cityInput.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
      }

      @Override public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Runs on every change, including text inserted by choosing a suggestion.
        presenter.clearFocus();
        // isPerformingCompletion is true while the field replaces its text with a chosen dropdown
        // item, so only typed text reaches presenter.showNameError.
        if (!getBinding(PersonalDetailsFragment.this).cityInput.isPerformingCompletion()) {
          presenter.showNameError(charSequence);
        }
      }

      @Override public void afterTextChanged(Editable editable) {
      }
    });
    this.binding.cityInput.setOnItemClickListener((adapterView, view, position, l) -> onCitySelected(adapterView,
        view, position, l));
    this.binding.toolbar.collegeInput.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
      }

      @Override public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // The dropdown closes on every keystroke and reopens only when the presenter calls
        // navigateNext, which refreshes the college adapter and shows the list again.
        getBinding(PersonalDetailsFragment.this).toolbar.collegeInput.dismissDropDown();
        // Typed text, not a chosen suggestion, is passed to presenter.showSubtitle.
        if (!getBinding(PersonalDetailsFragment.this).toolbar.collegeInput.isPerformingCompletion()) {
          presenter.showSubtitle(charSequence);
        }
      }

      @Override public void afterTextChanged(Editable editable) {
      }
    });
    this.binding.toolbar.courseInput.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
      }

      @Override public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Same pattern as the college field: typed text goes to presenter.setTitle and the list
        // reopens through showCreateProfile.
        getBinding(PersonalDetailsFragment.this).toolbar.courseInput.dismissDropDown();
        if (!getBinding(PersonalDetailsFragment.this).toolbar.courseInput.isPerformingCompletion()) {
          presenter.setTitle(charSequence);
        }
      }

      @Override public void afterTextChanged(Editable editable) {
      }
    });
    this.binding.toolbar.streamInput.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
      }

      @Override public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Typed stream text goes to presenter.setAddressError; showTermsDialog later refreshes the
        // stream adapter and reopens this dropdown.
        getBinding(PersonalDetailsFragment.this).toolbar.streamInput.dismissDropDown();
        if (!getBinding(PersonalDetailsFragment.this).toolbar.streamInput.isPerformingCompletion()) {
          presenter.setAddressError(charSequence);
        }
      }

      @Override public void afterTextChanged(Editable editable) {
      }
    });
    this.binding.countryCodeInput.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
      }

      @Override public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Editing the code removes the hint, the error icon and the error border that isLoading
        // sets, restoring the normal outline drawable.
        getBinding(PersonalDetailsFragment.this).hintText.setVisibility(View.GONE);
        getBinding(PersonalDetailsFragment.this).countryCodeErrorIcon.setVisibility(View.GONE);
        getBinding(PersonalDetailsFragment.this).countryCodeInput.setBackground(
            ContextCompat.getDrawable(getContext(),
                R.drawable.bg_round_8dp_stroke_n200));
      }

      @Override public void afterTextChanged(Editable editable) {
      }
    });
      // Each call below hands the validator an input together with the error label isLoading fills
      // for it; the year fields use the TextView variant because the picker fills them, not the
      // keyboard.
      FormValidator formValidator32 =validator;
      formValidator32.addErrorResetWatcher(getContext(), this.binding.firstNameInput,
          this.binding.firstNameError);
     FormValidator formValidator31 = validator;
      formValidator31.addErrorResetWatcher(getContext(), this.binding.phoneInput,
          this.binding.phoneError);
      FormValidator formValidator30 =  validator;
      formValidator30.addErrorResetWatcher(getContext(), this.binding.toolbar.otherCollegeInput,
          this.binding.toolbar.otherCollegeError);
        FormValidator formValidator29 = validator;
      formValidator29.addErrorResetWatcher(getContext(), this.binding.toolbar.otherStreamInput,
          this.binding.toolbar.otherStreamError);
        FormValidator formValidator28 = validator;
      formValidator28.addTextViewResetWatcher(getContext(), this.binding.toolbar.startYearText,
          this.binding.toolbar.startYearError);
        FormValidator formValidator27 = validator;
      formValidator27.addTextViewResetWatcher(getContext(), this.binding.toolbar.endYearText,
          this.binding.toolbar.endYearError);
        FormValidator formValidator26 = validator;
      formValidator26.addErrorResetWatcher(getContext(), this.binding.cityInput,
          this.binding.cityError);
        FormValidator formValidator25 = validator;
      formValidator25.addErrorResetWatcher(getContext(), this.binding.toolbar.otherCourseInput,
          this.binding.toolbar.otherCourseError);
        FormValidator formValidator24 = validator;
      formValidator24.addErrorResetWatcher(getContext(), this.binding.toolbar.salaryInput,
          this.binding.toolbar.salaryError);
  }

  /**
   * Static accessor the anonymous TextWatcher classes use to reach this fragment's binding.
   */
  public static AbstractFormBinding getBinding(PersonalDetailsFragment personalDetailsFragment) {
    return personalDetailsFragment.binding;
  }

  /**
   * Appends chips for every course after the find-more entry. showCourseChips inserts that entry
   * at position 6 and stops building there, so the extra chips start at list position 7. Example:
   * nine courses become a ten-item list; chips 0 to 6 already exist and this adds items 7, 8 and
   * 9, which land at layout positions 7 to 9, keeping layout position equal to list index.
   */
  public final void addExtraCourseChips(List<String> values) {
    if (values.size() >= 7) {
      for (int i = 7; i < values.size(); i++) {
        View view = LayoutInflater.from(getHostActivity())
            .inflate(R.layout.item_chip_checkbox, null);
        CheckBox chip = view.findViewById(R.id.chkBox);
        chip.setText(values.get(i));
        // Extra chips use onSubjectChipClicked, which has no find-more branch and always resets
        // the free-text course field.
        chip.setOnClickListener(v -> onSubjectChipClicked(values, chip, v));
        this.binding.toolbar.courseSection.chipLayout.addView(view);
      }
    }
  }

  /**
   * Makes the error container visible and puts the message in it; nothing in this class hides it
   * again.
   */
  @Override public void showFieldError(String msg) {
    this.binding.errorContainer.setVisibility(View.VISIBLE);
    this.binding.errorText.setText(msg);
  }

  /**
   * Rebuilds the experience chip row in list order. A null or empty list leaves the current chips,
   * the index and the presenter value untouched.
   */
  public final void addDegreeChips(List<String> values,FlowLayout p) {
    if (values != null && !values.isEmpty()) {
      // Clearing the presenter value and the index before rebuilding keeps a position from the old
      // chip set from unchecking a chip in the new one.
      presenter.setAddress("");
      degreeChipIndex = -1;
      p.removeAllViews();
      for (int i = 0; i < values.size(); i++) {
        View view=LayoutInflater.from(getHostActivity())
            .inflate(R.layout.item_chip_checkbox, null);
        CheckBox chip=view.findViewById(R.id.chkBox);
        chip.setText(values.get(i));
        // Each listener captures this list and layout so onDegreeChipClicked looks up positions in
        // the same order the chips were added.
        chip.setOnClickListener(v -> onDegreeChipClicked(values, chip,p, v));
        p.addView(view);
      }
    }
  }
  @Override public void showGenders(GetPersonalDetailsOnBoardingResponse.GenderDTO genderDTO) {
    // The stored value is matched case-insensitively against the male and female strings; any
    // other non-empty value selects the other radio and copies the value into the free-text gender
    // field. Because RadioGroup reports programmatic checks, this also runs onGenderChanged once
    // listeners are attached, unless genderChangeEnabled is false.
    if (!TextUtils.isEmpty(WebUtils.emptyIfNull(genderDTO.selected))) {
      if (genderDTO.selected.equalsIgnoreCase(getString(R.string.male))) {
        this.binding.maleRadio.setChecked(true);
      } else if (genderDTO.selected.equalsIgnoreCase(getString(R.string.female))) {
        this.binding.femaleRadio.setChecked(true);
      } else {
        this.binding.otherRadio.setChecked(true);
        this.binding.otherGenderInput.setText(genderDTO.selected);
      }
    }
    List<String> options = genderDTO.others;
    // Extra gender options, when present, become the dropdown of the free-text gender field;
    // picking one goes to onOtherOptionClicked.
    if (options != null && !options.isEmpty()) {
      ArrayAdapter<String> adAdapter =
          new ArrayAdapter<>(getContext(), R.layout.dropdown_menu_popup_item,
              genderDTO.others);
      this.binding.otherGenderInput.setAdapter(adAdapter);
      this.binding.otherGenderInput.setOnItemClickListener(
          (parent, view, position, id) -> onOtherOptionClicked(parent, view, position, id));
    }
  }
  /**
   * Only makes the returning-to-work checkbox visible.
   */
  @Override public void hideSaveLoader() {
    this.binding.womanReturningCheckBox.setVisibility(View.VISIBLE);
  }

  /**
   * Returns true when no chip in the layout has the given text, telling the caller it must create
   * one. On a case-insensitive match it checks that chip, passes its text to presenter.setLastName
   * and stops at the first match.
   */
  public final boolean selectChipByName(String value,FlowLayout p) {
    boolean isVisible=true;
    for (int i = 0; i < p.getChildCount(); i++) {
      CheckBox chip = p.getChildAt(i).findViewById(R.id.chkBox);
      if (chip.getText().toString().equalsIgnoreCase(value)) {
        chip.setChecked(true);
        presenter.setLastName(chip.getText().toString());
        // The toggle listener is attached after setChecked, so the check just made does not call
        // onChipToggled; later user toggles do.
        chip.setOnCheckedChangeListener((buttonView, isChecked) -> onChipToggled(chip, buttonView, isChecked));
        isVisible = false;
        break;
      }
    }
    return isVisible;
  }
  /**
   * Locks a field after a dropdown choice and swaps to the rectangle outline; enableField below
   * undoes this.
   */
  public final void disableField(EditText editText) {
    editText.setEnabled(false);
    editText.setBackground(
        ContextCompat.getDrawable(getContext(),
            R.drawable.bg_rectangle_8dp_stroke_n200));
  }
  /**
   * Feeds the list to the college suggestion adapter and routes picks to
   * onCollegeSuggestionClicked; a null adapter or a null list changes nothing.
   */
  @Override public void showLanguages(ArrayList<String> languages) {
    if (collegeAdapter != null) {
      if (languages != null) {
        this.collegeAdapter.setItems(languages);
        binding.toolbar.collegeInput.setOnItemClickListener(
            (parent, view, position, id) -> onCollegeSuggestionClicked(parent, view, position, id));
      }
    }
  }
  /**
   * Unlike disableField, this also moves focus to the field and requests the soft keyboard with
   * SHOW_IMPLICIT.
   */
  public final void enableField(EditText editText) {
    editText.setEnabled(true);
    editText.setBackground(
        ContextCompat.getDrawable(getContext(),
            R.drawable.bg_round_8dp_stroke_n200));
    editText.requestFocus();
    ((InputMethodManager) getContext().getSystemService(
        Context.INPUT_METHOD_SERVICE)).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
  }
  @Override public void showMessage(String message) {
    ToastUtils.showToast(getContext(), message, Toast.LENGTH_LONG);
  }
  /**
   * Clears the error of whichever stream input is in use: the free-text one when visible,
   * otherwise the dropdown field. An INVISIBLE free-text field matches neither branch.
   */
  public final void updateStreamFieldVisibility() {
    if (this.binding.toolbar.otherStreamInput.getVisibility() == View.VISIBLE) {
      this.binding.toolbar.otherStreamError.setVisibility(View.GONE);
      this.binding.toolbar.otherStreamInput.setBackground(ContextCompat.getDrawable(getContext(),
          R.drawable.bg_round_8dp_stroke_n200));
    } else if (this.binding.toolbar.otherStreamInput.getVisibility() == View.GONE) {
      this.binding.toolbar.streamError.setVisibility(View.GONE);
      this.binding.toolbar.streamInput.setBackground(ContextCompat.getDrawable(getContext(),
          R.drawable.bg_round_8dp_stroke_n200));
    }
  }

  /**
   * Both lists are reversed in place, so the caller's lists change order too. With current year Y,
   * startYearIndex becomes the position of "Y" and endYearIndex the position of "Y+2" as text; a
   * year not in the list leaves the earlier index, 0 at first.
   */
  @Override public void showCityOptions(ArrayList<String> startYears, ArrayList<String> endYears) {
    Collections.reverse(startYears);
    Collections.reverse(endYears);
    String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
    if (startYears.contains(year)) {
      startYearIndex = startYears.indexOf(year);
    }
    // Pickers open both on click and on gaining focus; the isShowing guard in the show methods
    // turns a second call while the dialog is open into a no-op.
    this.binding.toolbar.startYearText.setOnClickListener(v -> onStartYearClicked(startYears, v));
    this.binding.toolbar.startYearText.setOnFocusChangeListener(
        (v, hasFocus) -> onStartYearFocusChanged(startYears, v, hasFocus));
    String year2 = String.valueOf(Integer.parseInt(year) + 2);
    if (endYears.contains(year2)) {
      endYearIndex = endYears.indexOf(year2);
    }
    this.binding.toolbar.endYearText.setOnClickListener(v -> onEndYearClicked(endYears, v));
    this.binding.toolbar.endYearText.setOnFocusChangeListener(
        (v, hasFocus) -> onEndYearFocusChanged(endYears, v, hasFocus));
  }
  /**
   * showEmptyState and showRetry only toggle the base class's error view.
   */
  @Override public void showEmptyState() {
    this.showError();
  }

  /**
   * Registers this fragment as the presenter's view; called from onCreateView before the view is
   * on screen.
   */
  public void attachPresenter() {
    presenter.attachView(this);
  }

  @Override public void showRetry() {
    this.hideError();
  }

  /**
   * A city counts as valid when FormValidator.hasLocationId finds a location id for the field in
   * the presenter's form data; isLoading shows the dropdown error otherwise.
   */
  public final boolean isValidCity(AutoCompleteTextView autoCompleteTextView, Map<String, String> formValues) {
    return FormValidator.hasLocationId(autoCompleteTextView, formValues);
  }

  /**
   * Shows the shimmer placeholder over the form; hideKeyboard hides it again.
   */
  @Override public void onSessionExpired() {
    showShimmer(this.binding.formContainer, this.binding.shimmerLayout, getHostActivity());
  }

  /**
   * Single-select handling for course chips; the click has already toggled the box. The first
   * click records its position, a click on the selected chip re-checks it so the choice can't be
   * cleared, and a click on another chip unchecks the old one and records the new position.
   * Example with chips A, B, C: click B gives 1, click B again keeps B checked, click C unchecks
   * position 1 and stores 2.
   */
  public final void onCourseChipClicked(List courses, CheckBox checkBox, View v) {
    if (courseChipIndex < 0) {
      courseChipIndex = courses.indexOf(checkBox.getText());
    } else {
      int currentIndex = courses.indexOf(checkBox.getText());
      if (currentIndex == courseChipIndex) {
        checkBox.setChecked(true);
      } else {
        uncheckChipAt(this.binding.toolbar.courseSection.chipLayout, courseChipIndex);
        courseChipIndex = currentIndex;
      }
    }
    // The find-more chip reveals the remaining courses. presenter.setCity("") clears any course
    // choice, and the chip is hidden but kept as a child so later layout positions still equal
    // list indices before the extras are appended.
    if (checkBox.getText().toString().equalsIgnoreCase(getString(R.string.find_more_courses))) {
      Transition changeBounds = new ChangeBounds();
      changeBounds.addListener(new CourseTransitionListener(this));
      presenter.setCity("");
      // TransitionManager.go with a Scene built on the existing container records current bounds,
      // and the visibility changes made right after it, before the next frame, are animated by
      // ChangeBounds; the degree, gender and user-type handlers use the same pattern.
      TransitionManager.go(new Scene(this.binding.formContainer),
          changeBounds);
      checkBox.setVisibility(View.GONE);
      this.binding.toolbar.moreCoursesLayout.setVisibility(View.VISIBLE);
      addExtraCourseChips(courses);
    } else {
      // Any other chip becomes the course value. The stream section shows unless the value read
      // back through presenter.getDateOfBirth matches the PhD or diploma string, ignoring case.
      presenter.setCity(checkBox.getText().toString().trim());
      if (!presenter.getDateOfBirth().equalsIgnoreCase(getString(R.string.phd)) && !presenter.getDateOfBirth()
          .equalsIgnoreCase(getString(R.string.diploma))) {
        this.binding.toolbar.streamLayout.setVisibility(View.VISIBLE);
        updateStreamFieldVisibility();
      } else {
        this.binding.toolbar.streamLayout.setVisibility(View.GONE);
      }
      // A chip choice replaces any search or free-text entry, so both course inputs are cleared
      // and the search field gets back its icon, its original padding and no clear button.
      this.binding.toolbar.otherCourseInput.setText("");
      this.binding.toolbar.otherCourseInput.setVisibility(View.GONE);
      this.binding.toolbar.courseInput.setText("");
      this.binding.toolbar.courseInput.clearFocus();
      this.binding.toolbar.courseInput.
          setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_search, 0, 0, 0);
      this.binding.toolbar.courseInput.setPadding(this.binding.toolbar.courseInput.getPaddingLeft(),
          this.binding.toolbar.courseInput.getPaddingTop(), dropdownEndPadding,
          this.binding.toolbar.courseInput.getPaddingBottom());
      this.binding.toolbar.clearCourseButton.setVisibility(View.GONE);
      // The course error is hidden only once the presenter reports a non-empty value.
      if (!TextUtils.isEmpty(presenter.getDateOfBirth())) {
        this.binding.toolbar.courseSection.errorLabel.setVisibility(View.GONE);
      }
    }
  }
  /**
   * Refreshes the college suggestions and reopens the dropdown that the college watcher closes on
   * each keystroke.
   */
  @Override public void navigateNext() {
    this.collegeAdapter.notifyDataSetChanged();
    this.binding.toolbar.collegeInput.showDropDown();
  }
  /**
   * The add-more chip opens LanguagesFragment; any other chip reports its new check state to the
   * presenter.
   */
  public final void onLanguageChipClicked(CheckBox view, GetPersonalDetailsOnBoardingResponse.LanguagesDTO languagesDTO,
      ArrayList allLanguagesList, View v) {
    if (view.getText().toString().equalsIgnoreCase(getString(R.string.add_more_languages))) {
      activityHelper.hideSoftKeyboard(getHostActivity());
      Bundle bundle = new Bundle();
      // available is rebuilt from the full snapshot taken in showLanguageOptions minus each
      // selected language, so the picker offers only unselected ones. Example: full list A, B, C
      // with B selected gives A, C. The DTO itself is modified and then passed on as a Parcelable.
      languagesDTO.available = new ArrayList<>(allLanguagesList);
      for ( int k = 0 ; k< presenter.getSelectedLanguages().size(); k++) {
        languagesDTO.available.remove(presenter.getSelectedLanguages().get(k));
      }
      bundle.putParcelable("languages", languagesDTO);
      // isPersonalDetailsFilled carries presenter.isFormValid() to the language screen.
      bundle.putBoolean("isPersonalDetailsFilled", presenter.isFormValid());
      LanguagesFragment languagesFragment=new LanguagesFragment();
      languagesFragment.setSelectionListener(languageListener);
      replaceFragmentWithAnimation(languagesFragment,
          getString(R.string.nav_item_languages_personal_details), true, bundle, false);
    } else {
      // A checked chip's text goes to presenter.setLastName and an unchecked one to
      // presenter.setGender; the languages error clears as soon as the presenter's selected list
      // is non-empty.
      if (view.isChecked()) {
        presenter.setLastName(view.getText().toString());
      } else {
        presenter.setGender(view.getText().toString());
      }
      if (!presenter.getSelectedLanguages().isEmpty()) {
        this.binding.languagesSection.errorLabel.setVisibility(View.GONE);
      }
    }
  }
  /**
   * Handler for course chips appended by addExtraCourseChips. It shares courseChipIndex and the
   * single-select rule with onCourseChipClicked, which works because the extra chips sit in the
   * same layout at positions matching their list indices.
   */
  public final void onSubjectChipClicked(List subjects, CheckBox checkBox, View v) {
    if (courseChipIndex < 0) {
      courseChipIndex = subjects.indexOf(checkBox.getText());
    } else {
      int currentIndex = subjects.indexOf(checkBox.getText());
      if (currentIndex == courseChipIndex) {
        checkBox.setChecked(true);
      } else {
        uncheckChipAt(this.binding.toolbar.courseSection.chipLayout, courseChipIndex);
        courseChipIndex = currentIndex;
      }
    }
    this.binding.toolbar.otherCourseInput.setText("");
    this.binding.toolbar.otherCourseInput.setVisibility(View.GONE);
    // The search field is first locked and then re-enabled with the rounded outline, so it ends
    // enabled, empty and unfocused, without the focus and keyboard request that enableField would
    // add.
    disableField(this.binding.toolbar.courseInput);
    this.binding.toolbar.courseInput.setText("");
    this.binding.toolbar.courseInput.clearFocus();
    this.binding.toolbar.courseInput.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_search, 0, 0, 0);
    this.binding.toolbar.courseInput.setPadding(this.binding.toolbar.courseInput.getPaddingLeft(),
        this.binding.toolbar.courseInput.getPaddingTop(), dropdownEndPadding,
        this.binding.toolbar.courseInput.getPaddingBottom());
    this.binding.toolbar.clearCourseButton.setVisibility(View.GONE);
    this.binding.toolbar.courseInput.setEnabled(true);
    this.binding.toolbar.courseInput.setBackground(
        ContextCompat.getDrawable(getContext(),
            R.drawable.bg_round_8dp_stroke_n200));
    // Stores the chip text as the course through presenter.setCity, then applies the same PhD and
    // diploma rule as onCourseChipClicked to the stream section.
    presenter.setCity(checkBox.getText().toString().trim());
    if (!presenter.getDateOfBirth().equalsIgnoreCase(getString(R.string.phd)) && !presenter.getDateOfBirth()
        .equalsIgnoreCase(getString(R.string.diploma))) {
      this.binding.toolbar.streamLayout.setVisibility(View.VISIBLE);
      updateStreamFieldVisibility();
    } else {
      this.binding.toolbar.streamLayout.setVisibility(View.GONE);
    }
    if (!TextUtils.isEmpty(presenter.getDateOfBirth())) {
      this.binding.toolbar.courseSection.errorLabel.setVisibility(View.GONE);
    }
  }
  /**
   * Single-select handling for experience chips, with degreeChipIndex counting positions in the
   * layout passed in, which addDegreeChips fills in list order.
   */
  public final void onDegreeChipClicked(List degrees, CheckBox checkBox, FlowLayout flowLayout, View v) {
    if (degreeChipIndex < 0) {
      degreeChipIndex = degrees.indexOf(checkBox.getText());
    } else {
      int currentIndex = degrees.indexOf(checkBox.getText());
      if (currentIndex == degreeChipIndex) {
        checkBox.setChecked(true);
      } else {
        uncheckChipAt(flowLayout, degreeChipIndex);
        degreeChipIndex = currentIndex;
      }
    }
    // The chip text goes to presenter.setAddress, and the experience error clears once
    // presenter.getMobile is non-empty.
    presenter.setAddress(checkBox.getText().toString().trim());
    if (!TextUtils.isEmpty(presenter.getMobile())) {
      this.binding.toolbar.experienceSection.errorLabel.setVisibility(View.GONE);
    }
    Transition changeBounds=new ChangeBounds();
    changeBounds.addListener(new ExperienceTransitionListener(this));
    TransitionManager.go(new Scene(this.binding.formContainer),
        changeBounds);
    // The salary input shows for every experience value except "0 years", compared ignoring case,
    // and is hidden for that value.
    if (!presenter.getMobile().equalsIgnoreCase("0 years")) {
      this.binding.toolbar.salaryLayout.setVisibility(View.VISIBLE);
    } else {
      this.binding.toolbar.salaryLayout.setVisibility(View.GONE);
    }
    // The stored salary goes back to 0 on each experience choice; isLoading re-reads the salary
    // field into the presenter before checking it.
    presenter.setProgress(0F);
  }
  /**
   * Shows the photo block with the change label and the given name. The first argument is a local
   * URI and is preferred; the second is a path joined to a fixed host prefix and loaded remotely.
   */
  @Override public void showDateOfBirthFields(String str, String str2, String str3) {
    this.binding.photoContainer.setVisibility(View.VISIBLE);
    this.binding.photoActionText.setText(getString(R.string.change_picture));
    this.binding.photoPlaceholder.setVisibility(View.GONE);
    this.binding.photoNameText.setText(str3);
    // Because the prefix is added before the length checks, the second string is never empty, so
    // an empty first argument always leads to a remote load.
    str2 = "https://app.portal.example" + str2;
    if (str.length() > 0) {
      this.binding.profileImage.setImageURI(Uri.parse(str));
    } else if (str2.length() > 0) {
      ImageLoader.loadUriImage(MainActivity.getActivityContext(), this.binding.profileImage,
          Uri.parse(str2));
    }
  }
  /**
   * Listener for chips created by addLanguageChips: checked text goes to presenter.setLastName,
   * unchecked text to presenter.setGender, and the languages error clears once the selected list
   * is non-empty.
   */
  public final void onLanguageToggled(CheckBox checkBox, CompoundButton compoundButton, boolean z) {
    if (z) {
      presenter.setLastName(checkBox.getText().toString());
    } else {
      presenter.setGender(checkBox.getText().toString());
    }
    if (!presenter.getSelectedLanguages().isEmpty()) {
      this.binding.languagesSection.errorLabel.setVisibility(View.GONE);
    }
  }

  /**
   * Applies languages returned from LanguagesFragment. Each one first tries to check an existing
   * chip with the same text; only when selectChipByName finds none is a new checked chip created.
   */
  public final void addLanguageChips(ArrayList languages) {
    for ( int i = 0 ; i< languages.size(); i++) {
      if (selectChipByName((String) languages.get(i), this.binding.languagesSection.chipLayout)) {
        View chipContainer = LayoutInflater.from(getHostActivity())
                .inflate(R.layout.item_chip_checkbox, null);
        CheckBox chip = chipContainer.findViewById(R.id.chkBox);
        // The chip is checked before its toggle listener is attached, so the presenter hears about
        // it once, through the setLastName call below.
        chip.setChecked(true);
        chip.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.plus_cross_drawable,0);
        chip.setText((String) languages.get(i));
        // New chips go in at position 0, ahead of the chips built by showLanguageOptions, so the
        // add-more chip stays last.
        this.binding.languagesSection.chipLayout.addView(chipContainer, 0);
        presenter.setLastName((String) languages.get(i));
        chip.setOnCheckedChangeListener(
                (buttonView, isChecked) -> onLanguageToggled(chip, buttonView, isChecked));
      }
    }
    // The languages error clears only when the presenter returns a non-empty list.
    if (presenter.getSelectedLanguages() != null && !presenter.getSelectedLanguages().isEmpty()) {
      this.binding.languagesSection.errorLabel.setVisibility(View.GONE);
    }
  }
  /**
   * Starts image picking through imagePicker; reached from requestPhotoPermission once the
   * permission helper reports it can go ahead.
   */
  @Override public void onSaveSuccess() {
      imagePicker.pickImage(this);
  }
  /**
   * Only the dropdown position is passed on, through presenter.setGenderPosition; the keyboard is
   * hidden and focus dropped so the field stops editing.
   */
  public final void onCitySelected(AdapterView adapterView, View view, int i, long j) {
    presenter.setGenderPosition(i);
    activityHelper.hideSoftKeyboard(getHostActivity());
    this.binding.cityInput.clearFocus();
  }
  /**
   * An empty label keeps whatever text the layout gives the continue button.
   */
  @Override public void showMobile(String mobile) {
    if (!TextUtils.isEmpty(mobile)) {
      this.binding.continueButton.setText(mobile);
    }
  }

  /**
   * Empties the city suggestions and closes the list, so old results are not shown.
   */
  @Override public void showDatePicker() {
    this.cityAdapter.clearItems();
    this.binding.cityInput.dismissDropDown();
  }
  /**
   * Listener set by selectChipByName on existing language chips; it behaves exactly like
   * onLanguageToggled.
   */
  public final void onChipToggled(CheckBox checkBox, CompoundButton compoundButton, boolean z) {
    if (z) {
      presenter.setLastName(checkBox.getText().toString());
    } else {
      presenter.setGender(checkBox.getText().toString());
    }
    if (!presenter.getSelectedLanguages().isEmpty()) {
      this.binding.languagesSection.errorLabel.setVisibility(View.GONE);
    }
  }
  /**
   * Locks the college field with the choice, shows the clear button and widens the end padding to
   * 44dp, leaving room for that button.
   */
  public final void onCollegeSuggestionClicked(AdapterView adapterView, View view, int i, long j) {
    this.binding.toolbar.clearCollegeButton.setVisibility(View.VISIBLE);
    disableField(this.binding.toolbar.collegeInput);
    this.binding.toolbar.collegeError.setVisibility(View.GONE);
    this.binding.toolbar.collegeInput.setPadding(this.binding.toolbar.collegeInput.getPaddingLeft(),
        this.binding.toolbar.collegeInput.getPaddingTop(), AppUtils.dpToPx(44),
        this.binding.toolbar.collegeInput.getPaddingBottom());
    // The dropdown row is cast to TextView, so the row layout must be one. A can't-find entry,
    // under either of its two strings, opens the free-text college input and stores nothing yet;
    // isLoading later copies that input into presenter.setMobileValue. Any other entry is stored
    // trimmed.
    TextView textView = (TextView) view;
    if (!TextUtils.isEmpty(textView.getText().toString())) {
      if (textView.getText().toString().equalsIgnoreCase(getString(R.string.cant_find_my_college))
          || textView.getText().toString().equalsIgnoreCase(getString(R.string.cant_find_i_specify))) {
        this.binding.toolbar.otherCollegeInput.setVisibility(View.VISIBLE);
      } else {
        presenter.setMobileValue(textView.getText().toString().trim());
      }
    }
    activityHelper.hideSoftKeyboard(getHostActivity());
  }
  /**
   * An empty list is ignored, leaving the previous city suggestions in place.
   */
  @Override public void showStates(ArrayList<String> years) {
    if (!years.isEmpty()) {
      this.cityAdapter.replaceItems(years);
      this.cityAdapter.notifyDataSetChanged();
    }
  }
  /**
   * A search pick replaces any chip choice, so every course chip is unchecked; these are direct
   * setChecked calls and course chips have only click listeners, so no handler runs.
   * courseChipIndex is kept, and a later chip click still works because unchecking an already
   * unchecked chip changes nothing.
   */
  public final void onCourseSuggestionClicked(AdapterView adapterView, View view, int i, long j) {
    for ( int l = 0 ; l< this.binding.toolbar.courseSection.chipLayout.getChildCount(); l++) {
      ((CheckBox) this.binding.toolbar.courseSection.chipLayout.getChildAt(l).findViewById(R.id.chkBox)).setChecked(false);
    }
    this.binding.toolbar.courseInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    this.binding.toolbar.clearCourseButton.setVisibility(View.VISIBLE);
    disableField(this.binding.toolbar.courseInput);
    // Same lock, clear button and 44dp padding as the college field.
    this.binding.toolbar.courseInput.setPadding(this.binding.toolbar.courseInput.getPaddingLeft(),
        this.binding.toolbar.courseInput.getPaddingTop(), AppUtils.dpToPx(44),
        this.binding.toolbar.courseInput.getPaddingBottom());
    TextView textView = (TextView) view;
    // A can't-find entry opens the free-text course input and clears the stored course with
    // setCity(""); isLoading later copies the free text into the presenter.
    if (textView.getText().toString().equalsIgnoreCase(getString(R.string.cant_find_my_course))
        || textView.getText().toString().equalsIgnoreCase(getString(R.string.cant_find_i_specify))) {
      this.binding.toolbar.otherCourseInput.setVisibility(View.VISIBLE);
      presenter.setCity("");
      this.binding.toolbar.courseSection.errorLabel.setVisibility(View.GONE);
    } else {
      presenter.setCity(textView.getText().toString().trim());
    }
    if (!TextUtils.isEmpty(presenter.getDateOfBirth())) {
      this.binding.toolbar.courseSection.errorLabel.setVisibility(View.GONE);
    }
    activityHelper.hideSoftKeyboard(getHostActivity());
  }
  /**
   * The picked gender text goes to presenter.setPincodeHint and the gender error is hidden.
   */
  public final void onOtherOptionClicked(AdapterView adapterView , View view, int i, long j) {
    presenter.setPincodeHint(adapterView.getItemAtPosition(i).toString());
    this.binding.infoText5.setVisibility(View.GONE);
  }

  /**
   * Argument order differs from the parameter names: the fourth argument fills the country-code
   * field and the fifth the phone field.
   */
  @Override public void showAddress(String firstName, String lastName, String email, String phone, String dob,String currentCity) {
    this.binding.firstNameInput.setText(firstName);
    this.binding.lastNameInput.setText(lastName);
    this.binding.emailInput.setText(email);
    this.binding.countryCodeInput.setText(phone);
    this.binding.phoneInput.setText(dob);
    // An empty city leaves whatever the field already holds.
    if (!TextUtils.isEmpty(currentCity)) {
      this.binding.cityInput.setText(currentCity);
    }
  }

  /**
   * Shows the free-text gender input only for the other radio and passes the checked radio's label
   * to presenter.setPincodeHint. When no radio is checked, as after clearCheck, the input is
   * hidden and nothing is passed on.
   */
  public final void onGenderChanged(RadioGroup radioGroup, int i) {
    if (!genderChangeEnabled) {
      return;
    }
    // As in the course handler, the transition starts before the visibility change so the gender
    // input appearing or disappearing is animated.
    Transition changeBounds = new ChangeBounds();
    changeBounds.addListener(new GenderTransitionListener(this));
    if (radioGroup.getCheckedRadioButtonId() == this.binding.otherRadio.getId()) {
      TransitionManager.go(new Scene(this.binding.formContainer),
          changeBounds);
      this.binding.otherGenderLayout.setVisibility(View.VISIBLE);
      presenter.setPincodeHint(this.binding.otherRadio.getText().toString());
    } else {
      TransitionManager.go(new Scene(this.binding.formContainer),
          changeBounds);
      this.binding.otherGenderLayout.setVisibility(View.GONE);
      if (radioGroup.getCheckedRadioButtonId() == this.binding.maleRadio.getId()) {
        presenter.setPincodeHint(this.binding.maleRadio.getText().toString());
      } else if (radioGroup.getCheckedRadioButtonId() == this.binding.femaleRadio.getId()) {
        presenter.setPincodeHint(this.binding.femaleRadio.getText().toString());
      }
    }
    // The gender error label is hidden on any change.
    this.binding.infoText5.setVisibility(View.GONE);
  }
  /**
   * Replaces the default headings with the server headings; a null heading part shows as an empty
   * string.
   */
  @Override public void showHeading(GetPersonalDetailsOnBoardingResponse.HeadingDTO heading) {
    this.binding.headingTitle.setText(WebUtils.emptyIfNull(heading.mainHeading));
    this.binding.headingSubtitle.setText(WebUtils.emptyIfNull(heading.subHeading));
    this.binding.defaultHeadingTitle.setVisibility(View.GONE);
    this.binding.defaultHeadingSubtitle.setVisibility(View.GONE);
      this.binding.headingTitle.setVisibility(View.VISIBLE);
      this.binding.headingSubtitle.setVisibility(View.VISIBLE);
  }
  /**
   * Clears the course text and any free-text course, restores the search icon, original padding
   * and no clear button, resets the stored course with setCity(""), and reopens the field for
   * typing with focus and keyboard.
   */
  public final void onCourseFieldReset(View view) {
    this.binding.toolbar.otherCourseInput.setText("");
    this.binding.toolbar.otherCourseInput.setVisibility(View.GONE);
    this.binding.toolbar.courseInput.setText("");
    this.binding.toolbar.courseInput.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_search, 0, 0, 0);
    this.binding.toolbar.courseInput.setPadding(this.binding.toolbar.courseInput.getPaddingLeft(),
        this.binding.toolbar.courseInput.getPaddingTop(), dropdownEndPadding,
        this.binding.toolbar.courseInput.getPaddingBottom());
    this.binding.toolbar.clearCourseButton.setVisibility(View.GONE);
    presenter.setCity("");
    enableField(this.binding.toolbar.courseInput);
  }
  /**
   * Same reset for the college field; the stored college value is cleared with setMobileValue("").
   */
  public final void onCollegeFieldReset(View view) {
    this.binding.toolbar.otherCollegeInput.setText("");
    this.binding.toolbar.otherCollegeInput.setVisibility(View.GONE);
    this.binding.toolbar.collegeInput.setText("");
    this.binding.toolbar.collegeInput.setPadding(this.binding.toolbar.collegeInput.getPaddingLeft(),
        this.binding.toolbar.collegeInput.getPaddingTop(), dropdownEndPadding,
        this.binding.toolbar.collegeInput.getPaddingBottom());
    this.binding.toolbar.clearCollegeButton.setVisibility(View.GONE);
    enableField(this.binding.toolbar.collegeInput);
    presenter.setMobileValue("");
  }
  /**
   * Same reset for the stream field; the stored stream value is cleared with setPincode("").
   */
  public final void onStreamFieldReset(View view) {
    this.binding.toolbar.otherStreamInput.setText("");
    this.binding.toolbar.otherStreamInput.setVisibility(View.GONE);
    this.binding.toolbar.streamInput.setText("");
    this.binding.toolbar.streamInput.setPadding(this.binding.toolbar.streamInput.getPaddingLeft(),
        this.binding.toolbar.streamInput.getPaddingTop(), dropdownEndPadding,
        this.binding.toolbar.streamInput.getPaddingBottom());
    this.binding.toolbar.clearStreamButton.setVisibility(View.GONE);
    enableField(this.binding.toolbar.streamInput);
    presenter.setPincode("");
  }

  /**
   * TIRAMISU and later ask for READ_MEDIA_IMAGES, older versions for READ_EXTERNAL_STORAGE.
   * Picking starts here only when the helper returns true; any result from the launcher arrives in
   * onPermissionResult.
   */
  public final void requestPhotoPermission(View view) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      if (AppIntentUtils.checkStoragePermission(getContext(), permissionLauncher, "android.permission.READ_MEDIA_IMAGES", this)) {
        onSaveSuccess();
      }
    } else if (AppIntentUtils.checkStoragePermission(getContext(), permissionLauncher, "android.permission.READ_EXTERNAL_STORAGE", this)) {
      onSaveSuccess();
    }
  }
  /**
   * Hides the progress bar, default headings, divider, user-type section and education block, and
   * shows the form container and the returning-to-work checkbox.
   */
  @Override public void showNoInternet() {
    this.binding.progressBar.setVisibility(View.GONE);
    this.binding.defaultHeadingTitle.setVisibility(View.GONE);
    this.binding.defaultHeadingSubtitle.setVisibility(View.GONE);
    this.binding.headerDivider.setVisibility(View.GONE);
    this.binding.userTypeSection.getRoot().setVisibility(View.GONE);
    this.binding.toolbar.getRoot().setVisibility(View.GONE);
    this.binding.formContainer.setVisibility(View.VISIBLE);
    this.binding.womanReturningCheckBox.setVisibility(View.VISIBLE);
  }
  /**
   * Both buttons only relay to the presenter: skip calls presenter.hideProgress, continue calls
   * presenter.hideKeyboard.
   */
  public final void onSkipClicked(View view) {
    presenter.hideProgress();
  }
  /**
   * Sets the returning-to-work checkbox state.
   */
  @Override public void setSaveEnabled(boolean componentEnabledSetting) {
    this.binding.womanReturningCheckBox.setChecked(componentEnabledSetting);
  }

  public final void onContinueClicked(View view) {
    presenter.hideKeyboard();
  }
  /**
   * Full form validation, returning true only when every check passes. z starts true and any
   * failed check sets it false; requestFocus keeps the first failing view in check order, because
   * each later check sets it only while it is still null. Every error is shown in the same pass,
   * so all problems appear at once.
   */
  @Override public boolean isLoading() {
    boolean z = true;
    String trim = String.valueOf(this.binding.firstNameInput.getText());
    View requestFocus = null;
    // The first name is checked first and may take focus unconditionally: empty text gets the
    // required message, otherwise the validator's name check decides.
    if (TextUtils.isEmpty(trim)) {
      requestFocus = this.binding.firstNameInput;
      FormValidator formValidator11 = this.validator;
      Context context11 = getContext();
      AbstractFormBinding abstractFormBinding11 = this.binding;
      EditText editText11 = abstractFormBinding11.firstNameInput;
      TextView textView11 = abstractFormBinding11.firstNameError;
      formValidator11.showEditTextError(context11, editText11, textView11, "This field is required!");
      z = false;
    } else if (!this.validator.isValidName(trim)) {
      z = false;
      requestFocus = this.binding.firstNameInput;
      FormValidator formValidator12 = this.validator;
      Context context12 = getContext();
      AbstractFormBinding abstractFormBinding12 = this.binding;
      EditText editText12 = abstractFormBinding12.firstNameInput;
      TextView textView12 = abstractFormBinding12.firstNameError;
      formValidator12.showEditTextError(context12, editText12, textView12, "Invalid name!");
    }
    trim = String.valueOf(this.binding.lastNameInput.getText());
    // The last name is optional; only a non-empty invalid value fails, and it is reported with a
    // toast instead of an inline label.
    if (!TextUtils.isEmpty(trim) && !this.validator.isValidName(trim)) {
      if (requestFocus == null) {
        requestFocus = this.binding.lastNameInput;
      }
      z = false;
      showMessage("Invalid last name!");
    }
    String countryCode = this.binding.countryCodeInput.getText().toString();
    // An empty code sets the required marks but not the focus target; the pattern check below also
    // fails on empty text and supplies the focus.
    if (TextUtils.isEmpty(countryCode)) {
      this.binding.hintText.setVisibility(View.VISIBLE);
      this.binding.countryCodeErrorIcon.setVisibility(View.VISIBLE);
      this.binding.hintText.setText("This field is required!");
      z = false;
    }
    // The code must be a plus sign followed by one to three digits: "+91" and "+1" pass, "91" and
    // "+1234" fail.
    if (!Pattern.matches("[+][0-9]{1,3}", countryCode)) {
      requestFocus = requestFocus == null ? this.binding.countryCodeInput : requestFocus;
      this.binding.hintText.setVisibility(View.VISIBLE);
      this.binding.countryCodeErrorIcon.setVisibility(View.VISIBLE);
      this.binding.hintText.setText("This field is required!");
      z = false;
    }
    String phone = this.binding.phoneInput.getText().toString();
    // Phone rules depend on the code. With "+91" the number must be ten digits starting with 6 to
    // 9: "9876543210" passes, "5876543210" and "987654321" fail. Any other non-empty code allows
    // one to twelve digits, and with an empty code only emptiness is checked.
    if (TextUtils.isEmpty(phone)) {
      requestFocus = requestFocus == null ? this.binding.phoneInput : requestFocus;
      FormValidator formValidator14 = this.validator;
      Context context13 = getContext();
      AbstractFormBinding abstractFormBinding13 = this.binding;
      EditText editText13 = abstractFormBinding13.phoneInput;
      TextView textView14 = abstractFormBinding13.phoneError;
      formValidator14.showEditTextError(context13, editText13, textView14, "This field is required!");
      z = false;
    } else if (!TextUtils.isEmpty(countryCode) && countryCode.equals("+91")) {
      if (!Pattern.matches("^[6-9][0-9]{9}$", phone)) {
        requestFocus = requestFocus == null ? this.binding.phoneInput : requestFocus;
        FormValidator formValidator16 = this.validator;
        Context context14 = getContext();
        AbstractFormBinding abstractFormBinding14 = this.binding;
        EditText editText14 = abstractFormBinding14.phoneInput;
        TextView textView15 = abstractFormBinding14.phoneError;
        formValidator16.showEditTextError(context14, editText14, textView15, "Invalid phone number");
        z = false;
      }
    } else if (!TextUtils.isEmpty(countryCode) && !countryCode.equals("+91")) {
      if (!Pattern.matches("^[0-9]{1,12}$", phone)) {
        requestFocus = requestFocus == null ? this.binding.phoneInput : requestFocus;
        FormValidator formValidator18 = this.validator;
        Context context15 = getContext();
        AbstractFormBinding abstractFormBinding15 = this.binding;
        EditText editText15 = abstractFormBinding15.phoneInput;
        TextView textView16 = abstractFormBinding15.phoneError;
        formValidator18.showEditTextError(context15, editText15, textView16, "Invalid phone number");
        z = false;
      }
    }
    // City runs two checks: empty text, then isValidCity's lookup in the presenter's form data,
    // reported as needing a dropdown choice.
    if (TextUtils.isEmpty(String.valueOf(this.binding.cityInput.getText()))) {
      requestFocus = requestFocus == null ? this.binding.cityInput : requestFocus;
      FormValidator formValidator111 = this.validator;
      Context context17 = getContext();
      AbstractFormBinding abstractFormBinding17 = this.binding;
      AppCompatAutoCompleteTextView autoSuggestTextView = abstractFormBinding17.cityInput;
      TextView textView18 = abstractFormBinding17.cityError;
      formValidator111.showEditTextError(context17, autoSuggestTextView, textView18, "This field is required!");
      z = false;
    }
    if (!isValidCity(this.binding.cityInput, presenter.getFormData())) {
      requestFocus = requestFocus == null ? this.binding.cityInput : requestFocus;
        FormValidator formValidator112 = validator;
      Context context18 = getContext();
      AbstractFormBinding abstractFormBinding18 = this.binding;
      TextInputLayout textInputLayout = abstractFormBinding18.emailLayout;
      AppCompatAutoCompleteTextView autoCompleteTextView = abstractFormBinding18.cityInput;
      TextView textView19 = abstractFormBinding18.cityError;
      formValidator112.showDropdownError(context18, textInputLayout, autoCompleteTextView, textView19, "Choose city from dropdown");
      z = false;
    }
    // A gender radio is required; with the other radio, its free-text field must also be non-blank
    // after trimming.
    if (!(this.binding.maleRadio.isChecked() || this.binding.femaleRadio.isChecked() || this.binding.otherRadio.isChecked())) {
      requestFocus = requestFocus == null ? this.binding.genderGroup : requestFocus;
      this.binding.infoText5.setText("This field is required!");
      this.binding.infoText5.setVisibility(View.VISIBLE);
      z = false;
    }
    if (this.binding.otherRadio.isChecked() && TextUtils.isEmpty(this.binding.otherGenderInput.getText().toString().trim())) {
      requestFocus = requestFocus == null ? this.binding.otherGenderInput : requestFocus;
      validator.showError(this.binding.infoText5, "This field is required!");
      z = false;
    }
    // At least one language is required, read from the presenter's selected list.
    if (presenter.getSelectedLanguages().isEmpty()) {
      requestFocus = requestFocus == null ? this.binding.languagesSection.titleText : requestFocus;
      this.binding.languagesSection.errorLabel.setVisibility(View.VISIBLE);
      this.binding.languagesSection.errorLabel.setText("This field is required!");
      z = false;
    }
    // The education and work checks run only when presenter.isFormValid() is false or
    // presenter.isAgreementChecked() is true; otherwise they are skipped. The user type, read
    // through presenter.getFirstNameValue(), is checked first.
    if (!presenter.isFormValid() || presenter.isAgreementChecked()) {
      if (TextUtils.isEmpty(presenter.getFirstNameValue())) {
        requestFocus = requestFocus == null ? this.binding.userTypeSection.titleText : requestFocus;
        this.binding.userTypeSection.errorLabel.setText("This field is required!");
        this.binding.userTypeSection.errorLabel.setVisibility(View.VISIBLE);
        z = false;
      }
      if (!TextUtils.isEmpty(presenter.getFirstNameValue())) {
        String text;
        // When the free-text course input shows, its trimmed text is stored through
        // presenter.setCity before checking. It must be non-empty and use only letters, digits,
        // spaces and . , ( ) & / -: "B.Tech (CS)" passes, "C#" fails. Without free text, a chip or
        // search choice is required only when presenter.isMobileVerified() is true.
        if (this.binding.toolbar.otherCourseInput.getVisibility() == View.VISIBLE) {
          text = this.binding.toolbar.otherCourseInput.getText().toString();
          presenter.setCity(text.trim());
          if (TextUtils.isEmpty(text)) {
            requestFocus = requestFocus == null ? this.binding.toolbar.otherCourseInput : requestFocus;
            FormValidator formValidator113 = this.validator;
            Context context19 = getContext();
            ProfileEditBinding2 profileEditBinding = this.binding.toolbar;
            EditText editText17 = profileEditBinding.otherCourseInput;
            TextView textView20 = profileEditBinding.otherCourseError;
            formValidator113.showEditTextError(context19, editText17, textView20, "This field is required!");
            z = false;
          } else if (!text.equalsIgnoreCase("")) {
            if (!Pattern.matches("[a-zA-Z0-9 .,()&/-]*", text)) {
              requestFocus = requestFocus == null ? this.binding.toolbar.otherCourseInput : requestFocus;
              FormValidator formValidator114 = this.validator;
              Context context20 = getContext();
              ProfileEditBinding2 profileEditBinding2 = this.binding.toolbar;
              EditText editText18 = profileEditBinding2.otherCourseInput;
              TextView textView21 = profileEditBinding2.otherCourseError;
              formValidator114.showEditTextError(context20, editText18, textView21, "Only special characters . , - ( ) / & are allowed");
              z = false;
            }
          }
        } else if (TextUtils.isEmpty(presenter.getDateOfBirth()) && presenter.isMobileVerified()) {
          requestFocus = requestFocus == null ? this.binding.toolbar.courseSection.titleText : requestFocus;
          this.binding.toolbar.courseSection.errorLabel.setText("This field is required!");
          this.binding.toolbar.courseSection.errorLabel.setVisibility(View.VISIBLE);
          z = false;
        }
        // College, stream and year checks apply only while both the college and course blocks are
        // visible. College presence is read through presenter.getEmail, after the free-text
        // college is copied into presenter.setMobileValue when that input shows.
        if (this.binding.toolbar.collegeLayout.getVisibility() == View.VISIBLE && this.binding.toolbar.courseLayout.getVisibility() == View.VISIBLE) {
          if (this.binding.toolbar.otherCollegeInput.getVisibility() == View.GONE) {
            if (TextUtils.isEmpty(presenter.getEmail())) {
              requestFocus = requestFocus == null ? this.binding.toolbar.collegeInput : requestFocus;
              FormValidator formValidator115 = this.validator;
              Context context21 = getContext();
              ProfileEditBinding2 profileEditBinding3 = this.binding.toolbar;
              AppCompatAutoCompleteTextView autoSuggestTextView2 = profileEditBinding3.collegeInput;
              TextView textView22 = profileEditBinding3.collegeError;
              formValidator115.showEditTextError(context21, autoSuggestTextView2, textView22, "This field is required!");
              z = false;
            }
          } else if (this.binding.toolbar.otherCollegeInput.getVisibility() == View.VISIBLE) {
            presenter.setMobileValue(this.binding.toolbar.otherCollegeInput.getText().toString().trim());
            if (TextUtils.isEmpty(presenter.getEmail())) {
              requestFocus = requestFocus == null ? this.binding.toolbar.otherCollegeInput : requestFocus;
              FormValidator formValidator116 = this.validator;
              Context context22 = getContext();
              ProfileEditBinding2 profileEditBinding4 = this.binding.toolbar;
              EditText editText19 = profileEditBinding4.otherCollegeInput;
              TextView textView23 = profileEditBinding4.otherCollegeError;
              formValidator116.showEditTextError(context22, editText19, textView23, "This field is required!");
              z = false;
            }
          }
          // The stored college may use letters, digits, spaces and ' . , ( ) & + -, a different
          // set from courses: "St. Mary's" passes, "A/B" fails. The error goes on whichever
          // college input is in use.
          if (!TextUtils.isEmpty(presenter.getEmail())) {
              if (!Pattern.matches("[a-zA-Z0-9 '.,()&+-]*", presenter.getEmail())) {
              if (this.binding.toolbar.otherCollegeInput.getVisibility() == View.VISIBLE) {
                requestFocus = requestFocus == null ? this.binding.toolbar.otherCollegeInput : requestFocus;
                FormValidator formValidator117 = this.validator;
                Context context23 = getContext();
                ProfileEditBinding2 profileEditBinding5 = this.binding.toolbar;
                EditText editText20 = profileEditBinding5.otherCollegeInput;
                TextView textView24 = profileEditBinding5.otherCollegeError;
                formValidator117.showEditTextError(context23, editText20, textView24, "Only special characters . , - ( ) ' & are allowed");
              } else if (this.binding.toolbar.otherCollegeInput.getVisibility() == View.GONE) {
                requestFocus = requestFocus == null ? this.binding.toolbar.collegeInput : requestFocus;
                FormValidator formValidator118 = this.validator;
                Context context24 = getContext();
                ProfileEditBinding2 profileEditBinding6 = this.binding.toolbar;
                AppCompatAutoCompleteTextView autoSuggestTextView3 = profileEditBinding6.collegeInput;
                TextView textView25 = profileEditBinding6.collegeError;
                formValidator118.showEditTextError(context24, autoSuggestTextView3, textView25, "Only special characters . , - ( ) ' & are allowed");
              }
              z = false;
            }
          }
          String trim3;
          // Stream presence, read through presenter.getEmail, is required unless the stored course
          // matches PhD or diploma. The character check that follows, with the course set, runs
          // for any non-empty stream text once a course is stored, and a passing value is stored
          // through presenter.setPincode.
          if (!TextUtils.isEmpty(presenter.getDateOfBirth())) {
            if (!presenter.getDateOfBirth().equalsIgnoreCase(getString(R.string.phd)) && !presenter.getDateOfBirth()
                .equalsIgnoreCase(getString(R.string.diploma))) {
              if (this.binding.toolbar.otherStreamInput.getVisibility() == View.GONE) {
                if (TextUtils.isEmpty(presenter.getEmail())) {
                  requestFocus = requestFocus == null ? this.binding.toolbar.streamInput : requestFocus;
                  FormValidator formValidator119 = this.validator;
                  Context context25 = getContext();
                  ProfileEditBinding2 profileEditBinding7 = this.binding.toolbar;
                  AppCompatAutoCompleteTextView autoSuggestTextView4 = profileEditBinding7.streamInput;
                  TextView textView26 = profileEditBinding7.streamError;
                  formValidator119.showEditTextError(context25, autoSuggestTextView4, textView26, "This field is required!");
                  z = false;
                }
              } else if (this.binding.toolbar.otherStreamInput.getVisibility() == View.VISIBLE) {
                presenter.setPincode(this.binding.toolbar.otherStreamInput.getText().toString().trim());
                if (TextUtils.isEmpty(presenter.getEmail())) {
                  requestFocus = requestFocus == null ? this.binding.toolbar.otherStreamInput : requestFocus;
                  FormValidator formValidator120 = this.validator;
                  Context context26 = getContext();
                  ProfileEditBinding2 profileEditBinding8 = this.binding.toolbar;
                  EditText editText21 = profileEditBinding8.otherStreamInput;
                  TextView textView27 = profileEditBinding8.otherStreamError;
                  formValidator120.showEditTextError(context26, editText21, textView27, "This field is required!");
                  z = false;
                }
              }
            }
            if (this.binding.toolbar.otherStreamInput.getVisibility() == View.VISIBLE) {
              trim3 = this.binding.toolbar.otherStreamInput.getText().toString().trim();
            } else {
              trim3 = this.binding.toolbar.streamInput.getText().toString().trim();
            }
            if (!TextUtils.isEmpty(trim3)) {
                if (!Pattern.matches("[a-zA-Z0-9 .,()&/-]*", trim3)) {
                if (this.binding.toolbar.otherStreamInput.getVisibility() == View.VISIBLE) {
                  requestFocus = requestFocus == null ? this.binding.toolbar.otherStreamInput : requestFocus;
                  FormValidator formValidator124 = this.validator;
                  Context context27 = getContext();
                  ProfileEditBinding2 profileEditBinding9 = this.binding.toolbar;
                  EditText editText22 = profileEditBinding9.otherStreamInput;
                  TextView textView28 = profileEditBinding9.otherStreamError;
                  formValidator124.showEditTextError(context27, editText22, textView28, "Only special characters . , - ( ) / & are allowed");
                } else if (this.binding.toolbar.otherStreamInput.getVisibility() == View.GONE) {
                  requestFocus = requestFocus == null ? this.binding.toolbar.streamInput : requestFocus;
                  FormValidator formValidator125 = this.validator;
                  Context context28 = getContext();
                  ProfileEditBinding2 profileEditBinding10 = this.binding.toolbar;
                  AppCompatAutoCompleteTextView autoSuggestTextView5 = profileEditBinding10.streamInput;
                  TextView textView29 = profileEditBinding10.streamError;
                  formValidator125.showEditTextError(context28, autoSuggestTextView5, textView29, "Only special characters . , - ( ) / & are allowed");
                }
                z = false;
              } else {
                presenter.setPincode(trim3);
              }
            }
          }
          // Start and end years are required, read back through getAddress and getLastName, the
          // same getters the year pickers use to fill the year texts.
          if (TextUtils.isEmpty(presenter.getAddress())) {
            requestFocus = requestFocus == null ? this.binding.toolbar.startYearText : requestFocus;
            FormValidator formValidator126 = this.validator;
            Context context29 = getContext();
            ProfileEditBinding2 profileEditBinding11 = this.binding.toolbar;
            TextView textView30 = profileEditBinding11.startYearText;
            TextView textView31 = profileEditBinding11.startYearError;
            formValidator126.showTextViewError(context29, textView30, textView31, "This field is required!");
            z = false;
          }
          if (TextUtils.isEmpty(presenter.getLastName())) {
            requestFocus = requestFocus == null ? this.binding.toolbar.endYearText : requestFocus;
            FormValidator formValidator127 = this.validator;
            Context context30 = getContext();
            ProfileEditBinding2 profileEditBinding12 = this.binding.toolbar;
            TextView textView32 = profileEditBinding12.endYearText;
            TextView textView33 = profileEditBinding12.endYearError;
            formValidator127.showTextViewError(context30, textView32, textView33, "This field is required!");
            z = false;
          }
          // validateYearRange runs even when z is already false, so an inverted range is still
          // flagged alongside other errors; the outcome equals z && validateYearRange(z).
          if (!validateYearRange(z) || !z) {
            z = false;
          }
        }
        // Experience is required for working professionals, women returning to work and freshers.
        if (presenter.getFirstNameValue().equalsIgnoreCase(getString(R.string.working_professional)) || presenter.getFirstNameValue()
            .equalsIgnoreCase(getString(R.string.woman_returning_to_work)) || presenter.getFirstNameValue()
            .equalsIgnoreCase(getString(R.string.fresher))) {
          if (TextUtils.isEmpty(presenter.getMobile())) {
            requestFocus = requestFocus == null ? this.binding.toolbar.experienceSection.titleText : requestFocus;
            this.binding.toolbar.experienceSection.errorLabel.setText("This field is required!");
            this.binding.toolbar.experienceSection.errorLabel.setVisibility(View.VISIBLE);
            z = false;
          }
          // A non-empty salary is parsed as a float and stored. It fails when the text is
          // non-empty and parses to 0, or when the stored value is at least 100000000; since &&
          // binds tighter than ||, that upper limit also applies to a stored value when the field
          // is empty. Example: "0" fails, "50000" passes, "100000000" fails.
          if (this.binding.toolbar.salaryLayout.getVisibility() == View.VISIBLE) {
            String trim4 = this.binding.toolbar.salaryInput.getText().toString().trim();
            if (!TextUtils.isEmpty(trim4)) {
              presenter.setProgress(Float.parseFloat(trim4));
            }
            if (!TextUtils.isEmpty(binding.toolbar.salaryInput.getText().toString().trim())
                && presenter.getProgress() == 0.0F
                || presenter.getProgress() >= 100000000.0f) {
              requestFocus = requestFocus == null ? this.binding.toolbar.salaryInput : requestFocus;
              this.binding.toolbar.salaryError.setText(getString(R.string.ctc_error));
              this.binding.toolbar.salaryError.setVisibility(View.VISIBLE);
              z = false;
            }
          }
        }
      }
    }
    // Scrolls to and focuses the first failing view; with no failure requestFocus stays null and
    // no focus is requested.
    activityHelper.scrollToView(this.binding.formContainer, requestFocus);
    if (requestFocus != null) {
      requestFocus.requestFocus();
    }
    return z;
  }

  /**
   * Digits-only text sets the progress bar value, for example "40" gives 40; anything else, such
   * as "40%" or empty text, hides the bar.
   */
  @Override public void showEmail(String percent) {
    if (!TextUtils.isEmpty(percent) && TextUtils.isDigitsOnly(percent)) {
      this.binding.progressBar.setProgress(Integer.parseInt(percent));
    } else {
      this.binding.progressBar.setVisibility(View.GONE);
    }
  }

  /**
   * Opens the start-year picker on click; the focus handler below opens it when the field gains
   * focus, and the end-year pair works the same way.
   */
  public final void onStartYearClicked(ArrayList years, View view) {
    showStartYearDialog(years);
  }

  public final void onStartYearFocusChanged(ArrayList years, View view, boolean hasFocus) {
    if (hasFocus) {
      showStartYearDialog(years);
    }
  }
  /**
   * Builds the request fields from the inputs. The city entry is the field text passed through
   * presenter.formatValue, "gender" comes from presenter.getCity(), and the checkbox becomes
   * "true" or "false".
   */
  @Override public Map<String, String> getFormValues() {
    Map<String, String> hashMap = new HashMap<>();
    hashMap.put("first_name", this.binding.firstNameInput.getText().toString());
    hashMap.put("last_name", this.binding.lastNameInput.getText().toString());
    hashMap.put("country_code", this.binding.countryCodeInput.getText().toString());
    hashMap.put("phone_primary", this.binding.phoneInput.getText().toString());
    hashMap.put("current_city_location_id", presenter.formatValue(this.binding.cityInput.getText().toString()));
    hashMap.put("gender", presenter.getCity());
    hashMap.put("is_woman_returning_to_work", "" + this.binding.womanReturningCheckBox.isChecked());
    return hashMap;
  }

  public final void onEndYearClicked(ArrayList years, View v) {
    showEndYearDialog(years);
  }
  /**
   * Passes the flag to the main activity's updateBackNavigation.
   */
  @Override public void setLoading(boolean isLoading) {
    MainActivity.getActivity().updateBackNavigation(isLoading);
  }

  public final void onEndYearFocusChanged(ArrayList years, View view, boolean hasFocus) {
    if (hasFocus) {
      showEndYearDialog(years);
    }
  }
  /**
   * Stream pick: same lock, clear button and 44dp padding as college and course. A can't-find
   * entry opens the free-text stream input; any other entry is stored trimmed through
   * presenter.setPincode.
   */
  public final void onStreamSelected(AdapterView adapterView, View view, int i, long j) {
    this.binding.toolbar.clearStreamButton.setVisibility(View.VISIBLE);
    disableField(this.binding.toolbar.streamInput);
    this.binding.toolbar.streamError.setVisibility(View.GONE);
    this.binding.toolbar.streamInput.setPadding(this.binding.toolbar.streamInput.getPaddingLeft(),
        this.binding.toolbar.streamInput.getPaddingTop(), AppUtils.dpToPx(44),
        this.binding.toolbar.streamInput.getPaddingBottom());
    TextView textView = (TextView) view;
    if (textView.getText().toString().equalsIgnoreCase(getString(R.string.cant_find_my_stream))
        || textView.getText().toString().equalsIgnoreCase(getString(R.string.cant_find_i_specify))) {
      this.binding.toolbar.otherStreamInput.setVisibility(View.VISIBLE);
    } else {
      presenter.setPincode(textView.getText().toString().trim());
    }
    activityHelper.hideSoftKeyboard(getHostActivity());
  }
  /**
   * Feeds the list to the course suggestion adapter and routes picks to onCourseSuggestionClicked;
   * a null adapter or list changes nothing.
   */
  @Override public void showCities(ArrayList<String> list) {
    if (courseAdapter != null) {
      if (list != null) {
        this.courseAdapter.setItems(list);
        binding.toolbar.courseInput.setOnItemClickListener(
            (parent, view, position, id) -> onCourseSuggestionClicked(parent, view, position, id));
      }
    }
  }
  /**
   * User-type chip click. workStatus2 decides whether the experience row appears and primary
   * whether the college block shows; both come from showAllSections.
   */
  public final void onWorkStatusChipClicked(List workStatus, CheckBox view, boolean workStatus2, List degrees, List subjects, List standard, boolean primary, View v) {
    // The education block becomes visible before the enabled check, so even a disabled click
    // reveals it.
    this.binding.toolbar.getRoot().setVisibility(View.VISIBLE);
    if (!userTypeChangeEnabled) {
      return;
    }
    // Same single-select rule as the course chips, applied to the user-type layout.
    if (workStatusIndex < 0) {
      workStatusIndex = workStatus.indexOf(view.getText());
    } else {
      int currentIndex = workStatus.indexOf(view.getText());
      if (currentIndex == workStatusIndex) {
        view.setChecked(true);
      } else {
        uncheckChipAt(this.binding.userTypeSection.chipLayout, workStatusIndex);
        workStatusIndex = currentIndex;
      }
    }
    // Freshers, working professionals and women returning to work get the experience row (when the
    // flag allows) rebuilt from degrees and courses with find-more. School students get the
    // standard list without find-more, the course layout hidden and no experience or salary.
    // College students get courses without experience or salary. Any other label leaves the
    // sections as they were.
    if (view.getText().toString().equalsIgnoreCase(getString(R.string.fresher))) {
      if (workStatus2) {
        this.binding.toolbar.experienceSection.getRoot().setVisibility(View.VISIBLE);
        this.binding.toolbar.experienceSection.titleText.setText(getString(R.string.your_work_experience));
        // addDegreeChips also clears the stored experience and its index, so switching user type
        // drops the earlier experience choice.
        addDegreeChips(degrees,binding.toolbar.experienceSection.chipLayout);
      }
      this.binding.toolbar.courseSection.titleText.setText(getString(R.string.courses));
      showCourseChips(subjects, true);
    } else if (view.getText().toString().equalsIgnoreCase(getString(R.string.working_professional)) || view.getText()
        .toString()
        .equalsIgnoreCase(getString(R.string.woman_returning_to_work))) {
      if (workStatus2) {
        this.binding.toolbar.experienceSection.getRoot().setVisibility(View.VISIBLE);
        this.binding.toolbar.experienceSection.titleText.setText(getString(R.string.your_work_experience));
        addDegreeChips(degrees,binding.toolbar.experienceSection.chipLayout);
      }
      this.binding.toolbar.courseSection.titleText.setText(getString(R.string.courses));
      showCourseChips(subjects, true);
    } else if (view.getText().toString().equalsIgnoreCase(getString(R.string.school_student))) {
      this.binding.toolbar.experienceSection.getRoot().setVisibility(View.GONE);
      this.binding.toolbar.salaryLayout.setVisibility(View.GONE);
      this.binding.toolbar.clearCourseButton.setVisibility(View.GONE);
      this.binding.toolbar.courseSection.titleText.setText(getString(R.string.standard));
      showCourseChips(standard, false);
    } else if (view.getText().toString().equalsIgnoreCase(getString(R.string.college_student))) {
      this.binding.toolbar.experienceSection.getRoot().setVisibility(View.GONE);
      this.binding.toolbar.salaryLayout.setVisibility(View.GONE);
      this.binding.toolbar.courseSection.titleText.setText(getString(R.string.courses));
      showCourseChips(subjects, true);
    }
    // The college block follows the primary flag on every enabled click, whatever the label.
    if (primary) {
      this.binding.toolbar.collegeLayout.setVisibility(View.VISIBLE);
    } else {
      this.binding.toolbar.collegeLayout.setVisibility(View.GONE);
    }
    // For a checked chip the label is stored through presenter.setFirstName and the course is
    // cleared with setCity(""), in step with the course chips the label branches rebuild.
    if (view.isChecked()) {
      presenter.showProgress();
      Transition changeBounds = new ChangeBounds();
      changeBounds.addListener(new UserTypeTransitionListener(this));
      // The layout change is animated only when the experience or college flag is set.
      if (workStatus2 || primary) {
        TransitionManager.go(new Scene(this.binding.formContainer),
            changeBounds);
      }
      presenter.setFirstName(view.getText().toString().trim());
      presenter.setCity("");
      if (!TextUtils.isEmpty(presenter.getFirstNameValue())) {
        this.binding.userTypeSection.errorLabel.setVisibility(View.GONE);
      }
    }
  }

  /**
   * Passes the chosen year to presenter.setDateOfBirth but fills the end-year text from
   * presenter.getLastName(), the value isLoading checks. It then clears errors, rechecks the
   * range, stores the year's position so the next opening scrolls there, and closes the dialog.
   */
  public final void onEndYearSelected(ArrayList years, String str) {
    presenter.setDateOfBirth(str);
    this.binding.toolbar.endYearText.setText(presenter.getLastName());
    refreshYearFields();
    endYearIndex = years.indexOf(str);
    yearDialog.cancel();
  }
  /**
   * Refreshes the course suggestions and reopens the dropdown the course watcher closes on each
   * keystroke.
   */
  @Override public void showCreateProfile() {
    this.courseAdapter.notifyDataSetChanged();
    this.binding.toolbar.courseInput.showDropDown();
  }
  /**
   * Mirror of onEndYearSelected: the year goes to presenter.setEmail and the start-year text is
   * filled from presenter.getAddress().
   */
  public final void onStartYearSelected(ArrayList years, String month) {
    presenter.setEmail(month);
    this.binding.toolbar.startYearText.setText(presenter.getAddress());
    refreshYearFields();
    startYearIndex = years.indexOf(month);
    yearDialog.cancel();
  }
  /**
   * Refreshes the stream suggestions and reopens the stream dropdown.
   */
  @Override public void showTermsDialog() {
    this.streamAdapter.notifyDataSetChanged();
    this.binding.toolbar.streamInput.showDropDown();
  }
  /**
   * Hides each year error once its field has text, then reruns the range check so an end year
   * below the start is flagged at once.
   */
  public final void refreshYearFields() {
    if (!TextUtils.isEmpty(this.binding.toolbar.startYearText.getText().toString())) {
      this.binding.toolbar.startYearError.setVisibility(View.GONE);
    }
    if (!TextUtils.isEmpty(this.binding.toolbar.endYearText.getText().toString())) {
      this.binding.toolbar.endYearError.setVisibility(View.GONE);
    }
    validateYearRange(true);
  }
  /**
   * Feeds the list to the stream suggestion adapter and routes picks to onStreamSelected; a null
   * adapter or list changes nothing.
   */
  @Override public void showOccupations(ArrayList<String> streams) {
    if (streamAdapter != null) {
      if (streams != null) {
        this.streamAdapter.setItems(streams);
        binding.toolbar.streamInput.setOnItemClickListener(
            (parent, view, position, id) -> onStreamSelected(parent, view, position, id));
      }
    }
  }

  /**
   * Checks the chip at a layout position; -1, meaning no selection, is ignored. uncheckChipAt
   * below is the inverse.
   */
  public final void checkChipAt(FlowLayout flowLayout, int index) {
    if (flowLayout != null) {
      if (index != -1) {
        ((CheckBox) flowLayout.getChildAt(index).findViewById(R.id.chkBox)).setChecked(true);
      }
    }
  }
  /**
   * Builds the user-type chip row when the list is non-empty and the workStatus flag is set,
   * otherwise hides the row. The degree flag becomes onWorkStatusChipClicked's workStatus2 and
   * primarySelected its primary argument.
   */
  @Override public void showAllSections(List<String> primary, List<String> degrees, List<String> subjects, List<String> standard, boolean workStatus, boolean primarySelected, boolean degree) {
    if (!primary.isEmpty() && workStatus) {
      this.binding.userTypeSection.getRoot().setVisibility(View.VISIBLE);
      // Existing chips are removed first, so repeated calls do not duplicate them.
      this.binding.userTypeSection.chipLayout.removeAllViews();
      this.binding.userTypeSection.titleText.setText(getString(R.string.type_alone));
      for ( int i = 0 ; i< primary.size(); i++) {
        View chipContainer = LayoutInflater.from(getHostActivity())
                .inflate(R.layout.item_chip_checkbox, null);
        CheckBox chip = chipContainer.findViewById(R.id.chkBox);
        chip.setText(primary.get(i));
        chip.setOnClickListener(
                v -> onWorkStatusChipClicked(primary, chip, degree, degrees, subjects, standard, primarySelected, v));
        this.binding.userTypeSection.chipLayout.addView(chipContainer);
      }
    } else {
      this.binding.userTypeSection.getRoot().setVisibility(View.GONE);
    }
  }
  /**
   * Creates the four suggestion adapters, only when a context is available. City suggestions start
   * after three typed characters, college, stream and course after two. Each SuggestionAdapter
   * gets its can't-find string, the same text the click handlers compare against to open the
   * free-text input.
   */
  public final void setUpAutoCompleteAdapters() {
    if (getContext() != null) {
      cityAdapter = new LocationSuggestionAdapter(getContext(), R.layout.dropdown_menu_popup_item);
      this.binding.cityInput.setAdapter(cityAdapter);
      this.binding.cityInput.setThreshold(3);
      this.collegeAdapter =
          new SuggestionAdapter(getContext(), R.layout.dropdown_menu_popup_item,
              getString(R.string.cant_find_my_college));
      this.binding.toolbar.collegeInput.setAdapter(collegeAdapter);
      this.binding.toolbar.collegeInput.setThreshold(2);
      this.streamAdapter = new SuggestionAdapter(getContext(), R.layout.dropdown_menu_popup_item,
          getString(R.string.cant_find_my_stream));
      this.binding.toolbar.streamInput.setAdapter(streamAdapter);
      this.binding.toolbar.streamInput.setThreshold(2);
      this.courseAdapter =
          new SuggestionAdapter(getContext(), R.layout.dropdown_menu_popup_item,
              getString(R.string.cant_find_my_course));
      this.binding.toolbar.courseInput.setAdapter(courseAdapter);
      this.binding.toolbar.courseInput.setThreshold(2);
    }
  }
  /**
   * Start-up sequence run from onViewCreated. The college field's right padding is captured before
   * any handler changes it, and the year dialog exists before the listeners that open it are
   * attached.
   */
  public final void setUpClickListenersAndInit() {
    this.dropdownEndPadding = this.binding.toolbar.collegeInput.getPaddingRight();
    this.yearDialog = new Dialog(getContext());
    setUpAutoCompleteAdapters();
    setUpTextWatchers();
    setUpClickListeners();
    if (getContext() != null) {
      setTitle(getContext().getResources().getString(R.string.title_personal_details));
    }
    // The main activity's toolbar shadow is hidden while this screen is set up.
    this.hiddenView = MainActivity.getActivity().getToolbarShadow();
    this.hiddenView.setVisibility(View.GONE);
  }

  /**
   * Sets up and shows the end-year picker unless it is already open. Content is rebuilt on each
   * opening, so every opening gets a new list with endYearIndex preselected and scrolled into
   * view.
   */
  public final void showEndYearDialog(ArrayList<String> years) {
    if (!yearDialog.isShowing()) {
      activityHelper.hideSoftKeyboard(getHostActivity());
      yearDialog.getWindow()
              .setBackgroundDrawableResource(android.R.color.transparent);
      yearDialog.setContentView(R.layout.dialog_year_selector);
      yearDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      yearDialog.setCancelable(true);
      // Showing is skipped when the host activity is missing or finishing; the content below is
      // still prepared.
      if (getHostActivity() != null && !getHostActivity().isFinishing()) {
        yearDialog.show();
      }
      ((TextView) yearDialog.findViewById(R.id.title)).setText(getString(R.string.select_end_year));
      YearPickerAdapter yearAdapter = new YearPickerAdapter();
      // A pick calls onEndYearSelected with the chosen year text, which also closes the dialog.
      yearAdapter.setItems(years, endYearIndex, year -> onEndYearSelected(years, year));
      RecyclerView recyclerView = yearDialog.findViewById(R.id.recyclerView);
      recyclerView.setLayoutManager(new LinearLayoutManagerWrapper(getContext()));
      recyclerView.setAdapter(yearAdapter);
      Objects.requireNonNull(recyclerView.getLayoutManager()).scrollToPosition(endYearIndex);
      yearAdapter.notifyDataSetChanged();
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Cancelled results and results with no data are ignored.
    if (resultCode == Activity.RESULT_OK && data != null) {
      presenter.startActivityFromIntent(data);
    }
  }

  /**
   * AndroidX requires result launchers to be registered while the fragment is being created,
   * before it starts, so registration happens here and not when the photo button is pressed.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
      permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> onPermissionResult(isGranted));
  }

  /**
   * Inflates the layout without attaching it to the container, as fragment views must be, and
   * attaches the presenter before onViewCreated calls restoreState.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
    binding =
        (AbstractFormBinding) DataBindingUtil.inflate(inflater,
            R.layout.fragment_personal_details_onboarding, container, false);
    attachPresenter();
    return binding.getRoot();
  }
  /**
   * Detaches the presenter after the base class tears down the view, pairing with attachPresenter
   * in onCreateView.
   */
  @Override public void onDestroyView() {
    super.onDestroyView();
    presenter.detachView();
  }

  /**
   * Setup runs before presenter.restoreState so adapters, listeners and the year dialog exist when
   * the presenter calls back; getArguments() may be null when none were given.
   */
  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setUpClickListenersAndInit();
    presenter.restoreState(getArguments());
  }

  /**
   * Hides the shimmer placeholder that onSessionExpired shows.
   */
  @Override public void hideKeyboard() {
      hideShimmer(binding.formContainer,binding.shimmerLayout,getHostActivity());
  }
  /**
   * Builds the language chips. The full available list is copied first, because
   * onLanguageChipClicked overwrites languagesDTO.available with a filtered list and needs the
   * full list each time.
   */
  @Override public void showLanguageOptions(List<String> languages, GetPersonalDetailsOnBoardingResponse.LanguagesDTO languagesDTO) {
    ArrayList allLanguagesList = new ArrayList<>(languagesDTO.available);
    if (languages != null && !languages.isEmpty()) {
      this.binding.languagesSection.titleText.setText(getString(R.string.languages_you_know));
      this.binding.languagesSection.chipLayout.removeAllViews();
      // The add-more entry is appended to the caller's list itself and becomes the last chip; it
      // is styled blue with a plus icon, while the other chips get the cross drawable.
      languages.add(getString(R.string.add_more_languages));
      for ( int j = 0 ; j< languages.size(); j++) {
        View chipContainer = LayoutInflater.from(getHostActivity())
                .inflate(R.layout.item_chip_checkbox, null);
        CheckBox chip = chipContainer.findViewById(R.id.chkBox);
        chip.setText(languages.get(j));
        if (languages.get(j).equalsIgnoreCase(getString(R.string.add_more_languages))) {
          chip.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_plus_blue, 0, 0, 0);
          if(getContext() != null) {
            chip.setTextColor(getResources().getColor(R.color.b_600));
            chip.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_chips_checked_false_26dp_n200));
            new ViewHelper().tintCheckBox(chip, getContext().getResources().getColor(R.color.b_600));
          }
        } else {
          chip.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.plus_cross_drawable,0);
        }
        chip.setOnClickListener(
            v -> onLanguageChipClicked(chip, languagesDTO, allLanguagesList, v));
        this.binding.languagesSection.chipLayout.addView(chipContainer);
      }
    }
  }

  /**
   * Same setup as showEndYearDialog for the start year, using startYearIndex and
   * onStartYearSelected; here the dialog is shown after the list is prepared, and the keyboard is
   * not hidden first.
   */
  public final void showStartYearDialog(ArrayList<String> years) {
    if (!yearDialog.isShowing()) {
      yearDialog.getWindow()
              .setBackgroundDrawableResource(android.R.color.transparent);
      yearDialog.setContentView(R.layout.dialog_year_selector);
      yearDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      yearDialog.setCancelable(true);
      ((TextView) yearDialog.findViewById(R.id.title)).setText(getString(R.string.select_start_year));
      YearPickerAdapter yearAdapter = new YearPickerAdapter();
      yearAdapter.setItems(years, startYearIndex, year -> onStartYearSelected(years, year));
      RecyclerView recyclerView = yearDialog.findViewById(R.id.recyclerView);
      recyclerView.setLayoutManager(new LinearLayoutManagerWrapper(getContext()));
      recyclerView.setAdapter(yearAdapter);
      Objects.requireNonNull(recyclerView.getLayoutManager()).scrollToPosition(startYearIndex);
      yearAdapter.notifyDataSetChanged();
      if (getHostActivity() != null && !getHostActivity().isFinishing()) {
        yearDialog.show();
      }
    }
  }
  /**
   * Unchecks the chip at a layout position; -1 is ignored. The single-select handlers use it to
   * clear the previous choice.
   */
  public final void uncheckChipAt(FlowLayout flowLayout, int index) {
    if (flowLayout != null) {
      if (index != -1) {
        ((CheckBox) flowLayout.getChildAt(index).findViewById(R.id.chkBox)).setChecked(false);
      }
    }
  }
  /**
   * For each value of the first list found in the second, checks the language chip at that value's
   * position in the second list, so the second list must follow the chip order. Example: second
   * list A, B, C and first list C checks the chip at position 2. Chips from showLanguageOptions
   * have only click listeners, so no presenter call results.
   */
  @Override public void showGenderChoices(List<String> colleges, List<String> icons) {
    if (colleges != null && !colleges.isEmpty()) {
      for ( int j = 0 ; j< colleges.size(); j++) {
        if (icons.contains(colleges.get(j))) {
          checkChipAt(this.binding.languagesSection.chipLayout, icons.indexOf(colleges.get(j)));
        }
      }
    }
  }

  /**
   * Flags an inverted range only when both fields hold valid numbers and end is below start; then
   * both year errors show "Invalid input" and false is returned, otherwise the argument comes back
   * unchanged. Example: start Y and end Y minus one fails, equal years pass, and an empty field
   * skips the check.
   */
  public final boolean validateYearRange(boolean isValid) {
    String startYear = this.binding.toolbar.startYearText.getText().toString();
    String endYear = this.binding.toolbar.endYearText.getText().toString();
    if (!(TextUtils.isEmpty(endYear) || TextUtils.isEmpty(startYear) || !this.validator.isValidNumber(startYear) || !this.validator.isValidNumber(endYear) || Integer.parseInt(endYear) >= Integer.parseInt(
        startYear))) {
      FormValidator formValidator = this.validator;
      TextView textView = this.binding.toolbar.startYearError;
      formValidator.showError(textView, "Invalid input");
      FormValidator formValidator2 = this.validator;
      TextView textView2 = this.binding.toolbar.endYearError;
      formValidator2.showError(textView2, "Invalid input");
      isValid = false;
    }
    return isValid;
  }

  /**
   * Hides the photo block and the placeholder and sets the upload label.
   */
  @Override public void showAgreement() {
    this.binding.photoContainer.setVisibility(View.GONE);
    this.binding.photoActionText.setText(getString(R.string.upload_picture));
    this.binding.photoPlaceholder.setVisibility(View.GONE);
  }

  /**
   * Rebuilds the course chip row. edit decides whether the course layout is visible and whether a
   * find-more chip is added.
   */
  @SuppressLint("UseCompatLoadingForDrawables")
  public final void showCourseChips(List<String> courses, boolean edit) {
    if(edit) {
      this.binding.toolbar.courseLayout.setVisibility(View.VISIBLE);
    }else{
      this.binding.toolbar.courseLayout.setVisibility(View.GONE);
    }
      // The extra-courses block is hidden and courseChipIndex reset, so a position from the old
      // chip set is never applied to the new one.
      this.binding.toolbar.courseSection.chipLayout.removeAllViews();
    this.binding.toolbar.moreCoursesLayout.setVisibility(View.GONE);
    courseChipIndex = -1;
    // Show the first six courses, then a "find more" chip that reveals the rest
    if (edit && !courses.contains(getString(R.string.find_more_courses))) {
      // The entry goes into the caller's list at position 6 when it has six or more items; the
      // contains check keeps a second call with the same list from inserting it twice. Example:
      // nine courses become ten entries and seven chips are built; with exactly six, find-more is
      // last and addExtraCourseChips adds nothing.
      if (courses.size() >= 6) {
        courses.add(6, getString(R.string.find_more_courses));
      }
    }
    for ( int i = 0 ; i< courses.size(); i++) {
      View chipContainer = LayoutInflater.from(getHostActivity())
              .inflate(R.layout.item_chip_checkbox, null);
      CheckBox chip=chipContainer.findViewById(R.id.chkBox);
      chip.setText(courses.get(i));
      if (courses.get(i).equalsIgnoreCase(getString(R.string.find_more_courses))) {
        chip.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_chevron_down, 0);
        if(getContext() != null) {
          chip.setTextColor(getResources().getColor(R.color.b_600));
          chip.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_chips_checked_false_26dp_n200));
          new ViewHelper().tintCheckBox(chip, getContext().getResources().getColor(R.color.b_600));
        }
      }
      // The listener captures the list including find-more, so positions match the layout for
      // onCourseChipClicked.
      chip.setOnClickListener(v -> onCourseChipClicked(courses, chip, v));
      this.binding.toolbar.courseSection.chipLayout.addView(chipContainer);
      // Building stops right after the find-more chip; the rest are added by addExtraCourseChips
      // when it is clicked.
      if (courses.get(i).equalsIgnoreCase(getString(R.string.find_more_courses))) {
        return;
      }
    }
  }

}
