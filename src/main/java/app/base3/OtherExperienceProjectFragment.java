/*
 * Shows and checks a form for one project entry: title, optional link, description, a start month
 * and either an end month or an ongoing flag. onCreateView inflates the binding and attaches the
 * presenter. onViewCreated then wires watchers, pickers and the checkbox before the presenter
 * fills the fields from the arguments, and onDestroyView detaches the presenter again. Months are
 * picked in dialogs and kept only as field text like 2024-03, which the validators and getFormData
 * read back. The presenter drives saving through validate and getFormData, and the isValid field
 * is written by validate and by both date validators.
 */
package app.base3;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.textfield.TextInputEditText;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;
import com.whiteelephant.monthpicker.MonthPickerDialog;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import app.common.FormValidator;
import app.common.PreferencesHelper;
import app.databinding.FragmentOtherExperienceProjectsBinding;
import app.util2.ToastUtils;
import app.util3.UiHelper;

public class OtherExperienceProjectFragment extends BaseHiltFragment implements OtherExperienceProjectView {
    public FragmentOtherExperienceProjectsBinding binding;
    /**
     * Latest check result; validateStartDate and validateEndDate each reset it to true before
     * running their own checks, then clear it on their own failures.
     */
    public boolean isValid;

    /**
     * Restores the end field from loaded data: ongoing shows the present text and locks the field,
     * otherwise the stored end date is shown. The checkbox listener is attached by the time this
     * runs, so flipping the checkbox here also runs onOngoingChanged.
     */
    private void setPresentState(boolean isChecked,String endDate) {
        if(isChecked) {
            binding.endMonthEditText.setText(getContext().getResources().getString(R.string.present));
            binding.ongoingCheckBox.setChecked(true);
            binding.endMonthEditText.setClickable(false);
        }
        else
        {
            binding.endMonthEditText.setText(endDate);
            binding.ongoingCheckBox.setChecked(false);
            binding.endMonthEditText.setClickable(true);
        }
    }


    private void setClickListeners() {
        binding.startMonthEditText.setOnClickListener(v -> onStartMonthClick(v));

        binding.endMonthEditText.setOnClickListener(v -> onEndMonthClick(v));

    }

    /**
     * Aligns the end field with the checkbox's initial state. The change listener is attached
     * last, so the setChecked calls here cannot run onOngoingChanged or its date revalidation.
     */
    private void setupOngoingCheckbox() {
        if(binding.ongoingCheckBox.isChecked()) {
            binding.endMonthEditText.setText(getContext().getResources().getString(R.string.present));
            binding.ongoingCheckBox.setChecked(true);
            binding.endMonthEditText.setClickable(false);
            binding.endMonthErrorText.setVisibility(View.GONE);
        }
        else
        {
            binding.endMonthEditText.setHint(getContext().getResources().getString(R.string.end_month));
            binding.ongoingCheckBox.setChecked(false);
            binding.endMonthEditText.setClickable(true);
            // Unchecked leaves the end field empty so the end-month hint shows instead of a date.
            binding.endMonthEditText.setText("");
        }
        binding.ongoingCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> onOngoingChanged(buttonView, isChecked));
    }
    /**
     * Runs from onViewCreated before the presenter populates the form, so watchers, counter and
     * listeners are in place when data arrives.
     */
    private void initView() {
        viewHelper.bindScrollListener(binding.scrollView);
        MainActivity.getActivity().updateBackNavigation(true);
        // The description's counter text is tied to a 1000-character limit.
        UiHelper.bindCharCounter(binding.descriptionEditText, binding.descriptionCounterText, 1000);
        // The month fields are not focusable, so a tap goes to the click listener and opens a
        // picker rather than a keyboard.
        binding.startMonthEditText.setFocusable(false);
        binding.endMonthEditText.setFocusable(false);
        setupErrorViews();
        setupOngoingCheckbox();
        setClickListeners();
    }

    private void setupErrorViews() {
        // Registers the validator's reset watcher on each of the five inputs, each passed with its
        // layout, edit text and error view.
        validationHelper.addInputResetWatcher(getContext(), binding.titleInputLayout, binding.titleEditText, binding.titleErrorText);
        validationHelper.addInputResetWatcher(getContext(), binding.descriptionInputLayout, binding.descriptionEditText, binding.descriptionErrorText);
        validationHelper.addInputResetWatcher(getContext(),binding.projectLinkInputLayout,binding.projectLinkEditText,binding.projectLinkErrorText);
        validationHelper.addInputResetWatcher(getContext(),binding.startMonthInputLayout,binding.startMonthEditText,binding.startMonthErrorText);
        validationHelper.addInputResetWatcher(getContext(),binding.endMonthInputLayout,binding.endMonthEditText,binding.endMonthErrorText);
        // Saving goes through the presenter, which calls back into validate and getFormData.
        binding.saveButton.setOnClickListener(v -> onSaveClicked(v));
    }

    @Override
    public void showMessage(String message) {
        // TextUtils.isEmpty also covers null, so empty or null messages never produce a blank
        // toast.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showToast(getContext(), message, Toast.LENGTH_LONG);
        }
    }

    @Override
    public void showEmptyState() {
        // The presenter calls this as a save request starts; here it maps to the base class's
        // showError.
        showError();
    }

    @Override
    public void showRetry() {
        // Called when the save request returns, on success or error; here it maps to hideError.
        hideError();
    }

    @Override
    public void setLoadingState(boolean loading) {
        // The presenter sets loading to true when the fragment has no arguments, which keeps the
        // content hidden.
        if (loading) {
            binding.loadingView.setVisibility(View.VISIBLE);
            binding.contentView.setVisibility(View.GONE);
        } else {
            binding.loadingView.setVisibility(View.GONE);
            binding.contentView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean validate() {

        isValid = true;

        // Holds the first failing field only, since each later check sets it just when it is still
        // null.
        TextInputEditText focusOnField = null;

        String title = String.valueOf(binding.titleEditText.getText());
        if (TextUtils.isEmpty(title)) {
            isValid = false;
            focusOnField = binding.titleEditText;
            validationHelper.showInputError(getContext(), binding.titleInputLayout, binding.titleEditText, binding.titleErrorText, "This field is required!");
        }
        // Runs even for an empty title, so both errors can be applied; focus stays on the title
        // either way.
        if (!validationHelper.acceptsAnyText(title)) {
            isValid = false;
            if (focusOnField == null) {
                focusOnField = binding.titleEditText;
            }
            validationHelper.showInputError(getContext(), binding.titleInputLayout, binding.titleEditText , binding.titleErrorText, "Enter only valid characters");
        }

        String project_link = String.valueOf(binding.projectLinkEditText.getText());
        if(!TextUtils.isEmpty(project_link))
        {
            if(!Patterns.WEB_URL.matcher(project_link).matches() || (!project_link.startsWith("http://")&&!project_link.startsWith("https://")))
            {
                isValid = false;
                if(focusOnField==null)
                {
                    focusOnField = binding.projectLinkEditText;
                }
                validationHelper.showInputError(getContext(),binding.projectLinkInputLayout,binding.projectLinkEditText,binding.projectLinkErrorText,"Enter valid URL starting with https:// or http://");
            }
        }
        String startMonth = String.valueOf(binding.startMonthEditText.getText());


        if(TextUtils.isEmpty(startMonth))
        {
            if(focusOnField==null)
            {
                focusOnField = binding.startMonthEditText;
            }
            isValid = false;
            validationHelper.showInputError(getContext(),binding.startMonthInputLayout,binding.startMonthEditText,binding.startMonthErrorText,"This field is required!");
        }
        // The range checks run only when every earlier check passed, so a missing field is not
        // also reported as out of order.
        if(isValid) {
           validateStartDate();
        }

        String endMonth = String.valueOf(binding.endMonthEditText.getText());

        // An ongoing project's end field holds the present text, so it is never empty at this
        // point.
        if(TextUtils.isEmpty(endMonth))
        {
            if(focusOnField==null)
            {
                focusOnField = binding.endMonthEditText;
            }
            isValid = false;
            validationHelper.showInputError(getContext(),binding.endMonthInputLayout,binding.endMonthEditText,binding.endMonthErrorText,"This field is required!");
        }
        if(isValid) {

           validateEndDate();
        }


        // Scrolls to the first failing field in form order.
        if (!isValid && focusOnField != null) {
            viewHelper.scrollToView(binding.scrollView, focusOnField);
        }

        return isValid;
    }


    @Override
    public void showTitle(String title) {
        this.setTitle(title);
    }

    public void attachView() {
        presenter.attachView(this);
    }



    @Override
    public String getSuccessMessage(boolean isUpdateMode) {
        if (isUpdateMode) {
            return "Successfully Updated";
        } else {
            return "Successfully Added";
        }
    }
    public final void onStartMonthClick(View v) {
        showStartMonthPicker();
    }


    @Override
    public void onSaveComplete() {
        // Hides the keyboard before handing over to the base class's onRescheduleSuccess.
        viewHelper.hideKeyboard(getHostActivity());
        onRescheduleSuccess();
    }

    /**
     * While ongoing, the end month is fixed to the present text, so the picker stays closed and a
     * short toast explains why.
     */
    public final void onEndMonthClick(View v) {
        if (binding.ongoingCheckBox.isChecked()) {
            ToastUtils.showToast(getContext(), "Please uncheck 'currently going on' checkbox first", Toast.LENGTH_SHORT);
            return;
        }
        else
        {
            showEndMonthPicker();
        }
    }

    /**
     * Applies the same field changes as setupOngoingCheckbox, and checking also hides the end
     * error. Unchecking clears the end text, so a new month must be picked. Both dates are then
     * revalidated because the ongoing state changes which checks apply.
     */
    public final void onOngoingChanged(CompoundButton buttonView, boolean isChecked) {
        if(isChecked)
        {
            binding.endMonthEditText.setText(getContext().getResources().getString(R.string.present));
            binding.ongoingCheckBox.setChecked(true);
            binding.endMonthEditText.setClickable(false);
            binding.endMonthErrorText.setVisibility(View.GONE);
        }
        else
        {
            binding.endMonthEditText.setHint(getContext().getResources().getString(R.string.end_month));
            binding.ongoingCheckBox.setChecked(false);
            binding.endMonthEditText.setClickable(true);
            binding.endMonthEditText.setText("");
        }
        validateStartDate();
        validateEndDate();
    }

    public final void onSaveClicked(View v) {
        presenter.saveProject();
    }

    /**
     * Called by the presenter once arguments are read; the end field and checkbox go through
     * setPresentState.
     */
    @Override
    public void populateFields(String title, String project_link, String description, String startDate, String endDate,boolean isOngoing) {
        binding.titleEditText.setText(title);
        binding.projectLinkEditText.setText(project_link);
        binding.descriptionEditText.setText(description);
        binding.startMonthEditText.setText(startDate);
        setPresentState(isOngoing,endDate);

    }



    /**
     * Picker months are zero-based, so the value is shifted and zero-padded: month 2, year 2024
     * becomes 2024-03. Both validators run afterwards because either error can depend on the new
     * end month.
     */
    public final void onEndMonthSet(int month, int year) {
        ++month;
        String monthDisplay = "";
        if (month < 10) {
            monthDisplay = "0" + (month);
        } else {
            monthDisplay = (month )+ "";
        }


        String displayDate = year + "-" + monthDisplay;
        binding.endMonthEditText.setText(displayDate);
        validateEndDate();
        validateStartDate();

    }


    /**
     * Mirrors onEndMonthSet for the start field, e.g. month 10, year 2023 becomes 2023-11.
     */
    public final void onStartMonthSet(int month, int year){
            ++month;

            String monthDisplay = "";
            if (month < 10) {
                monthDisplay = "0" + (month);
            } else {
                monthDisplay = (month) + "";
            }

            String displayDate = year + "-" + monthDisplay;
            binding.startMonthEditText.setText(displayDate);
            validateStartDate();
            validateEndDate();

    }

    /**
     * Opens a month dialog limited to the years 2000 through the current year, preselecting
     * today's month unless a stored date exists. A non-empty field wins; an empty field falls back
     * to the presenter's loaded end date. Either source is used only when it splits into exactly
     * two parts, and its one-based month becomes the picker's zero-based index, e.g. 2023-04
     * activates month 3.
     */
    public final void showEndMonthPicker() {
        Calendar currentDate = Calendar.getInstance();

        MonthPickerDialog.Builder builder = new MonthPickerDialog.Builder(getContext(),
                (selectedMonth, selectedYear) -> {
                    onEndMonthSet(selectedMonth, selectedYear);
                },
                currentDate.get(Calendar.YEAR),
                currentDate.get(Calendar.MONTH)
        );

        builder.setMinYear(2000)
                .setMaxYear(currentDate.get(Calendar.YEAR))
                .setActivatedYear(currentDate.get(Calendar.YEAR))
                .setActivatedMonth(currentDate.get(Calendar.MONTH))
                .setTitle(getContext().getResources().getString(R.string.select_end_month));


        String endMonth = String.valueOf(binding.endMonthEditText.getText());
        if (!TextUtils.isEmpty(presenter.getEndDate()) && TextUtils.isEmpty(endMonth)) {
            String[] dateParts = presenter.getEndDate().split("-");
            if (dateParts.length == 2) {
                int year = Integer.parseInt(dateParts[0]);
                int month = Integer.parseInt(dateParts[1]);
                builder.setActivatedYear(year);
                builder.setActivatedMonth(month - 1);
            }
        } else if (!TextUtils.isEmpty(endMonth)) {
            String[] dateParts = endMonth.split("-");
            if (dateParts.length == 2) {
                int year = Integer.parseInt(dateParts[0]);
                int month = Integer.parseInt(dateParts[1]);
                builder.setActivatedYear(year);

                builder.setActivatedMonth(month - 1);
            }
        }

        MonthPickerDialog monthPickerDialog = builder.build();
        monthPickerDialog.show();
    }

    /**
     * Uses the same preselection rules as showEndMonthPicker, reading the start field and the
     * presenter's start date.
     */
    public final void showStartMonthPicker() {
        Calendar currentDate = Calendar.getInstance();

        MonthPickerDialog.Builder builder = new MonthPickerDialog.Builder(getContext(),
                (selectedMonth, selectedYear) -> {
                    onStartMonthSet(selectedMonth, selectedYear);
                },
                currentDate.get(Calendar.YEAR),
                currentDate.get(Calendar.MONTH)
        );

        builder.setMinYear(2000)
                .setMaxYear(currentDate.get(Calendar.YEAR))
                .setActivatedYear(currentDate.get(Calendar.YEAR))
                .setActivatedMonth(currentDate.get(Calendar.MONTH))
                .setTitle(getContext().getResources().getString(R.string.select_start_month));



        String startMonth = String.valueOf(binding.startMonthEditText.getText());
        if (!TextUtils.isEmpty(presenter.getStartDate()) && TextUtils.isEmpty(startMonth)) {
            String[] dateParts = presenter.getStartDate().split("-");
            if (dateParts.length == 2) {
                int year = Integer.parseInt(dateParts[0]);
                int month = Integer.parseInt(dateParts[1]);
                builder.setActivatedYear(year);
                builder.setActivatedMonth(month - 1);
            }
        } else if (!TextUtils.isEmpty(startMonth)) {
            String[] dateParts = startMonth.split("-");
            if (dateParts.length == 2) {
                int year = Integer.parseInt(dateParts[0]);
                int month = Integer.parseInt(dateParts[1]);
                builder.setActivatedYear(year);

                builder.setActivatedMonth(month - 1);
            }
        }

        MonthPickerDialog monthPickerDialog = builder.build();
        monthPickerDialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The presenter is attached before the root is returned, so it already has a view when
        // onViewCreated calls handleArguments.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_other_experience_projects, container, false);
        attachView();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
        // After detaching, the presenter's view is null, and its null checks make late network
        // callbacks skip all UI updates.
        presenter.detachView();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are wired first so that the fields the presenter fills already have their watchers
        // and listeners.
        initView();
        presenter.handleArguments(getArguments());
    }

    /**
     * Checks the end month and shows or hides its error, skipping every check while ongoing. With
     * no start month, only a future end is rejected. With both months, a future end is reported
     * first, otherwise an end before the start. Example with today in June 2024: end 2024-07 is in
     * the future, while start 2024-05 with end 2024-03 is out of order.
     */
    public final void validateEndDate() {
        Calendar calendar = Calendar.getInstance();
        isValid = true;

        if (binding.ongoingCheckBox.isChecked()) {

            return;
        }

        String startMonth = String.valueOf(binding.startMonthEditText.getText());

    String endMonth = String.valueOf(binding.endMonthEditText.getText());
        if (!TextUtils.isEmpty(endMonth) && TextUtils.isEmpty(startMonth)) {
            String[] currentMonth = endMonth.split("-");
            if (currentMonth.length == 2) {
                int currentMonthYear = Integer.parseInt(currentMonth[0]);
                int endMonthMonth = Integer.parseInt(currentMonth[1]);
                // Calendar.MONTH is zero-based, hence the +1; only the current year is compared
                // because the pickers cap the year at the current one.
                if (endMonthMonth > calendar.get(Calendar.MONTH) + 1 && currentMonthYear == calendar.get(Calendar.YEAR)) {
                    {
                        isValid = false;
                        validationHelper.showInputError(getContext(), binding.endMonthInputLayout, binding.endMonthEditText, binding.endMonthErrorText, getContext().getResources().getString(R.string.end_month_current_month_validation));
                    }

                }
            }
        }


        if (!TextUtils.isEmpty(endMonth) && !TextUtils.isEmpty(startMonth)) {
            String[] startMonthDate = startMonth.split("-");
            String[] endMonthDate = endMonth.split("-");

            if (startMonthDate.length == 2 && endMonthDate.length == 2) {
                int startMonthYear = Integer.parseInt(startMonthDate[0]);
                int startMonthMonth = Integer.parseInt(startMonthDate[1]);
                int endMonthYear = Integer.parseInt(endMonthDate[0]);
                int endMonthMonth = Integer.parseInt(endMonthDate[1]);
                if (endMonthMonth > calendar.get(Calendar.MONTH) + 1 && endMonthYear == calendar.get(Calendar.YEAR)) {

                    isValid = false;
                    validationHelper.showInputError(getContext(), binding.endMonthInputLayout, binding.endMonthEditText, binding.endMonthErrorText, getContext().getResources().getString(R.string.end_month_current_month_validation));
                }
                else if ((startMonthMonth > endMonthMonth && startMonthYear == endMonthYear)|| endMonthYear<startMonthYear)
                {
                    // Reached when the end precedes the start: same year with a larger start
                    // month, or an earlier end year. An equal year and month is accepted.
                    isValid = false;
                    validationHelper.showInputError(getContext(), binding.endMonthInputLayout, binding.endMonthEditText, binding.endMonthErrorText, getContext().getResources().getString(R.string.invalid_end_date_validation));

                }

            }

        }

        // The error is hidden only on success; a failed check leaves the error set by
        // showInputError.
        if (isValid) {
            binding.endMonthErrorText.setVisibility(View.GONE);
        }

    }
    /**
     * Checks the start month and shows or hides its error. With no end month, only a future start
     * is rejected. With both, a future start is reported and, unless ongoing, so is a start later
     * than the end; e.g. start 2024-05 with end 2024-03 is out of order.
     */
    public final void validateStartDate() {
        Calendar calendar = Calendar.getInstance();
        isValid = true;

        String startMonth = String.valueOf(binding.startMonthEditText.getText());
        String endMonth = String.valueOf(binding.endMonthEditText.getText());

        if (!TextUtils.isEmpty(startMonth) && TextUtils.isEmpty(endMonth)) {
            String[] currentMonth = startMonth.split("-");
            if (currentMonth.length == 2) {
                int currentMonthYear = Integer.parseInt(currentMonth[0]);
                int currentMonthMonth = Integer.parseInt(currentMonth[1]);
                if (currentMonthMonth > calendar.get(Calendar.MONTH) + 1 && currentMonthYear == calendar.get(Calendar.YEAR)) {
                    {
                        isValid = false;
                        validationHelper.showInputError(getContext(), binding.startMonthInputLayout, binding.startMonthEditText, binding.startMonthErrorText, getContext().getResources().getString(R.string.start_month_current_month_validation));
                    }

                }

            }
        }
            if (!TextUtils.isEmpty(endMonth) && !TextUtils.isEmpty(startMonth)) {
                String[] startMonthDate = startMonth.split("-");
                String[] endMonthDate = endMonth.split("-");

                // An ongoing project shows "Present" as its end month, which has no month parts
                if (startMonthDate.length == 2 && (endMonthDate.length==2||binding.ongoingCheckBox.isChecked())) {
                    int startMonthYear = Integer.parseInt(startMonthDate[0]);
                    int startMonthMonth = Integer.parseInt(startMonthDate[1]);

                    if (startMonthMonth > calendar.get(Calendar.MONTH) + 1 && startMonthYear == calendar.get(Calendar.YEAR)) {
                        isValid = false;
                        validationHelper.showInputError(getContext(), binding.startMonthInputLayout, binding.startMonthEditText, binding.startMonthErrorText, getContext().getResources().getString(R.string.start_month_current_month_validation));
                    }
                    // The end parts are parsed only when not ongoing, the case where the guard
                    // above ensured two parts.
                    if(!binding.ongoingCheckBox.isChecked())
                    {
                        int endMonthYear = Integer.parseInt(endMonthDate[0]);
                        int endMonthMonth = Integer.parseInt(endMonthDate[1]);
                        if ((startMonthMonth > endMonthMonth && startMonthYear == endMonthYear)|| endMonthYear<startMonthYear)
                        {
                            isValid = false;
                            validationHelper.showInputError(getContext(), binding.startMonthInputLayout, binding.startMonthEditText, binding.startMonthErrorText, getContext().getResources().getString(R.string.invalid_start_date_validation));

                        }

                    }


                }


            }


            // As with the end field, a failed check keeps the start error visible.
            if (isValid) {
                binding.startMonthErrorText.setVisibility(View.GONE);
            }

        }


    /**
     * Builds the request fields that the presenter's save sends. Every call also stores a fresh
     * random UUID in preferences under the key named by the csrf_cookie string resource.
     */
    @Override
    public Map<String, String> getFormData() {
        String randomToken = UUID.randomUUID().toString();
        PreferencesHelper.putString(getContext().getResources().getString(R.string.csrf_cookie), randomToken);


        // A picked month is sent as a full date on the first day of that month
        String startMonth = String.valueOf(binding.startMonthEditText.getText());
        String[] monthParts = startMonth.split("-");
        // Example: 2024-03 becomes 2024-03-01; text that does not split into two parts, such as an
        // empty field, is sent as is.
        if(monthParts.length==2)
        {
            startMonth+="-01";
        }

        String endMonth = String.valueOf(binding.endMonthEditText.getText());
        String[] endMonthParts = endMonth.split("-");
        if(endMonthParts.length==2)
        {
            endMonth+="-01";
        }


        Map<String, String> formDataMap = new HashMap<>();
        formDataMap.put("type","project");
        formDataMap.put("title",String.valueOf(binding.titleEditText.getText()));
        formDataMap.put("start_date",startMonth);
        formDataMap.put("description",String.valueOf(binding.descriptionEditText.getText()));
        formDataMap.put("project_link",String.valueOf(binding.projectLinkEditText.getText()));


        // An ongoing project sends an empty end date with is_on_going 1, whatever the end field
        // shows.
        if (binding.ongoingCheckBox.isChecked()) {
            formDataMap.put("is_on_going", "1");
            formDataMap.put("end_date", "");
        } else {
            formDataMap.put("is_on_going", "0");
            formDataMap.put("end_date", endMonth);
        }

        return formDataMap;
    }
    /**
     * Filled by OtherExperienceProjectInjector. The presenter is first used in onCreateView and
     * the two helpers in initView, so all three must be set before the view is created.
     */
    public OtherExperienceProjectPresenter presenter;
    public UiHelper viewHelper;

    public FormValidator validationHelper;
}
