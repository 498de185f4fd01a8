/*
 * Shows and submits a school education entry form covering completion status, completion year,
 * board, optional stream, school, and performance with its scale. When the activity is created, it
 * reads a saved model from preferences once to prefill the form, loads school, board and stream
 * suggestions with a GET request, and attaches listeners that clear errors and move focus between
 * fields. Saving validates the required fields, turns the scale label back into its numeric code,
 * and POSTs to the submit or update URL depending on isUpdateMode, while canSubmit blocks a second
 * POST until the first one succeeds or fails. Lifecycle order matters: onCreate builds helpers and
 * adapters, onViewCreated binds views and resolves args, and onActivityCreated relies on both.
 */
package app.education;

import android.app.Activity;
import android.content.Context;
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
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import app.model.SessionData;
import app.adapters.FilterableStringAdapter;
import app.adapters.ListFilterAdapter;
import app.base.RequestQueueManager;
import app.common.FormValidator;
import app.common.JsonParser;
import app.common.PreferencesHelper;
import app.common.ServerResponseHandler;
import app.network3.ApiRequest;
import app.network3.ErrorDialogHelper;
import app.ui.MainContentFragment;
import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util2.ToastUtils;
import app.util3.DialogHelper;
import app.util3.ViewHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

import com.android.volley.VolleyError;

/**
 * Form state lives in public fields: the string fields start empty and are filled from the saved
 * model, and the view fields are assigned in bindViews before any other method touches them.
 */
@Deprecated
public class EducationSchoolFragment extends MainContentFragment implements View.OnClickListener {

    /**
     * Stream names offered in the stream dropdown; created empty in initAdapters and refilled from
     * the autocomplete response, or with three default names when the server sends none.
     */
    public ArrayList<String> streams;
    public String educationType = "";
    public String schoolName = "";
    public String streamName = "";
    public String boardName = "";
    public String completionYear = "";
    public String performanceScale = "";
    /**
     * Holds the scale label while the form is shown, as set in populateFromModel, and is
     * overwritten with the numeric scale code in buildSubmitParams.
     */
    public String performance = "";
    /**
     * Sent as the id parameter on submit; it stays empty unless the saved model supplies a value.
     */
    public String educationId = "";

    public TextView statusError;
    public TextView completionYearError;
    public TextView boardError;
    public TextView schoolError;
    public TextView streamError;
    public TextView performanceScaleError;
    public TextView performanceError;
    public TextView educationStatusText;
    public RadioButton completedRadio;
    public TextInputEditText performanceInput;
    public RadioButton pursuingRadio;
    public TextInputLayout completionYearLayout;
    public TextInputLayout boardLayout;
    public TextInputLayout schoolLayout;
    public TextInputLayout streamLayout;
    public TextInputLayout performanceLayout;
    public Button saveButton;
    public ScrollView scrollView;
    public AppCompatAutoCompleteTextView completionYearInput;
    public AppCompatAutoCompleteTextView boardInput;
    public AppCompatAutoCompleteTextView performanceScaleInput;
    public AppCompatAutoCompleteTextView streamInput;
    public AppCompatAutoCompleteTextView schoolInput;
    public TextView errorMessage;
    public LinearLayout schoolDetailsContainer;
    /**
     * The toolbar shadow view taken from MainActivity in onActivityCreated and hidden again in
     * onStop.
     */
    public View loadingOverlay;
    public Context context;
    public Activity activity;
    public DialogHelper loadingHelper;
    public ViewHelper uiHelper;
    public JsonParser jsonHelper;
    public ServerResponseHandler responseValidator;
    public FormValidator formValidator;
    public FilterableStringAdapter yearAdapter;
    public FilterableStringAdapter streamAdapter;
    public FilterableStringAdapter scaleAdapter;
    /**
     * False while a submit request is in flight; submitDetails returns early when it is false, and
     * both response handlers set it back to true.
     */
    public boolean canSubmit;
    /**
     * Selects the update URL instead of the submit URL and chooses the success message wording;
     * onViewCreated resets it to false and only populateFromModel sets it, from the "isUpdateMode"
     * argument.
     */
    public boolean isUpdateMode;
    /**
     * Cleared in onCreate and refilled in onViewCreated from getArguments or an empty Bundle, so
     * later methods read it without a null check.
     */
    public Bundle args;

    /**
     * Copies the saved model into the form, taking each value only when it is non-empty so the
     * empty defaults remain otherwise, then pushes the values into the views. It must run after
     * bindViews and before bindListeners, because bindListeners decides which focus-moving
     * listeners to add by checking whether fields are still empty.
     */
    private void populateFromModel(SessionData session) {
        if (session.getUsername() != null && !session.getUsername().isEmpty()) {
            schoolName = session.getUsername();
        }

        if (session.getAvatar() != null && !session.getAvatar().isEmpty()) {
            streamName = session.getAvatar();
        }

        if (session.getTokenType() != null && !session.getTokenType().isEmpty()) {
            boardName = session.getTokenType();
        }

        if (!("" + session.getLimit()).isEmpty()) {
            completionYear = String.valueOf(session.getLimit());
        }

        // The stored scale must be integer text: it is parsed and turned into its display label,
        // and buildSubmitParams later converts that label back to the numeric code.
        if (!session.getProvider().isEmpty()) {
            performanceScale = session.getProvider();
            performanceScale = this.formValidator.getGradeScaleLabel(Integer.parseInt(performanceScale));
        }

        if (!session.getScope().isEmpty()) {
            performance = session.getScope();
        }

        if (!("" + session.getLifetime()).isEmpty()) {
            educationId = String.valueOf(session.getLifetime());
        }

        if (args.containsKey("isUpdateMode")) {
            isUpdateMode = args.getBoolean("isUpdateMode");
        }

        // A year at or after AppConstants.currentYear means still pursuing; for example, a stored
        // year one above currentYear checks the pursuing radio and shows the expected-year hint,
        // while a year one below it checks completed.
        if (!completionYear.isEmpty()) {
            if (Integer.parseInt(completionYear) >= AppConstants.currentYear) {
                completionYearLayout.setHint("Expected year of completion");
                pursuingRadio.setChecked(true);
            } else if (Integer.parseInt(completionYear) < AppConstants.currentYear) {
                completedRadio.setChecked(true);
                completionYearLayout.setHint("Year of completion");
            }
        }

        schoolInput.setText(schoolName);
        boardInput.setText(boardName);
        streamInput.setText(streamName);
        performanceInput.setText(performance);

        // The false argument sets the dropdown text without running its filter, so no suggestion
        // popup opens while prefilling.
        completionYearInput.setText(completionYear, false);
        performanceScaleInput.setText(performanceScale, false);

        // The stream text is set again without filtering only when the stream field is shown.
        if (streamLayout.getVisibility() == View.VISIBLE) {
            streamInput.setText(streamName, false);
        }
    }

    /**
     * Uses the "title" argument when present, otherwise a default heading; a NullPointerException
     * from setTitle is logged rather than propagated.
     */
    private void setupTitle() {
        String titleText = args.containsKey("title") ? args.getString("title") : "Education Details: School";
        MainActivity.getActivity().updateBackNavigation(true);
        try {
            setTitle(titleText);
        } catch (NullPointerException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    /**
     * Runs every check instead of stopping at the first failure, so all error messages appear
     * together, and remembers the first failing view in the order status, year, board, performance
     * so it can scroll there. Stream and school are not checked, and performance is checked only
     * when it is filled in.
     */
    private boolean validateFields() {
        boolean isStatusValid = true;

        View firstInvalidView = null;
        // The two radios are only kept exclusive by hand in onClick, so both can be unchecked;
        // that counts as a missing status.
        if (!pursuingRadio.isChecked() && !completedRadio.isChecked()) {
            firstInvalidView = pursuingRadio;
            statusError.setVisibility(View.VISIBLE);
            statusError.setText("This field is required!");
            isStatusValid = false;
        }

        boolean isCompletionYearValid = true;
        if (TextUtils.isEmpty(completionYearInput.getText().toString())) {
            if (firstInvalidView == null) {
                firstInvalidView = completionYearInput;
            }
            this.formValidator.showDropdownError(context, completionYearLayout, completionYearInput, completionYearError, "This field is required!");
            isCompletionYearValid = false;
        }

        boolean isBoardValid = true;
        if (TextUtils.isEmpty(boardInput.getText().toString())) {
            if (firstInvalidView == null) {
                firstInvalidView = boardInput;
            }
            this.formValidator.showDropdownError(context, boardLayout, boardInput, boardError, "This field is required!");
            isBoardValid = false;
        }

        boolean isPerformanceValid = true;
        String performanceValue = performanceInput.getText().toString();
        // An empty performance passes; a non-empty one must be numeric and also within the scale
        // maximum, and both checks run, each calling showInputError on the same field when it
        // fails.
        if (!TextUtils.isEmpty(performanceValue)) {
            if (!this.formValidator.isValidNumber(performanceValue)) {
                isPerformanceValid = false;
                if (firstInvalidView == null) {
                    firstInvalidView = performanceInput;
                }
                this.formValidator.showInputError(context, performanceLayout, performanceInput, performanceError, "Enter numbers only");
            }

            // The performance must not exceed the maximum of the chosen scale
            String scaleInputValue = performanceScaleInput.getText().toString();
            int scaleValue = this.formValidator.getGradeScaleValue(scaleInputValue);
            if (!TextUtils.isEmpty(String.valueOf(scaleValue)) && !FormValidator.isWithinMax(performanceInput, scaleValue)) {
                isPerformanceValid = false;
                if (firstInvalidView == null) {
                    firstInvalidView = performanceLayout;
                }
                this.formValidator.showInputError(context, performanceLayout, performanceInput, performanceError, "Invalid input. Please try again!");
            }
        }

        boolean allValid = isCompletionYearValid && isBoardValid && isPerformanceValid && isStatusValid;

        // firstInvalidView is set whenever any check fails, so every failed validation scrolls the
        // form.
        if (!allValid && firstInvalidView != null) {
            uiHelper.scrollToView(scrollView, firstInvalidView);
        }
        return allValid;
    }

    /**
     * Attaches error-clearing listeners to each field and, for fields still empty, listeners that
     * move focus on to the next field after a choice. Because the focus listeners depend on what
     * the fields hold right now, this must run after populateFromModel has filled the form.
     */
    private void bindListeners() {
        this.formValidator.bindRadioHideError(pursuingRadio, statusError);
        this.formValidator.bindRadioHideError(completedRadio, statusError);

        this.formValidator.setDropdownItemListener(completionYearInput, completionYearError);
        this.formValidator.addDropdownResetWatcher(context, boardLayout, boardInput, boardError);

        this.formValidator.setDropdownItemListener(streamInput, streamError);
        this.formValidator.addDropdownResetWatcher(context, schoolLayout, schoolInput, schoolError);

        performanceInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Every edit to performance hides both the scale and performance errors and restores
            // the normal outline colour and hint style.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                performanceScaleError.setVisibility(View.GONE);
                performanceLayout.setBoxStrokeColor(context.getResources().getColor(R.color.b_500));
                performanceLayout.setHintTextAppearance(R.style.b_textInputLayout);
                performanceError.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        performanceScaleInput.setOnItemClickListener((parent, view, position, id) -> clearPerformanceScaleErrors(parent, view, position, id));

        // Focus jumps to board after a year is picked only when board is still empty, so editing a
        // prefilled form leaves focus where the user put it.
        if (TextUtils.isEmpty(boardInput.getText().toString())) {
            completionYearInput.setOnItemClickListener((parent, view, position, id) -> focusBoardAfterYear(parent, view, position, id));
        }

        // The keyboard's Next action on board moves to school only when the stream field is hidden
        // and school is empty.
        if (streamLayout.getVisibility() != View.VISIBLE) {
            if (TextUtils.isEmpty(schoolInput.getText().toString())) {
                boardInput.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                boardInput.setOnEditorActionListener((textView, actionId, event) -> onBoardEditorAction(textView, actionId, event));
            }
        }

        if (TextUtils.isEmpty(schoolInput.getText().toString())) {
            streamInput.setOnItemClickListener((parent, view, position, id) -> focusSchoolAfterStream(parent, view, position, id));
        }

        if (TextUtils.isEmpty(performanceInput.getText().toString())) {
            // AutoCompleteTextView keeps a single item click listener, so this replaces the one
            // set on performanceScaleInput above and repeats its error clearing.
            performanceScaleInput.setOnItemClickListener((parent, view, position, id) -> {
                clearPerformanceScaleErrors(parent, view, position, id);
                focusPerformanceAfterScale(parent, view, position, id);
            });
        }
    }

    /**
     * Hides the performance errors only when a scale value is actually present; the adapter
     * callback arguments are not used.
     */
    private void clearPerformanceScaleErrors(AdapterView parent, View view, int position, long id) {
        if (!TextUtils.isEmpty(performanceScaleInput.getText().toString())) {
            performanceScaleError.setVisibility(View.GONE);
            performanceLayout.setBoxStrokeColor(context.getResources().getColor(R.color.b_500));
            performanceLayout.setHintTextAppearance(R.style.b_textInputLayout);
            performanceError.setVisibility(View.GONE);
        }
    }

    /**
     * Each focus helper clears focus on the field just chosen before requesting it on the next
     * field and opening the keyboard.
     */
    private void focusBoardAfterYear(AdapterView parent, View view, int position, long id) {
        completionYearInput.clearFocus();
        boardInput.requestFocus();
        uiHelper.showKeyboard(activity);
    }

    /**
     * Returns true for every action, so the editor action is always consumed, but only
     * IME_ACTION_NEXT moves focus to school.
     */
    private boolean onBoardEditorAction(TextView textView, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            uiHelper.hideKeyboard(activity);
            boardInput.clearFocus();
            schoolInput.requestFocus();
            uiHelper.showKeyboard(activity);
        }
        return true;
    }

    private void focusSchoolAfterStream(AdapterView parent, View view, int position, long id) {
        streamInput.clearFocus();
        schoolInput.requestFocus();
        uiHelper.showKeyboard(activity);
    }

    private void focusPerformanceAfterScale(AdapterView parent, View view, int position, long id) {
        performanceScaleInput.clearFocus();
        performanceInput.requestFocus();
        uiHelper.showKeyboard(activity);
    }

    /**
     * Looks up every view by id in the inflated layout and registers this fragment as the click
     * listener for the two radios and the save button, which onClick tells apart by id. All view
     * fields used elsewhere are assigned here, so this must run first.
     */
    private void bindViews(View layout) {
        scrollView = layout.findViewById(R.id.scrollView);
        educationStatusText = layout.findViewById(R.id.txt_education_status);
        completedRadio = (RadioButton) layout.findViewById(R.id.rdBtn_status_completed);
        pursuingRadio = (RadioButton) layout.findViewById(R.id.rdBtn_status_pursuing);
        errorMessage = layout.findViewById(R.id.txt_error_msg);
        statusError = layout.findViewById(R.id.txt_status_error);
        completionYearError = layout.findViewById(R.id.txt_completion_year_error);
        boardError = layout.findViewById(R.id.txt_board_error);
        streamError = layout.findViewById(R.id.txt_stream_error);
        schoolError = layout.findViewById(R.id.txt_school_error);
        performanceScaleError = layout.findViewById(R.id.txt_performance_scale_error);
        performanceError = layout.findViewById(R.id.txt_performance_error);
        schoolDetailsContainer = layout.findViewById(R.id.llyt_school_details_container);
        performanceInput = layout.findViewById(R.id.edt_performance);
        schoolInput = layout.findViewById(R.id.edt_school);
        boardInput = layout.findViewById(R.id.edt_board);
        saveButton = layout.findViewById(R.id.btn_save_school_details);
        performanceScaleInput = layout.findViewById(R.id.dropdown_performance_scale);
        completionYearInput = layout.findViewById(R.id.dropdown_completion_year);
        streamInput = layout.findViewById(R.id.dropdown_stream);
        completionYearLayout = layout.findViewById(R.id.til_completion_year);
        boardLayout = layout.findViewById(R.id.til_board);
        streamLayout = layout.findViewById(R.id.til_stream);
        schoolLayout = layout.findViewById(R.id.til_school);
        performanceLayout = layout.findViewById(R.id.til_performance);
        pursuingRadio.setOnClickListener(this);
        completedRadio.setOnClickListener(this);
        saveButton.setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadingOverlay = MainActivity.getActivity().getToolbarShadow();
        // The saved model is read and then removed from preferences, so it prefills the form only
        // once.
        SessionData sessionData = SessionData.fromJson(PreferencesHelper.getString2("resume_education_model"));
        PreferencesHelper.removeKeyIgnoreCase("resume_education_model");
        setupTitle();
        // Picks the status label text from the title; other titles keep the layout's own text.
        if ("X(Secondary) Details".equalsIgnoreCase(args.getString("title"))) {
            educationStatusText.setText(context.getResources().getString(R.string.matriculation_status));
        } else if ("XII (Senior Secondary) Details".equalsIgnoreCase(args.getString("title"))) {
            educationStatusText.setText(context.getResources().getString(R.string.senior_secondary_status));
        }

        educationType = args.getString("type");

        // A missing "type" argument makes equalsIgnoreCase throw; the exception is logged and the
        // stream field keeps its layout visibility.
        try {
            if (educationType.equalsIgnoreCase(AppConstants.secondaryType)) {
                streamLayout.setVisibility(View.GONE);
            } else {
                streamLayout.setVisibility(View.VISIBLE);
            }
        } catch (NullPointerException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }

        // args was already resolved in onViewCreated, so this is only a fallback.
        if (this.args == null) {
            this.args = getArguments();
        }

        uiHelper.highlightDelayed(saveButton, R.color.b_600);
        // Without a "type" argument the form is hidden and only the error message shows, with no
        // prefill, request or listeners set up.
        if (this.args != null && this.args.containsKey("type")) {
            errorMessage.setVisibility(View.GONE);
            schoolDetailsContainer.setVisibility(View.VISIBLE);

            // Prefill must come before bindListeners; the suggestion request is asynchronous, so
            // the school, board and stream adapters arrive later.
            if (sessionData != null) {
                populateFromModel(sessionData);
            }
            fetchAutocompleteData();
            uiHelper.bindScrollListener(scrollView);
            bindListeners();
        } else {
            errorMessage.setVisibility(View.VISIBLE);
            schoolDetailsContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the dropdown adapters before any view exists; onViewCreated attaches the year and
     * scale adapters, and the stream adapter is attached once the autocomplete response arrives.
     */
    public final void initAdapters() {
        ArrayList<String> years = new ArrayList<String>();
        streams = new ArrayList<String>();

        // Years run downward from cutoffYear to minYear inclusive, so the newest year is listed
        // first; if cutoffYear were below minYear the list would be empty.
        for (int i = AppConstants.cutoffYear; i >= AppConstants.minYear; i--) {
            years.add("" + i);
        }

        yearAdapter = new FilterableStringAdapter(context, R.layout.dropdown_menu_popup_item);
        yearAdapter.replaceItems(years);
        streamAdapter = new FilterableStringAdapter(context, R.layout.dropdown_menu_popup_item);
        streamAdapter.replaceItems(streams);
        scaleAdapter = new FilterableStringAdapter(context, R.layout.dropdown_menu_popup_item);
        ArrayList<String> grades = new ArrayList<String>(Arrays.asList(this.formValidator.shortGradeScales));
        scaleAdapter.replaceItems(grades);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host context to be an Activity; otherwise a ClassCastException is
        // thrown at attach time.
        activity = (Activity) context;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // Keeps the status radios exclusive by unchecking the other one, and switches the year
        // hint between the completed and expected wording.
        switch (v.getId()) {
            case R.id.btn_save_school_details:
                submitDetails();
                break;
            case R.id.rdBtn_status_completed:
                if (completedRadio.isChecked()) {
                    completionYearLayout.setHint("Year of completion");
                    pursuingRadio.setChecked(false);
                }
                break;
            case R.id.rdBtn_status_pursuing:
                if (pursuingRadio.isChecked()) {
                    completionYearLayout.setHint("Expected year of completion");
                    completedRadio.setChecked(false);
                } else {
                    completionYearLayout.setHint("Year of completion");
                }
                break;
        }
    }

    /**
     * Creates the helpers and adapters once per fragment instance, before views exist; args is
     * cleared so onViewCreated reloads it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        args = null;
        loadingHelper = new DialogHelper();
        uiHelper = new ViewHelper();
        jsonHelper = new JsonParser();
        responseValidator = new ServerResponseHandler();
        formValidator = new FormValidator();
        initAdapters();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_education_detail_school, container, false);
    }

    @Override
    public void onStop() {
        super.onStop();
        // loadingOverlay is assigned in onActivityCreated, so onStop assumes that method has
        // already run.
        loadingOverlay.setVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);

        completionYearInput.setAdapter(yearAdapter);
        performanceScaleInput.setAdapter(scaleAdapter);

        // Each new view starts able to submit and in add mode; populateFromModel may later switch
        // to update mode from the arguments.
        canSubmit = true;
        isUpdateMode = false;
        if (args == null) {
            // Falls back to an empty Bundle so args is never null afterwards.
            args = getArguments() != null ? getArguments() : new Bundle();
        }
    }

    /**
     * Sends one GET without parameters to the autocomplete URL; the response fills the school,
     * board and stream suggestions, and failures go to logError.
     */
    public final void fetchAutocompleteData() {
        final String url = context.getResources().getString(R.string.student_school_details_autocomplete_url);
        // Method 0 is GET
        ApiRequest request = new ApiRequest(0, url, null, response -> {
            handleAutocompleteResponse(response);
        }, error -> {
            logError(error);
        });
        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(request);
    }

    /**
     * Acts only when the "success" flag is true and handleSuccessCode accepts the body; otherwise,
     * if handleErrorCode does not deal with it, the server's error message is shown in a toast.
     * The listed runtime exceptions are logged and leave the existing adapters in place.
     */
    public final void handleAutocompleteResponse(String response) {
        try {
            JSONObject json = jsonHelper.parseObject(response);
            boolean success = jsonHelper.getBoolean(json, "success");

            if (success) {
                if (responseValidator.handleSuccessCode(json)) {
                    JSONArray schools = jsonHelper.getArray(json, "schools");
                    ArrayList<String> schoolList = new ArrayList<>();
                    for (int i = 0; i < schools.length(); i++) {
                        schoolList.add(jsonHelper.getStringAt(schools, i));
                    }
                    ListFilterAdapter schoolAdapter = new ListFilterAdapter(context, R.layout.dropdown_menu_popup_item, schoolList);
                    schoolInput.setAdapter(schoolAdapter);

                    JSONArray boards = jsonHelper.getArray(json, "boards");
                    ArrayList<String> boardList = new ArrayList<>();
                    for (int i = 0; i < boards.length(); i++) {
                        boardList.add(jsonHelper.getStringAt(boards, i));
                    }
                    ListFilterAdapter boardAdapter = new ListFilterAdapter(context, R.layout.dropdown_menu_popup_item, boardList);
                    boardInput.setAdapter(boardAdapter);

                    JSONArray streamsArray = jsonHelper.getArray(json, "streams");
                    // A non-empty streams array replaces the list, while an empty one yields three
                    // default names.
                    if (streamsArray.length() > 0) {
                        streams.clear();
                        for (int i = 0; i < streamsArray.length(); i++) {
                            streams.add(jsonHelper.getStringAt(streamsArray, i));
                        }
                        ArrayAdapter<String> streamAdapter = new ArrayAdapter<>(context, R.layout.dropdown_menu_popup_item, streams);
                        streamInput.setAdapter(streamAdapter);
                    } else {
                        streams.clear();
                        streams.add("Science");
                        streams.add("Commerce");
                        streams.add("Arts");
                    }
                    // In both branches, streamInput ends up with the field adapter streamAdapter
                    // refilled from streams, which supersedes the ArrayAdapter set just above when
                    // one was created.
                    streamAdapter.clearItems();
                    streamAdapter.replaceItems(streams);
                    streamInput.setAdapter(streamAdapter);
                }
            } else if (!responseValidator.handleErrorCode(json)) {
                String errorMsg = responseValidator.getErrorMessage(json);
                ToastUtils.showToast(context, "Error: " + errorMsg, Toast.LENGTH_LONG);
            }
        } catch (NullPointerException | IllegalArgumentException | IllegalStateException | ClassCastException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    /**
     * Reads the form values directly from the views rather than from the string fields, except
     * type and id, which come from the arguments and the saved model. It also stores a fresh
     * random UUID in preferences under the csrf_cookie key; the returned map does not include it.
     */
    public final Map<String, String> buildSubmitParams() {
        String csrf = UUID.randomUUID().toString();
        PreferencesHelper.putString(context.getResources().getString(R.string.csrf_cookie), csrf);

        // Converts the dropdown label back to its numeric code, reversing the conversion in
        // populateFromModel; from here on performanceScale holds the code.
        performanceScale = String.valueOf(this.formValidator.getGradeScaleValue(performanceScaleInput.getText().toString()));

        Map<String, String> params = new HashMap<>();
        params.put("type", educationType);
        params.put("year_of_completion", completionYearInput.getText().toString());
        params.put("board", boardInput.getText().toString());
        params.put("performance_scale", performanceScale);
        params.put("performance", performanceInput.getText().toString());
        // Stream is sent even when its field is hidden, carrying whatever text the field holds.
        params.put("stream", streamInput.getText().toString());
        params.put("school", schoolInput.getText().toString());
        params.put("id", educationId);
        return params;
    }

    /**
     * Guarded by canSubmit, so repeated taps while a request is pending send nothing; a validation
     * failure returns before any progress dialog or request.
     */
    public final void submitDetails() {
        if (!canSubmit) {
            return;
        }

        if (!validateFields()) {
            return;
        }

        Map<String, String> params = buildSubmitParams();

        loadingHelper.showProgress(context);
        String xmlUrl = context.getResources().getString(R.string.student_school_details_submit_url);
        final String url = isUpdateMode
                ? context.getResources().getString(R.string.student_school_details_update_url)
                : xmlUrl;

        // Method 1 is POST
        ApiRequest request = new ApiRequest(1, url, params, response -> {
            onSubmitSuccess(response);
        }, error -> {
            onSubmitError(error);
        });
        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(request);
        // canSubmit is cleared after the request is enqueued; onSubmitSuccess and onSubmitError
        // restore it.
        canSubmit = false;
    }

    public final void onSubmitSuccess(String response) {
        // Progress is dismissed before the response is handled, and canSubmit is restored even
        // when handling has closed the screen.
        loadingHelper.dismissProgress();
        handleSubmitResponse(response);
        canSubmit = true;
    }

    /**
     * On success with an accepted code, shows the server's successMsg in a toast, or a default
     * matching add or update mode when it is empty, then leaves the screen. Failures follow the
     * same error-code and toast path as the autocomplete handler.
     */
    public final void handleSubmitResponse(String response) {
        try {
            JSONObject json = jsonHelper.parseObject(response);
            boolean success = jsonHelper.getBoolean(json, "success");

            if (success) {
                if (responseValidator.handleSuccessCode(json)) {
                    String successMsg = jsonHelper.getString(json, "successMsg");
                    if (successMsg.isEmpty()) {
                        successMsg = isUpdateMode ? "Successfully Updated" : "Successfully Added";
                    }
                    ToastUtils.showToast(context, successMsg, Toast.LENGTH_LONG);
                    closeAndReturn();
                }
            } else if (!responseValidator.handleErrorCode(json)) {
                String errorMsg = responseValidator.getErrorMessage(json);
                ToastUtils.showToast(context, "Error: " + errorMsg, Toast.LENGTH_LONG);
            }
        } catch (NullPointerException | IllegalArgumentException | IllegalStateException | ClassCastException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    public final void closeAndReturn() {
        uiHelper.hideKeyboard(activity);
        // Pops fragments using AppConstants.appContext cast to Activity, not the fragment's own
        // activity field.
        popAllFragments((Activity) AppConstants.appContext);
    }

    public final void onSubmitError(VolleyError error) {
        loadingHelper.dismissProgress();
        // Shows the Volley error in a dialog and re-enables submitting so the user can retry.
        ErrorDialogHelper.showError(activity, error);
        canSubmit = true;
    }

    // Errors of the autocomplete request are ignored
    public static void logError(VolleyError error) {
    }
}
