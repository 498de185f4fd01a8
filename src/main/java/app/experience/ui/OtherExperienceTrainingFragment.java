/*
 * Fragment form for one training entry: course, organization, location with an online option,
 * start and end dates with an ongoing option, and a description. onCreateView inflates the view
 * and attaches the presenter. onViewCreated then wires the listeners before asking the presenter
 * to load the arguments. Location typing, suggestion taps and checkbox toggles go to the
 * presenter, which calls back through the ExperienceView methods to fill the form. The date inputs
 * open DatePickerDialogs that write yyyy-MM-dd text, and one shared flag lets only one picker open
 * at a time. validateForm and getTrainingData read the bound fields back for submission.
 */
package app.experience.ui;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;
import app.adapters.ListFilterAdapter;
import app.adapters.LocationSuggestionAdapter;
import app.common.FormValidator;
import app.common.PreferencesHelper;
import app.databinding.AbstractProfileFormBinding;
import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util2.ToastUtils;
import app.util3.UiHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class OtherExperienceTrainingFragment extends app.experience.ui.HiltFragment implements ExperienceView {
    /**
     * Set in onCreateView; every other method reads views through it without a null check, so none
     * may run before the view is inflated.
     */
    public AbstractProfileFormBinding binding;
    /**
     * This field, viewHelper and validator are filled from outside through
     * ExperienceFragmentInjector, and setupViews and the listeners use them without null checks.
     */
    public LocationSuggestionAdapter suggestionAdapter;
    public UiHelper viewHelper;
    public FormValidator validator;
    /**
     * Both picker fields are rebuilt on each tap of their input, so each holds the most recently
     * built dialog.
     */
    public DatePickerDialog startDatePicker;
    public DatePickerDialog endDatePicker;
    public final String locationKey;
    public final String endDateKey;
    public final String startDateKey;
    /**
     * Must be set before onCreateView, where attachPresenter calls attachView on it.
     */
    public ExperiencePresenter presenter;

    public OtherExperienceTrainingFragment() {
        locationKey = "other_experiences_location";
        endDateKey = "endDate";
        startDateKey = "startDate";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false for attachToParent leaves it to the fragment framework to add the returned
        // root to the container.
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_other_experience_training_details, container, false);
        // Attaching here, before onViewCreated, means the presenter already has its view when
        // loadArguments runs.
        attachPresenter();
        return binding.getRoot();
    }

    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the attachView in onCreateView, so each created view gets one attach and one
        // detach.
        presenter.detachView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners and adapters are wired before loadArguments runs, so setupListeners reads the
        // dropdown text as it stands before any loaded values are set.
        setupViews();
        presenter.loadArguments(getArguments());
    }

    private void setupViews() {
        // Location suggestions start only after three characters have been typed.
        binding.firstDropdown.setThreshold(3);
        binding.firstDropdown.setAdapter(suggestionAdapter);

        // The date inputs cannot take focus, so a tap goes to the click listeners from
        // setupDateClicks and opens a picker instead of the keyboard.
        binding.thirdInput.setFocusable(false);
        binding.firstInput.setFocusable(false);

        UiHelper.bindCharCounter(binding.secondInput, binding.titleText, 250);

        viewHelper.bindScrollListener(binding.scrollView);

        setupOnlineCheckbox();
        setupOngoingCheckbox();
        setupListeners();
        setupDateClicks();
    }

    @Override
    public void disableFields() {
        binding.firstCheckBox.setEnabled(false);
        binding.secondCheckBox.setEnabled(false);

        binding.sixthInputLayout.setEnabled(false);
        binding.fourthInputLayout.setEnabled(false);
        binding.thirdInputLayout.setEnabled(false);
        binding.fifthInputLayout.setEnabled(false);
        binding.secondInputLayout.setEnabled(false);

        binding.thirdInput.setEnabled(false);
        binding.firstInput.setEnabled(false);
        binding.dividerView.setEnabled(false);
        binding.scrollContainer.setAlpha(0.5f);
    }

    @Override
    public void dismissLocationDropdown() {
        binding.firstDropdown.dismissDropDown();
    }

    @Override
    public void setLocation(String location, boolean isOnline) {
        // Online mode shows the online string, locks the dropdown and shows dividerView, whose
        // click explains how to add a location. setChecked also fires onOnlineToggled whenever the
        // box changes state, which sets the presenter's online mode and saves.
        if (isOnline) {
            binding.firstDropdown.setText(getContext().getResources().getString(R.string.online));
            binding.firstDropdown.setEnabled(false);
            binding.firstCheckBox.setChecked(true);

            presenter.getFormDataWithout("other_experiences_location");
            binding.dividerView.setVisibility(View.VISIBLE);
        } else {
            binding.firstCheckBox.setChecked(false);
            // setText fires the TextWatcher from setupListeners, so setting a location also sends
            // it to presenter.onLocationQueryChanged.
            binding.firstDropdown.setText(location);
            binding.firstDropdown.setEnabled(true);
            binding.dividerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setOrganizationAdapter(ListFilterAdapter adapter) {
        binding.thirdDropdown.setAdapter(adapter);
    }

    @Override
    public void setCourseAdapter(ListFilterAdapter adapter) {
        binding.secondDropdown.setAdapter(adapter);
    }

    @Override
    public void setLocationSuggestions(ArrayList<String> strings) {
        // The adapter's items are replaced, then the dropdown is told its data changed so it
        // redraws.
        suggestionAdapter.replaceItems(strings);
        suggestionAdapter.notifyDataSetChanged();
    }

    @Override
    public void populateForm(String course, String organization, String location, String startDate, String endDate, String description) {
        binding.thirdDropdown.setText(organization);
        binding.secondDropdown.setText(course);
        binding.secondInput.setText(description);

        // Only the first ten characters are kept, which is the yyyy-MM-dd part that the pickers
        // write and parse; any non-empty start date must be at least that long.
        if (!TextUtils.isEmpty(startDate)) {
            binding.thirdInput.setText(startDate.substring(0, 10));
        }
    }

    @Override
    public void showMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showToast(getContext(), message, Toast.LENGTH_LONG);
        }
    }

    @Override
    public void showEmptyState() {
        showError();
    }

    @Override
    public void showRetry() {
        hideError();
    }

    @Override
    public void showNoLocationFound() {
        // The no-match toast appears only when the location field has text other than the
        // work_from_home string; otherwise nothing changes.
        if (!TextUtils.isEmpty(binding.firstDropdown.getText().toString()) &&
                !(binding.firstDropdown.getText().toString()).equals(getContext().getResources().getString(R.string.work_from_home))) {
            binding.firstDropdown.dismissDropDown();
            suggestionAdapter.clearItems();
            ToastUtils.showToast(getContext(), "No location found", Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        if (visible) {
            binding.errorText.setVisibility(View.VISIBLE);
            binding.secondContainer.setVisibility(View.GONE);
        } else {
            binding.errorText.setVisibility(View.GONE);
            binding.secondContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean validateForm() {
        // Every check runs instead of stopping at the first failure, so all bad fields show errors
        // together. firstInvalidView keeps the earliest failing field in form order (course,
        // organization, location, start, end) for the final scroll.
        EditText firstInvalidView = null;
        boolean isValid = true;

        String course = binding.secondDropdown.getText().toString();
        if (TextUtils.isEmpty(course)) {
            firstInvalidView = binding.secondDropdown;
            validator.showDropdownError(getContext(), binding.sixthInputLayout,
                    binding.secondDropdown, binding.footerText,
                    "This field is required!");
            isValid = false;
        }

        // This check also runs for an empty course, so that field can receive a second error call,
        // with the invalid-characters text.
        if (!validator.acceptsAnyText(course)) {
            if (firstInvalidView == null) firstInvalidView = binding.secondDropdown;
            validator.showDropdownError(getContext(), binding.sixthInputLayout,
                    binding.secondDropdown, binding.footerText,
                    "Enter only valid characters");
            isValid = false;
        }

        String organization = binding.thirdDropdown.getText().toString();
        if (TextUtils.isEmpty(organization)) {
            if (firstInvalidView == null) firstInvalidView = binding.thirdDropdown;
            validator.showDropdownError(getContext(), binding.fourthInputLayout,
                    binding.thirdDropdown, binding.noteText,
                    "This field is required!");
            isValid = false;
        }

        if (!validator.acceptsAnyText(organization)) {
            if (firstInvalidView == null) firstInvalidView = binding.thirdDropdown;
            validator.showDropdownError(getContext(), binding.fourthInputLayout,
                    binding.thirdDropdown, binding.noteText,
                    "Enter only valid characters");
            isValid = false;
        }

        if (TextUtils.isEmpty(binding.firstDropdown.getText().toString())) {
            if (firstInvalidView == null) firstInvalidView = binding.firstDropdown;
            validator.showDropdownError(getContext(), binding.thirdInputLayout,
                    binding.firstDropdown, binding.summaryText,
                    "This field is required!");
            isValid = false;
        }

        // With online unchecked, the text must also pass hasValidCity; in online mode this check
        // is skipped, because the field then holds the online string.
        if (!binding.firstCheckBox.isChecked() && !hasValidCity()) {
            if (firstInvalidView == null) firstInvalidView = binding.firstDropdown;
            validator.showDropdownError(getContext(), binding.thirdInputLayout,
                    binding.firstDropdown, binding.summaryText,
                    "Choose city from dropdown");
            isValid = false;
        }

        // The two date fields use showInputError, while the three dropdown fields above use
        // showDropdownError.
        if (TextUtils.isEmpty(binding.thirdInput.getText().toString())) {
            if (firstInvalidView == null) firstInvalidView = binding.thirdInput;
            validator.showInputError(getContext(), binding.fifthInputLayout,
                    binding.thirdInput, binding.actionText,
                    "This field is required!");
            isValid = false;
        }

        // When ongoing is checked the end input holds the present string, so it passes this
        // required check.
        if (TextUtils.isEmpty(binding.firstInput.getText().toString())) {
            if (firstInvalidView == null) firstInvalidView = binding.firstInput;
            validator.showInputError(getContext(), binding.secondInputLayout,
                    binding.firstInput, binding.hintText,
                    "This field is required!");
            isValid = false;
        }

        // Every failing branch sets firstInvalidView first, so a failed form always scrolls to its
        // earliest bad field.
        if (!isValid && firstInvalidView != null) {
            viewHelper.scrollToView(binding.scrollView, firstInvalidView);
        }

        return isValid;
    }

    public final boolean hasValidCity() {
        // The result comes from FormValidator, given the dropdown, the presenter's current form
        // data and the location key prefix.
        return FormValidator.checkLocationIdWithPrefix(
                binding.firstDropdown,
                presenter.getFormData(),
                "other_experiences_location");
    }

    @Override
    public String getDescription() {
        // Each call stores a new random UUID through PreferencesHelper under the key named by the
        // csrf_cookie string resource, then returns the description text.
        String uniqueId = UUID.randomUUID().toString();
        PreferencesHelper.putString(getContext().getResources().getString(R.string.csrf_cookie), uniqueId);

        return binding.secondInput.getText().toString();
    }

    @Override
    public Map<String, String> getTrainingData() {
        // As in getDescription, a fresh random UUID is stored under the csrf_cookie key before the
        // map is built.
        String uniqueId = UUID.randomUUID().toString();
        PreferencesHelper.putString(getContext().getResources().getString(R.string.csrf_cookie), uniqueId);

        // The keys are fixed strings, and every value is the raw text of its field.
        Map<String, String> data = new HashMap<>();
        data.put("type", "training");
        data.put("course", binding.secondDropdown.getText().toString());
        data.put("organization", binding.thirdDropdown.getText().toString());
        data.put("location", binding.firstDropdown.getText().toString());
        data.put("start_date", binding.thirdInput.getText().toString());
        data.put("description", binding.secondInput.getText().toString());

        // location_type is 1 in online mode and 0 otherwise; location then carries either the
        // online string or the typed city.
        if (binding.firstCheckBox.isChecked()) {
            data.put("location_type", "1");
        } else {
            data.put("location_type", "0");
        }

        // When ongoing, only the flag is sent and end_date is left out; otherwise end_date carries
        // the end input text.
        if (binding.secondCheckBox.isChecked()) {
            data.put("other_experiences_is_on_going", "1");
        } else {
            data.put("other_experiences_is_on_going", "0");
            data.put("end_date", binding.firstInput.getText().toString());
        }

        // The presenter's data is merged last, so any key it also returns replaces the value read
        // from the fields above.
        data.putAll(presenter.getFormData());

        return data;
    }

    @Override
    public String getSuccessMessage(boolean isEditFlow) {
        return isEditFlow ? "Successfully Updated" : "Successfully Added";
    }

    @Override
    public void closeAndGoBack() {
        // The keyboard is hidden before the inherited onRescheduleSuccess runs.
        viewHelper.hideKeyboard(requireActivity());
        onRescheduleSuccess();
    }

    @Override
    public void onSubmitSuccess(String message) {
        MainActivity.getActivity().updateBackNavigation(true);
        setTitle(message);
    }

    private void setupListeners() {
        // Each watcher gets the same layout, field and message view triples that validateForm
        // passes to its error calls, so the two stay in step.
        validator.addDropdownResetWatcher(getContext(), binding.sixthInputLayout,
                binding.secondDropdown, binding.footerText);
        validator.addDropdownResetWatcher(getContext(), binding.fourthInputLayout,
                binding.thirdDropdown, binding.noteText);
        validator.addDropdownResetWatcher(getContext(), binding.thirdInputLayout,
                binding.firstDropdown, binding.summaryText);

        validator.addInputResetWatcher(getContext(), binding.firstInputLayout,
                binding.secondInput, binding.subtitleText);
        validator.addInputResetWatcher(getContext(), binding.fifthInputLayout,
                binding.thirdInput, binding.actionText);
        validator.addInputResetWatcher(getContext(), binding.secondInputLayout,
                binding.firstInput, binding.hintText);

        // The IME next action on course is wired only when organization is empty at setup, and the
        // one on organization only when location is empty; both checks run before loadArguments.
        if (TextUtils.isEmpty(binding.thirdDropdown.getText().toString())) {
            binding.secondDropdown.setImeOptions(EditorInfo.IME_ACTION_NEXT);
            binding.secondDropdown.setOnEditorActionListener(this::onCourseEditorAction);
        }

        if (TextUtils.isEmpty(binding.firstDropdown.getText().toString())) {
            binding.thirdDropdown.setImeOptions(EditorInfo.IME_ACTION_NEXT);
            binding.thirdDropdown.setOnEditorActionListener(this::onOrganizationEditorAction);
        }

        binding.firstDropdown.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires for user typing and for every setText on this field, including the online
                // string and cleared text.
                presenter.onLocationQueryChanged(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Only the tapped position reaches the presenter.
        binding.firstDropdown.setOnItemClickListener((parent, view, position, id) ->
                onSuggestionClick(parent, view, position, id));
        binding.submitButton.setOnClickListener(this::onLocationButtonClick);
        binding.firstDropdown.setOnClickListener(this::onLocationClickWhileOnline);
    }

    private void onSuggestionClick(AdapterView<?> parent, View view, int position, long id) {
        presenter.onSuggestionSelected(position);
    }

    private void onLocationButtonClick(View v) {
        presenter.onLocationButtonClick();
    }

    public final void setupOnlineCheckbox() {
        // dividerView is visible only after setLocation enters online mode; its click reminds the
        // user that online must be unchecked to add a location.
        binding.dividerView.setOnClickListener(this::onOnlineHintClick);
        binding.firstCheckBox.setOnCheckedChangeListener((buttonView, isChecked) ->
                onOnlineToggled(buttonView, isChecked));
    }

    public final void onOnlineHintClick(View v) {
        if (binding.firstCheckBox.isChecked()) {
            ToastUtils.showToast(getContext(),
                    getContext().getResources().getString(R.string.uncheck_online_to_add_location),
                    Toast.LENGTH_LONG);
        }
    }

    public final void onOnlineToggled(CompoundButton buttonView, boolean isChecked) {
        // Each toggle, by the user or by setChecked in setLocation, first updates and saves
        // presenter state and then rewrites the location field, whose TextWatcher forwards the new
        // text to onLocationQueryChanged.
        presenter.setOnlineMode(isChecked);
        presenter.save();

        if (!isChecked) {
            // Unchecking clears the online text, so a city must be typed and picked again.
            binding.firstDropdown.setText("");
            binding.firstDropdown.setEnabled(true);
        } else {
            binding.firstDropdown.setText(getContext().getResources().getString(R.string.online));
            binding.firstDropdown.setEnabled(false);
        }
    }

    public final void setupOngoingCheckbox() {
        // The box's current state is applied once before the listener is added, because setChecked
        // later fires the listener only on a change.
        if (binding.secondCheckBox.isChecked()) {
            // The present string fills the end input, so the required check in validateForm passes
            // and a tap on the end input shows a toast instead of a picker.
            binding.firstInput.setText(getContext().getResources().getString(R.string.present));
            binding.secondCheckBox.setChecked(true);
            binding.firstInput.setClickable(false);
            if (binding.hintText.getVisibility() == View.VISIBLE) {
                binding.hintText.setVisibility(View.GONE);
            }
        } else {
            binding.secondCheckBox.setChecked(false);
            binding.firstInput.setClickable(true);
        }

        binding.secondCheckBox.setOnCheckedChangeListener((buttonView, isChecked) ->
                onOngoingToggled(buttonView, isChecked));
    }

    /**
     * Unchecking empties the end input and restores its end_date hint, so a new end date has to be
     * picked.
     */
    public final void onOngoingToggled(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            binding.firstInput.setText(getContext().getResources().getString(R.string.present));
            binding.secondCheckBox.setChecked(true);
            binding.firstInput.setClickable(false);
            if (binding.hintText.getVisibility() == View.VISIBLE) {
                binding.hintText.setVisibility(View.GONE);
            }
        } else {
            binding.firstInput.setText("");
            binding.firstInput.setHint(getContext().getResources().getString(R.string.end_date));
            binding.secondCheckBox.setChecked(false);
            binding.firstInput.setClickable(true);
        }
    }

    public final void setupDateClicks() {
        binding.thirdInput.setOnClickListener(this::onStartDateClick);
        binding.firstInput.setOnClickListener(this::onEndDateClick);
    }

    public final void onStartDateClick(View v) {
        // The start-date message view is hidden as soon as a picker is requested.
        if (binding.actionText.getVisibility() == View.VISIBLE) {
            binding.actionText.setVisibility(View.GONE);
        }

        Calendar calendar = Calendar.getInstance();
        // A throwaway listener supplies the same yyyy-MM-dd format that the pickers write, so
        // existing field text can be parsed back.
        SimpleDateFormat dateFormat = new OtherExperienceTrainingFragment.DateSelectionListener().createApiDateFormat();

        // Builds a fresh dialog set to the current start text, or to today when the text is empty
        // or still the start_date placeholder.
        showStartDatePicker(calendar);
        long maxDate = calendar.getTimeInMillis();

        // The start date may be no later than the end date or today. With an earlier end date,
        // maxDate becomes that end date at local midnight; text such as the present string fails
        // to parse and leaves maxDate at now.
        if (!binding.firstInput.getText().toString().isEmpty()) {
            try {
                long endDate = dateFormat.parse(binding.firstInput.getText().toString()).getTime();
                maxDate = Math.min(endDate, calendar.getTimeInMillis());
            } catch (NullPointerException | ParseException e) {
                LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
            } catch (NumberFormatException e) {
                LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                binding.firstInput.setText("");
            }
        }

        // A checked ongoing box overrides any parsed end date and caps the start date at now.
        if (binding.secondCheckBox.isChecked()) {
            maxDate = calendar.getTimeInMillis();
        }

        LogHelper.logVerbose(AppConstants.logsKey, "Date: " + binding.firstInput.getText().toString());

        // The shared flag stops a second dialog while any picker is open, and the dismiss
        // listeners clear it. Any exception here is logged and the tap opens nothing.
        try {
            startDatePicker.getDatePicker().setMaxDate(maxDate);
            if (!isDatePickerShowing) {
                isDatePickerShowing = true;
                startDatePicker.show();
            }
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    private void showStartDatePicker(Calendar calendar) {
        try {
            String dateText = binding.thirdInput.getText().toString();
            int day, month, year;

            if (TextUtils.isEmpty(dateText) || dateText.equals(getContext().getResources().getString(R.string.start_date))) {
                day = calendar.get(Calendar.DATE);
                month = calendar.get(Calendar.MONTH);
                year = calendar.get(Calendar.YEAR);
            } else {
                // The text is read as yyyy-MM-dd, giving parts year, month and day. The month is
                // lowered by one because DatePickerDialog months are zero-based, so 03 becomes 2.
                String[] parts = dateText.split("-");
                day = 1;
                month = year = 0;

                if (parts.length == 3) {
                    day = Integer.parseInt(parts[2]);
                    month = Integer.parseInt(parts[1]) - 1;
                    year = Integer.parseInt(parts[0]);
                }
            }

            startDatePicker = new DatePickerDialog(requireActivity(), new OtherExperienceTrainingFragment.DateSelectionListener("startDate"),
                    year, month, day);
            startDatePicker.setOnDismissListener(this::onStartDateDismissed);
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
            binding.thirdInput.setText("");
        }
    }

    // Keeps a second date picker from opening while one is already shown.
    public boolean isDatePickerShowing = false;

    /**
     * Dismissal, after either a pick or a cancel, frees the flag so the next tap can open a
     * picker.
     */
    public final void onStartDateDismissed(DialogInterface dialog) {
        isDatePickerShowing = false;
        LogHelper.logVerbose(AppConstants.dialogBoxLogKey, "Dismiss");
    }

    public final void onEndDateClick(View v) {
        if (binding.hintText.getVisibility() == View.VISIBLE) {
            binding.hintText.setVisibility(View.GONE);
        }

        // While ongoing is checked, the end input holds the present string and no picker opens.
        if (binding.secondCheckBox.isChecked()) {
            ToastUtils.showToast(getContext(), "Please uncheck 'currently going on' checkbox first", Toast.LENGTH_SHORT);
            return;
        }

        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat dateFormat = new OtherExperienceTrainingFragment.DateSelectionListener().createApiDateFormat();

        showEndDatePicker(calendar);
        long maxDate = calendar.getTimeInMillis();

        // The end picker's earliest date is the parsed start date at local midnight; a start text
        // that fails to parse leaves no lower bound.
        if (!binding.thirdInput.getText().toString().isEmpty()) {
            try {
                long startDate = dateFormat.parse(binding.thirdInput.getText().toString()).getTime();
                endDatePicker.getDatePicker().setMinDate(startDate);
            } catch (NullPointerException | ParseException e) {
                LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
            } catch (NumberFormatException e) {
                LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                binding.thirdInput.setText("");
            }
        }

        try {
            // The latest allowed end date is now.
            endDatePicker.getDatePicker().setMaxDate(maxDate);
            if (!isDatePickerShowing) {
                isDatePickerShowing = true;
                endDatePicker.show();
            }
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    public final void showEndDatePicker(Calendar calendar) {
        try {
            String dateText = binding.firstInput.getText().toString();
            int day, month, year;

            // A new dialog is built only when the text is empty, equals the end_date placeholder,
            // or splits into three dash-separated parts; any other text leaves endDatePicker as it
            // was.
            if (TextUtils.isEmpty(dateText) || dateText.equals(getContext().getResources().getString(R.string.end_date))) {
                day = calendar.get(Calendar.DATE);
                month = calendar.get(Calendar.MONTH);
                year = calendar.get(Calendar.YEAR);
                endDatePicker = new DatePickerDialog(requireActivity(), new OtherExperienceTrainingFragment.DateSelectionListener("endDate"),
                        year, month, day);
            } else {
                String[] parts = dateText.split("-");
                day = month = year = 0;

                if (parts.length == 3) {
                    day = Integer.parseInt(parts[2]);
                    month = Integer.parseInt(parts[1]) - 1;
                    year = Integer.parseInt(parts[0]);
                    endDatePicker = new DatePickerDialog(requireActivity(), new OtherExperienceTrainingFragment.DateSelectionListener("endDate"),
                            year, month, day);
                }
            }

            endDatePicker.setOnDismissListener(this::onEndDateDismissed);
        } catch (Exception e) {
            // Any exception here clears the end input.
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
            binding.firstInput.setText("");
        }
    }

    public final void onEndDateDismissed(DialogInterface dialog) {
        isDatePickerShowing = false;
        LogHelper.logVerbose("date", binding.firstInput.getText().toString());
        LogHelper.logVerbose(AppConstants.dialogBoxLogKey, "Dismiss");
    }

    @Override
    public void setEndDateState(boolean isPresent, String endDate) {
        // Present mode writes the present string and checks ongoing, which runs onOngoingToggled
        // if the box changes. Otherwise a non-empty end date is cut to its first ten characters,
        // yyyy-MM-dd, and must be at least that long.
        if (isPresent) {
            binding.firstInput.setText(getContext().getResources().getString(R.string.present));
            binding.secondCheckBox.setChecked(true);
            binding.firstInput.setClickable(false);
        } else {
            if (!TextUtils.isEmpty(endDate)) {
                binding.firstInput.setText(endDate.substring(0, 10));
            }
            binding.secondCheckBox.setChecked(false);
            binding.firstInput.setClickable(true);
        }
    }

    public final boolean onCourseEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // On the keyboard's next action, focus moves from course to organization and the keyboard
        // reopens there; returning true consumes every editor action, including actions other than
        // next.
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            viewHelper.hideKeyboard(requireActivity());
            binding.secondDropdown.clearFocus();
            binding.thirdDropdown.requestFocus();
            viewHelper.showKeyboard(requireActivity());
        }
        return true;
    }

    public final boolean onOrganizationEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Same hand-off, here from organization to the location field.
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            viewHelper.hideKeyboard(requireActivity());
            binding.thirdDropdown.clearFocus();
            binding.firstDropdown.requestFocus();
            viewHelper.showKeyboard(requireActivity());
        }
        return true;
    }

    public final void onLocationClickWhileOnline(View v) {
        if (binding.firstCheckBox.isChecked()) {
            ToastUtils.showToast(getContext(), "Please uncheck 'online' checkbox first", Toast.LENGTH_SHORT);
        }
    }

    /**
     * An inner class, so onDateSet can reach this fragment's binding. key picks which date input
     * receives the chosen date; the no-argument constructor's key matches neither case, so that
     * instance writes nothing.
     */
    public class DateSelectionListener implements DatePickerDialog.OnDateSetListener {
        public String key;
        /**
         * Created together with the listener, so its time-of-day fields keep the construction
         * time; only the date part is ever formatted.
         */
        public Calendar calendar = Calendar.getInstance();

        public DateSelectionListener() {
            key = "";
        }

        public DateSelectionListener(String key) {
            this.key = key;
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            // The picker's month is zero-based like Calendar.MONTH, so it is stored without
            // adjustment.
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            SimpleDateFormat apiFormat = createApiDateFormat();
            createMonthYearFormat();
            // Formatted as yyyy-MM-dd, the form that showStartDatePicker, showEndDatePicker and
            // both click handlers parse back.
            String formattedDate = apiFormat.format(calendar.getTime());

            if (key.equalsIgnoreCase("startDate")) {
                getBinding(OtherExperienceTrainingFragment.this).thirdInput.setText(formattedDate);
            } else if (key.equalsIgnoreCase("endDate")) {
                getBinding(OtherExperienceTrainingFragment.this).firstInput.setText(formattedDate);
            }
        }

        public SimpleDateFormat createApiDateFormat() {
            // Locale.US keeps the digits and separators the same whatever the device locale is.
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        }

        public void createMonthYearFormat() {
            new SimpleDateFormat("MMM, yyyy", Locale.US);
        }
    }

    /**
     * Lets the inner listener reach the fragment's binding field.
     */
    public static AbstractProfileFormBinding getBinding(OtherExperienceTrainingFragment fragment) {
        return fragment.binding;
    }
}
