/*
 * Shows and submits a form for one job or internship experience: profile, organisation, location
 * or work from home, start and end dates or ongoing, and a description. Prefilled values come from
 * an experience model kept in preferences, which is read once and then deleted. Typing a location
 * is debounced through a Handler and fetches suggestions from the server. Picking a suggestion
 * stores a location id in extraParams, sometimes after a second request that creates the location.
 * Saving validates the form, posts the field values plus extraParams to an add or update URL, and
 * closes the screen on a successful reply.
 */
package app.experience3;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;
import com.zalvinix.app.utils.sqLite.repositories.ProfileRepository;

import app.model.ExperienceItem;
import app.model.ItemInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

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
import app.network3.ErrorDialogHelper;

import app.base.RequestQueueManager;

import app.ui.MainContentFragment;

import app.adapters.ListFilterAdapter;
import app.adapters.LocationSuggestionAdapter;
import com.android.volley.Request;

/**
 * Lifecycle order matters here. onAttach keeps the activity and context, onCreate builds the
 * helpers and empty lists, and onViewCreated binds every view. onActivityCreated then wires
 * listeners and fills fields, so each of its steps can rely on the views and helpers already
 * existing.
 */
@Deprecated
public class ExperienceDetailsFragment extends MainContentFragment implements View.OnClickListener {

    /**
     * The Handler message code for a pending location search; only this code makes handleMessage
     * fetch suggestions.
     */
    private static final int LOCATION_MESSAGE = 100;
    /**
     * Delay in milliseconds between the last keystroke in the location field and the suggestion
     * request.
     */
    private static final int LOCATION_SEARCH_DELAY = 300;

    /**
     * Prefix for the location id entry in extraParams: with the trailing underscore and
     * "location_id" it becomes the key "experience_location_location_id".
     */
    private static final String KEY_LOCATION = "experience_location";

    ScrollView scrollView;
    LinearLayout detailsContainer;
    LinearLayout jobTipLayout;
    LinearLayout internshipTipLayout;
    TextView errorMessageView;
    LinearLayout autoFocusLayout;

    TextInputLayout profileLayout;
    TextInputLayout locationLayout;
    TextInputLayout organisationLayout;
    TextInputLayout startDateLayout;
    TextInputLayout endDateLayout;

    TextView profileErrorView;
    TextView organisationErrorView;
    TextView locationErrorView;
    TextView startDateErrorView;
    TextView endDateErrorView;

    AppCompatAutoCompleteTextView profileNameField;
    AppCompatAutoCompleteTextView organisationField;
    AppCompatAutoCompleteTextView locationField;
    TextInputEditText descriptionField;
    TextInputEditText startDateField;
    TextInputEditText endDateField;

    View locationOverlay;

    CheckBox workFromHomeCheckBox;
    CheckBox currentlyWorkingCheckBox;

    private DialogHelper loadingHelper;
    private Activity activity;
    private Context context;
    private ViewHelper viewUtils;
    private JsonParser jsonParser;
    private ServerResponseHandler experienceHelper;
    private FormValidator formValidator;
    /**
     * Guards against double submission: cleared when a save request is sent and set again only in
     * the save success or error callback.
     */
    private boolean canSubmit;
    private boolean formValid;
    /**
     * Cleared in onCreate and filled lazily from getArguments in onActivityCreated, which returns
     * early when it is null. Later readers such as loadExperienceData and updateTitle can
     * therefore assume it is non-null.
     */
    private Bundle arguments;

    /**
     * Holds only the display names of the current suggestions, in the same order as the locations
     * list, so a clicked position indexes both.
     */
    private LocationSuggestionAdapter locationAdapter;
    private Handler handler;
    /**
     * The trimmed location text from the latest keystroke; the delayed message searches for
     * whatever this holds when it fires, not the text at the moment it was queued.
     */
    private String lastQuery = "";

    /**
     * Extra request fields that are merged into the save parameters last, so they override any
     * same-named field. It mainly carries the chosen location id, and is also seeded from the
     * stored experience model.
     */
    private Map<String, String> extraParams;
    private boolean profilesLoaded;
    private ArrayList<String> profileNames;
    /**
     * Latest suggestion results: quantity holds the server id, title the place id, and code the
     * display name.
     */
    private ArrayList<ItemInfo> locations;
    private DatePickerDialog startDatePicker, endDatePicker;
    /**
     * Set when a date picker is shown and cleared by the dismiss listeners, so repeated taps can't
     * open a second dialog over the first.
     */
    private boolean datePickerShowing;
    // Set while the location text is changed from code, so the watcher skips one search
    private boolean ignoreTextChange;

    private View bottomBar;
    /**
     * Chooses between the add and update URLs on save; it is set only from the "isUpdateMode"
     * argument when a stored model exists.
     */
    private boolean updateMode;

    private String profileName = "";
    private String locationName = "";
    private String organisationName = "";
    private String startDate = "";
    private String endDate = "";
    private String experienceType = "";
    private String description = "";
    private String experienceId = "";
    private boolean isOngoing = false;
    private boolean isWorkFromHome = false;

    private final String endDateKey = "endDate";
    private final String startDateKey = "startDate";
    private final String locationKey = KEY_LOCATION;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Keeps the activity's toolbar shadow so onStop can hide it when this screen stops.
        bottomBar = MainActivity.getActivity().getToolbarShadow();

        if (arguments == null) {
            arguments = getArguments();
        }

        extraParams = new HashMap<>();

        // Without a "type" argument the form can't tell job from internship, so only the error
        // message is shown and no listeners are wired.
        if (arguments == null || !arguments.containsKey("type")) {
            errorMessageView.setVisibility(View.VISIBLE);
            detailsContainer.setVisibility(View.GONE);
            return;
        }

        experienceType = arguments.getString("type");
        errorMessageView.setVisibility(View.GONE);
        detailsContainer.setVisibility(View.VISIBLE);

        // The tip block is chosen by comparing the type with the details-title constant, while
        // other checks use jobType; any type other than that constant shows the internship tip.
        if (experienceType.equalsIgnoreCase(AppConstants.jobDetailsTitle)) {
            jobTipLayout.setVisibility(View.VISIBLE);
            internshipTipLayout.setVisibility(View.GONE);
        } else {
            jobTipLayout.setVisibility(View.GONE);
            internshipTipLayout.setVisibility(View.VISIBLE);
        }

        updateTitle();
        locationAdapter = new LocationSuggestionAdapter(context, android.R.layout.simple_dropdown_item_1line);
        // Suggestions drop down only after three characters, which matches the watcher's length
        // check before it queues a search.
        locationField.setThreshold(3);
        locationField.setAdapter(locationAdapter);

        // Posts back to this fragment's handleMessage, which performs the debounced location
        // search.
        handler = new Handler(this::handleMessage);

        // Profile names are read from the local repository only once per fragment instance;
        // onDestroy clears the flag so a new instance loads them again.
        if (!profilesLoaded) {
            loadProfileNames();
        } else {
            setupProfileAdapter();
        }

        viewUtils.bindScrollListener(scrollView);

        setupLocationListeners();
        // This runs before loadExperienceData, which then overwrites the end date and checkbox
        // from the stored model through restoreDates.
        setupWorkingCheckbox();
        setDateClickListeners();
        loadExperienceData();
        setupFormFields();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Assumes the host context is an Activity; the cast throws ClassCastException otherwise.
        activity = (Activity) context;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.edt_location_name) {
            // The location field is disabled while work from home is checked, so this hint
            // explains why typing has no effect.
            if (workFromHomeCheckBox.isChecked()) {
                ToastUtils.showToast(context, "Please uncheck 'Work from home' checkbox first", Toast.LENGTH_SHORT);
            }
        } else if (id == R.id.btn_save_experience_details) {
            submitForm();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clearing the cached arguments makes onActivityCreated reread them from getArguments for
        // this instance.
        arguments = null;
        loadingHelper = new DialogHelper();
        viewUtils = new ViewHelper();
        jsonParser = new JsonParser();
        experienceHelper = new ServerResponseHandler();
        formValidator = new FormValidator();
        // Lists and flags are created here rather than in onActivityCreated so they survive view
        // recreation within the same fragment instance.
        formValid = true;
        profilesLoaded = false;
        profileNames = new ArrayList<>();
        locations = new ArrayList<>();
        datePickerShowing = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_work_experience_internship_job_details, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        profilesLoaded = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        bottomBar.setVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before onActivityCreated, which uses them without null checks.
        bindViews(view);
    }

    private void bindViews(View rootView) {
        scrollView = rootView.findViewById(R.id.scrollView);
        errorMessageView = rootView.findViewById(R.id.txt_error_msg);
        detailsContainer = rootView.findViewById(R.id.llyt_experience_details_container);
        autoFocusLayout = rootView.findViewById(R.id.llyt_auto_focus);
        TextView charCountView = rootView.findViewById(R.id.txt_char_limit_count);

        locationField = rootView.findViewById(R.id.edt_location_name);
        View saveButton = rootView.findViewById(R.id.btn_save_experience_details);
        viewUtils.highlightDelayed(saveButton, R.color.b_600);

        profileNameField = rootView.findViewById(R.id.edt_profile_name);
        organisationField = rootView.findViewById(R.id.edt_organisation_name);

        // The same container is looked up a second time here and gets the same result.
        detailsContainer = rootView.findViewById(R.id.llyt_experience_details_container);
        jobTipLayout = rootView.findViewById(R.id.llyt_pro_tip_job_container);
        internshipTipLayout = rootView.findViewById(R.id.llyt_pro_tip_internship_container);
        profileLayout = rootView.findViewById(R.id.til_profile);
        locationOverlay = rootView.findViewById(R.id.view_location_overlay);

        organisationLayout = rootView.findViewById(R.id.til_organization);
        locationLayout = rootView.findViewById(R.id.til_location);
        startDateLayout = rootView.findViewById(R.id.til_start_date);
        endDateLayout = rootView.findViewById(R.id.til_end_date);
        profileErrorView = rootView.findViewById(R.id.txt_profile_error);
        organisationErrorView = rootView.findViewById(R.id.txt_organization_error);
        locationErrorView = rootView.findViewById(R.id.txt_location_error);
        startDateErrorView = rootView.findViewById(R.id.txt_start_date_error);
        endDateErrorView = rootView.findViewById(R.id.txt_end_date_error);
        workFromHomeCheckBox = rootView.findViewById(R.id.chk_work_from_home);
        currentlyWorkingCheckBox = rootView.findViewById(R.id.chk_working_here);
        descriptionField = rootView.findViewById(R.id.edt_experience_description);
        startDateField = rootView.findViewById(R.id.edt_start_date);
        endDateField = rootView.findViewById(R.id.edt_end_date);

        // The date fields aren't focusable, so a tap doesn't bring up the keyboard; it reaches the
        // click listeners that open the date pickers instead.
        startDateField.setFocusable(false);
        endDateField.setFocusable(false);

        // Ties the description field to a counter view with a 250-character limit.
        ViewHelper.bindCharCounter(descriptionField, charCountView, 250);
        saveButton.setOnClickListener(this);
        locationField.setOnClickListener(this);

        canSubmit = true;
        updateMode = false;
    }

    private void loadExperienceData() {
        // The stored model is removed right after reading, so it prefills the form only once. A
        // later visit without a newly stored model starts from the empty defaults.
        String encodedModel = PreferencesHelper.getString2("work_experience_model");
        PreferencesHelper.removeKeyIgnoreCase("work_experience_model");

        ExperienceItem experienceModel = ExperienceItem.fromJson(encodedModel);

        // Empty values from the model are skipped, so the fields keep their defaults instead of
        // being set to empty text.
        if (experienceModel != null) {
            if (!experienceModel.getType().isEmpty()) {
                experienceType = experienceModel.getType();
            }

            if (!experienceModel.getProfile().isEmpty()) {
                profileName = experienceModel.getProfile();
            }

            if (!experienceModel.getOrganization().isEmpty()) {
                organisationName = experienceModel.getOrganization();
            }

            if (!experienceModel.getLocation().isEmpty()) {
                locationName = experienceModel.getLocation();
            }

            if (!experienceModel.getStartDate().isEmpty()) {
                startDate = experienceModel.getStartDate();
            }

            if (!experienceModel.getEndDate().isEmpty()) {
                endDate = experienceModel.getEndDate();
            }

            if (!experienceModel.getDescription().isEmpty()) {
                description = experienceModel.getDescription();
            }

            if (!(experienceModel.getId()+"").isEmpty()) {
                experienceId = experienceModel.getId()+"";
            }

            isOngoing = experienceModel.isOngoing();
            isWorkFromHome = experienceModel.isWorkFromHome();

            // The update flag is honoured only when a model was stored; without a model the screen
            // always adds a new experience.
            if (arguments.containsKey("isUpdateMode")) {
                updateMode = arguments.getBoolean("isUpdateMode");
            }

            if (!experienceModel.getExtraParams().isEmpty()) {
                extraParams.putAll(experienceModel.getExtraParams());
            }
        }

        // Fields are filled even with no model, which sets them to the empty defaults.
        organisationField.setText(organisationName);
        profileNameField.setText(profileName);
        descriptionField.setText(description);

        // Both branches set the same string resource, and any other type leaves the checkbox text
        // as it is in the layout.
        if(experienceType.equalsIgnoreCase(AppConstants.jobType)) {
            currentlyWorkingCheckBox.setText(context.getResources()
                .getString(R.string.currently_working_here));
        } else if(experienceType.equalsIgnoreCase(AppConstants.internshipType)) {
            currentlyWorkingCheckBox.setText(context.getResources()
                .getString(R.string.currently_working_here));
        }

        // Location first, then dates; both use the fields just restored from the model.
        updateLocationState();
        restoreDates();
    }

    private void setupProfileAdapter() {
        ListFilterAdapter filterAdapter = new ListFilterAdapter(context,
            R.layout.dropdown_menu_popup_item, profileNames);
        // The profile list suggests names from the first typed character, unlike the
        // three-character threshold used for locations.
        profileNameField.setThreshold(1);
        profileNameField.setAdapter(filterAdapter);
    }

    private void updateTitle() {
        // An explicit "title" argument wins. Otherwise jobType gives "Job Details", internshipType
        // gives "Internship Details", and anything else gives "Experience Details:".
        String title = arguments.containsKey("title")
            ? arguments.getString("title")
            : experienceType.equalsIgnoreCase(AppConstants.jobType)
                ? "Job Details"
                : experienceType.equalsIgnoreCase(AppConstants.internshipType)
                    ? "Internship Details"
                    : "Experience Details:";
        MainActivity.getActivity().updateBackNavigation(true);

        // A NullPointerException from setting the toolbar title is only logged, so the screen
        // still opens without a title.
        try {
            setTitleAndToolbar(title);
        } catch (NullPointerException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    private void restoreDates() {
        startDateField.setText(startDate);
        // An ongoing experience shows the "present" label in the end date field and makes it
        // unclickable; otherwise the stored end date is shown and can be edited.
        if (isOngoing) {
            endDateField.setText(context.getResources().getString(R.string.present));
            currentlyWorkingCheckBox.setChecked(true);
            endDateField.setClickable(false);
        } else {
            endDateField.setText(endDate);
            currentlyWorkingCheckBox.setChecked(false);
            endDateField.setClickable(true);
        }
    }

    private void updateLocationState() {
        // Raised before setText so the location watcher skips this change. This keeps it from
        // clearing the stored location id or starting a search for text set by code.
        ignoreTextChange = true;
        if (isWorkFromHome) {
            workFromHomeCheckBox.setChecked(true);
            locationField.setText(context.getResources().getString(R.string.work_from_home));
            locationField.setEnabled(false);
            // Work from home clears any chosen location id: the key
            // "experience_location_location_id" is set to an empty string.
            putLocationKey(KEY_LOCATION);
            // The overlay sits over the disabled location field and catches taps so
            // onLocationOverlayClick can explain why it is disabled.
            locationOverlay.setVisibility(View.VISIBLE);
        } else {
            workFromHomeCheckBox.setChecked(false);
            locationField.setText(locationName);
            locationField.setEnabled(true);
            locationOverlay.setVisibility(View.GONE);
        }
    }

    private void setupFormFields() {
        // Error state of each field is reset while the user edits it
        formValidator.addDropdownResetWatcher(context, profileLayout, profileNameField, profileErrorView);
        formValidator.addDropdownResetWatcher(context, organisationLayout, organisationField, organisationErrorView);
        formValidator.addDropdownResetWatcher(context, locationLayout, locationField, locationErrorView);
        formValidator.addInputResetWatcher(context, startDateLayout, startDateField, startDateErrorView);
        formValidator.addInputResetWatcher(context, endDateLayout, endDateField, endDateErrorView);

        // Next-action chaining is installed only when the following field is still empty, so a
        // prefilled form keeps the keyboard's default action.
        if (TextUtils.isEmpty(organisationField.getText().toString())) {
            profileNameField.setImeOptions(EditorInfo.IME_ACTION_NEXT);
            profileNameField.setOnEditorActionListener(this::onProfileEditorAction);
        }

        if (TextUtils.isEmpty(locationField.getText().toString())) {
            organisationField.setImeOptions(EditorInfo.IME_ACTION_NEXT);
            // Despite its name, this handler moves focus from organisation to location.
            organisationField.setOnEditorActionListener(this::onLocationEditorAction);
        }
    }

    private void setupLocationListeners() {
        locationOverlay.setOnClickListener(this::onLocationOverlayClick);
        workFromHomeCheckBox.setOnCheckedChangeListener(this::onWorkFromHomeChanged);

        locationField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Consumes the one change flagged by updateLocationState and resets the flag, so
                // only that programmatic setText is skipped.
                if (ignoreTextChange) {
                    ignoreTextChange = false;
                    return;
                }
                // Any user edit invalidates a previously chosen location by blanking its id; only
                // a fresh pick from the dropdown sets it again.
                putLocationKey(KEY_LOCATION);
                lastQuery = s.toString().trim();
                // Debounce: each keystroke cancels the queued search and, for text of three or
                // more characters outside work from home, queues a new one. For example, typing
                // "Pun" then "Pune" within 300 ms sends a single request, for "Pune".
                handler.removeMessages(LOCATION_MESSAGE);
                // The length test uses the untrimmed text while the query is trimmed, so "ab "
                // passes the test but searches for "ab".
                if (s.length() > 2 && !isWorkFromHome) {
                    handler.sendEmptyMessageDelayed(LOCATION_MESSAGE, LOCATION_SEARCH_DELAY);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        locationField.setOnItemClickListener(this::onLocationItemClick);
    }

    private void setupWorkingCheckbox() {
        // Applies the ongoing state to the end date field once at setup, then installs the
        // listener so later toggles do the same.
        if (currentlyWorkingCheckBox.isChecked()) {
            endDateField.setText(context.getResources().getString(R.string.present));
            currentlyWorkingCheckBox.setChecked(true);
            endDateField.setClickable(false);
        } else {
            endDateField.setText("");
            currentlyWorkingCheckBox.setChecked(false);
            endDateField.setClickable(true);
        }
        currentlyWorkingCheckBox.setOnCheckedChangeListener(this::onWorkingHereChanged);
    }

    private void putLocationKey(String key) {
        // An empty key would give the bare "location_id"; with KEY_LOCATION it gives
        // "experience_location_location_id".
        String prefix = !key.isEmpty() ? key + "_" : key;
        Map<String, String> locationExtra = new HashMap<>();
        locationExtra.put(prefix + "location_id", "");
        extraParams.putAll(locationExtra);
    }

    private boolean hasValidLocation() {
        // The location check is delegated to FormValidator with the field, the extra parameters
        // and the location prefix.
        return FormValidator.checkLocationIdWithPrefix(locationField, extraParams, KEY_LOCATION);
    }

    private void setDateClickListeners() {
        startDateField.setOnClickListener(this::onStartDateClick);
        endDateField.setOnClickListener(this::onEndDateClick);
    }

    private void onStartDateClick(View v) {
        final Calendar calendar = Calendar.getInstance();
        // A DateSetListener is built here only for its yyyy-MM-dd formatter.
        SimpleDateFormat dateFormat = new DateSetListener().createFormatter();
        setupStartDatePicker(calendar);

        // The start date can't be later than today, or than the chosen end date when there is one.
        // For example, an end date of 2020-06-30 caps the picker at that day.
        long maxDate = calendar.getTimeInMillis();
        if (!endDateField.getText().toString().isEmpty()) {
            try {
                Date endDate = dateFormat.parse(endDateField.getText().toString());
                maxDate = Math.min(endDate.getTime(), calendar.getTimeInMillis());
            } catch (NullPointerException | ParseException e) {
                LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
            } catch (NumberFormatException e) {
                LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                endDateField.setText("");
            }
        }

        // While the person is still working there, the end field holds the ongoing label, so the
        // cap is reset to today.
        if (currentlyWorkingCheckBox.isChecked()) {
            maxDate = calendar.getTimeInMillis();
        }

        LogHelper.logVerbose(AppConstants.logsKey,
            "Date: " + endDateField.getText().toString());

        try {
            startDatePicker.getDatePicker().setMaxDate(maxDate);
            // A picker that is already showing isn't shown again; the dismiss listener lowers the
            // flag.
            if (!datePickerShowing) {
                datePickerShowing = true;
                startDatePicker.show();
            }
            // Moving focus to a neutral layout keeps focus and the keyboard away from the other
            // inputs after the dialog opens.
            autoFocusLayout.requestFocus();
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    private void setupStartDatePicker(Calendar calendar) {
        try {
            int day, month, year;
            // Existing text is split on "-" as year-month-day. For example, "2021-03-15" gives
            // year 2021, month 2 (0-based) and day 15, and "2021-03" falls back to day 1.
            if (startDateField.getText().toString().length() > 0) {
                String[] parts = startDateField.getText().toString().split("-");
                day = parts.length == 3 ? Integer.parseInt(parts[2]) : 1;
                month = Integer.parseInt(parts[1]) - 1;
                year = Integer.parseInt(parts[0]);
            } else {
                day = calendar.get(Calendar.DAY_OF_MONTH);
                month = calendar.get(Calendar.MONTH);
                year = calendar.get(Calendar.YEAR);
            }

            startDatePicker = new DatePickerDialog(activity,
                new DateSetListener(startDateKey), year, month, day);

            startDatePicker.setOnDismissListener(this::onStartDatePickerDismissed);
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
            startDateField.setText("");
        }
    }

    private void setupEndDatePicker(Calendar calendar) {
        try {
            // Unlike the start picker, this needs all three parts; text such as the ongoing label
            // or a two-part date throws and clears the field.
            if (endDateField.getText().toString().length() > 0) {
                String[] parts = endDateField.getText().toString().split("-");
                endDatePicker = new DatePickerDialog(activity,
                    new DateSetListener(endDateKey),
                    Integer.parseInt(parts[0]),
                    Integer.parseInt(parts[1]) - 1,
                    Integer.parseInt(parts[2]));
            } else {
                endDatePicker = new DatePickerDialog(activity,
                    new DateSetListener(endDateKey),
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));
            }

            endDatePicker.setOnDismissListener(this::onEndDatePickerDismissed);
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
            endDateField.setText("");
        }
    }

    private void onWorkingHereChanged(CompoundButton buttonView, boolean isChecked) {
        // Checking the box replaces the end date with the "present" label and blocks the picker;
        // unchecking it clears the end date so a real one must be picked.
        if (isChecked) {
            endDateField.setText(context.getResources().getString(R.string.present));
            currentlyWorkingCheckBox.setChecked(true);
            endDateField.setClickable(false);
        } else {
            endDateField.setText("");
            currentlyWorkingCheckBox.setChecked(false);
            endDateField.setClickable(true);
        }
    }

    private void onLocationOverlayClick(View v) {
        if (isWorkFromHome) {
            ToastUtils.showToast(context, context.getResources().getString(R.string.uncheck_wfh_to_add_location), Toast.LENGTH_LONG);
        }
    }

    private void onEndDateClick(View v) {
        // While ongoing, the end date is fixed to the label, so a tap only shows a hint.
        if (currentlyWorkingCheckBox.isChecked()) {
            ToastUtils.showToast(context, "Please uncheck 'currently working here' checkbox first", Toast.LENGTH_SHORT);
            return;
        }

        final Calendar calendar = Calendar.getInstance();
        SimpleDateFormat dateFormat = new DateSetListener().createFormatter();
        setupEndDatePicker(calendar);

        // The end date can range from the start date up to today.
        long maxDate = calendar.getTimeInMillis();
        if (!startDateField.getText().toString().isEmpty()) {
            try {
                Date startDate = dateFormat.parse(startDateField.getText().toString());
                endDatePicker.getDatePicker().setMinDate(startDate.getTime());
            } catch (NullPointerException | ParseException e) {
                LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
            } catch (NumberFormatException e) {
                LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                // Start text that fails to parse as a number is cleared so it must be picked
                // again.
                startDateField.setText("");
            }
        }

        try {
            endDatePicker.getDatePicker().setMaxDate(maxDate);
            if (!datePickerShowing) {
                datePickerShowing = true;
                endDatePicker.show();
            }
            autoFocusLayout.requestFocus();
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    private void onWorkFromHomeChanged(CompoundButton buttonView, boolean isChecked) {
        // The flag is updated before updateLocationState so the field, overlay and stored location
        // id follow the new state.
        isWorkFromHome = isChecked;
        updateLocationState();
        if (!isChecked) {
            // This second setText isn't covered by ignoreTextChange, so the watcher runs and
            // blanks the location id again. An empty or work-from-home text queues no search.
            locationField.setText("");
            locationField.setEnabled(true);
        } else {
            locationField.setText(context.getResources().getString(R.string.work_from_home));
            locationField.setEnabled(false);
        }
    }

    private void onLocationItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The clicked position is used to index the suggestion list, relying on the adapter names
        // being built in the same order.
        if (locations.size() > 0) {
            // A suggestion with a place id must first be resolved to a location id by the server.
            // One without a place id already carries its id in quantity, which is stored directly.
            if (!locations.get(position).getTitle().isEmpty()) {
                createLocation(locations.get(position).getTitle(),
                    locations.get(position).getCode());
            } else {
                String prefix = KEY_LOCATION + "_";
                extraParams.put(prefix + "location_id",
                    String.valueOf(locations.get(position).getQuantity()));
                locationField.dismissDropDown();
            }
        }
    }

    private void submitForm() {
        // A request already in flight or invalid input stops here, before the flag is cleared.
        if (!canSubmit) return;
        if (!validateForm()) return;

        canSubmit = false;
        Map<String, String> params = buildRequestParams();
        loadingHelper.showProgress(context);

        String addUrl = context.getResources().getString(R.string.student_add_work_experience_url);
        // Update mode picks the update URL; the parameters are the same for both URLs.
        String url = updateMode
            ? context.getResources().getString(R.string.student_update_work_experience_url)
            : addUrl;

        ApiRequest request = new ApiRequest(Request.Method.POST, url, params,
            this::onSaveSuccess,
            this::onSaveError);
        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(request);

        canSubmit = false;
    }

    private void onSaveSuccess(String response) {
        loadingHelper.dismissProgress();
        // The success callback re-enables submission even when the server reports a failure, so
        // the user can correct the form and retry.
        handleSaveResponse(response);
        canSubmit = true;
    }

    private void onSaveError(com.android.volley.VolleyError error) {
        loadingHelper.dismissProgress();
        ErrorDialogHelper.showError(activity, error);
        canSubmit = true;
    }

    private void handleSaveResponse(String response) {
        try {
            JSONObject jsonObject = jsonParser.parse(response);
            // On success, a toast shows the server's successMsg, or a default message for add or
            // update, and the screen closes, but only if handleSuccessCode accepts the reply. On
            // failure, the error message is shown unless handleErrorCode already handled it.
            if (jsonParser.getBoolean(jsonObject, "success")) {
                if (experienceHelper.handleSuccessCode(jsonObject)) {
                    String success = jsonParser.getString(jsonObject, "successMsg");
                    if (success.isEmpty()) {
                        success = updateMode ? "Successfully Updated" : "Successfully Added";
                    }
                    ToastUtils.showToast(context, success, Toast.LENGTH_LONG);
                    closeScreen();
                }
            } else if (!experienceHelper.handleErrorCode(jsonObject)) {
                String error = experienceHelper.getErrorMessage(jsonObject);
                ToastUtils.showToast(context, "Error: " + error, Toast.LENGTH_LONG);
            }
        } catch (NullPointerException | IllegalArgumentException
            | IllegalStateException | ClassCastException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    private void closeScreen() {
        viewUtils.hideKeyboard(activity);
        // Pops every fragment using the application-wide context, which is cast to an Activity.
        MainContentFragment.popAllFragments((Activity) AppConstants.appContext);
    }

    /**
     * The first argument is sent as the place id and the second as the input name. The click
     * handler passes the suggestion's title and code in that order.
     */
    private void createLocation(String placeId, String locationName) {
        Map<String, String> params = new HashMap<>();
        params.put("place_id", placeId);
        params.put("input_name", locationName);

        loadingHelper.showProgress(context);
        String url = context.getResources()
            .getString(R.string.get_or_create_locations_autocomplete_url);
        ApiRequest request = new ApiRequest(Request.Method.POST, url, params,
            this::onLocationCreated,
            this::onLocationCreateError);
        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(request);
    }

    private void onLocationCreated(String response) {
        loadingHelper.dismissProgress();
        handleLocationCreated(response);
    }

    private void handleLocationCreated(String response) {
        // On success the server's location_id is stored under the prefixed key, which makes the
        // location valid for saving.
        JSONObject jsonObject = jsonParser.parse(response);
        if (jsonParser.getBoolean(jsonObject, "success")) {
            String locationKeyPrefix = KEY_LOCATION + "_";
            extraParams.put(locationKeyPrefix + "location_id",
                String.valueOf(jsonParser.getInt(jsonObject, "location_id")));
        } else if (!experienceHelper.handleErrorCode(jsonObject)) {
            String error = experienceHelper.getErrorMessage(jsonObject);
            ToastUtils.showToast(context, "Error: " + error, Toast.LENGTH_LONG);
        }
    }

    private void onLocationCreateError(com.android.volley.VolleyError error) {
        loadingHelper.dismissProgress();
        ErrorDialogHelper.showError(activity, error);
    }

    private void fetchLocations(String query) {
        // The query is URI-encoded and appended as a path segment; for example, "New York" is sent
        // as "New%20York".
        String url = context.getResources().getString(R.string.locations_autocomplete_url) + "/" + Uri.encode(query);
        ApiRequest request = new ApiRequest(Request.Method.GET, url, null,
            this::onLocationsLoaded,
            this::onLocationFetchError);
        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(request);
    }

    private void onLocationsLoaded(String response) {
        // Old results are dropped first so clicked positions never refer to a previous search.
        locations.clear();
        JSONObject jsonObject = jsonParser.parse(response);
        if (jsonParser.getBoolean(jsonObject, "success")) {
            JSONArray array = jsonParser.getJSONArray(jsonObject, "result");
            if (array.length() > 0) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = jsonParser.getJSONObject(array, i);
                    ItemInfo model = new ItemInfo();
                    model.setQuantity(jsonParser.getInt(object, "id"));
                    model.setTitle(jsonParser.getString(object, "place_id"));
                    model.setCode(jsonParser.getString(object, "name"));
                    locations.add(model);
                }
                // The adapter receives only the names, in the same order as locations, so a
                // clicked position maps back to its entry.
                locationAdapter.replaceItems(extractLocationNames(locations));
                locationAdapter.notifyDataSetChanged();
            } else if (!TextUtils.isEmpty(locationField.getText().toString()) &&
                !locationField.getText().toString().equals(context.getResources().getString(R.string.work_from_home))) {
                locationField.dismissDropDown();
                locationAdapter.clearItems();
                ToastUtils.showToast(context, "No location found", Toast.LENGTH_SHORT);
            }
        }
    }

    private void onLocationFetchError(com.android.volley.VolleyError error) {
        ErrorDialogHelper.showError(activity, error);
    }

    private ArrayList<String> extractLocationNames(ArrayList<ItemInfo> locations) {
        ArrayList<String> locationNames = new ArrayList<>();
        if (locations.size() > 0) {
            for (int i = 0; i < locations.size(); i++) {
                locationNames.add(locations.get(i).getCode());
            }
        }
        return locationNames;
    }

    private void loadProfileNames() {
        // Names are read from the repository only when the list is still empty, so a reload keeps
        // the existing list and just rebuilds the adapter.
        if (profileNames.isEmpty()) {
            ProfileRepository repo = new ProfileRepository(context);
            profileNames.addAll(repo.getProfileNames());
        }
        setupProfileAdapter();
        profilesLoaded = true;
    }

    private boolean handleMessage(Message msg) {
        // Fires only for the location message, and only when the latest query isn't blank.
        if (msg.what == LOCATION_MESSAGE && !TextUtils.isEmpty(lastQuery)) {
            fetchLocations(lastQuery);
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }

    private boolean onLocationEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            viewUtils.hideKeyboard(activity);
            organisationField.clearFocus();
            locationField.requestFocus();
            viewUtils.showKeyboard(activity);
        }
        return true;
    }

    private boolean onProfileEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            viewUtils.hideKeyboard(activity);
            profileNameField.clearFocus();
            organisationField.requestFocus();
            viewUtils.showKeyboard(activity);
        }
        return true;
    }

    private void onStartDatePickerDismissed(DialogInterface v) {
        // Lowers the flag so the next tap on either date field can show a picker.
        datePickerShowing = false;
        LogHelper.logVerbose(AppConstants.dialogBoxLogKey, "Dismiss");
    }

    private void onEndDatePickerDismissed(DialogInterface v) {
        datePickerShowing = false;
        LogHelper.logVerbose("date", endDateField.getText().toString());
        LogHelper.logVerbose(AppConstants.dialogBoxLogKey, "Dismiss");
    }

    private boolean validateForm() {
        formValid = true;
        EditText scrollTarget = null;

        // Fields are checked in screen order, and the first one that fails becomes the scroll
        // target. An empty profile with a missing start date, for example, scrolls to the profile
        // field.
        if (TextUtils.isEmpty(profileNameField.getText().toString())) {
            scrollTarget = profileNameField;
            formValid = false;
            formValidator.showDropdownError(context, profileLayout,
                profileNameField, profileErrorView, "This field is required!");
        }

        if (TextUtils.isEmpty(organisationField.getText().toString())) {
            if (scrollTarget == null) scrollTarget = organisationField;
            formValid = false;
            formValidator.showDropdownError(context, organisationLayout,
                organisationField, organisationErrorView, "This field is required!");
        }

        if (TextUtils.isEmpty(locationField.getText().toString())) {
            if (scrollTarget == null) scrollTarget = locationField;
            formValid = false;
            formValidator.showDropdownError(context, locationLayout,
                locationField, locationErrorView, "This field is required!");
        }

        // Outside work from home, the location also needs an id from the dropdown. For an empty
        // field this runs after the required-field check, so "Choose city from dropdown" is the
        // error last shown.
        if (!workFromHomeCheckBox.isChecked() && !hasValidLocation()) {
            formValid = false;
            if (scrollTarget == null) scrollTarget = locationField;
            formValidator.showDropdownError(context, locationLayout,
                locationField, locationErrorView, "Choose city from dropdown");
        }

        if (TextUtils.isEmpty(startDateField.getText().toString())) {
            if (scrollTarget == null) scrollTarget = startDateField;
            formValid = false;
            formValidator.showInputError(context, startDateLayout,
                startDateField, startDateErrorView, "This field is required!");
        }

        if (TextUtils.isEmpty(endDateField.getText().toString())) {
            if (scrollTarget == null) scrollTarget = endDateField;
            formValid = false;
            formValidator.showInputError(context, endDateLayout,
                endDateField, endDateErrorView, "This field is required!");
        }

        // Scrolls so the first invalid field is visible.
        if (!formValid && scrollTarget != null) {
            viewUtils.scrollToView(scrollView, scrollTarget);
        }

        return formValid;
    }

    private Map<String, String> buildRequestParams() {
        // A fresh random value is stored in preferences under the CSRF cookie key before every
        // save.
        String uuid = UUID.randomUUID().toString();
        PreferencesHelper.putString(context.getResources().getString(R.string.csrf_cookie), uuid);

        Map<String, String> params = new HashMap<>();
        params.put("experience_type", experienceType);
        params.put("experience_id", experienceId);
        params.put("experience_profile", profileNameField.getText().toString());
        params.put("experience_organization", organisationField.getText().toString());
        params.put("experience_location", locationField.getText().toString());
        params.put("experience_start_date", startDateField.getText().toString());
        params.put("experience_description", descriptionField.getText().toString());

        if (workFromHomeCheckBox.isChecked()) {
            params.put("experience_is_work_from_home", "1");
        } else {
            params.put("experience_is_work_from_home", "0");
        }

        // An ongoing experience sends "1" and no end date; otherwise "0" and the picked end date.
        if (currentlyWorkingCheckBox.isChecked()) {
            params.put("experience_on_going", "1");
        } else {
            params.put("experience_on_going", "0");
            params.put("experience_end_date", endDateField.getText().toString());
        }

        // Merged last, so entries such as the location id replace any same-named field set above.
        params.putAll(extraParams);
        return params;
    }

    public class DateSetListener implements DatePickerDialog.OnDateSetListener {

        /**
         * Created with the current time, so onDateSet changes only year, month and day and keeps
         * the time of day.
         */
        Calendar calendar = Calendar.getInstance();
        String dateKey = "";

        DateSetListener(String key) {
            dateKey = key;
        }

        /**
         * Used only to get a formatter; with an empty key, onDateSet would match neither field.
         */
        DateSetListener() {
        }

        SimpleDateFormat createFormatter() {
            // Locale.US keeps the digits ASCII, so the text matches what the split-and-parse code
            // in the picker setup expects.
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        }

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, monthOfYear);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            String dateString = createFormatter().format(calendar.getTime());

            // The key chooses which field receives the picked date; for example, year 2022, month
            // 0 and day 5 write "2022-01-05".
            if (dateKey.equalsIgnoreCase(startDateKey)) {
                startDateField.setText(dateString);
            } else if (dateKey.equalsIgnoreCase(endDateKey)) {
                endDateField.setText(dateString);
            }
        }
    }
}
