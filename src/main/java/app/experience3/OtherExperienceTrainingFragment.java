/*
 * Shows a form for one training entry under other experience, with fields for course,
 * organization, location, an online flag, start and end dates, an ongoing flag and a description.
 * On activity creation it fills the form from a model stored in preferences and fetches course and
 * organization suggestions. While the user types a location it runs a debounced search, and it
 * turns a picked suggestion into a server location id kept in locationParams. On save it validates
 * the form, posts either to an add URL or to an update URL, and pops the fragment stack once the
 * save succeeds. Lifecycle order matters here: onAttach sets context, onCreate builds the helpers,
 * onViewCreated binds the views, and onActivityCreated wires the listeners and loads the model,
 * each step reading fields set by the one before. Shared flags guard the flow: canSubmit blocks
 * double saves, ignoreTextChange mutes one text change made by code, and isDatePickerShowing stops
 * two pickers from opening.
 */
package app.experience3;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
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

import app.model.ItemInfo;
import app.model.OtherExperience;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

import app.base.RequestQueueManager;

import app.util2.AppConstants;
import app.util2.ToastUtils;
import app.util2.LogHelper;

import app.util3.DialogHelper;
import app.util3.ViewHelper;

import app.common.PreferencesHelper;
import app.common.FormValidator;
import app.common.ServerResponseHandler;
import app.common.JsonParser;

import app.ui.MainContentFragment;

import app.adapters.ListFilterAdapter;
import app.adapters.LocationSuggestionAdapter;

import app.network3.ApiRequest;
import app.network3.ErrorDialogHelper;
import com.android.volley.Request;

/**
 * The fragment is its own click listener, and onClick dispatches by view id.
 */
@Deprecated
public class OtherExperienceTrainingFragment extends MainContentFragment implements View.OnClickListener {

    /**
     * Receives message 100 after a 300 ms delay. Each location keystroke removes any pending 100
     * first, so only the last query typed within the window triggers a fetch.
     */
    public Handler searchHandler;
    /**
     * Shows the names taken from locations in the same order, so a dropdown position indexes
     * straight into locations.
     */
    public LocationSuggestionAdapter locationAdapter;
    /**
     * Holds the prefixed location id under the key locationKey + "_location_id". It is seeded from
     * the model's extra params, reset to an empty id on each typed edit, and merged last into the
     * submit params.
     */
    public Map<String, String> locationParams;
    /**
     * Trimmed location text from the latest edit. The handler reads it when the delayed message
     * fires.
     */
    public String lastQuery = "";
    /**
     * startDateKey and endDateKey tell DateSetListener which input to fill. With locationKey as
     * prefix the id key becomes "other_experiences_location_location_id".
     */
    public final String endDateKey = "endDate", startDateKey = "startDate", locationKey = "other_experiences_location";
    /**
     * Values loaded by loadModel, where an empty string means not set. startDate and endDate must
     * have at least 10 characters, because fillDates keeps substring(0, 10).
     */
    public String course = "", location = "", organization = "", startDate = "", endDate = "", description = "", experienceId = "", section = "";
    /**
     * isOngoing and isOnline come from the model, and the online checkbox also updates isOnline.
     * ignoreTextChange is set by updateOnlineState so the location watcher skips the next change.
     */
    public boolean isOngoing = false, isOnline = false, ignoreTextChange = false;
    /**
     * When false and section equals "specialization", loadModel disables the fields and
     * buildParams sends only id and description.
     */
    public boolean isEditable = true;
    public DatePickerDialog startDatePicker;
    public DatePickerDialog endDatePicker;
    /**
     * isFormValid is recomputed on each validateForm call. canSubmit stays false while a save
     * request is in flight and goes back to true in either save callback.
     */
    public boolean isFormValid, canSubmit;
    public ViewHelper viewHelper;
    /**
     * Chooses the update URL and the "Updated" success text. loadModel sets it from the
     * "isUpdateMode" argument only when a model was found.
     */
    public boolean isUpdateMode;
    /**
     * Stops a second picker from opening. The dismiss listeners clear it.
     */
    public boolean isDatePickerShowing;

    /**
     * Writes the picked date into the start or end input as yyyy-MM-dd. A no-arg instance is used
     * only to get the same formatter for parsing.
     */
    public class DateSetListener implements DatePickerDialog.OnDateSetListener {

        /**
         * Starts at the current time. onDateSet overwrites only year, month and day, and the
         * output pattern drops the time of day.
         */
        public Calendar calendar = Calendar.getInstance();
        public String type = "";

        /**
         * Builds a new SimpleDateFormat on each call, so no instance is shared between callers.
         * The pattern matches the one the pickers split and parse.
         */
        public SimpleDateFormat fmtDateAndTime() {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        }

        public void fmtDate() {
            new SimpleDateFormat("MMM, yyyy", Locale.US);
        }

        /**
         * type is compared case-insensitively against startDateKey and endDateKey. Any other value
         * makes onDateSet update neither field.
         */
        public DateSetListener(String type) {
            this.type = type;
        }

        public DateSetListener() {
        }

        /**
         * monthOfYear is zero-based, and Calendar.MONTH uses the same base. Month index 2
         * therefore formats as "03" in the output.
         */
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            this.calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, monthOfYear);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            DateFormat fmtDateAndTime = fmtDateAndTime();
            fmtDate();
            String formatted = fmtDateAndTime.format(calendar.getTime());

            // The no-arg constructor leaves type as "", which matches neither branch, so such an
            // instance never writes to a field.
            if (type.equalsIgnoreCase(startDateKey)) {
                getStartDateInput(OtherExperienceTrainingFragment.this).setText(formatted);
            } else if (type.equalsIgnoreCase(endDateKey)) {
                getEndDateInput(OtherExperienceTrainingFragment.this).setText(formatted);
            }
        }
    }

        public DialogHelper dialogHelper;
        public JsonParser jsonParser;
        public ServerResponseHandler responseHandler;
        public Activity activity;
        public Context context;
        public FormValidator formValidator;
        public ScrollView scrollView;
        public View toolbarShadow;
        public LinearLayout aboveDescriptionLayout;
        public LinearLayout detailsContainer;
        public CheckBox onlineCheckBox;
        public CheckBox ongoingCheckBox;
        public AppCompatAutoCompleteTextView courseInput;
        public AppCompatAutoCompleteTextView locationInput;
        public AppCompatAutoCompleteTextView organizationInput;
        public TextInputEditText descriptionInput;
        public TextView errorMessageText;
        /**
         * Visible only in online mode. Tapping it shows a toast asking the user to uncheck online
         * before entering a location.
         */
        public View locationOverlay;
        public TextInputLayout courseLayout;
        public TextInputLayout organizationLayout;
        public TextInputLayout locationLayout;
        public TextInputLayout descriptionLayout;
        public TextInputLayout startDateLayout;
        public TextInputLayout endDateLayout;
        public TextView courseError;
        public TextView organizationError;
        public TextView locationError;
        public TextView descriptionError;
        public TextView startDateError;
        public TextView endDateError;
        public TextInputEditText startDateInput;
        public TextInputEditText endDateInput;
        /**
         * Filled by handleLocationResponse in the same order as the adapter's names. The
         * item-click listener reads it by dropdown position.
         */
        public ArrayList<ItemInfo> locations;
        /**
         * Cleared in onCreate and filled from getArguments in onActivityCreated. When null, the
         * fragment shows the error message instead of the form.
         */
        public Bundle args;

        /**
         * Called from onViewCreated, which runs before onActivityCreated, so every view field is
         * set before the listeners use it. It needs viewHelper, which onCreate creates.
         */
        private void bindViews(View view) {
            scrollView = view.findViewById(R.id.scrollView);
            errorMessageText = view.findViewById(R.id.txt_error_msg);
            TextView txtCharLimitCount = view.findViewById(R.id.txt_char_limit_count);
            Button btnSaveExperienceDetails = view.findViewById(R.id.btn_save_experience_details);

            viewHelper.setButtonColor(btnSaveExperienceDetails, R.color.b_600);

            detailsContainer = view.findViewById(R.id.llyt_experience_details_container);

            onlineCheckBox = view.findViewById(R.id.chk_online);
            courseInput = view.findViewById(R.id.edt_training_course_name);
            locationInput = view.findViewById(R.id.edt_location_name);
            organizationInput = view.findViewById(R.id.edt_training_organisation_institute_name);
            ongoingCheckBox = view.findViewById(R.id.switch_is_ongoing);
            descriptionInput = view.findViewById(R.id.edt_experience_description);
            startDateInput = view.findViewById(R.id.edt_start_date);
            endDateInput = view.findViewById(R.id.edt_end_date);
            locationOverlay = view.findViewById(R.id.view_location_overlay);
            aboveDescriptionLayout = view.findViewById(R.id.llyt_above_description);

            courseLayout = view.findViewById(R.id.til_training_program);
            organizationLayout = view.findViewById(R.id.til_organization);
            locationLayout = view.findViewById(R.id.til_location);
            descriptionLayout = view.findViewById(R.id.til_description);
            startDateLayout = view.findViewById(R.id.til_start_date);
            endDateLayout = view.findViewById(R.id.til_end_date);

            courseError = view.findViewById(R.id.txt_training_program_error);
            organizationError = view.findViewById(R.id.txt_organization_error);
            locationError = view.findViewById(R.id.txt_location_error);
            descriptionError = view.findViewById(R.id.txt_description_error);
            startDateError = view.findViewById(R.id.txt_start_date_error);
            endDateError = view.findViewById(R.id.txt_end_date_error);

            // Caps the description counter at 250 characters.
            ViewHelper.attachCharCounter(descriptionInput, txtCharLimitCount, 250);
            // Starts in add mode. loadModel may switch to update mode from the arguments.
            isUpdateMode = false;
            canSubmit = true;
            // Making the date inputs non-focusable means a tap reaches the click listeners that
            // open the pickers, instead of raising the keyboard.
            startDateInput.setFocusable(false);
            endDateInput.setFocusable(false);
            btnSaveExperienceDetails.setOnClickListener(this);
            locationInput.setOnClickListener(this);
        }



        /**
         * Wires the form only when arguments exist. loadModel runs last because it needs the bound
         * views, the locationParams map and the listeners already in place.
         */
        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);

            // The shadow stored here is hidden again in onStop.
            toolbarShadow = MainActivity.getActivity().getToolbarShadow();


            // Reads the arguments only if none were set earlier.
            if (args == null) args = getArguments();
            locationParams = new HashMap<>();
            // With no arguments, the method shows the error text, hides the form and returns
            // before creating the adapter, the handler or any listener.
            if(args==null){
                errorMessageText.setVisibility(View.VISIBLE);
                detailsContainer.setVisibility(View.GONE);
                return;
            }
            else{
                errorMessageText.setVisibility(View.GONE);
                detailsContainer.setVisibility(View.VISIBLE);
            }
            setToolbarTitle();
            setupFieldValidators();
            locationAdapter = new LocationSuggestionAdapter(context, android.R.layout.simple_dropdown_item_1line);
            // A threshold of 3 matches the s.length() > 2 check in the watcher, so the dropdown
            // and the search start at the same length.
            locationInput.setThreshold(3);
            locationInput.setAdapter(locationAdapter);

            // Delayed location search, triggered by the text watcher below
            searchHandler = new Handler(msg -> {
                if (msg.what == 100 && !TextUtils.isEmpty(lastQuery)) {
                    fetchLocations(lastQuery);
                }
                return false;
            });

            // The suggestions request is asynchronous. Its adapters are attached whenever the
            // response arrives.
            fetchCourseSuggestions();
            setupOnlineCheckbox();
            setupOngoingCheckbox();
            setupClickListeners();


            locationInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Consumes one change made by code, such as updateOnlineState's setText,
                    // without clearing the location id or starting a search.
                    if (getIgnoreTextChange(OtherExperienceTrainingFragment.this)) {
                        setIgnoreTextChange(OtherExperienceTrainingFragment.this, false);
                        return;
                    }
                    // Any typed edit resets the stored location id to empty. A previous pick
                    // therefore no longer counts, and validateForm's location check reads this
                    // map.
                    putLocationIdKey(OtherExperienceTrainingFragment.this, locationKey);
                    setLastQuery(OtherExperienceTrainingFragment.this, s.toString().trim());
                    // Cancels any pending search. If three characters are typed within 300 ms,
                    // only one fetch runs, 300 ms after the last one.
                    OtherExperienceTrainingFragment.getSearchHandler(OtherExperienceTrainingFragment.this).removeMessages(100);
                    if (s.length() > 2) {
                        // No search runs in online mode, where the location text is fixed.
                        if (!OtherExperienceTrainingFragment.isOnline(OtherExperienceTrainingFragment.this)) {
                            OtherExperienceTrainingFragment.getSearchHandler(OtherExperienceTrainingFragment.this).sendEmptyMessageDelayed(100, 300);
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });

            // position indexes locations. A non-empty title holds a place_id, which createLocation
            // resolves to an id on the server. An empty title means the entry already carries its
            // id in quantity, which is stored directly.
            locationInput.setOnItemClickListener((parent, view, position, id) -> {
                try {
                    if (!locations.get(position).getTitle().isEmpty()) {
                        // The title goes in as placeId and the code, which holds the name, goes in
                        // as inputName.
                        createLocation(locations.get(position).getTitle(), locations.get(position).getCode());
                    } else {
                        String key = locationKey + "_";
                        locationParams.put(key + "location_id", String.valueOf(locations.get(position).getQuantity()));
                        locationInput.dismissDropDown();
                    }
                } catch (Exception e) {
                    LogHelper.warn(AppConstants.errorTag, e.getMessage());
                }
            });

            // The scroll view set up here is the one validateForm scrolls to bring the first bad
            // field into view.
            viewHelper.setupScrollView(scrollView);

            loadModel();

        }



        @Override
        public void onAttach(Context context) {
            super.onAttach(context);
            activity = (Activity) context;
            this.context = context;
        }

        /**
         * The save click goes through submitForm, which applies the in-flight and validation
         * guards.
         */
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.btn_save_experience_details) {
                submitForm();
            } else if (id == R.id.txt_location) {
                if (onlineCheckBox.isChecked())
                    ToastUtils.show(context, "Please uncheck 'online' checkbox first", Toast.LENGTH_SHORT);
            }
        }

        /**
         * Creates the helpers and the empty locations list before onViewCreated binds the views,
         * because bindViews already uses viewHelper.
         */
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            args = null;
            dialogHelper = new DialogHelper();
            viewHelper = new ViewHelper();
            jsonParser = new JsonParser();
            responseHandler = new ServerResponseHandler();
            formValidator = new FormValidator();
            locations = new ArrayList<>();
            isFormValid = true;
            isDatePickerShowing = false;
        }

        @Override
        public View onCreateView(final LayoutInflater inflater,
                                 final ViewGroup container, final Bundle savedInstanceState) {
            return inflater.inflate(R.layout.fragment_other_experience_training_details, container, false);
        }

        /**
         * Hides the toolbar shadow that onActivityCreated stored.
         */
        @Override
        public void onStop() {
            super.onStop();
            toolbarShadow.setVisibility(View.GONE);
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            bindViews(view);
        }

        /**
         * On success it builds two dropdown adapters, one from the "courses" array for the course
         * input and one from the "expereince_organizations" array for the organization input. On
         * failure it shows a toast only when handleErrorCode reports the error as unhandled. The
         * listed runtime exceptions are logged.
         */
        private void handleCourseSuggestions(String res) {
            try {
                JSONObject jsonResponse = jsonParser.parse(res);
                boolean success = jsonParser.getBoolean(jsonResponse, "success");
                if (success) {
                    if (responseHandler.handleSuccessCode(jsonResponse)) {
                        JSONArray filtersArray;

                        filtersArray = jsonParser.getJsonArray(jsonResponse, "courses");
                        ArrayList<String> courses = new ArrayList<>();
                        for (int i = 0; i < filtersArray.length(); i++) {
                            courses.add(jsonParser.getStringAt(filtersArray, i));
                        }
                        ListFilterAdapter filterAdapter = new ListFilterAdapter(context,
                                R.layout.dropdown_menu_popup_item, courses);
                        courseInput.setAdapter(filterAdapter);
                        filtersArray = jsonParser.getJsonArray(jsonResponse, "expereince_organizations");
                        ArrayList<String> organizations = new ArrayList<>();
                        for (int i = 0; i < filtersArray.length(); i++) {
                            organizations.add(jsonParser.getStringAt(filtersArray, i));
                        }
                        ListFilterAdapter filterAdapter2 = new ListFilterAdapter(context,
                                R.layout.dropdown_menu_popup_item, organizations);
                        organizationInput.setAdapter(filterAdapter2);

                    }
                } else {
                    if (!responseHandler.handleErrorCode(jsonResponse)) {
                        String errorMessage = responseHandler.getErrorMessage(jsonResponse);
                        ToastUtils.show(context, "Error: " + errorMessage, Toast.LENGTH_LONG);
                    }
                }
            } catch (NullPointerException | IllegalArgumentException | IllegalStateException | ClassCastException e) {
                LogHelper.error(AppConstants.errorTag, e.getMessage());
            }
        }

        public static void handleCourseFetchError(com.android.volley.VolleyError error) {
        }

        /**
         * Returns the code of each item, which holds the location name, in list order, so adapter
         * positions stay aligned with locations.
         */
        private ArrayList<String> extractNames(ArrayList<ItemInfo> locations) {
            ArrayList<String> names = new ArrayList<>();
            for (int i = 0; i < locations.size(); i++) {
                names.add(locations.get(i).getCode());
            }
            return names;
        }

        private void setupClickListeners() {
            startDateInput.setOnClickListener(view -> showStartDatePicker(view));
            endDateInput.setOnClickListener(view -> showEndDatePicker(view));
        }

        /**
         * Applies the checkbox's current state once, then keeps the end date in step with it.
         * Checked sets the end date to the "present" string, makes it unclickable and hides its
         * error. Unchecked clears it back to its hint. setChecked inside the listener sets the
         * state the box already has.
         */
        private void setupOngoingCheckbox() {
            if (ongoingCheckBox.isChecked()) {
                endDateInput.setText(context.getResources().getString(R.string.present));
                ongoingCheckBox.setChecked(true);
                endDateInput.setClickable(false);
                if (endDateError.getVisibility() == View.VISIBLE) {
                    endDateError.setVisibility(View.GONE);
                }
            } else {
                ongoingCheckBox.setChecked(false);
                endDateInput.setClickable(true);
            }
            ongoingCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    endDateInput.setText(context.getResources().getString(R.string.present));
                    ongoingCheckBox.setChecked(true);
                    endDateInput.setClickable(false);
                    if (endDateError.getVisibility() == View.VISIBLE) {
                        endDateError.setVisibility(View.GONE);
                    }
                } else {
                    endDateInput.setText("");
                    endDateInput.setHint(context.getResources().getString(R.string.end_date));
                    ongoingCheckBox.setChecked(false);
                    endDateInput.setClickable(true);
                }
            });
        }

        /**
         * The online flag drives the location input. Checked fixes the text to the "online" string
         * and disables the input. Unchecked clears the text and enables it again.
         */
        private void setupOnlineCheckbox() {
            locationOverlay.setOnClickListener(view -> {
                if (isOnline) {
                    ToastUtils.show(context, context.getResources().getString(R.string.uncheck_online_to_add_location), Toast.LENGTH_LONG);
                }
            });
            onlineCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                isOnline = isChecked;
                updateOnlineState();
                if (!isChecked) {
                    locationInput.setText("");
                    locationInput.setEnabled(true);
                } else {
                    locationInput.setText(context.getResources().getString(R.string.online));
                    locationInput.setEnabled(false);
                }
            });
        }

        /**
         * Stores an empty id under the prefixed key and replaces any earlier value. For
         * locationKey the key is "other_experiences_location_location_id". An empty prefix gives
         * just "location_id".
         */
        private void putEmptyLocationId(String key) {
            String modifiedKey = key.isEmpty() ? key : key + "_";
            Map<String, String> locationData = new HashMap<>();
            locationData.put(modifiedKey + "location_id", "");
            locationParams.putAll(locationData);
        }

        private boolean isLocationValid() {
            return FormValidator.checkLocationIdWithPrefix(locationInput, locationParams, locationKey);
        }

        /**
         * Runs every check and shows every error rather than stopping at the first. focusView
         * keeps the first failure in the order course, organization, location, start date, end
         * date, and the form scrolls there. The description is not checked.
         */
        private boolean validateForm() {
            isFormValid = true;
            String course = courseInput.getText().toString();
            EditText focusView = null;

            if (TextUtils.isEmpty(course)) {
                focusView = courseInput;
                isFormValid = false;
                formValidator.showDropdownError(context, courseLayout, courseInput, courseError, "This field is required!");
            }
            // Both the required check and the character check can fail for the same field. Each
            // sets its own message through the same error view.
            if (!formValidator.acceptsAnyText(course)) {
                if (focusView == null) {
                    focusView = courseInput;
                }
                isFormValid = false;
                formValidator.showDropdownError(context, courseLayout, courseInput, courseError, "Enter only valid characters");
            }

            String org = organizationInput.getText().toString();
            if (TextUtils.isEmpty(org)) {
                if (focusView == null) {
                    focusView = organizationInput;
                }
                isFormValid = false;
                formValidator.showDropdownError(context, organizationLayout, organizationInput, organizationError, "This field is required!");
            }
            if (!formValidator.acceptsAnyText(org)) {
                if (focusView == null) {
                    focusView = organizationInput;
                }
                isFormValid = false;
                formValidator.showDropdownError(context, organizationLayout, organizationInput, organizationError, "Enter only valid characters");
            }

            if (TextUtils.isEmpty(locationInput.getText().toString())) {
                if (focusView == null) {
                    focusView = locationInput;
                }
                isFormValid = false;
                formValidator.showDropdownError(context, locationLayout, locationInput, locationError, "This field is required!");
            }
            // Online entries skip the location id check, because updateOnlineState stores an empty
            // id for them.
            if (!onlineCheckBox.isChecked() && !isLocationValid()) {
                if (focusView == null) {
                    focusView = locationInput;
                }
                isFormValid = false;
                formValidator.showDropdownError(context, locationLayout, locationInput, locationError, "Choose city from dropdown");
            }

            if (TextUtils.isEmpty(startDateInput.getText().toString())) {
                if (focusView == null) {
                    focusView = startDateInput;
                }
                isFormValid = false;
                formValidator.showInputError(context, startDateLayout, startDateInput, startDateError, "This field is required!");
            }
            // The ongoing checkbox fills the end date with the "present" string, so an ongoing
            // entry passes this check.
            if (TextUtils.isEmpty(endDateInput.getText().toString())) {
                if (focusView == null) {
                    focusView = endDateInput;
                }
                isFormValid = false;
                formValidator.showInputError(context, endDateLayout, endDateInput, endDateError, "This field is required!");
            }
            if (!isFormValid && focusView != null) {
                viewHelper.scrollToView(scrollView, focusView);
            }
            return isFormValid;
        }

        /**
         * Generates a random UUID and saves it in preferences under the csrf_cookie key before
         * building the params. A non-editable specialization sends only id and description.
         * Otherwise it sends all fields, encoding the flags as "1" or "0". end_date is sent only
         * when the entry is not ongoing. locationParams is merged last, so its entries overwrite
         * any same-named keys.
         */
        private Map<String, String> buildParams() {
            String key = UUID.randomUUID().toString();
            PreferencesHelper.putString(context.getResources().getString(R.string.csrf_cookie), key);
            Map<String, String> params = new HashMap<>();
            params.put("id", experienceId);
            params.put("description", descriptionInput.getText().toString());
            if (!isEditable && section.equalsIgnoreCase("specialization")) {
                return params;
            }
            params.put("type", "training");
            params.put("course", courseInput.getText().toString());
            params.put("organization", organizationInput.getText().toString());
            params.put("location", locationInput.getText().toString());
            params.put("start_date", startDateInput.getText().toString());
            if (onlineCheckBox.isChecked()) {
                params.put("location_type", "1");
            } else {
                params.put("location_type", "0");
            }
            if (ongoingCheckBox.isChecked()) {
                params.put("other_experiences_is_on_going", "1");
            } else {
                params.put("other_experiences_is_on_going", "0");
                params.put("end_date", endDateInput.getText().toString());
            }
            params.putAll(locationParams);
            return params;
        }

        /**
         * Does nothing while a save is in flight or when validation fails. The add URL is the
         * default. In update mode the URL depends on section: specialization entries use their own
         * update URL and all others use the other-work-experience update URL. Both save callbacks
         * dismiss the progress dialog and set canSubmit back to true.
         */
        public final void submitForm() {
            if (!canSubmit) return;
            if (!validateForm()) return;
            canSubmit = false;
            Map<String, String> params = buildParams();
            dialogHelper.showProgressDialog(context);
            String url = context.getResources().getString(R.string.student_add_other_work_experience_url);
            if (isUpdateMode) {
                if (section.equalsIgnoreCase("specialization")) {
                    url = (context.getResources().getString(R.string.student_update_specialization_trainings_url));
                } else url = (context.getResources().getString(R.string.student_update_other_work_experience_url));
            }
            ApiRequest request = new ApiRequest(Request.Method.POST, url, params, this::onSaveResponse, this::handleSaveError);
            RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(request);
            canSubmit = false;
        }

        /**
         * An empty successMsg falls back to "Successfully Updated" or "Successfully Added",
         * depending on the mode. The form closes only when handleSuccessCode returns true.
         */
        public final void handleSaveResponse(String response) {
            try {
                JSONObject jsonResponse = jsonParser.parse(response);
                boolean success = jsonParser.getBoolean(jsonResponse, "success");
                if (success) {
                    if (responseHandler.handleSuccessCode(jsonResponse)) {
                        String successMessage = jsonParser.getString(jsonResponse, "successMsg");
                        if (successMessage.isEmpty()) {
                            successMessage = isUpdateMode ? "Successfully Updated" : "Successfully Added";
                        }
                        ToastUtils.show(context, successMessage, Toast.LENGTH_LONG);
                        finishWithSuccess();
                    }
                } else {
                    if (!responseHandler.handleErrorCode(jsonResponse)) {
                        String errorMessage = responseHandler.getErrorMessage(jsonResponse);
                        ToastUtils.show(context, "Error: " + errorMessage, Toast.LENGTH_LONG);
                    }
                }
            } catch (NullPointerException | IllegalArgumentException | IllegalStateException | ClassCastException e) {
                LogHelper.error(AppConstants.errorTag, e.getMessage());
            }
        }

        /**
         * Dismisses the dialog before handling the response, so any toast shows over the screen,
         * and re-enables saving afterwards even if the save failed.
         */
        public final void onSaveResponse(String response) {
            dialogHelper.dismissProgressDialog();
            handleSaveResponse(response);
            canSubmit = true;
        }

        public final void handleSaveError(com.android.volley.VolleyError error) {
            dialogHelper.dismissProgressDialog();
            ErrorDialogHelper.showError(activity, error);
            canSubmit = true;
        }

        /**
         * Hides the keyboard before popping all fragments from the app-wide context.
         */
        public final void finishWithSuccess() {
            viewHelper.hideKeyboard(activity);
            MainContentFragment.popAllFragments((Activity) AppConstants.appContext);
        }

        /**
         * Sends a GET with no params. Its error callback has an empty body, so a failed fetch just
         * leaves the course and organization inputs without suggestions.
         */
        public final void fetchCourseSuggestions() {
            String url = context.getResources().getString(R.string.student_other_experience_training_autocomplete_url);
            ApiRequest request = new ApiRequest(Request.Method.GET, url, null,
                    this::handleCourseSuggestions, OtherExperienceTrainingFragment::handleCourseFetchError);
            RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(request);
        }

        /**
         * Posts the picked place to the server. The progress dialog shown here is dismissed in
         * both onLocationCreated and onLocationCreateError.
         */
        public final void createLocation(String placeId, String inputName) {
            Map<String, String> params = new HashMap<>();
            params.put("place_id", placeId);
            params.put("input_name", inputName);
            dialogHelper.showProgressDialog(context);
            String url = context.getResources().getString(R.string.get_or_create_locations_autocomplete_url);
            ApiRequest request = new ApiRequest(Request.Method.POST, url, params,
                    this::onLocationCreated, this::onLocationCreateError);
            RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(request);
        }


        public final void onLocationCreateError(com.android.volley.VolleyError error) {
            dialogHelper.dismissProgressDialog();
            ErrorDialogHelper.showError(activity, error);
        }


        /**
         * On success it stores the returned integer location_id as a string under the prefixed
         * key, which is the value the location check and buildParams then read. Unlike the save
         * handler, it does not catch exceptions.
         */
        public final void handleCourseLocationResponse(String res) {
            JSONObject jsonResponse = jsonParser.parse(res);
            boolean success = jsonParser.getBoolean(jsonResponse, "success");
            if (success) {
                String key = locationKey + "_";
                locationParams.put(key + "location_id", String.valueOf(jsonParser.getInt(jsonResponse, "location_id")));
            } else if (!responseHandler.handleErrorCode(jsonResponse)) {
                String errorMessage = responseHandler.getErrorMessage(jsonResponse);
                ToastUtils.show(context, "Error: " + errorMessage, Toast.LENGTH_LONG);
            }
        }


        /**
         * Moves focus from course to organization on the Next action. It returns true for every
         * action, so it consumes the others too.
         */
        public final boolean onCourseEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                viewHelper.hideKeyboard(activity);
                courseInput.clearFocus();
                organizationInput.requestFocus();
                viewHelper.showKeyboard(activity);
            }
            return true;
        }

        /**
         * Moves focus from organization to location on Next, and likewise consumes every action.
         */
        public final boolean onOrganizationEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                viewHelper.hideKeyboard(activity);
                organizationInput.clearFocus();
                locationInput.requestFocus();
                viewHelper.showKeyboard(activity);
            }
            return true;
        }

        public final void onLocationCreated(String response) {
            dialogHelper.dismissProgressDialog();
            handleCourseLocationResponse(response);
        }


        /**
         * These static accessors let DateSetListener and the anonymous text watcher reach the
         * fragment's fields through an explicit instance.
         */
        public static TextInputEditText getStartDateInput(OtherExperienceTrainingFragment otherExperienceTrainingFragment) {
            return otherExperienceTrainingFragment.startDateInput;
        }

        public static TextInputEditText getEndDateInput(OtherExperienceTrainingFragment otherExperienceTrainingFragment) {
            return otherExperienceTrainingFragment.endDateInput;
        }


        public static String setLastQuery(OtherExperienceTrainingFragment otherExperienceTrainingFragment, String s) {
            otherExperienceTrainingFragment.lastQuery = s;
            return s;
        }

        public static boolean setIgnoreTextChange(OtherExperienceTrainingFragment otherExperienceTrainingFragment, boolean ignore) {
            otherExperienceTrainingFragment.ignoreTextChange = ignore;
            return ignore;
        }

        public static boolean getIgnoreTextChange(OtherExperienceTrainingFragment otherExperienceTrainingFragment) {
            return otherExperienceTrainingFragment.ignoreTextChange;
        }

        public static boolean isOnline(OtherExperienceTrainingFragment otherExperienceTrainingFragment) {
            return otherExperienceTrainingFragment.isOnline;
        }

        /**
         * Used by the location watcher to clear the stored id on each typed edit.
         */
        public static void putLocationIdKey(OtherExperienceTrainingFragment otherExperienceTrainingFragment, String s) {
            otherExperienceTrainingFragment.putEmptyLocationId(s);
        }

        public static Handler getSearchHandler(OtherExperienceTrainingFragment otherExperienceTrainingFragment) {
            return otherExperienceTrainingFragment.searchHandler;
        }

        /**
         * The query is URL-encoded as one path segment, so a space becomes %20, and it is appended
         * after a slash.
         */
        private void fetchLocations(String query) {
            String url = context.getResources().getString(R.string.locations_autocomplete_url) + "/" + Uri.encode(query);
            ApiRequest request = new ApiRequest(Request.Method.GET, url, null,
                    this::handleLocationResponse, this::onFetchError);
            RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(request);
        }

        /**
         * Clears locations before parsing. An empty result shows a "No location found" toast, but
         * not when the input is empty or holds the "online" string. A response with success false
         * only leaves the list cleared.
         */
        private void handleLocationResponse(String response) {
            locations.clear();
            JSONObject jsonResponse = jsonParser.parse(response);
            boolean success = jsonParser.getBoolean(jsonResponse, "success");
            if (success) {
                JSONArray resultArray = jsonParser.getJsonArray(jsonResponse, "result");
                if (resultArray.length() > 0) {
                    for (int i = 0; i < resultArray.length(); i++) {
                        JSONObject resultObj = jsonParser.getJsonObjectAt(resultArray, i);
                        ItemInfo location = new ItemInfo();
                        // The fields map as quantity = id, title = place_id and code = display
                        // name. The item-click listener depends on this mapping.
                        location.setQuantity(jsonParser.getInt(resultObj, "id"));
                        location.setTitle(jsonParser.getString(resultObj, "place_id"));
                        location.setCode(jsonParser.getString(resultObj, "name"));
                        locations.add(location);
                    }
                    // The adapter's items are replaced in the same order as locations, which keeps
                    // positions aligned.
                    locationAdapter.replaceItems(extractNames(locations));
                    locationAdapter.notifyDataSetChanged();
                } else {
                    if (!TextUtils.isEmpty(locationInput.getText().toString())) {
                        if (!locationInput.getText().toString().equals(context.getResources().getString(R.string.online))) {
                            locationInput.dismissDropDown();
                            locationAdapter.clearItems();
                            ToastUtils.show(context, "No location found", Toast.LENGTH_SHORT);
                        }
                    }
                }
            }
        }

        public final void onFetchError(com.android.volley.VolleyError error) {
            ErrorDialogHelper.showError(activity, error);
        }

        /**
         * Keeps the first 10 characters of each stored date, which is the yyyy-MM-dd part, so a
         * longer timestamp string is cut to that format. The ongoing flag overrides any stored end
         * date with the "present" string.
         */
        public final void fillDates() {
            if (!TextUtils.isEmpty(startDate))
                startDateInput.setText(startDate.substring(0, 10));
            if (isOngoing) {
                endDateInput.setText(context.getResources().getString(R.string.present));
                ongoingCheckBox.setChecked(true);
                endDateInput.setClickable(false);
            } else {
                if (!TextUtils.isEmpty(endDate)) {
                    endDateInput.setText(endDate.substring(0, 10));
                }
                ongoingCheckBox.setChecked(false);
                endDateInput.setClickable(true);
            }
        }



        /**
         * A "title" argument replaces the default title. A NullPointerException is logged and the
         * title stays unset.
         */
        private void setToolbarTitle() {
            MainActivity.getActivity().updateBackNavigation(true);
            try {
                String title = context.getResources().getString(R.string.title_other_experience_training_details);
                if (args.containsKey("title")) {
                    title = args.getString("title");
                }
                setTitleAndToolbar(title);
            } catch (NullPointerException e) {
                LogHelper.error(AppConstants.errorTag, e.getMessage());
            }

        }

        /**
         * Disables everything except the description, matching buildParams, which sends only id
         * and description in this case. The block above the description is dimmed to half opacity.
         */
        private void disableFields() {
            onlineCheckBox.setEnabled(false);
            ongoingCheckBox.setEnabled(false);
            courseLayout.setEnabled(false);
            organizationLayout.setEnabled(false);
            locationLayout.setEnabled(false);
            startDateLayout.setEnabled(false);
            endDateLayout.setEnabled(false);
            startDateInput.setEnabled(false);
            endDateInput.setEnabled(false);
            locationOverlay.setEnabled(false);
            aboveDescriptionLayout.setAlpha(0.5f);
        }

        /**
         * Attaches watchers that clear each field's error as the user edits it. The Next chaining
         * is added only if the next field is empty at this point, which is before loadModel fills
         * the fields.
         */
        private void setupFieldValidators() {

            formValidator.addDropdownResetWatcher(context, courseLayout, courseInput, courseError);
            formValidator.addDropdownResetWatcher(context, organizationLayout, organizationInput, organizationError);
            formValidator.addDropdownResetWatcher(context, locationLayout, locationInput, locationError);
            formValidator.addInputResetWatcher(context, descriptionLayout, descriptionInput, descriptionError);

            formValidator.addInputResetWatcher(context, startDateLayout, startDateInput, startDateError);
            formValidator.addInputResetWatcher(context, endDateLayout, endDateInput, endDateError);


            if (TextUtils.isEmpty(organizationInput.getText().toString())) {
                courseInput.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                courseInput.setOnEditorActionListener((v, actionId, event) -> onCourseEditorAction(v, actionId, event));
            }
            if (TextUtils.isEmpty(locationInput.getText().toString())) {
                organizationInput.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                organizationInput.setOnEditorActionListener((v, actionId, event) -> onOrganizationEditorAction(v, actionId, event));
            }

        }

        /**
         * Reads the stored model, then removes the key, so the model is used for only one form
         * load. Only non-empty model values replace the defaults. The location text itself is set
         * through updateOnlineState, and the dates through fillDates.
         */
        private void loadModel() {
            String other_experience = PreferencesHelper.getString2("other_experience_model");
            String key = "other_experience_model";
            PreferencesHelper.removeKeyIgnoreCase(key);
            OtherExperience oe = OtherExperience.fromJson(other_experience);
            if (args == null) return;
            if (oe != null) {
                if (!oe.getCourse().isEmpty())
                    course = oe.getCourse();
                if (!oe.getOrganization().isEmpty())
                    organization = oe.getOrganization();
                if (!oe.getLocation().isEmpty())
                    location = oe.getLocation();
                if (!oe.getStartDate().isEmpty())
                    startDate = oe.getStartDate();
                if (!oe.getEndDate().isEmpty())
                    endDate = oe.getEndDate();
                if (!oe.getDescription().isEmpty())
                    description = oe.getDescription();
                if (!(oe.getId() + "").isEmpty())
                    experienceId = String.valueOf(oe.getId());
                if (!TextUtils.isEmpty(oe.getSection()))
                    section = oe.getSection();
                isEditable = oe.isEditable();
                isOngoing = oe.isOngoing();
                isOnline = oe.isOnline();

                if (args.containsKey("isUpdateMode")) {
                    isUpdateMode = args.getBoolean("isUpdateMode");
                }
                // Restores any saved location id, so an unchanged location of an existing entry
                // passes the location check without a new pick.
                if (!oe.getExtraParams().isEmpty()) locationParams.putAll(oe.getExtraParams());
            }
            if (!isEditable && section.equalsIgnoreCase("specialization")) {
                disableFields();
            }
            organizationInput.setText(organization);
            courseInput.setText(course);
            descriptionInput.setText(description);
            updateOnlineState();
            fillDates();
        }

    public final void updateOnlineState() { // online entries show a fixed location and clear its id
        // Set before the setText calls below, so the watcher does not clear the id just restored
        // from the model or start a search.
        ignoreTextChange = true;
        if (isOnline) {
            locationInput.setText(context.getResources().getString(R.string.online));
            locationInput.setEnabled(false);
            onlineCheckBox.setChecked(true);
            putEmptyLocationId(locationKey);
            locationOverlay.setVisibility(View.VISIBLE);
        } else {
            onlineCheckBox.setChecked(false);
            locationInput.setText(location);
            locationInput.setEnabled(true);
            locationOverlay.setVisibility(View.GONE);
        }
    }

    public final void onEndDatePickerDismissed(DialogInterface dialog) {
        isDatePickerShowing = false;
        LogHelper.debug("date", endDateInput.getText().toString());
        LogHelper.debug(AppConstants.dismissTag, "Dismiss");

    }

    /**
     * Opens the picker at the date in the field, parsed as yyyy-MM-dd, or at today when the field
     * is empty or shows the hint. A field month of "03" becomes index 2. If parsing fails, the
     * error is logged and the field is cleared.
     */
    private void createEndDatePicker(Calendar calendar) {
        int year;
        int month;
        int day;
        try {
            String date = endDateInput.getText().toString();
            if (TextUtils.isEmpty(date) || date.equals(context.getResources().getString(R.string.end_date))) {

                year = calendar.get(Calendar.YEAR);
                month = calendar.get(Calendar.MONTH);
                day = calendar.get(Calendar.DAY_OF_MONTH);
            } else {
                String[] seperated = date.split("-");
                year = Integer.parseInt(seperated[0]);
                month = Integer.parseInt(seperated[1]) - 1;
                day = Integer.parseInt(seperated[2]);
            }
            endDatePicker = new DatePickerDialog(activity, new DateSetListener(endDateKey), year, month, day);
            endDatePicker.setOnDismissListener(dialog -> onEndDatePickerDismissed(dialog));
        } catch (Exception e) {
            LogHelper.error(AppConstants.errorTag, e.getMessage());
            endDateInput.setText("");
        }
    }

    /**
     * Clears the flag so the next tap can open a picker again.
     */
    private void onStartDatePickerDismissed(DialogInterface dialog) {
        isDatePickerShowing = false;
        LogHelper.debug(AppConstants.dismissTag, "Dismiss");
    }

    /**
     * Like the end-date version, but a value with only two parts such as yyyy-MM falls back to day
     * 1.
     */
    private void createStartDatePicker(Calendar calendar) {
        int year;
        int month;
        int day;
        try {
            String date = startDateInput.getText().toString();
            if (TextUtils.isEmpty(date) || date.equals(context.getResources().getString(R.string.start_date))) {
                year = calendar.get(Calendar.YEAR);
                month = calendar.get(Calendar.MONTH);
                day = calendar.get(Calendar.DAY_OF_MONTH);
            } else {
                String[] seperated = date.split("-");
                day = seperated.length == 3 ? Integer.parseInt(seperated[2]) : 1;
                month = Integer.parseInt(seperated[1]) - 1;
                year = Integer.parseInt(seperated[0]);
            }
            startDatePicker = new DatePickerDialog(activity, new DateSetListener(startDateKey), year, month, day);
            startDatePicker.setOnDismissListener(dialog -> onStartDatePickerDismissed(dialog));
        } catch (Exception e) {
            LogHelper.error(AppConstants.errorTag, e.getMessage());
            startDateInput.setText("");
        }
    }

    /**
     * Rebuilds the picker on each tap, so it opens at the field's current value. The latest
     * allowed date is the earlier of today and the end date. When the entry is ongoing, the latest
     * allowed date is today.
     */
    private void showStartDatePicker(View view) {
        if (startDateError.getVisibility() == View.VISIBLE) startDateError.setVisibility(View.GONE);

        Calendar calendar = Calendar.getInstance();
        // Uses the same yyyy-MM-dd pattern the listener writes, so the end date text parses back
        // into a timestamp.
        DateFormat df = new DateSetListener().fmtDateAndTime();
        createStartDatePicker(calendar);

        long maxDate = calendar.getTimeInMillis();
        if (!endDateInput.getText().toString().isEmpty()) {
            try {
                maxDate = Math.min(df.parse(endDateInput.getText().toString()).getTime(), calendar.getTimeInMillis());

            } catch (NullPointerException | ParseException e) {
                LogHelper.error(AppConstants.errorTag, e.getMessage());
            } catch (NumberFormatException e) {
                LogHelper.error(AppConstants.errorTag, e.getMessage());
                endDateInput.setText("");
            }
        }
        // Ongoing entries show the "present" string in the end field, which does not parse as a
        // date, so the limit falls back to today.
        if (ongoingCheckBox.isChecked()) maxDate = calendar.getTimeInMillis();
        LogHelper.debug(AppConstants.dateTag, "Date: " + endDateInput.getText().toString());
        try {


            startDatePicker.getDatePicker().setMaxDate(maxDate);
            // The flag stops a second dialog from opening while one is already showing.
            if (!isDatePickerShowing) {
                isDatePickerShowing = true;
                startDatePicker.show();
            }
        } catch (Exception e) {
            LogHelper.error(AppConstants.errorTag, e.getMessage());
        }
    }

    /**
     * Refuses to open while the entry is ongoing. Otherwise it limits the range from the start
     * date, when one is set, up to today. Because a new picker is built on each tap, the limits
     * always reflect the current field values.
     */
    public final void showEndDatePicker(View view) {
        if (endDateError.getVisibility() == View.VISIBLE) endDateError.setVisibility(View.GONE);
        if (ongoingCheckBox.isChecked()) {
            ToastUtils.show(context, "Please uncheck 'currently going on' checkbox first", Toast.LENGTH_SHORT);
            return;
        }

        Calendar calendar = Calendar.getInstance();
        DateFormat df = new DateSetListener().fmtDateAndTime();
        createEndDatePicker(calendar);

        long maxDate = calendar.getTimeInMillis();
        long minDate;


        if (!startDateInput.getText().toString().isEmpty()) {
            try {
                minDate = df.parse(startDateInput.getText().toString()).getTime();
                endDatePicker.getDatePicker().setMinDate(minDate);
            } catch (NullPointerException | ParseException e) {
                LogHelper.error(AppConstants.errorTag, e.getMessage());
            } catch (NumberFormatException e) {
                LogHelper.error(AppConstants.errorTag, e.getMessage());
                startDateInput.setText("");
            }
        }
        try {

            endDatePicker.getDatePicker().setMaxDate(maxDate);
            if (!isDatePickerShowing) {
                isDatePickerShowing = true;
                endDatePicker.show();
            }
        } catch (Exception e) {
            LogHelper.error(AppConstants.errorTag, e.getMessage());
        }
    }

}
