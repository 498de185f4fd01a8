/*
 * A deprecated fragment holding a form for one college education entry (status, college, years,
 * degree, stream, performance), which it restores, validates and sends to a server. onCreate
 * builds helpers, lists and year/scale adapters and resets the shared degree data in SessionLists.
 * onViewCreated binds the views, and onActivityCreated reads the arguments and a SessionData model
 * saved in preferences, fills the dropdowns, restores fields, loads cached lists and wires
 * listeners. Typing a college name is debounced through a Handler message 200 into a GET
 * autocomplete request. Saving validates every field, builds a parameter map and POSTs it, with
 * canSubmit blocking a second submit until a callback returns.
 */
package app.education;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;
import com.zalvinix.app.utils.sqLite.repositories.CollegeRepository;
import com.zalvinix.app.utils.sqLite.repositories.DegreeRepository;
import com.zalvinix.app.utils.sqLite.repositories.StreamRepository;

import app.model.SessionData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

import com.android.volley.VolleyError;

import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util2.SessionLists;
import app.util2.ToastUtils;

import app.util3.DialogHelper;
import app.util3.ViewHelper;

import app.common.FormValidator;
import app.common.JsonParser;
import app.common.PreferencesHelper;
import app.common.ServerResponseHandler;

import app.ui.MainContentFragment;

import app.survey.GenericBottomSheet;

import app.adapters.FilterableStringAdapter;
import app.adapters.ListFilterAdapter;
import app.adapters.SuggestionAdapter;

import app.network3.ApiRequest;
import app.network3.ErrorDialogHelper;

import app.base.RequestQueueManager;

/**
 * @deprecated
 * {@link MainContentFragment} which contains the college details tab
 */
@Deprecated
public class CollegeDetailsFragment extends MainContentFragment implements View.OnClickListener {

    // Drop down
    public ArrayList<String> startYears, endYears, performanceScales;

    // Fields
    public TextInputEditText performanceInput;
    /**
     * These are bound in bindViews. The college field gets its suggestions from the server, while
     * the degree and stream fields filter lists loaded from the local database.
     */
    public AppCompatAutoCompleteTextView collegeInput,degreeInput, streamInput;
    public AutoCompleteTextView startYearInput, endYearInput, performanceScaleInput;

    // Labels
    public TextView collegeError, degreeError, streamError, startYearError,
            endYearError, performanceError, statusError, errorMessage, statusText,
            degreeNotFoundError, performanceScaleError;

    // Layouts
    public TextInputLayout collegeLayout, degreeLayout, streamLayout, endYearLayout, performanceLayout;

    // Radio buttons
    public RadioButton pursuingRadio, completedRadio;

    // UI
    public View parentView;
    /**
     * Used by validateForm to scroll to the first invalid field and handed to
     * viewHelper.bindScrollListener in onActivityCreated.
     */
    public ScrollView scrollView;
    /**
     * Shown while a college search is in flight and hidden by both search callbacks.
     */
    public ProgressBar progressBar;
    /**
     * submitForm shows it, and onSubmitSuccess or onSubmitError dismisses it.
     */
    public DialogHelper loadingDialog;
    /**
     * Created empty in setupAdapters; its items change only through onCollegesLoaded and the
     * college text watcher.
     */
    public SuggestionAdapter collegeAdapter;
    public LinearLayout detailsContainer;
    /**
     * Created in onCreate, attached to the dropdowns in onViewCreated, and refilled with the year
     * and scale lists in onActivityCreated.
     */
    public FilterableStringAdapter startYearAdapter,endYearAdapter, performanceScaleAdapter;

    // Context
    public Activity activity;
    /**
     * Set in onAttach, which runs before onCreate, so onCreate can already pass it to the
     * adapters.
     */
    public Context context;

    // Util
    public Bundle arguments;
    /**
     * Created in onActivityCreated before setupListeners, because the college text watcher posts
     * message 200 to it.
     */
    public Handler messageHandler;
    public ViewHelper viewHelper;
    public FormValidator validator;
    public JsonParser jsonParser;
    /**
     * Decides whether success or error codes in a submit response are already handled elsewhere.
     */
    public ServerResponseHandler responseChecker;

    // Status
    public boolean canSubmit, dataLoaded, isDegreeHidden, isUpdateMode, degreeSelected;

    // Autocomplete suggestions
    public ArrayList<String> collegeSuggestions;
    /**
     * Holds the display values of the cached degree map (the same items as
     * SessionLists.listFourteen), not its keys.
     */
    public ArrayList<String> degreeSuggestions;
    /**
     * Filled from StreamRepository in loadCachedLists and filtered by the stream field after one
     * typed character.
     */
    public ArrayList<String> streamSuggestions;

    // Data
    public String educationType = "", collegeName = "", streamName = "", degreeName = "",
            endYear = "", performanceScaleId = "", performance = "", educationId = "",
            startYear = "", collegeQuery = "";

    /**
     * Called when college suggestions could not be loaded.
     * @param error An instance of {@link VolleyError}.
     */
    private void onCollegeSearchError(VolleyError error) {
        // Hides the bar shown by searchColleges before showing the error dialog, so it does not
        // keep spinning after a failure.
        progressBar.setVisibility(View.GONE);
        ErrorDialogHelper.showError(activity, error);
    }

    /**
     * Called when college suggestions have been loaded and parsed.
     * @param message a raw json containing all colleges.
     */
    private void onCollegesLoaded(String message){

        // A response can arrive after the fragment has left its activity; returning early avoids
        // touching views or context in that state.
        if(!isAdded()) return;

        // Hide progress bar
        progressBar.setVisibility(View.GONE);
        // The code mentioned below helps to change the suggestions easily when a user edits a college name

        collegeSuggestions.clear();

        // The suggestion list was cleared just above, so each response replaces the earlier items
        // instead of adding to them.
        JSONObject jsonObject = jsonParser.parse(message);

        // When success is not true, the adapter is neither replaced nor notified, so it keeps
        // whatever it showed before.
        if(jsonParser.isTrue(jsonObject, "success")) {
            JSONArray array = jsonParser.getArray(jsonObject, "colleges");
            // An empty colleges array closes the open dropdown and empties the adapter, so stale
            // matches do not stay on screen.
            if(array.length() > 0){
                for(int counter = 0; counter < array.length(); counter++) {
                    String string = jsonParser.getStringAt(array, counter);
                    collegeSuggestions.add(string);
                }
                // Replace the suggestions
                collegeAdapter.replaceItems(collegeSuggestions);

            } else {
                collegeInput.dismissDropDown();
                collegeAdapter.clearItems();
            }
            // Runs for both the filled and the empty case, so the dropdown redraws either way.
            collegeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Searches for colleges containing a particular query.
     */
    private void searchColleges(String query){

        // The query is appended as one encoded path segment; for example, "st johns" becomes
        // ".../st%20johns", with the space encoded as %20.
        String requestUrl = context.getResources().getString(R.string.colleges_autocomplete_url);
        requestUrl += "/"+Uri.encode(query);

        // Hidden again by onCollegesLoaded or onCollegeSearchError, whichever callback fires.
        progressBar.setVisibility(View.VISIBLE);
        // 0 = GET
        ApiRequest request = new ApiRequest(0, requestUrl, null,
                this::onCollegesLoaded, this::onCollegeSearchError);
        // Queued on the app-wide request queue; the result arrives later through the two method
        // references above.
        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(request);
    }

    /**
     * Called from onViewCreated and must run before any other method touches these fields.
     * viewHelper, used at the end, was created in onCreate.
     */
    private void bindViews(View rootView){

        // Scroll view
        scrollView = rootView.findViewById(R.id.scrollView);

        // Container
        detailsContainer = rootView.findViewById(R.id.llyt_college_details_container);

        // Field Headings
        statusText = rootView.findViewById(R.id.txt_education_status);

        // Radio buttons
        completedRadio = rootView.findViewById(R.id.rdBtn_status_completed);
        pursuingRadio = rootView.findViewById(R.id.rdBtn_status_pursuing);

        // Fields

        performanceInput = rootView.findViewById(R.id.edt_performance);

        // Kept local; its clicks reach onClick, which finds it by id.
        Button saveButton = rootView.findViewById(R.id.btn_save_college_details);

        // Layouts
        endYearLayout = rootView.findViewById(R.id.til_end_year);
        degreeLayout = rootView.findViewById(R.id.til_degree);
        streamLayout = rootView.findViewById(R.id.til_stream);
        collegeLayout = rootView.findViewById(R.id.til_college);
        performanceLayout = rootView.findViewById(R.id.til_performance);

        // Text input fields
        collegeInput = rootView.findViewById(R.id.edt_college);
        streamInput = rootView.findViewById(R.id.edt_stream);
        degreeInput = rootView.findViewById(R.id.edt_degree);

        // Error messages
        errorMessage = rootView.findViewById(R.id.txt_error_msg);
        statusError = rootView.findViewById(R.id.txt_status_error);
        collegeError = rootView.findViewById(R.id.txt_college_error);
        startYearError = rootView.findViewById(R.id.txt_start_year_error);
        endYearError = rootView.findViewById(R.id.txt_end_year_error);
        degreeError = rootView.findViewById(R.id.txt_degree_error);
        degreeNotFoundError = rootView.findViewById(R.id.txt_degree_not_found_error);
        streamError = rootView.findViewById(R.id.txt_stream_error);
        performanceScaleError = rootView.findViewById(R.id.txt_performance_scale_error);
        performanceError = rootView.findViewById(R.id.txt_performance_error);

        // Dropdowns
        performanceScaleInput = rootView.findViewById(R.id.dropdown_performance_scale);
        startYearInput = rootView.findViewById(R.id.dropdown_start_year);
        endYearInput = rootView.findViewById(R.id.dropdown_end_year);

        // Progress Bar
        progressBar = rootView.findViewById(R.id.progress_bar_college);

        // Event handlers
        degreeNotFoundError.setOnClickListener(this);
        // Taps on the degree field and its layout also go to onClick, but neither id matches a
        // branch there, so onClick does nothing for them.
        degreeInput.setOnClickListener(this);
        degreeLayout.setOnClickListener(this);

        saveButton.setOnClickListener(this);

        viewHelper.highlightDelayed(saveButton, R.color.b_600 );
    }

    /**
     * Loads the college, stream and degree lists from the local database.
     */
    public final void loadCachedLists() {
        // Each call appends to the suggestion lists without clearing them, so onActivityCreated
        // checks dataLoaded to avoid loading the entries twice.
        CollegeRepository collegeRepository = new CollegeRepository(context);
        collegeSuggestions.addAll(collegeRepository.getColleges());

        StreamRepository streamRepository = new StreamRepository(context);
        streamSuggestions.addAll(streamRepository.getStreamNames());

        DegreeRepository degreeRepository = new DegreeRepository(context);
        // Because a LinkedHashMap keeps insertion order, the values in listFourteen and the keys
        // in listFifteen stay position-aligned, provided both lists start empty as resetCaches
        // leaves them.
        LinkedHashMap<String, String> degreeMap = degreeRepository.getDegrees();
        SessionLists.mapFour.putAll(degreeMap);

        SessionLists.listFourteen.addAll(degreeMap.values());
        SessionLists.listFifteen.addAll(degreeMap.keySet());

        // The degree dropdown therefore filters the map's values; the keys remain only in
        // SessionLists.listFifteen.
        degreeSuggestions.addAll(SessionLists.listFourteen);

        dataLoaded = true;
    }

    /**
     * Resets the shared degree lists and the selected degree.
     */
    public final void resetCaches(){
        // New objects are assigned rather than the old lists cleared, so anything still holding
        // the old lists keeps their contents.
        SessionLists.listFourteen = new ArrayList<>();
        SessionLists.listFifteen = new ArrayList<>();
        SessionLists.mapFour = new HashMap<>();
        // With stringFour empty, no degree counts as already chosen until the user picks one or
        // populateFromModel restores one.
        SessionLists.stringFour = "";
    }

    /**
     * Runs after loadCachedLists, so the degree and stream adapters are built on lists that are
     * already filled.
     */
    private void setupAdapters() {

        // Create adapters for autocomplete models
        ListFilterAdapter degreeAdapter = new ListFilterAdapter(context, R.layout.dropdown_menu_popup_item, degreeSuggestions);
        // Filtering starts after one typed character.
        degreeInput.setThreshold(1);
        degreeInput.setAdapter(degreeAdapter);

        // Create adapters for autocomplete models
        ListFilterAdapter streamAdapter = new ListFilterAdapter(context, R.layout.dropdown_menu_popup_item, streamSuggestions);
        streamInput.setThreshold(1);
        streamInput.setAdapter(streamAdapter);

        // Create adapters for autocomplete models
        collegeAdapter = new SuggestionAdapter(context, R.layout.dropdown_menu_popup_item);
        // A threshold of 3 matches the college watcher, which searches only when the text is
        // longer than two characters.
        collegeInput.setThreshold(3);
        collegeInput.setAdapter(collegeAdapter);
    }

    private void setTitle(){
        // Used when the arguments carry no "title".
        String title = "Education Details: Graduation";
        if(arguments.containsKey("title")) {
            title = arguments.getString("title");
        }

        MainActivity.getActivity().updateBackNavigation(true);
        // A NullPointerException from setTitleAndToolbar is only logged, and the toolbar then
        // keeps its previous title.
        try {
            setTitleAndToolbar(title);
        } catch(NullPointerException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    private void setupEducationType() {

        // Null when the arguments have no "type" string; the degree layout and isDegreeHidden are
        // then left as they are.
        educationType = arguments.getString("type");

        if(educationType != null) {
            try {
                // UG/PG and PG show the degree field. Diploma and PhD hide it and set
                // isDegreeHidden, which makes the stream field required in validateForm. Any other
                // type changes nothing.
                if (educationType.equalsIgnoreCase(AppConstants.ugPgType) ||
                        educationType.equalsIgnoreCase(AppConstants.pgType)) {
                    degreeLayout.setVisibility(View.VISIBLE);
                } else if (educationType.equalsIgnoreCase(AppConstants.diplomaType) ||
                        educationType.equalsIgnoreCase(AppConstants.phdType)) {
                    degreeLayout.setVisibility(View.GONE);

                    isDegreeHidden = true;
                }
            } catch (NullPointerException e) {
                LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
            }
        }
    }

    /**
     * Returns the value passed in unless both years are numbers and the end is before the start.
     * For example, start 2020 and end 2018 marks both fields and returns false, while 2018 to 2018
     * passes. The dropdown listeners call it with true and ignore the result, just to show the
     * error.
     */
    private boolean validateYears(boolean isValidated) {

        String startYear = startYearInput.getText().toString();
        String endYear = endYearInput.getText().toString();

        // If either year is blank, the range is not checked; the required-field checks in
        // validateForm report blank years.
        if(!TextUtils.isEmpty(endYear) && !TextUtils.isEmpty(startYear)) {

            if(validator.isValidNumber(startYear) && validator.isValidNumber(endYear) &&
                    Integer.parseInt(endYear) < Integer.parseInt(startYear)) {

                validator.showError(startYearError, "Invalid input. Please try again!");
                validator.showError(endYearError, "Invalid input. Please try again!");
                isValidated = false;
            }
        }

        return isValidated;
    }

    /**
     * Checks every field without stopping at the first failure, so all errors show at once.
     * focusView keeps the first failing field in the order status, college, start year, degree,
     * stream, performance. End-year errors never set focus.
     */
    private boolean validateForm() {

        boolean isValidated = true;
        TextView focusView = null;

        // Course Status
        if(!pursuingRadio.isChecked() && !completedRadio.isChecked()) {
            // Focus
            focusView = completedRadio;

            // The text is set only when the label is hidden, so a message that is already showing
            // is left alone.
            if(statusError.getVisibility() == View.GONE){
                statusError.setVisibility(View.VISIBLE);
                statusError.setText("This field is required!");
            }

            isValidated = false;
        }

        // College Field
        if(TextUtils.isEmpty(collegeInput.getText().toString())) {

            // Focus if needed
            if(focusView == null) focusView = collegeInput;

            validator.showDropdownError(context, collegeLayout, collegeInput, collegeError, "This field is required!");
            isValidated = false;
        }

        // Start year (Date) Field
        String startYear = startYearInput.getText().toString();
        // An empty start year also goes through the isValidNumber check below, and whichever
        // showError runs last decides the message shown.
        if(TextUtils.isEmpty(startYear)) {

            // Focus if needed
            if(focusView == null) focusView = startYearError;

            validator.showError(startYearError, "This field is required!");
            isValidated = false;
        }
        if(!validator.isValidNumber(startYear)) {

            // Focus if needed
            if(focusView == null) focusView = startYearInput;

            validator.showError(startYearError, "Invalid input. Please try again!");
            isValidated = false;
        }

        // End year (Date) Field
        String endYear = endYearInput.getText().toString();
        if(TextUtils.isEmpty(endYear)) {
            validator.showError(endYearError, "This field is required!");
            isValidated = false;
        }

        if(!validator.isValidNumber(endYear)) {
            validator.showError(endYearError, "Invalid input. Please try again!");
            isValidated = false;
        }

        // validateYears already includes the running result, so this line only turns false when
        // the two years are reversed.
        isValidated = validateYears(isValidated) && isValidated;

        // Degree Field
        if(degreeLayout.getVisibility() == View.VISIBLE) {
            // Degree checks run only while the layout is visible, which means Diploma and PhD
            // entries skip them entirely.
            String degreeData = degreeInput.getText().toString();
            if (TextUtils.isEmpty(degreeData)) {

                // Focus if needed
                if (focusView == null) focusView = degreeInput;

                validator.showDropdownError(context, degreeLayout, degreeInput, degreeError, "This field is required!");
                isValidated = false;

            } else {
                // A typed degree passes only if it was picked from the dropdown since the last
                // edit, or if it matches SessionLists.stringFour ignoring case. For example, with
                // "B.Tech" restored, retyping "b.tech" passes, but typing "BTech" without picking
                // shows "Can't find your degree?".
                if (!degreeSelected && !degreeData.equalsIgnoreCase(SessionLists.stringFour)) {

                    // Focus if needed
                    if (focusView == null) focusView = degreeInput;

                    validator.showDropdownError(context, degreeLayout, degreeInput, degreeNotFoundError, "Can't find your degree?");
                    isValidated = false;
                }
            }

            // The not-found label may have been set by the degree watcher even when the text now
            // matches, and submission stays blocked while it is visible.
            if(degreeNotFoundError.getVisibility() == View.VISIBLE){

                // Focus if needed
                if (focusView == null) focusView = degreeInput;

                degreeInput.requestFocus();
                isValidated = false;
            }

            // Runs whether or not the degree is empty, and fails whenever hasNoDigits returns
            // false.
            if(!validator.hasNoDigits(degreeData)) {
                // Focus if needed
                if (focusView == null) focusView = degreeInput;

                validator.showDropdownError(context, degreeLayout, degreeInput, degreeError, "Invalid input. Please try again!");
                isValidated = false;
            }
        }

        // Stream Field
        String stream = streamInput.getText().toString();
        // The stream is required only when the degree field is hidden. Otherwise it may be empty,
        // but it still goes through the hasNoDigits check below.
        if(isDegreeHidden && TextUtils.isEmpty(stream)) {

            // Focus if needed
            if (focusView == null) focusView = streamInput;

            validator.showDropdownError(context, streamLayout, streamInput, streamError, "This field is required!");
            isValidated = false;
        }

        if(!validator.hasNoDigits(stream)) {
            // Focus if needed
            if (focusView == null) focusView = streamInput;

            validator.showDropdownError(context, streamLayout, streamInput, streamError, "Enter only valid characters");
            isValidated = false;
        }

        // Performance Field
        String perf = performanceInput.getText().toString();
        // Performance is optional, and its number and range checks run only when something was
        // typed.
        if (!TextUtils.isEmpty(perf)) {
            if (!validator.isValidNumber(perf)) {

                // Focus if needed
                if (focusView == null) focusView = performanceInput;

                validator.showInputError(context, performanceLayout, performanceInput, performanceError, "Enter numbers only");
                isValidated = false;
            }

            String scale = performanceScaleInput.getText().toString();
            // The upper bound comes from the scale label currently in the dropdown.
            int max = validator.getGradeScaleValue(scale);

            if(!TextUtils.isEmpty(String.valueOf(max))) {
                // The typed performance is compared against the bound for the chosen scale.
                if (!FormValidator.isWithinMax(performanceInput, max)) {

                    // Focus if needed
                    if (focusView == null) focusView = performanceInput;

                    validator.showInputError(context, performanceLayout, performanceInput, performanceError, "Invalid input. Please try again!");
                    isValidated = false;
                }
            }
        }

        // Scroll if field not valid
        if(!isValidated && focusView != null) {
            // Brings the first failing field into view. All the error labels set above stay
            // visible.
            viewHelper.scrollToView(scrollView, focusView);
        }

        // return validity
        return isValidated;
    }

    /**
     * Adds the fields data into a Map.
     */
    public final Map<String, String> buildFormParams() {

        // A new random UUID is stored in preferences on every build, under the key named by the
        // csrf_cookie resource; it is not added to the params map here.
        String csrf = UUID.randomUUID().toString();
        PreferencesHelper.putString(context.getResources().getString(R.string.csrf_cookie), csrf);

        // get performance scale
        String performanceScale = performanceScaleInput.getText().toString();
        // The scale is sent as the numeric value from getGradeScaleValue, not its label;
        // populateFromModel turns the id back into a label with getGradeScaleLabel.
        int performanceScaleInt = validator.getGradeScaleValue(performanceScale);

        // String
        Map<String, String> params = new HashMap<>();

        // educationType comes from the "type" argument.
        params.put("type", educationType);
        params.put("start_year", startYearInput.getText().toString());
        params.put("end_year", endYearInput.getText().toString());
        params.put("degree", degreeInput.getText().toString());
        params.put("performance_scale", String.valueOf(performanceScaleInt));
        params.put("performance", performanceInput.getText().toString());
        params.put("stream", streamInput.getText().toString());
        params.put("college", collegeInput.getText().toString());
        // educationId stays "" unless a model was restored, so a new entry sends an empty id.
        params.put("id", educationId);

        return params;
    }

    /**
     * Handles server's response.
     */
    public final void handleSubmitResponse(String response) {

        String errorMessage, message;

        try{

            // Parse and cast failures inside this block are caught below and only logged, so the
            // user sees no toast for them.
            JSONObject jsonObject = jsonParser.parse(response);

            // On success the toast and navigation happen only if handleSuccessCode returns true.
            if (jsonParser.isTrue(jsonObject, "success")) {

                // Check success code
                if (responseChecker.handleSuccessCode(jsonObject)) {

                    // An empty successMsg falls back to "Successfully Updated" or "Successfully
                    // Added", depending on isUpdateMode.
                    message = jsonParser.getString(jsonObject, "successMsg");

                    if(message.isEmpty()) {
                        if(isUpdateMode) {
                            message = "Successfully Updated";
                        } else {
                            message = "Successfully Added";
                        }
                    }

                    // Show the success message
                    ToastUtils.showToast(context, message, Toast.LENGTH_LONG);

                    // Close the form
                    finishAndNavigate();
                }
                // Check error code
            } else if (!responseChecker.handleErrorCode(jsonObject)) {
                // Reached only when success is not true and handleErrorCode returns false; the
                // server's message is then shown in a toast.
                errorMessage = responseChecker.getErrorMessage(jsonObject);

                ToastUtils.showToast(context, "Error: "+errorMessage, Toast.LENGTH_LONG);
            }

        } catch(NullPointerException | IllegalArgumentException | IllegalStateException |
                ClassCastException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    public final void finishAndNavigate() {
        // The keyboard is hidden before the fragments are popped so it does not stay open over the
        // next screen.
        viewHelper.hideKeyboard(activity);
        // AppConstants.appContext must be an Activity here, or the cast throws ClassCastException.
        MainContentFragment.popAllFragments((Activity)AppConstants.appContext);
    }

    public final void submitForm() {

        // canSubmit is false while a request is pending, so repeated taps on save send only one
        // request.
        if(!canSubmit) return;
        // An invalid form returns before any request is built, so no CSRF value is stored and no
        // dialog is shown.
        if(!validateForm()) return;

        Map<String, String>params = buildFormParams();
        loadingDialog.showProgress(context);

        String studentSubmitUrl = context.getResources().getString(R.string.student_college_details_submit_url);
        // isUpdateMode is true only when a restored model came with an "isUpdateMode" argument set
        // to true.
        if(isUpdateMode) studentSubmitUrl = context.getResources().getString(R.string.student_college_details_update_url);

        // 1 = POST
        ApiRequest request = new ApiRequest(1, studentSubmitUrl, params,
                this::onSubmitSuccess, this::onSubmitError);
        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(request);
        // Cleared after the request is queued; onSubmitSuccess and onSubmitError set it back to
        // true.
        canSubmit = false;
    }
    /**
     * Called when college details have been submitted and are awaiting processing.
     */
    public final void onSubmitSuccess(String response) {
        // The dialog is dismissed before handling, so it does not stay open when
        // handleSubmitResponse navigates away.
        loadingDialog.dismissProgress();
        handleSubmitResponse(response);
        // Re-enabled even after a successful save, so the form accepts another submit if it stays
        // on screen.
        canSubmit = true;
    }

    /**
     * Called when college details could not be submitted.
     */
    public final void onSubmitError(VolleyError error) {
        loadingDialog.dismissProgress();
        ErrorDialogHelper.showError(activity, error);
        canSubmit = true;
    }


    /**
     * Called when "Pursuing" radio is checked and tapped.
     */
    private void onPursuingChecked(View view) {

        // The two radios are kept exclusive by hand, with each click handler unchecking the other
        // one.
        if(pursuingRadio.isChecked()) {

            // A pursuing course has no final end year yet, so the hint asks for the expected one.
            endYearLayout.setHint("Expected End Year");

            endYearLayout.requestFocus();
            endYearLayout.clearFocus();

            // Uncheck the completed radio button
            completedRadio.setChecked(false);

            // Moves focus back to the tapped radio after the layout's focus has been requested and
            // cleared.
            pursuingRadio.requestFocus();

            // Hide error if visible
            if (statusError.getVisibility() == View.VISIBLE) {
                statusError.setVisibility(View.GONE);
            }
        } else {
            endYearLayout.setHint("End Year");
        }
    }

    /**
     * Called when "Completed" radio button is checked and tapped.
     */
    private void onCompletedChecked(View view) {
        // Mirrors onPursuingChecked, restoring the plain hint and unchecking the pursuing radio.
        if(completedRadio.isChecked()) {

            endYearLayout.setHint("End Year");

            endYearLayout.requestFocus();
            endYearLayout.clearFocus();

            // Uncheck the pursuing radio button
            pursuingRadio.setChecked(false);

            completedRadio.requestFocus();

            // Hide error if visible
            if (statusError.getVisibility() == View.VISIBLE) {
                statusError.setVisibility(View.GONE);
            }
        }
    }

    /**
     * setupListeners later replaces this listener with focusPerformanceInput when the performance
     * field is empty at setup time.
     */
    private void onPerformanceScaleSelected(AdapterView<?> adapterView, View view, int pos, long id) {
        String perf = performanceScaleInput.getText().toString();
        // Errors are cleared only when a scale label is actually in the field.
        if (!TextUtils.isEmpty(perf)) {
            // Hide the error message
            performanceScaleError.setVisibility(View.GONE);

            // Hide any error if present on performance input layout
            performanceLayout.setBoxStrokeColor(context.getResources().getColor(R.color.b_500));
            performanceLayout.setHintTextAppearance(R.style.b_textInputLayout);
            performanceError.setVisibility(View.GONE);
        }
    }

    /**
     * Message 200 is the debounced college search posted by the college text watcher.
     */
    private boolean handleSearchMessage(Message message) {

        // A query that is blank after trimming sends no request.
        if(message.what == 200 && !TextUtils.isEmpty(collegeQuery)) {
            searchColleges(collegeQuery);
        }

        // Returning false lets the Handler also call its own handleMessage, which does nothing for
        // a plain Handler.
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host context to be an Activity; both fields are used from onCreate
        // onward.
        activity = (Activity) context;
        this.context = context;
    }

    @Override
    public void onClick(View view) {

        // Only the save button and the degree-not-found label have branches here.
        int id = view.getId();

        if (id == R.id.btn_save_college_details) {
            submitForm();

        } else if (id == R.id.txt_degree_not_found_error) {
            showDegreeNotFoundDialog();
        }
    }

    /**
     * Called when the activity has been created.
     * Loads education data into the fields.
     * Adds adapters to the autocomplete fields.
     * Binds event listeners.
     * @param savedInstanceState Saved state.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Kept so onStop can hide the toolbar shadow.
        parentView = MainActivity.getActivity().getToolbarShadow();

        // Get the model instance
        SessionData model = SessionData.fromJson(PreferencesHelper.getString2("resume_education_model"));
        // Delete the key after retrieving the model
        PreferencesHelper.removeKeyIgnoreCase("resume_education_model");

        // onCreate sets arguments to null, so they are read from getArguments once per creation.
        if(arguments == null) {
            arguments = getArguments();
        }

        // Without a "type" argument only the error message is shown; the handler, adapters and
        // listeners are not set up.
        if(arguments != null && arguments.containsKey("type")) {

            // Show the fields
            errorMessage.setVisibility(View.GONE);
            detailsContainer.setVisibility(View.VISIBLE);

            // Setup the education type
            setTitle();
            // Must run before setupListeners, which adds the degree reset watcher only when the
            // degree layout is visible.
            setupEducationType();

            // Clear previous entries
            startYears.clear();
            // The lists are cleared first so a recreated view does not add the years twice.
            endYears.clear();
            performanceScales.clear();

            // build the year ranges
            for(int yearCounter = AppConstants.currentYear; yearCounter >= AppConstants.minBirthYear; yearCounter--) {
                // Years run newest first, from currentYear down to minBirthYear inclusive. With
                // currentYear C and minBirthYear M, the list has C−M+1 entries.
                startYears.add(yearCounter + "");
            }
            for(int yearCounter = AppConstants.maxGraduationYear; yearCounter >= AppConstants.minExperienceYear; yearCounter--) {
                // End years run from maxGraduationYear down to minExperienceYear, so expected
                // future end years are offered too.
                endYears.add(yearCounter+"");
            }

            performanceScales.addAll(Arrays.asList(validator.gradeScales));

            startYearAdapter.clearItems();
            // Clearing and then replacing fills each adapter with the freshly built list.
            startYearAdapter.replaceItems(startYears);
            startYearAdapter.notifyDataSetChanged();

            endYearAdapter.clearItems();
            endYearAdapter.replaceItems(endYears);
            endYearAdapter.notifyDataSetChanged();

            performanceScaleAdapter.clearItems();
            performanceScaleAdapter.replaceItems(performanceScales);
            performanceScaleAdapter.notifyDataSetChanged();

            // restore current data into the various fields
            if(model != null) {
                // Runs before setupListeners, so the setText calls here do not fire the college,
                // degree or performance watchers.
                populateFromModel(model);
            }

            if(!dataLoaded) {
                // dataLoaded stays true until onDestroy, so recreating only the view does not add
                // the cached lists again.
                loadCachedLists();
            }
            setupAdapters();

            // Other titles leave the status heading at the text from the layout.
            String title = arguments.getString("title", "");

            // Form status
            if(title.equalsIgnoreCase("Graduation Details")) {
                statusText.setText(
                        context.getResources().getString(R.string.graduation_status)
                );
            } else if(title.equalsIgnoreCase("Post Graduation Details")) {
                statusText.setText(
                        context.getResources().getString(R.string.post_graduation_status)
                );
            } else if(title.equalsIgnoreCase("PhD Details")) {
                statusText.setText(
                        context.getResources().getString(R.string.phd_status)
                );
            } else if(title.equalsIgnoreCase("Diploma Details")) {
                statusText.setText(
                        context.getResources().getString(R.string.diploma_status)
                );
            }

            viewHelper.bindScrollListener(scrollView);

            // Message handler
            Handler.Callback messageCallback = this::handleSearchMessage;
            // The Callback constructor binds the handler to the current thread's Looper, which
            // here is the main thread.
            messageHandler = new Handler(messageCallback);

            // Wired last, after fields are restored and the handler exists.
            setupListeners();

        } else {
            // Shown when the fragment was opened without the arguments it needs.
            errorMessage.setVisibility(View.VISIBLE);
            detailsContainer.setVisibility(View.GONE);
        }
    }

    public final void populateFromModel(SessionData model) {
        // The model's getters map to form fields as follows: access token to college, avatar to
        // stream, email to degree, limit to end year, retry count to start year, provider to scale
        // id, scope to performance, and lifetime to education id.
        if(model.getAccessToken() != null && !model.getAccessToken().isEmpty()) {
            collegeName = model.getAccessToken();
        }

        if(model.getAvatar() != null && !model.getAvatar().isEmpty()) {
            streamName = model.getAvatar();
        }

        if(model.getEmail() != null && !model.getEmail().isEmpty()) {
            degreeName = model.getEmail();
            // Recording the restored degree as stringFour lets it pass validateForm without being
            // picked from the dropdown again.
            SessionLists.stringFour = degreeName;
        }

        // A number joined with "" is never empty, so endYear always takes the value of getLimit;
        // for example, 0 becomes "0".
        if(!(model.getLimit()+"").isEmpty()) {
            endYear = model.getLimit()+"";
        }

        if(!(model.getRetryCount()+"").isEmpty()) {
            startYear = model.getRetryCount()+"";
        }

        if(!model.getProvider().isEmpty()) {
            performanceScaleId = model.getProvider();
        }

        if(!model.getScope().isEmpty()) {
            performance = model.getScope();
        }

        if(!(model.getLifetime()+"").isEmpty()) {
            educationId = model.getLifetime()+"";
        }

        // isUpdateMode is only read here, so it stays false when no model was restored.
        if(arguments.containsKey("isUpdateMode")) {
            isUpdateMode = arguments.getBoolean("isUpdateMode");
        }

        // Populate the fields data into the views
        collegeInput.setText(collegeName);
        degreeInput.setText(degreeName);
        streamInput.setText(streamName);
        performanceInput.setText(performance);

        String performanceScale = "";
        if(!TextUtils.isEmpty(performanceScaleId)){
            // performanceScaleId must be an integer string here, or parseInt throws
            // NumberFormatException.
            performanceScale = validator.getGradeScaleLabel(Integer.parseInt(performanceScaleId));
            // Passing false sets the text without filtering, so the dropdown does not pop open.
            performanceScaleInput.setText(performanceScale, false);
        }

        // Starting year
        startYearInput.setText(startYear, false);
        // As with the scale field, passing false sets the years without filtering, so neither
        // dropdown opens.
        endYearInput.setText(endYear, false);

        // An end year at or after pgCutoffYear checks pursuing with the expected-year hint; an
        // earlier one checks completed.
        if(!endYear.isEmpty()) {

            // Check if student is pursuing based on year
            if (Integer.parseInt(endYear) >= AppConstants.pgCutoffYear) {
                pursuingRadio.setChecked(true);
                endYearLayout.setHint("Expected End Year");
            } else if (Integer.parseInt(endYear) < AppConstants.pgCutoffYear) {
                completedRadio.setChecked(true);
                endYearLayout.setHint("End Year");
            }
        }
    }

    /**
     * Shows a bottom sheet with help for users who can't find their degree.
     */
    public final void showDegreeNotFoundDialog() {
        String title = context.getResources().getString(R.string.can_t_find_your_degree);
        String subTitle = context.getResources().getString(R.string.degree_not_found_message_one);
        String subTitleTwo = context.getResources().getString(R.string.degree_not_found_message_two);
        String buttonText = "Contact us";
        String headerUrl = context.getResources().getString(R.string.help_center_further_assistance_tag);
        String dialogTag = "";
        String topic = "";

        Bundle bundle = new Bundle();
        // The bottom sheet receives a preselected subject through its arguments.
        bundle.putString("selected_subject", "Account / Profile");

        GenericBottomSheet dialog = new GenericBottomSheet();
        dialog.setContent(title, subTitle, subTitleTwo, buttonText, headerUrl, dialogTag, topic);
        dialog.setArguments(bundle);
        // The activity must be an AppCompatActivity for its support fragment manager.
        dialog.show(((AppCompatActivity) activity).getSupportFragmentManager(), dialog.getTag());
    }

    /**
     * Called once from onActivityCreated after the fields are restored, so the watchers react only
     * to later edits.
     */
    private void setupListeners() {

        pursuingRadio.setOnClickListener(this::onPursuingChecked);
        completedRadio.setOnClickListener(this::onCompletedChecked);

        collegeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Ignore
            }

            @Override
            public void onTextChanged(CharSequence text, int i, int i1, int i2) {

                // Picking a suggestion and edits made while the field is unfocused are ignored, so
                // neither one starts a new search.
                if(!collegeInput.isPerformingCompletion()) {

                    if(collegeInput.isFocused()) {

                        collegeQuery = text.toString().trim();
                        // Each keystroke cancels the pending search and posts a new one 300 ms
                        // later. For example, typing "abc" and then "abcd" within 300 ms sends a
                        // single search for "abcd".
                        messageHandler.removeMessages(200);

                        // The length test uses the raw text while the query is trimmed, so "ab "
                        // passes with the query "ab".
                        if(text.length() > 2)
                            messageHandler.sendEmptyMessageDelayed(200, 300);
                        else {
                            // Text of two characters or fewer empties the college suggestions at
                            // once.
                            collegeAdapter.clearItems();
                            collegeAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Ignore
            }
        });

        // Text change will be gathered using TextWatcher
        // Selected degree will reset the error text views
        degreeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            /**
             * Shows or hides the "cannot find degree" error depending on whether
             * the typed degree has matching suggestions.
             */
            public final void checkDegreeStatus() {

                // Runs 500 ms after a focused edit. If no suggestion popup is showing by then, the
                // not-found error is shown; if a popup is showing, the errors are cleared.
                // degreeSelected is reset at the end either way.
                String typedDegree = degreeInput.getText().toString();

                // Hide degree Error message and show cannot find degree error
                if (!degreeSelected && !typedDegree.equalsIgnoreCase("")) {

                    // If popup is not showing after degree is changed, the cannot found degree error is shown
                    if (!degreeInput.isPopupShowing()) {
                        // Hide the error
                        degreeError.setVisibility(View.GONE);

                        // The red stroke and error hint style below mark the field alongside the
                        // message.
                        degreeNotFoundError.setText(
                                context.getResources().getString(R.string.cannot_find_degree));
                        degreeNotFoundError.setVisibility(View.VISIBLE);

                        // Show error stroke color for degree input field
                        degreeLayout.setBoxStrokeColor(context.getResources().getColor(R.color.r_500));
                        degreeLayout.setHintTextAppearance(R.style.textInputLayoutError);

                    // Otherwise the suggestions are showing, so the errors are cleared.
                    } else if(degreeInput.isPopupShowing()){
                        // Hide the error
                        degreeError.setVisibility(View.GONE);

                        // hide can not find degree message
                        degreeNotFoundError.setText("");
                        degreeNotFoundError.setVisibility(View.GONE);

                        // Reset stroke color for degree input field
                        degreeLayout.setBoxStrokeColor(context.getResources().getColor(R.color.b_500));
                        degreeLayout.setHintTextAppearance(R.style.b_textInputLayout);
                    }
                }

                // Reset the degree selected value
                degreeSelected = false;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Ignore completions and changes made while unfocused
                if(!degreeInput.isPerformingCompletion() && degreeInput.isFocused()) {

                    // A new delayed check is posted on every edit without cancelling the earlier
                    // ones, so fast typing queues several checks.
                    new Handler().postDelayed(this::checkDegreeStatus, 500);
                }
            }

            @Override
            public void afterTextChanged(Editable s) { }
        });

        // Picking an item records its text as stringFour and sets degreeSelected. That text change
        // counts as a completion, so no check is posted to reset the flag.
        degreeInput.setOnItemClickListener((adapterView, view, pos, id) -> {
            SessionLists.stringFour = degreeInput.getText().toString();
            degreeSelected = true;
        });

        // Set listeners
        validator.setDropdownItemListener(performanceScaleInput, performanceScaleError);

        // The college and stream fields always get reset watchers, but the degree field gets one
        // only when its layout is visible.
        validator.addDropdownResetWatcher(context, collegeLayout, collegeInput, collegeError);

        if(degreeLayout.getVisibility() == View.VISIBLE) {
            validator.addDropdownResetWatcher(context, degreeLayout, degreeInput, degreeError);
        }

        validator.addDropdownResetWatcher(context, streamLayout, streamInput, streamError);

        // The performance field gets the plain input reset watcher instead of the dropdown one.
        validator.addInputResetWatcher(context, performanceLayout, performanceInput, performanceError);

        // Any performance edit clears the scale and performance errors at once.
        performanceInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // not used
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Hide the error message
                performanceScaleError.setVisibility(View.GONE);

                // Hide any error if present on performance input layout
                performanceLayout.setBoxStrokeColor(context.getResources().getColor(R.color.b_500));
                performanceLayout.setHintTextAppearance(R.style.b_textInputLayout);
                performanceError.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // not used
            }
        });

        // Add data to the performance scale input and remove error
        performanceScaleInput.setOnItemClickListener((adapterView, view, pos, id) -> onPerformanceScaleSelected(adapterView, view, pos, id));

        // Add data to the start year input and remove error if data has been added to end year input
        startYearInput.setOnItemClickListener((adapterView, view, pos, id) -> onStartYearSelected(adapterView, view, pos, id));

        // Add data to the end year input and remove error if data has been added to start year input
        endYearInput.setOnItemClickListener((adapterView, view, pos, id) -> onEndYearSelected(adapterView, view, pos, id));

        // Focus on performance input when performance data is empty and dropdown is selected
        if(TextUtils.isEmpty(performanceInput.getText().toString())) {
            // setOnItemClickListener keeps only one listener, so when performance starts empty,
            // picking a scale moves focus to performance instead of running
            // onPerformanceScaleSelected.
            performanceScaleInput.setOnItemClickListener((adapterView, view, pos, id) -> focusPerformanceInput(adapterView, view, pos, id));
        }
    }

    /**
     * Clearing the scale field's focus first lets the performance field take focus before the
     * keyboard is shown.
     */
    public final void focusPerformanceInput(AdapterView<?> adapterView, View view, int pos, long id) {
        performanceScaleInput.clearFocus();
        performanceInput.requestFocus();
        viewHelper.showKeyboard(activity);
    }

    /**
     * Hides the errors of filled year fields, then calls validateYears again so a reversed range
     * is still marked.
     */
    public final void onStartYearSelected(AdapterView<?> adapterView, View view, int pos, long id) {
        if(!TextUtils.isEmpty(startYearInput.getText().toString())) {
            // Hide error
            startYearError.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(endYearInput.getText().toString())) {
            // Hide error
            endYearError.setVisibility(View.GONE);
        }

        validateYears(true);
    }

    /**
     * Same steps as onStartYearSelected, run when the end year is picked.
     */
    public final void onEndYearSelected(AdapterView<?> adapterView, View view, int pos, long id) {
        if(!TextUtils.isEmpty(startYearInput.getText().toString())) {
            // Hide error
            startYearError.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(endYearInput.getText().toString())) {
            // Hide error
            endYearError.setVisibility(View.GONE);
        }

        validateYears(true);
    }

    /**
     * Binds the views and attaches the dropdown adapters.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // bindViews needs viewHelper, which onCreate created before this runs.
        super.onViewCreated(view, savedInstanceState);

        bindViews(view);

        // Both flags are reset for each new view; isUpdateMode turns true only through
        // populateFromModel.
        canSubmit = true;
        isUpdateMode = false;

        // Associate the adapters with auto input
        startYearInput.setAdapter(startYearAdapter);
        // These are the adapters created in onCreate; onActivityCreated fills them afterwards.
        endYearInput.setAdapter(endYearAdapter);
        performanceScaleInput.setAdapter(performanceScaleAdapter);
    }

    /**
     * Resets the loaded flag when the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The next creation of this fragment then loads the cached lists again.
        dataLoaded = false;
    }

    /**
     * Hides the keyboard when the fragment comes to the foreground
     */
    @Override
    public void onResume() {
        super.onResume();
        // Hides any keyboard left open from the previous screen.
        viewHelper.hideKeyboard(activity);
    }

    /**
     * Hides the toolbar shadow when the fragment stops.
     */
    @Override
    public void onStop() {
        super.onStop();

        // parentView is set in onActivityCreated, so this relies on that method having run.
        parentView.setVisibility(View.GONE);
    }

    /**
     * Creates the helper objects, lists and adapters and resets the degree caches.
     * @see MainContentFragment#onCreate(Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reset so onActivityCreated reads getArguments again and loadCachedLists runs once for
        // this instance.
        arguments = null;
        dataLoaded = false;

        // Instantiate helper classes
        loadingDialog = new DialogHelper();
        // These helpers must exist before onViewCreated, which uses viewHelper through bindViews.
        viewHelper = new ViewHelper();
        jsonParser = new JsonParser();
        responseChecker = new ServerResponseHandler();
        validator = new FormValidator();

        // Dropdown
        startYears = new ArrayList<>();
        endYears = new ArrayList<>();
        performanceScales = new ArrayList<>();

        // Autocomplete data providers
        collegeSuggestions = new ArrayList<>();
        streamSuggestions = new ArrayList<>();
        degreeSuggestions = new ArrayList<>();

        // context was set in onAttach, which runs before onCreate.
        startYearAdapter = new FilterableStringAdapter(context, R.layout.dropdown_menu_popup_item);
        startYearAdapter.replaceItems(startYears);

        endYearAdapter = new FilterableStringAdapter(context, R.layout.dropdown_menu_popup_item);
        endYearAdapter.replaceItems(endYears);

        performanceScaleAdapter = new FilterableStringAdapter(context, R.layout.dropdown_menu_popup_item);
        // The scale adapter is built on the list before it is filled; onActivityCreated replaces
        // the items again after filling it.
        performanceScaleAdapter.replaceItems(performanceScales);

        // Clear Caches
        resetCaches();
    }

    /**
     * Inflates the view.
     * @see MainContentFragment#onCreateView(LayoutInflater, ViewGroup, Bundle)
     * @return the root view of the fragment.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_education_detail_college, container, false);
    }
}
