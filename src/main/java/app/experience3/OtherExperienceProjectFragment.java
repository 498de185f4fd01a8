/*
 * Screen for entering or editing a project-type entry of other experience: a title, an optional
 * link, a description and a start and end month, with an ongoing flag that stands in for the end
 * month. Lifecycle callbacks bind the views and helpers, then restore any saved model from
 * preferences into the fields. Month pickers write year-month text into the read-only date inputs
 * and re-run both date validators after every change. The save button runs validateForm, turns the
 * inputs into a POST parameter map and queues an ApiRequest whose callbacks dismiss the progress
 * dialog, report the outcome and release the canSubmit guard. Every validator writes the shared
 * isValid flag, so the order in which validateForm calls them matters.
 */
package app.experience3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;
import app.base.RequestQueueManager;
import app.model.OtherExperience;
import app.network3.ErrorDialogHelper;
import app.ui.MainContentFragment;
import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util2.ToastUtils;
import app.util3.DialogHelper;
import app.util3.ViewHelper;
import app.common.FormValidator;
import app.common.JsonParser;
import app.common.PreferencesHelper;
import app.common.ServerResponseHandler;
import app.network3.ApiRequest;
import com.whiteelephant.monthpicker.MonthPickerDialog;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

/**
 * Deprecated fragment hosting the project form; it is its own click listener, and onClick answers
 * only the save button.
 */
@Deprecated
public class OtherExperienceProjectFragment extends MainContentFragment implements View.OnClickListener {

    /**
     * Form values restored from the saved model; startDate and endDate also seed the month pickers
     * when their input is empty. projectLink, startDate and endDate stay null until restoreDraft
     * sets them.
     */
    public String title2 = "", projectLink, startDate, endDate, description = "", experienceId = "";
    /**
     * canSubmit blocks a second save while a request is in flight. isValid is shared scratch state
     * that each validator resets to true before checking, so its value means something only right
     * after one of them returns.
     */
    public boolean canSubmit, isUpdateMode, isOngoing = false, isValid = true;
    public Activity activity32;
    public Context context34;
    public DialogHelper loadingHelper;
    /**
     * Set to null in onCreate and filled from getArguments in onActivityCreated; a null result
     * there switches the screen to the error message.
     */
    public Bundle arguments;
    public TextInputEditText titleInput, projectLinkInput, descriptionInput, startDateInput, endDateInput;
    public CheckBox ongoingCheckBox;
    public ScrollView scrollView;
    public TextInputLayout titleLayout, descriptionLayout, projectLinkLayout, startDateLayout, endDateLayout;
    public TextView titleErrorView, startDateErrorView, endDateErrorView, errorMessageView, descriptionErrorView, projectLinkErrorView;
    public JsonParser jsonParser;
    public ServerResponseHandler responseChecker;
    public View footerView;
    public FormValidator validator;
    public ViewHelper viewHelper;
    public LinearLayout experienceContainer;


    /**
     * Checks the end month against today and against the start month, showing an error under the
     * end input and clearing isValid on failure. Months are year-month text split on the dash;
     * values that do not split into two parts are skipped. With ongoing checked it returns at once
     * with isValid true and leaves any shown error as it is.
     */
    private void validateEndDate() {

        Calendar c = Calendar.getInstance();
        String endMonth, startMonth;
        isValid = true;

        // While ongoing is checked the end input holds the present label rather than a month, so
        // there is nothing here to parse.
        if(ongoingCheckBox.isChecked()){
            return;
        }


        startMonth = String.valueOf(startDateInput.getText());
        endMonth = String.valueOf(endDateInput.getText());

        // End month alone: only the not-in-the-future rule applies.
        if(!TextUtils.isEmpty(endMonth) && TextUtils.isEmpty(startMonth)){

            String[] endMonthDateArray = endMonth.split("-");
            if(endMonthDateArray.length == 2){

                int endYear = Integer.parseInt(endMonthDateArray[0]);
                int endMonthInt = Integer.parseInt(endMonthDateArray[1]);

                // Calendar.MONTH is zero-based, hence the +1: when the current month index is 2
                // (March), an end month of 4 in the same year gives 4 > 3 and fails. Later years
                // are not tested here; the pickers cap the year at the current one.
                if(endMonthInt > (c.get(Calendar.MONTH) + 1) &&
                        endYear == c.get(Calendar.YEAR)){
                    isValid = false;
                    validator.showInputError(context34, endDateLayout, endDateInput, endDateErrorView, context34.getResources().getString(R.string.end_month_current_month_validation));
                }

            }

        }

        if(!TextUtils.isEmpty(endMonth) && !TextUtils.isEmpty(startMonth)){

            String[] startMonthDateArray = startMonth.split("-");
            String[] endMonthDateArray = endMonth.split("-");

            if(startMonthDateArray.length == 2 && endMonthDateArray.length == 2){

                int startYear = Integer.parseInt(startMonthDateArray[0]);
                int startMonthInt = Integer.parseInt(startMonthDateArray[1]);

                int endYear = Integer.parseInt(endMonthDateArray[0]);
                int endMonthInt = Integer.parseInt(endMonthDateArray[1]);

                if(endMonthInt > (c.get(Calendar.MONTH) + 1) &&
                        endYear == c.get(Calendar.YEAR)){
                    isValid = false;
                    validator.showInputError(context34, endDateLayout, endDateInput, endDateErrorView, context34.getResources().getString(R.string.end_month_current_month_validation));
                    // Returns so that only the future-month message is shown and the ordering
                    // check is skipped.
                    return;
                }

                // End before start fails: start month 5 and end month 3 in the same year gives 5 >
                // 3; any end year below the start year fails whatever the months. Equal months
                // pass.
                if( (startMonthInt > endMonthInt && startYear == endYear)
                        || endYear < startYear ){
                    isValid = false;
                    validator.showInputError(context34, endDateLayout, endDateInput, endDateErrorView, context34.getResources().getString(R.string.invalid_end_date_validation));
                }

            }

        }

        // Only the end error text view is hidden, and only when every check above passed.
        if(isValid){
            endDateErrorView.setVisibility(View.GONE);
        }

    }

    /**
     * Mirror of validateEndDate for the start input: the start month must not lie after the
     * current month and, unless ongoing is checked, must not come after the end month. Unlike
     * validateEndDate it does not return early while ongoing, because the future-month rule still
     * applies to the start.
     */
    private void validateStartDate() {

        Calendar c = Calendar.getInstance();
        final String startMonth, endMonth;
        isValid = true;
        startMonth = String.valueOf(startDateInput.getText());
        endMonth = String.valueOf(endDateInput.getText());

        if(!TextUtils.isEmpty(startMonth) && TextUtils.isEmpty(endMonth)){

            String[] startMonthDateArray = startMonth.split("-");
            if(startMonthDateArray.length == 2){

                int startYear = Integer.parseInt(startMonthDateArray[0]);
                int startMonthInt = Integer.parseInt(startMonthDateArray[1]);

                if(startMonthInt > (c.get(Calendar.MONTH) + 1) &&
                        startYear == c.get(Calendar.YEAR)){
                    isValid = false;
                    validator.showInputError(context34, startDateLayout, startDateInput, startDateErrorView, context34.getResources().getString(R.string.start_month_current_month_validation));
                }

            }

        }


        // With ongoing checked the end text is the non-empty present label, so this branch still
        // runs and the ongoing test below skips the ordering check.
        if(!TextUtils.isEmpty(endMonth) && !TextUtils.isEmpty(startMonth)){

            String[] startMonthDateArray = startMonth.split("-");
            String[] endMonthDateArray = endMonth.split("-");

            // The ongoing alternative lets the start month be checked even when the end text is
            // not a month.
            if(startMonthDateArray.length == 2 && (endMonthDateArray.length == 2 || ongoingCheckBox.isChecked())){

                int endYear;
                int endMonthInt;

                int startYear = Integer.parseInt(startMonthDateArray[0]);
                int startMonthInt = Integer.parseInt(startMonthDateArray[1]);

                // There is no return after this error, so the ordering check below may report on
                // the same input as well.
                if(startMonthInt > (c.get(Calendar.MONTH) + 1) &&
                        startYear == c.get(Calendar.YEAR)){
                    isValid = false;
                    validator.showInputError(context34, startDateLayout, startDateInput, startDateErrorView, context34.getResources().getString(R.string.start_month_current_month_validation));
                }

                if(!ongoingCheckBox.isChecked()){

                    endYear = Integer.parseInt(endMonthDateArray[0]);
                    endMonthInt = Integer.parseInt(endMonthDateArray[1]);

                    if( (startMonthInt > endMonthInt && startYear == endYear)
                            || endYear < startYear ){
                        isValid = false;
                        validator.showInputError(context34, startDateLayout, startDateInput, startDateErrorView, context34.getResources().getString(R.string.invalid_start_date_validation));
                    }
                }

            }

        }

        if(isValid){
            startDateErrorView.setVisibility(View.GONE);
        }

    }

    /**
     *  Function to validating input fields
     */
    private boolean validateForm() {

        // First invalid field in form order, used for scrolling; the month-rule validators do not
        // set it, so failures found only by them do not scroll.
        TextInputEditText scrollTo = null;
        isValid =  true;

        // These locals shadow the fields of the same names; the restored values in the fields are
        // not touched.
        String title, projectLink, startDate, endDate;
        title = String.valueOf(titleInput.getText());
        projectLink = String.valueOf(projectLinkInput.getText());
        startDate = String.valueOf(startDateInput.getText());
        endDate = String.valueOf(endDateInput.getText());

        // Check for a valid title
        if(TextUtils.isEmpty(title)){
            // title is empty, show the required error
            scrollTo = titleInput;
            isValid = false;
            validator.showInputError(context34, titleLayout, titleInput, titleErrorView,
                    "This field is required!");
        }
        // Runs whether or not the title was empty; scrollTo keeps an earlier target if one was
        // set.
        if(!validator.acceptsAnyText(title)) {
            isValid = false;
            scrollTo =  scrollTo== null? titleInput : scrollTo;
            validator.showInputError(context34, titleLayout, titleInput, titleErrorView, "Enter only valid characters");
        }

        // Check for a valid project link
        if(!TextUtils.isEmpty(projectLink)) {
            if(!Patterns.WEB_URL.matcher(projectLink).matches() ||
                    (!projectLink.startsWith("http://") && !projectLink.startsWith("https://"))){
                // something wrong with the link
                isValid = false;
                scrollTo =  scrollTo== null? projectLinkInput : scrollTo;
                validator.showInputError(context34, projectLinkLayout, projectLinkInput,
                        projectLinkErrorView, "Enter valid URL starting with https:// or http://");
            }
        }

        // Check for a valid start date
        if(TextUtils.isEmpty(startDate)){
            // No start date field
            if(null == scrollTo){
                scrollTo = startDateInput;
            }
            isValid = false;
            validator.showInputError(context34, startDateLayout, startDateInput,
                    startDateErrorView, "This field is required!");
        }
        // The month rules run only when every earlier check passed, because validateStartDate
        // resets isValid to true and would otherwise hide earlier failures.
        if(isValid){
            validateStartDate();
        }

        // Check for a valid end date
        if(TextUtils.isEmpty(endDate)){
            // No end date field
            if(null == scrollTo){
                scrollTo = endDateInput;
            }
            isValid = false;
            validator.showInputError(context34, endDateLayout, endDateInput,
                    endDateErrorView, "This field is required!");
        }
        // Gated the same way; an ongoing entry has the present label as end text, so it passes the
        // required check and validateEndDate returns early.
        if(isValid){
            validateEndDate();
        }

        // Scrolls only on failure and only when a required, title or link check chose a target.
        if(!isValid && null != scrollTo){
            viewHelper.scrollToView(scrollView, scrollTo);
        }

        return isValid;

    }


    /**
     * Function to set up onClick events on start date and end date
     */

    private void setDateClickListeners() {

        // The date inputs are not focusable (see bindViews), so a tap opens a month picker instead
        // of a keyboard.
        startDateInput.setOnClickListener(this::onStartDateClicked);
        endDateInput.setOnClickListener(this::onEndDateClicked);

    }

    /**
     * Applies the checkbox's current state to the end input before the listener is attached, so
     * this first pass runs no validation; restoreDraft later sets the restored state.
     */
    private void setupOngoingCheckbox() {
        if (ongoingCheckBox.isChecked()) {
            endDateInput.setText(context34.getResources().getString(R.string.present));
            ongoingCheckBox.setChecked(true);
            endDateInput.setClickable(false);
            endDateErrorView.setVisibility(View.GONE);
        } else {
            endDateInput.setHint(context34.getResources().getString(R.string.end_month));
            ongoingCheckBox.setChecked(false);
            endDateInput.setClickable(true);
            endDateInput.setText("");
        }
        // Attached after the state is applied, so later setChecked calls that change the state,
        // such as in updateDateFields, reach onOngoingChanged.
        ongoingCheckBox.setOnCheckedChangeListener(this::onOngoingChanged);
    }

    /**
     * When "success" is true and handleSuccessCode accepts the object, shows successMsg or a
     * default chosen by isUpdateMode and leaves the screen; when "success" is false, shows
     * getErrorMessage only if handleErrorCode did not already deal with the code. The listed
     * runtime exceptions are logged and the user sees no message.
     */
    private void handleSaveResponse(String response) {
        try {
            String successMsg;
            JSONObject jsonObject = jsonParser.parse(response);
            if (jsonParser.getBooleanField(jsonObject, "success")) {
                if (responseChecker.handleSuccessCode(jsonObject)) {
                    successMsg = jsonParser.getStringField(jsonObject, "successMsg");
                    if (successMsg.isEmpty()) {
                        successMsg = isUpdateMode ? "Successfully Updated" : "Successfully Added";
                    }
                    ToastUtils.showToast(context34, successMsg, Toast.LENGTH_LONG);
                    finishWithResult();
                }
            } else if (!responseChecker.handleErrorCode(jsonObject)) {
                String errorMsg = responseChecker.getErrorMessage(jsonObject);
                ToastUtils.showToast(context34, "Error: " + errorMsg, Toast.LENGTH_LONG);
            }
        } catch (NullPointerException | IllegalArgumentException | IllegalStateException | ClassCastException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    /**
     * Function to submit other work experience
     */

    private void submitForm() {

        Map<String, String> params;
        String requestUrl;

        // Guards against double taps: canSubmit is false from the moment a request is queued until
        // onSaveSuccess or onSaveError runs.
        if (!canSubmit) return;

        // Validation shows its own errors; nothing is sent and canSubmit stays true.
        if (!validateForm()) return;

        params = buildRequestParams();

        // The progress dialog is shown before queuing and dismissed by both callbacks.
        loadingHelper.showProgress(context34);
        requestUrl = context34.getResources().getString(R.string.student_add_other_work_experience_url);
        // isUpdateMode, read from arguments in restoreDraft, picks the update URL; otherwise the
        // add URL is used.
        if (isUpdateMode) {
            requestUrl = context34.getResources().getString(R.string.student_update_other_work_experience_url);
        }
        ApiRequest request = new ApiRequest(Request.Method.POST, requestUrl,
                params, this::onSaveSuccess,
                this::onSaveError);
        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(request);
        // Cleared only after the request is queued, so a failed validation above leaves saving
        // enabled.
        canSubmit = false;
    }

    /**
     * Builds the POST fields from the current inputs, after storing a fresh random UUID in
     * preferences under the key named by the csrf_cookie resource.
     */
    private Map<String, String> buildRequestParams() {
        Map<String, String> params;
        String endDateValue;
        String startDateValue;
        String csrfToken = UUID.randomUUID().toString();

        PreferencesHelper.putString(context34.getResources().getString(R.string.csrf_cookie), csrfToken);

        startDateValue = String.valueOf(startDateInput.getText());
        // Month text gains a day: Y-05 becomes Y-05-01. Text that does not split into two parts,
        // such as the present label, is kept as is.
        if (startDateValue.split("-").length == 2) {
            startDateValue = startDateValue + "-01";
        }

        endDateValue = String.valueOf(endDateInput.getText());
        if (endDateValue.split("-").length == 2) {
            endDateValue = endDateValue + "-01";
        }

        params = new HashMap<>();
        params.put("type", "project");
        // The restored model's id, or an empty string when no model was restored.
        params.put("id", experienceId);
        params.put("title", String.valueOf(titleInput.getText()));
        params.put("start_date", startDateValue);
        params.put("description", String.valueOf(descriptionInput.getText()));
        params.put("project_link", String.valueOf(projectLinkInput.getText()));

        // Ongoing entries send an empty end_date with is_on_going 1, so the present label never
        // reaches the server.
        if (ongoingCheckBox.isChecked()) {
            params.put("is_on_going", "1");
            params.put("end_date", "");
        } else {
            params.put("is_on_going", "0");
            params.put("end_date", endDateValue);
        }
        return params;
    }

    /**
     * Picker callback with a zero-based month index: index 2 with year Y becomes "Y-03", and
     * months below 10 get a leading zero so every month is two digits. Both validators run because
     * a new end month can change whether the start month is valid; validateStartDate runs last, so
     * isValid ends up reflecting the start check.
     */
    private void onEndMonthSet(int selectedMonthIndex, int selectedYear) {
        String endDateSelected;
        String monthShort = String.valueOf(selectedMonthIndex + 1);

        if (selectedMonthIndex + 1 < 10) {
            monthShort = "0" + (selectedMonthIndex + 1);
        }

        endDateSelected = String.valueOf(selectedYear) + "-" + monthShort;
        endDateInput.setText(endDateSelected);

        validateEndDate();
        validateStartDate();
    }

    /**
     * Same formatting for the start month; here validateEndDate runs last, so isValid ends up
     * reflecting the end check.
     */
    private void onStartMonthSet(int selectedMonthIndex, int selectedYear) {
        String startDateSelected;
        String monthShort = String.valueOf(selectedMonthIndex + 1);

        if (selectedMonthIndex + 1 < 10) {
            monthShort = "0" + (selectedMonthIndex + 1);
        }

        startDateSelected = String.valueOf(selectedYear) + "-" + monthShort;
        startDateInput.setText(startDateSelected);

        validateStartDate();
        validateEndDate();

    }

    /**
     * A successful HTTP response may still carry a failure body, which handleSaveResponse sorts
     * out; saving is re-enabled in every case.
     */
    public final void onSaveSuccess(String response) {
        loadingHelper.dismissProgress();
        handleSaveResponse(response);
        canSubmit = true;
    }

    /**
     * Network or HTTP failure: ErrorDialogHelper reports the VolleyError on the hosting activity,
     * then saving is re-enabled.
     */
    public final void onSaveError(VolleyError error) {
        loadingHelper.dismissProgress();
        ErrorDialogHelper.showError(activity32, error);
        canSubmit = true;
    }

    private void onStartDateClicked(View v) { showStartMonthPicker(); }

    /**
     * The end picker is blocked while ongoing is checked, because the end input then holds the
     * present label.
     */
    private void onEndDateClicked(View v) {
        if (ongoingCheckBox.isChecked()) {
            ToastUtils.showToast(context34, "Please uncheck 'currently going on' checkbox first", Toast.LENGTH_SHORT);
        } else {
            showEndMonthPicker();
        }
    }

    /**
     * Same end-input changes as setupOngoingCheckbox, followed by both date validators. Calling
     * setChecked with the value the box already has does not fire this listener again, so there is
     * no loop.
     */
    private void onOngoingChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            endDateInput.setText(context34.getResources().getString(R.string.present));
            ongoingCheckBox.setChecked(true);
            endDateInput.setClickable(false);
            endDateErrorView.setVisibility(View.GONE);
        } else {
            endDateInput.setHint(context34.getResources().getString(R.string.end_month));
            ongoingCheckBox.setChecked(false);
            endDateInput.setClickable(true);
            // Unchecking clears the end month, so the required check fails until a new one is
            // picked.
            endDateInput.setText("");
        }
        validateStartDate();
        validateEndDate();
    }

    /**
     * Reads the saved model JSON from preferences and removes the key at once, so it is applied
     * only on this load. Only non-empty values overwrite the field defaults; the fields are then
     * written into the inputs, the dates through updateDateFields.
     */
    private void restoreDraft() {
        String otherExperienceJsonString = PreferencesHelper.getString2("other_experience_model");
        PreferencesHelper.removeKeyIgnoreCase("other_experience_model");

        OtherExperience otherExperience = OtherExperience.fromJson(otherExperienceJsonString);

        if (null != otherExperience) {
            if (!otherExperience.getTitle().isEmpty()) {
                title2 = otherExperience.getTitle();
            }
            if (!otherExperience.getProjectLink().isEmpty()) {
                projectLink = otherExperience.getProjectLink();
            }
            if (!otherExperience.getStartDate().isEmpty()) {
                startDate = otherExperience.getStartDate();
            }
            if (!otherExperience.getEndDate().isEmpty()) {
                endDate = otherExperience.getEndDate();
            }
            if (!otherExperience.getDescription().isEmpty()) {
                description = otherExperience.getDescription();
            }
            // Appending an empty string never gives an empty string, so whenever a model parses
            // its id is copied.
            if (!(otherExperience.getId() + "").isEmpty()) {
                experienceId = String.valueOf(otherExperience.getId());
            }
            isOngoing = (otherExperience.isOngoing());

            // Update mode is read only when a model was restored; otherwise it keeps the false set
            // in onViewCreated.
            if (arguments.containsKey("isUpdateMode")) {
                isUpdateMode = arguments.getBoolean("isUpdateMode");
            }
        }

        titleInput.setText(title2);
        projectLinkInput.setText(projectLink);
        descriptionInput.setText(description);

        updateDateFields();
    }

    private void setToolbarTitle() {
        MainActivity.getActivity().updateBackNavigation(true);
        try {
            String defaultTitle = context34.getResources().getString(R.string.title_other_experience_project_details);
            // A "title" argument overrides the default screen title; a NullPointerException here
            // is logged and the title is left unset.
            String screenTitle = arguments.containsKey("title") ? (arguments.getString("title")) : defaultTitle;
            setTitleAndToolbar(screenTitle);
        } catch (NullPointerException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    /**
     * With isOngoing the end input shows the present label instead of the restored endDate.
     */
    private void updateDateFields() {
        startDateInput.setText(startDate);
        if (isOngoing) {
            endDateInput.setText(context34.getResources().getString(R.string.present));
            // The ongoing listener is attached by now, so a state change here runs
            // onOngoingChanged and both validators.
            ongoingCheckBox.setChecked(true);
            endDateInput.setClickable(false);
        } else {
            endDateInput.setText(endDate);
            ongoingCheckBox.setChecked(false);
            endDateInput.setClickable(true);
        }
    }

    /**
     * Function to set up error watchers on edit texts
     */

    private void attachErrorWatchers() {

        // Each input's watcher gets the same layout and error view that showInputError uses for
        // that input.
        validator.addInputResetWatcher(context34, titleLayout, titleInput, titleErrorView);
        validator.addInputResetWatcher(context34, descriptionLayout, descriptionInput, descriptionErrorView);
        validator.addInputResetWatcher(context34, projectLinkLayout, projectLinkInput, projectLinkErrorView);
        validator.addInputResetWatcher(context34, startDateLayout, startDateInput, startDateErrorView);
        validator.addInputResetWatcher(context34, endDateLayout, endDateInput, endDateErrorView);

    }


    /**
     * Function to show the end month picker dialog
     */
    private void showEndMonthPicker() {
        // Opens a month picker limited to years 2000 through the current one, preselecting the
        // current month unless a month is already known.
        MonthPickerDialog.Builder builder;
        Calendar c = Calendar.getInstance();

        builder =
                new MonthPickerDialog.Builder(context34,
                        (selectedMonth, selectedYear) -> onEndMonthSet(selectedMonth, selectedYear),
                        c.get(Calendar.YEAR), // get the current year
                        c.get(Calendar.MONTH) // get the current month
                );

        builder.setMinYear(2000)
                .setMaxYear(c.get(Calendar.YEAR))
                .setActivatedYear(c.get(Calendar.YEAR))
                .setActivatedMonth(c.get(Calendar.MONTH))
                .setTitle(context34.getResources().getString(R.string.select_end_month));

        /*
         * If the user has already chosen an end date then
         * the default selected end date will be that previously
         * entered end date
         */
        String currentTextValue = String.valueOf(endDateInput.getText());
        // The restored endDate is used only while the input is empty; text already in the input
        // takes precedence.
        if (!TextUtils.isEmpty(endDate) && TextUtils.isEmpty(currentTextValue)) {
            String[] endMonthValues = endDate.split("-");
            if (endMonthValues.length == 2) {
                int endYear = Integer.parseInt(endMonthValues[0]);
                int endMonth = Integer.parseInt(endMonthValues[1]);

                // set values in builder
                builder.setActivatedYear(endYear);
                // The picker counts months from zero, so stored month 03 becomes index 2.
                builder.setActivatedMonth(endMonth - 1);
            }
        } else if (!TextUtils.isEmpty(currentTextValue)) {
            String[] endMonthValues = currentTextValue.split("-");
            if (endMonthValues.length == 2) {
                int endYear = Integer.parseInt(endMonthValues[0]);
                int endMonth = Integer.parseInt(endMonthValues[1]);

                // set values in builder
                builder.setActivatedYear(endYear);
                builder.setActivatedMonth(endMonth - 1);
            }
        }
        builder.build().show();
    }

    /**
     * Function to display the start date month picker
     */
    private void showStartMonthPicker() {
        // Start-month counterpart of showEndMonthPicker, with the same year range and preselection
        // rules.
        MonthPickerDialog.Builder builder;
        Calendar c = Calendar.getInstance();

        builder =
                new MonthPickerDialog.Builder(context34, (selectedMonth, selectedYear) -> {
                    onStartMonthSet(selectedMonth, selectedYear);
                }, c.get(Calendar.YEAR), // get the current year
                        c.get(Calendar.MONTH) // get the current month
                );
        builder.setMinYear(2000)
                .setMaxYear(c.get(Calendar.YEAR))
                .setActivatedYear(c.get(Calendar.YEAR))
                .setActivatedMonth(c.get(Calendar.MONTH))
                .setTitle(context34.getResources().getString(R.string.select_start_month));

        /*
         * If the user has already chosen a start date then
         * the default selected start date will be that previously
         * entered start date
         */
        String currentTextValue = String.valueOf(startDateInput.getText());
        // The restored startDate seeds the picker only while the input is empty; otherwise the
        // input's own text is parsed.
        if (!TextUtils.isEmpty(startDate) && TextUtils.isEmpty(currentTextValue)) {
            String[] startMonthValues = startDate.split("-");
            if (startMonthValues.length == 2) {
                int startYear = Integer.parseInt(startMonthValues[0]);
                int startMonth = Integer.parseInt(startMonthValues[1]);

                // set values in builder
                builder.setActivatedYear(startYear);
                builder.setActivatedMonth(startMonth - 1);
            }
        } else if (!TextUtils.isEmpty(currentTextValue)) {
            String[] startMonthValues = currentTextValue.split("-");
            if (startMonthValues.length == 2) {
                int startYear = Integer.parseInt(startMonthValues[0]);
                int startMonth = Integer.parseInt(startMonthValues[1]);

                // set values in builder
                builder.setActivatedYear(startYear);
                // Stored month 03 becomes picker index 2, as in the end picker.
                builder.setActivatedMonth(startMonth - 1);
            }
        }
        builder.build().show();
    }

    /**
     * Hides the keyboard, then pops all fragments through AppConstants.appContext, which must be
     * an Activity for the cast to succeed.
     */
    public final void finishWithResult() {
        viewHelper.hideKeyboard(activity32);
        MainContentFragment.popAllFragments((Activity) AppConstants.appContext);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The toolbar shadow fetched here is hidden again in onStop.
        footerView = MainActivity.getActivity().getToolbarShadow();
        // onCreate sets arguments to null, so unless something assigns it from outside it is read
        // from getArguments here.
        if (arguments == null) {
            arguments = getArguments();
        }
        // Without arguments the form is hidden and the error message shown; none of the setup
        // below runs.
        if (arguments == null) {
            errorMessageView.setVisibility(View.VISIBLE);
            experienceContainer.setVisibility(View.GONE);
        } else {
            errorMessageView.setVisibility(View.GONE);
            experienceContainer.setVisibility(View.VISIBLE);
            viewHelper.bindScrollListener(scrollView);
            // The checkbox is configured and its listener attached before restoreDraft, so
            // restoring an ongoing entry goes through onOngoingChanged.
            setToolbarTitle();
            attachErrorWatchers();
            setupOngoingCheckbox();
            setDateClickListeners();
            restoreDraft();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is cast to Activity, so attaching to a non-activity context throws
        // ClassCastException.
        activity32 = (Activity) context;
        context34 = context;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_save_experience_details) {
            submitForm();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cleared here so that onActivityCreated fetches this instance's arguments.
        arguments = null;
        loadingHelper = new DialogHelper();
        viewHelper = new ViewHelper();
        jsonParser = new JsonParser();
        responseChecker = new ServerResponseHandler();
        validator = new FormValidator();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_other_experience_projects, container, false);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides the toolbar shadow fetched in onActivityCreated when the screen stops.
        footerView.setVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        // Reset for each new view: saving is allowed and the screen starts in add mode until
        // restoreDraft reads the arguments.
        canSubmit = true;
        isUpdateMode = false;
    }

    private void bindViews(View view) {
        scrollView = (ScrollView) view.findViewById(R.id.scrollView);
        TextView charLimitCountTextView = (TextView) view.findViewById(R.id.txt_char_limit_count);
        errorMessageView = (TextView) view.findViewById(R.id.txt_error_msg);
        Button btnSave = (Button) view.findViewById(R.id.btn_save_experience_details);
        experienceContainer = (LinearLayout) view.findViewById(R.id.llyt_experience_details_container);
        ongoingCheckBox = (CheckBox) view.findViewById(R.id.chk_is_ongoing);
        descriptionInput = (TextInputEditText) view.findViewById(R.id.edt_experience_description);
        startDateInput = (TextInputEditText) view.findViewById(R.id.edt_start_date);
        endDateInput = (TextInputEditText) view.findViewById(R.id.edt_end_date);
        titleInput = (TextInputEditText) view.findViewById(R.id.edt_title);
        projectLinkInput = (TextInputEditText) view.findViewById(R.id.edt_project_link);
        titleLayout = (TextInputLayout) view.findViewById(R.id.til_title);
        descriptionLayout = (TextInputLayout) view.findViewById(R.id.til_description);
        projectLinkLayout = (TextInputLayout) view.findViewById(R.id.til_project_link);
        startDateLayout = (TextInputLayout) view.findViewById(R.id.til_start_date);
        endDateLayout = (TextInputLayout) view.findViewById(R.id.til_end_date);
        titleErrorView = (TextView) view.findViewById(R.id.txt_title_error);
        startDateErrorView = (TextView) view.findViewById(R.id.txt_start_date_error);
        endDateErrorView = (TextView) view.findViewById(R.id.txt_end_date_error);
        descriptionErrorView = (TextView) view.findViewById(R.id.txt_description_error);
        projectLinkErrorView = (TextView) view.findViewById(R.id.txt_project_link_error);
        viewHelper.highlightDelayed(btnSave, R.color.b_600);
        btnSave.setOnClickListener(this);
        // Binds the description to its counter view with a 250-character limit.
        ViewHelper.bindCharCounter(descriptionInput, charLimitCountTextView, 250);
        // Date inputs cannot take focus, so they never open a keyboard and change only through the
        // pickers, the ongoing checkbox or restored values.
        startDateInput.setFocusable(false);
        endDateInput.setFocusable(false);
    }
}
