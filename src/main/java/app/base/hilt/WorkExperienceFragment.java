/*
 * Presents the job or internship experience form and forwards user actions to a
 * WorkExperiencePresenter, which answers through the WorkExperienceView callbacks to fill fields,
 * swap suggestion lists and toggle progress. onCreateView inflates the layout and attaches the
 * presenter, onViewCreated wires the listeners before the presenter loads the fragment arguments,
 * and onDestroyView deactivates and detaches it. Dates are entered only through picker dialogs,
 * stored as yyyy-MM-dd text and bounded by each other and today. The two checkboxes replace
 * location and end date with fixed text, and validateForm and getFormData read the widget state
 * those listeners keep.
 */
package app.base.hilt;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Toast;

import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import app.adapters.ListFilterAdapter;
import app.adapters.SuggestionAdapter;
import app.adapters.LocationSuggestionAdapter;
import app.common.FormValidator;
import app.common.PreferencesHelper;
import app.databinding.ExperienceDetailsBaseBinding;
import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util2.ToastUtils;
import app.util3.DialogHelper;
import app.util3.ViewHelper;

import androidx.databinding.DataBindingUtil;

public class WorkExperienceFragment extends HiltBaseFragment implements WorkExperienceView {
    /**
     * True while a start or end picker is open. It is set just before show and cleared by either
     * dismiss listener, so repeated taps do not show a second dialog.
     */
    public boolean isDatePickerShowing;
    /**
     * Tags passed to DateSetListener to choose which input receives the picked date. They are
     * compared case-insensitively.
     */
    public final String endDateKey = "endDate";
    public final String startDateKey = "startDate";
    /**
     * Field name passed to FormValidator.checkLocationIdWithPrefix and presenter.getFieldErrors
     * when handling location.
     */
    public final String locationKey = "experience_location";
    public ExperienceDetailsBaseBinding binding;
    public DatePickerDialog startDatePicker;
    public DatePickerDialog endDatePicker;
    /**
     * Created in setupFormFields, so the designation callbacks further down need setupViews to
     * have run first.
     */
    public SuggestionAdapter designationAdapter;
    public DialogHelper workHelper;
    /**
     * Set from outside through WorkExperienceInjector, unlike designationAdapter. It backs the
     * location dropdown and is emptied by onLocationNotFound.
     */
    public LocationSuggestionAdapter locationAdapter;

    public WorkExperiencePresenter presenter;

    public ViewHelper viewUtils;

    public FormValidator formFieldHelper;

    /**
     * Registers this fragment as the presenter's view. It is called from onCreateView, so
     * presenter must already be set or this throws a NullPointerException.
     */
    public void attachPresenter() {
        this.presenter.attachView(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every later method reaches its widgets through this binding, so it must exist before
        // setupViews runs in onViewCreated.
        binding = (ExperienceDetailsBaseBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_work_experience_internship_job_details, container, false);
        attachPresenter();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Marks the view inactive before detaching it, after the base class has torn down the
        // view.
        presenter.setViewActive(false);
        presenter.detachView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupViews must come first, because presenter callbacks such as
        // updateDesignationSuggestions use designationAdapter, which setupViews creates.
        setupViews();
        presenter.loadArguments(getArguments());
    }

    /**
     * Writes a picked date into the start or end input, chosen by dateType. The no-argument form
     * leaves dateType empty, matches neither key and is used only to get the date format.
     */
    public class DateSetListener implements DatePickerDialog.OnDateSetListener {
        /**
         * Starts at the current moment, so only year, month and day are replaced; the time of day
         * stays as it was when the listener was built.
         */
        public Calendar calendar = Calendar.getInstance();
        public String dateType = "";

        public SimpleDateFormat createDateFormat() {
            // Locale.US keeps the output digits ASCII whatever the device locale, which matches
            // the split on '-' and the parse in the click handlers.
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        }

        public DateSetListener() {
        }

        public DateSetListener(String type) {
            this.dateType = type;
        }

        @Override
        public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
            // i, i1 and i2 are year, zero-based month and day as the dialog reports them. With
            // month index 0 and day 5 the text ends in -01-05, because the pattern prints months
            // one-based with two digits.
            calendar.set(Calendar.YEAR, i);
            calendar.set(Calendar.MONTH, i1);
            calendar.set(Calendar.DATE, i2);
            String formattedDate = createDateFormat().format(calendar.getTime());
            if (dateType.equalsIgnoreCase(startDateKey)) {
                binding.startDateInput.setText(formattedDate);
            } else if (dateType.equalsIgnoreCase(endDateKey)) {
                binding.endDateInput.setText(formattedDate);
            }
        }

    }

    /**
     * Builds a new end date dialog on each call. Text in yyyy-MM-dd form is split into year, month
     * and day, and the month is reduced by one because the dialog counts months from zero, so 03
     * opens at index 2.
     */
    private void createEndDatePicker(Calendar calendar) {
        // Open at the end date already entered, or at today
        if (binding.endDateInput.getText().toString().length() > 0) {
            String[] dateArray = binding.endDateInput.getText().toString().split("-");
            if (dateArray.length == 3)
                endDatePicker = new DatePickerDialog(getActivity(), new DateSetListener(endDateKey), Integer.parseInt(dateArray[0]), Integer.parseInt(dateArray[1]) - 1, Integer.parseInt(dateArray[2]));
        } else
            endDatePicker = new DatePickerDialog(getActivity(), new DateSetListener(endDateKey), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Clears isDatePickerShowing on dismiss so the next tap can show a picker again.
        endDatePicker.setOnDismissListener(dialog -> onEndDatePickerDismissed(dialog));
    }

    private void createStartDatePicker(Calendar calendar) {
        // Fallbacks, used only when the start text is non-empty but does not split into exactly
        // three parts.
        int year = 0;
        int month = 0;
        int date = 1;
        if (binding.startDateInput.getText().toString().length() > 0) {
            String[] dateArray = binding.startDateInput.getText().toString().split("-");
            if (dateArray.length == 3) {
                // Text is read as year-month-day, the order createDateFormat writes it, with the
                // month reduced by one for the zero-based dialog.
                date = Integer.parseInt(dateArray[2]);
                month = Integer.parseInt(dateArray[1]) - 1;
                year = Integer.parseInt(dateArray[0]);
            }
        } else {
            date = calendar.get(Calendar.DAY_OF_MONTH);
            month = calendar.get(Calendar.MONTH);
            year = calendar.get(Calendar.YEAR);
        }
        startDatePicker = new DatePickerDialog(getActivity(), new DateSetListener(startDateKey), year, month, date);
        startDatePicker.setOnDismissListener(dialog -> onStartDatePickerDismissed(dialog));
    }

    private void setupViews() {
        // Location suggestions appear only after three characters have been typed.
        binding.locationInput.setThreshold(3);
        binding.locationInput.setAdapter(locationAdapter);
        // Date fields are filled only through the pickers
        binding.startDateInput.setFocusable(false);
        binding.endDateInput.setFocusable(false);
        viewUtils.bindScrollListener(binding.formScrollView);
        MainActivity.getActivity().updateBackNavigation(true);
        // Links the description field to its counter with a limit of 1000, the same limit fillForm
        // writes into the counter text.
        ViewHelper.bindCharCounter(
                binding.descriptionInput,
                binding.descriptionCounter,
                1000
        );
        // Order matters: setupFormFields creates designationAdapter, and the checkbox setup reads
        // the checkbox state before attaching its listener.
        setupFormFields();
        setupWorkFromHomeListeners();
        setupCurrentlyWorkingCheckbox();
        setupDateClickListeners();
    }

    private void setupDateClickListeners() {
        binding.startDateInput.setOnClickListener(this::onStartDateClicked);
        binding.endDateInput.setOnClickListener(this::onEndDateClicked);
    }

    private void setupCurrentlyWorkingCheckbox() {
        // Syncs the end date text and clickability with the checkbox state before the listener is
        // attached, so this sync does not pass through onCurrentlyWorkingChanged.
        if (binding.currentlyWorkingCheckbox.isChecked()) {
            binding.endDateInput.setText(getContext().getResources().getString(R.string.present));
            binding.currentlyWorkingCheckbox.setChecked(true);
            binding.endDateInput.setClickable(false);
        } else {
            binding.endDateInput.setText("");
            binding.currentlyWorkingCheckbox.setChecked(false);
            binding.endDateInput.setClickable(true);
        }
        binding.currentlyWorkingCheckbox.setOnCheckedChangeListener(this::onCurrentlyWorkingChanged);
    }

    private void setupWorkFromHomeListeners() {
        // setLocation makes locationOverlay visible only in the work-from-home case, so this
        // handler receives taps only then.
        binding.locationOverlay.setOnClickListener(this::onWorkFromHomeInfoClicked);
        binding.workFromHomeCheckbox.setOnCheckedChangeListener(this::onWorkFromHomeChanged);
        binding.locationInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every change, including text set by code such as the work-from-home label, is
                // forwarded to the presenter.
                presenter.onLocationTextChanged(charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.locationInput.setOnItemClickListener(this::onLocationItemSelected);
    }

    private boolean isLocationValid() {
        // Delegates to FormValidator with the presenter's location map and locationKey.
        // validateForm calls it only when work from home is unchecked.
        return FormValidator.checkLocationIdWithPrefix(binding.locationInput, presenter.getLocations(), locationKey);
    }

    private void setupFormFields() {
        // Each watcher gets the layout, input and error view of one field, the same triples
        // validateForm passes to showDropdownError and showInputError.
        formFieldHelper.addDropdownResetWatcher(getContext(), binding.profileLayout, binding.profileInput, binding.profileError);
        formFieldHelper.addDropdownResetWatcher(getContext(), binding.designationLayout, binding.designationInput, binding.designationError);
        formFieldHelper.addDropdownResetWatcher(getContext(), binding.organizationLayout, binding.organizationInput, binding.organizationError);
        formFieldHelper.addDropdownResetWatcher(getContext(), binding.locationLayout, binding.locationInput, binding.locationError);
        formFieldHelper.addInputResetWatcher(getContext(), binding.startDateLayout, binding.startDateInput, binding.startDateError);
        formFieldHelper.addInputResetWatcher(getContext(), binding.endDateLayout, binding.endDateInput, binding.endDateError);

        // Starts empty. updateDesignationSuggestions, clearDesignationSuggestions and
        // notifyDesignationChanged change it later through replaceItems, clearItems and
        // notifyDataSetChanged.
        designationAdapter = new SuggestionAdapter(getActivity(), R.layout.dropdown_menu_popup_item);
        binding.designationInput.setThreshold(3);
        binding.designationInput.setAdapter(designationAdapter);

        // The keyboard Next action that moves on to the next field is set only when that field is
        // still empty at setup time.
        if (TextUtils.isEmpty(binding.organizationInput.getText().toString())) {
            binding.profileInput.setImeOptions(EditorInfo.IME_ACTION_NEXT);
            binding.profileInput.setOnEditorActionListener(this::onProfileEditorAction);
        }
        if (TextUtils.isEmpty(binding.locationInput.getText().toString())) {
            binding.organizationInput.setImeOptions(EditorInfo.IME_ACTION_NEXT);
            binding.organizationInput.setOnEditorActionListener(this::onOrganizationEditorAction);
        }

        // Clicks on the save button go to onDesignationDropdownClicked, which calls
        // presenter.showDesignationDropdown.
        binding.saveButton.setOnClickListener(this::onDesignationDropdownClicked);
        // Clicks on the location field only show a toast, and only while work from home is
        // checked.
        binding.locationInput.setOnClickListener(this::onLocationFieldClicked);

        binding.designationInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Ignore text set by picking a suggestion
                if (!binding.designationInput.isPerformingCompletion()) {
                    presenter.onDesignationTextChanged(charSequence);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.designationInput.setOnItemClickListener(this::onDesignationItemSelected);
    }

    private void onStartDatePickerDismissed(DialogInterface dialog) {
        isDatePickerShowing = false;
        LogHelper.logVerbose(AppConstants.dialogBoxLogKey, "Dismiss");
    }

    public final void onEndDatePickerDismissed(DialogInterface dialog) {
        isDatePickerShowing = false;
        LogHelper.logVerbose("date", binding.endDateInput.getText().toString());
        LogHelper.logVerbose(AppConstants.dialogBoxLogKey, "Dismiss");
    }

    public final void onStartDateClicked(View view) {
        // myCalendar holds the current moment. It serves both as the default date of a new dialog
        // and as the upper bound.
        Calendar myCalendar = Calendar.getInstance();
        DateFormat sdf = (new DateSetListener()).createDateFormat();
        createStartDatePicker(myCalendar);
        // The start date may not lie after the end date or today
        long specifiedTime = myCalendar.getTimeInMillis();
        if (binding.endDateInput.getText().toString().isEmpty()) ;
        else {
            try {
                // sdf.parse gives midnight of that day in the default time zone, since the pattern
                // has no time fields.
                specifiedTime = sdf.parse(binding.endDateInput.getText().toString()).getTime();
                specifiedTime = Math.min(specifiedTime, myCalendar.getTimeInMillis());
            } catch (NullPointerException | ParseException e) {
                LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
            } catch (NumberFormatException e) {
                LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                // A NumberFormatException clears the end date text, so the next open starts from
                // an empty end date.
                binding.endDateInput.setText("");
            }
        }
        // While currently working, the end input holds the R.string.present text rather than a
        // date, so the bound goes back to now.
        if (binding.currentlyWorkingCheckbox.isChecked()) {
            specifiedTime = myCalendar.getTimeInMillis();
        }
        LogHelper.logVerbose(AppConstants.logsKey, "Date: " + binding.endDateInput.getText().toString());
        // The bound is set on the dialog just created, before it is shown.
        startDatePicker.getDatePicker().setMaxDate(specifiedTime);
        // A second tap while a picker is open builds a fresh dialog but does not show it.
        if (!isDatePickerShowing) {
            isDatePickerShowing = true;
            startDatePicker.show();
        }
        // Moves focus to focusHolder so neither date field keeps focus after the tap.
        binding.focusHolder.requestFocus();
    }

    public final void onEndDateClicked(View view) {
        // The end date cannot be picked while the R.string.present text stands in for it; the user
        // is told to uncheck the box instead.
        if (binding.currentlyWorkingCheckbox.isChecked()) {
            showToast("Please uncheck 'currently working here' checkbox first");
            return;
        }
        Calendar myCalendar = Calendar.getInstance();
        DateFormat sdf = (new DateSetListener()).createDateFormat();
        createEndDatePicker(myCalendar);
        // The end date lies between the start date and today
        long specifiedTime = myCalendar.getTimeInMillis();
        if (binding.startDateInput.getText().toString().isEmpty()) ;
        else {
            try {
                long startTime = sdf.parse(binding.startDateInput.getText().toString()).getTime();
                // Only a parsable start date sets a lower bound. Otherwise any day up to today can
                // be picked.
                endDatePicker.getDatePicker().setMinDate(startTime);
            } catch (NullPointerException | ParseException e) {
                LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
            } catch (NumberFormatException e) {
                LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                binding.startDateInput.setText("");
            }
        }
        endDatePicker.getDatePicker().setMaxDate(specifiedTime);
        if (!isDatePickerShowing) {
            isDatePickerShowing = true;
            endDatePicker.show();
        }
        binding.focusHolder.requestFocus();
    }

    /**
     * Same logic as the initial sync: checking writes the R.string.present text and blocks clicks,
     * and unchecking empties the end date. Calling setChecked with the state it already has does
     * not notify listeners again, so this does not recurse.
     */
    public final void onCurrentlyWorkingChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            binding.endDateInput.setText(getContext().getResources().getString(R.string.present));
            binding.currentlyWorkingCheckbox.setChecked(true);
            binding.endDateInput.setClickable(false);
        } else {
            binding.endDateInput.setText("");
            binding.currentlyWorkingCheckbox.setChecked(false);
            binding.endDateInput.setClickable(true);
        }
    }

    public final void onWorkFromHomeInfoClicked(View view) {
        if (binding.workFromHomeCheckbox.isChecked()) {
            showMessage(getContext().getResources().getString(R.string.uncheck_wfh_to_add_location));
        }
    }

    public final void onWorkFromHomeChanged(CompoundButton buttonView, boolean isChecked) {
        // The presenter gets the new flag and refreshes before setText below fires the location
        // TextWatcher, so onLocationTextChanged runs after setWorkFromHome.
        presenter.setWorkFromHome(isChecked);
        presenter.refreshLocation();
        if (!isChecked) {
            binding.locationInput.setText("");
            binding.locationInput.setEnabled(true);
        } else {
            // The field shows the work-from-home label and is disabled. onLocationNotFound skips
            // its toast for this exact text.
            binding.locationInput.setText(getContext().getResources().getString(R.string.work_from_home));
            binding.locationInput.setEnabled(false);
        }
    }

    public final void onLocationItemSelected(android.widget.AdapterView<?> parent, View view, int position, long id) {
        // Only the list position reaches the presenter; the selected text is not read here.
        presenter.selectLocation(position);
    }

    public final void onDesignationDropdownClicked(View view) {
        presenter.showDesignationDropdown();
    }

    public final void onLocationFieldClicked(View view) {
        if (binding.workFromHomeCheckbox.isChecked()) {
            showToast("Please uncheck 'Work from home' checkbox first");
        }
    }

    /**
     * Returns true for every action, so the editor action is always treated as handled. Only Next
     * moves focus from organization to location, hiding the keyboard and showing it again.
     */
    public final boolean onOrganizationEditorAction(android.widget.TextView v, int actionId, android.view.KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            viewUtils.hideKeyboard(getActivity());
            binding.organizationInput.clearFocus();
            binding.locationInput.requestFocus();
            viewUtils.showKeyboard(getActivity());
            return true;
        }
        return true;
    }

    /**
     * Same pattern as onOrganizationEditorAction, moving focus from profile to organization.
     */
    public final boolean onProfileEditorAction(android.widget.TextView v, int actionId, android.view.KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            viewUtils.hideKeyboard(getActivity());
            binding.profileInput.clearFocus();
            binding.organizationInput.requestFocus();
            viewUtils.showKeyboard(getActivity());
            return true;
        }
        return true;
    }

    public final void onDesignationItemSelected(android.widget.AdapterView<?> parent, View view, int position, long id) {
        presenter.selectDesignation(position);
    }

    @Override
    public void dismissLocationDropdown() {
        binding.locationInput.dismissDropDown();
    }

    @Override
    public void showMessage(String message) {
        // Uses a long toast, for presenter messages and the work-from-home hint; showToast below
        // uses the short length.
        ToastUtils.showToast(getContext(), message, Toast.LENGTH_LONG);
    }

    @Override
    public void showEmptyState() {
        // Calls the no-argument showError from the base class, not showError(String) below, which
        // sets the title.
        showError();
    }

    public void showToast(String message) {
        ToastUtils.showToast(getContext(), message, Toast.LENGTH_SHORT);
    }

    @Override
    public void closeForm() {
        viewUtils.hideKeyboard(getActivity());
        // The keyboard is hidden before onRescheduleSuccess, from the base class, runs.
        onRescheduleSuccess();
    }

    @Override
    public void showRetry() {
        hideError();
    }

    @Override
    public void setEndDateOrPresent(boolean isCurrentlyWorking, String endDate) {
        if (isCurrentlyWorking) {
            binding.endDateInput.setText(getContext().getResources().getString(R.string.present));
            binding.currentlyWorkingCheckbox.setChecked(true);
            binding.endDateInput.setClickable(false);
        } else {
            binding.endDateInput.setText(endDate);
            binding.currentlyWorkingCheckbox.setChecked(false);
            binding.endDateInput.setClickable(true);
        }
    }

    @Override
    public void showProfileSuggestions(ArrayList<String> suggestions) {
        // A new ListFilterAdapter replaces the previous one on each call. Threshold 1 shows
        // matches after a single character.
        ListFilterAdapter adapter = new ListFilterAdapter(getContext(), R.layout.dropdown_menu_popup_item, suggestions);
        binding.profileInput.setThreshold(1);
        binding.profileInput.setAdapter(adapter);
    }

    @Override
    public void updateDesignationSuggestions(ArrayList<String> suggestions) {
        designationAdapter.replaceItems(suggestions);
        designationAdapter.notifyDataSetChanged();
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // Progress and form content are never shown together: one is VISIBLE while the other is
        // GONE.
        if (visible) {
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.contentLayout.setVisibility(View.GONE);
        } else {
            binding.progressBar.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setProfile(String profile) {
        binding.profileInput.setText(profile);
        binding.organizationLayout.setFocusable(true);
    }

    @Override
    public void fillForm(String profileName, String profile, String organization, String date, String description, String designation) {
        binding.organizationInput.setText(organization);
        binding.profileInput.setText(profile);
        binding.designationInput.setText(designation);
        binding.descriptionInput.setText(description);
        // The counter text is written directly; for example, 42 characters give 42/1000, matching
        // the limit bound in setupViews.
        binding.descriptionCounter.setText(description.length() + "/1000");
        binding.startDateInput.setText(date);
        // Both known types set the same label. Any other profileName leaves the checkbox text
        // unchanged.
        if (profileName.equalsIgnoreCase(AppConstants.jobType)) {
            binding.currentlyWorkingCheckbox.setText(getContext().getResources().getString(R.string.currently_working_here));
        } else if (profileName.equalsIgnoreCase(AppConstants.internshipType)) {
            binding.currentlyWorkingCheckbox.setText(getContext().getResources().getString(R.string.currently_working_here));
        }
    }

    @Override
    public boolean validateForm() {
        // First invalid field, scrolled to when the form fails
        EditText scrollView = null;
        boolean isFormValid = true;
        if (TextUtils.isEmpty(binding.profileInput.getText().toString())) {
            scrollView = binding.profileInput;
            formFieldHelper.showDropdownError(getContext(), binding.profileLayout, binding.profileInput, binding.profileError, "This field is required!");
            isFormValid = false;
        }
        // Designation is required only when designationContainer is visible, which setProfileType
        // does for jobs and not for internships.
        if (binding.designationContainer.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(binding.designationInput.getText().toString())) {
                if (scrollView == null) {
                    scrollView = binding.designationInput;
                }
                formFieldHelper.showDropdownError(getContext(), binding.designationLayout, binding.designationInput, binding.designationError, "This field is required!");
                isFormValid = false;
            }
        }
        if (TextUtils.isEmpty(binding.organizationInput.getText().toString())) {
            if (scrollView == null) {
                scrollView = binding.organizationInput;
            }
            formFieldHelper.showDropdownError(getContext(), binding.organizationLayout, binding.organizationInput, binding.organizationError, "This field is required!");
            isFormValid = false;
        }
        if (TextUtils.isEmpty(binding.locationInput.getText().toString())) {
            if (scrollView == null) {
                scrollView = binding.locationInput;
            }
            formFieldHelper.showDropdownError(getContext(), binding.locationLayout, binding.locationInput, binding.locationError, "This field is required!");
            isFormValid = false;
        }
        // With work from home checked, the field holds the label and not a listed city, so the
        // dropdown check is skipped. When the box is unchecked and the field is empty, both
        // location error calls run, and this one runs last.
        if (!binding.workFromHomeCheckbox.isChecked()) {
            if (!isLocationValid()) {
                if (scrollView == null) {
                    scrollView = binding.locationInput;
                }
                formFieldHelper.showDropdownError(getContext(), binding.locationLayout, binding.locationInput, binding.locationError, "Choose city from dropdown");
                isFormValid = false;
            }
        }

        if (TextUtils.isEmpty(binding.startDateInput.getText().toString())) {
            if (scrollView == null) {
                scrollView = binding.startDateInput;
            }
            formFieldHelper.showInputError(getContext(), binding.startDateLayout, binding.startDateInput, binding.startDateError, "This field is required!");
            isFormValid = false;
        }
        // While currently working, the end field holds the R.string.present text, so it passes
        // this check.
        if (TextUtils.isEmpty(binding.endDateInput.getText().toString())) {
            if (scrollView == null) {
                scrollView = binding.endDateInput;
            }
            formFieldHelper.showInputError(getContext(), binding.endDateLayout, binding.endDateInput, binding.endDateError, "This field is required!");
            isFormValid = false;
        }
        if (!isFormValid && scrollView != null) {
            viewUtils.scrollToView(binding.formScrollView, scrollView);
        }
        return isFormValid;
    }

    @Override
    public void showError(String error) {
        // Shows the error as the screen title through the inherited setTitle.
        setTitle(error);
    }

    @Override
    public void onLocationNotFound() {
        // Does nothing while the field is empty or holds the work-from-home label, so that label
        // never triggers the not-found toast.
        if (!TextUtils.isEmpty(binding.locationInput.getText().toString()) && !binding.locationInput.getText().toString().equals(getContext().getResources().getString(R.string.work_from_home))) {
            binding.locationInput.dismissDropDown();
            locationAdapter.clearItems();
            showToast("No location found");
        }
    }

    @Override
    public String getSuccessMessage(boolean isEdit) {
        return isEdit ? "Successfully Updated" : "Successfully Added";
    }

    @Override
    public void notifyDesignationChanged() {
        designationAdapter.notifyDataSetChanged();
    }

    @Override
    public void setProfileType(String jobType) {
        // Job and internship differ in header, profile hint and whether designation is shown. Any
        // other value changes nothing.
        if (jobType.equalsIgnoreCase(AppConstants.jobDetailsTitle)) {
            binding.jobTitle.setVisibility(View.VISIBLE);
            binding.internshipTitle.setVisibility(View.GONE);
            binding.designationContainer.setVisibility(View.VISIBLE);
            binding.profileLayout.setHint(getString(R.string.work_profile));
        } else if (jobType.equalsIgnoreCase(AppConstants.internshipDetailsTitle)) {
            binding.jobTitle.setVisibility(View.GONE);
            binding.internshipTitle.setVisibility(View.VISIBLE);
            binding.designationContainer.setVisibility(View.GONE);
            binding.profileLayout.setHint(getString(R.string.label_profile));
        }
    }

    @Override
    public void clearDesignationSuggestions() {
        designationAdapter.clearItems();
        binding.designationInput.dismissDropDown();
        designationAdapter.notifyDataSetChanged();
    }

    @Override
    public void setLocation(String location, boolean isWorkFromHome) {
        // Restores location state for editing. The overlay is visible only with work from home,
        // matching onWorkFromHomeInfoClicked. When setChecked here changes the state, it fires
        // onWorkFromHomeChanged, which also informs the presenter.
        if (isWorkFromHome) {
            binding.workFromHomeCheckbox.setChecked(true);
            binding.locationInput.setText(getContext().getResources().getString(R.string.work_from_home));
            binding.locationInput.setEnabled(false);
            presenter.getFieldErrors(locationKey);
            binding.locationOverlay.setVisibility(View.VISIBLE);
        } else {
            binding.workFromHomeCheckbox.setChecked(false);
            binding.locationInput.setText(location);
            binding.locationInput.setEnabled(true);
            binding.locationOverlay.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateLocationSuggestions(ArrayList<String> suggestions) {
        locationAdapter.replaceItems(suggestions);
        locationAdapter.notifyDataSetChanged();
    }

    @Override
    public Map<String, String> getFormData() {
        // A fresh token is stored for every submission
        String csrfToken = UUID.randomUUID().toString();
        // The token is written under the key named by the csrf_cookie string resource before
        // createFormParams builds the base map.
        PreferencesHelper.putString(getContext().getResources().getString(R.string.csrf_cookie), csrfToken);
        Map<String, String> formData = presenter.createFormParams();
        // Designation is sent only for job entries, where its container is visible.
        if (binding.designationContainer.getVisibility() == View.VISIBLE) {
            formData.put("experience_designation", binding.designationInput.getText().toString());
        }
        formData.put("experience_profile", binding.profileInput.getText().toString());
        formData.put("experience_organization", binding.organizationInput.getText().toString());
        // With work from home checked, this sends the work-from-home label text together with the
        // flag value 1.
        formData.put("experience_location", binding.locationInput.getText().toString());
        formData.put("experience_start_date", binding.startDateInput.getText().toString());
        formData.put("experience_description", binding.descriptionInput.getText().toString());

        if (binding.workFromHomeCheckbox.isChecked()) {
            formData.put("experience_is_work_from_home", "1");
        } else {
            formData.put("experience_is_work_from_home", "0");
        }
        // experience_end_date is added only when the entry is not ongoing, so the R.string.present
        // text is never sent as an end date.
        if (binding.currentlyWorkingCheckbox.isChecked()) {
            formData.put("experience_on_going", "1");
        } else {
            formData.put("experience_on_going", "0");
            formData.put("experience_end_date", binding.endDateInput.getText().toString());
        }
        return formData;
    }
}
