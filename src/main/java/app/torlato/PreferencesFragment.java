/*
 * Shows and edits a user's category and location preferences together with an internship-or-job
 * choice: it loads them from a server, draws them as numbered rows and posts the result back.
 * Working data lives in the static SessionLists fields. onCreate empties them, loadPreferences
 * fetches when either key-to-name map is empty and otherwise redraws from the lists, and
 * handlePreferencesResponse fills the lists and sets the radios and checkboxes. Those checks fire
 * the change handlers, which show or hide sections and call excludeCategories and excludeLocations
 * to edit the available lists and rebuild the rows. Tapping a row or an add-more container records
 * a slot number in SessionLists and opens a filter screen; onResume writes the key left there into
 * that row. Submitting runs validateSelections, buildPreferencesParams and validateParams before
 * the POST, and navigateAfterSubmit picks the next screen.
 */
package app.torlato;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;
import com.zalvinix.app.utils.FlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.VolleyError;
import com.android.volley.Request;

import app.base.RequestQueueManager;
import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util2.SessionLists;
import app.util2.ToastUtils;

import app.util3.AppUtils;
import app.util3.DialogHelper;
import app.util3.StringFormatUtils;
import app.util3.UiHelper;

import app.common.FormValidator;
import app.common.JsonParser;
import app.common.ServerResponseHandler;

import app.ui.MainContentFragment;

import app.network3.ApiRequest;
import app.network3.ErrorDialogHelper;

/**
 * Acts as the click listener for the update button, the update-later text and both add-more
 * containers; onClick tells them apart by view id.
 */
@Deprecated
public class PreferencesFragment extends MainContentFragment implements View.OnClickListener {
    /**
     * Set in onAttach; getSafeContext falls back to AppConstants.appContext while it is null.
     */
    public Activity hostActivity;
    public Context hostContext;
    /**
     * Maps the listFive position a category name held when excludeCategories first hid it to that
     * name; the restore branch reads the position back to reinsert the name and its key at the
     * same place.
     */
    public HashMap<Integer, String> removedCategories;
    /**
     * Records, for each location name excludeLocations hides, the listNine position it held when
     * it was first removed.
     */
    public HashMap<Integer, String> removedLocations;
    /**
     * Stops a second filter screen from opening on repeated taps before the first one returns;
     * onResume clears it, and the same holds for locationFilterOpen.
     */
    public boolean categoryFilterOpen;
    public boolean locationFilterOpen;
    /**
     * Result of the last validateSelections run; it starts true and each failing check sets it
     * false.
     */
    public boolean valid;
    public UiHelper layoutHelper;
    public AppUtils utils;
    /**
     * Number given to the next category row and appended to its tag. Every full rebuild clears the
     * container and sets it back to 0, so rows are numbered from 1 again. locationCount does the
     * same for location rows.
     */
    public int categoryCount;
    public int locationCount;
    /**
     * Tag of the screen opened after a successful submit. It comes from the arguments, else from
     * the load response, else the personal-details tag, and navigateAfterSubmit may replace it.
     */
    public String successFragment;
    public String source;
    /**
     * Set only by loadPreferenceType from the response's preference_type and passed to the exclude
     * methods after loading. buildPreferencesParams declares a local of the same name, so this
     * field is not what gets sent.
     */
    public String preferenceType = "";
    public String userId;
    public String uniqueKey;
    public String internshipUrl;
    /**
     * Arguments for the next screen. A non-empty bundleData string in either response replaces it,
     * and navigateAfterSubmit adds source and internshipUrl before navigating.
     */
    public Bundle bundle;
    public DialogHelper dialogHelper;
    public FormValidator validationMessages;
    /**
     * Job type values kept in step with the in-office and remote boxes. Their handlers add
     * "full-time" or "work-from-home" on check and remove one copy on uncheck, and
     * buildPreferencesParams sends them in this order.
     */
    public ArrayList<String> jobPreferenceTypes;
    public JsonParser jsonParser;
    public ServerResponseHandler responseValidator;
    public ScrollView preferencesScrollView;
    public ShimmerFrameLayout shimmerLayout;
    /**
     * Holds the numbered category rows and, after suggestions load, one block tagged "Preference"
     * placed after the filled rows.
     */
    public LinearLayout categoryItemContainer;
    public LinearLayout locationItemContainer;
    public LinearLayout categoryPreferences;
    public LinearLayout addMoreCategoryContainer;
    public LinearLayout addMoreLocationContainer;
    public LinearLayout locationPreferenceContainer;
    public LinearLayout jobTypeContainer;
    public LinearLayout internshipTypeContainer;
    public LinearLayout headerContainer;
    public LinearLayout preferencesContainer;
    public LinearLayout relocateContainer;
    public LinearLayout jobLaunchContainer;
    public TextView employmentTypeError;
    public TextView internshipTypeError;
    public TextView jobTypeError;
    public TextView relocateError;
    public TextView headerText;
    public TextView proTipText;
    public TextView headerMessage;
    public TextView jobLaunchHeading;
    public TextView jobLaunchMessage;
    public CheckBox similarCheckBox;
    public CheckBox fullTimeCheckBox;
    public CheckBox wfhCheckBox;
    public CheckBox inOfficeCheckBox;
    public CheckBox remoteCheckBox;
    public RadioButton internshipsRadio;
    public RadioButton jobsRadio;
    public RadioGroup relocateGroup;
    public RadioButton relocateYesRadio;
    public RadioButton relocateNoRadio;
    public Button updateButton;
    public TextView updateLaterText;
    /**
     * The toolbar shadow taken from the main activity in onActivityCreated and hidden in onStop.
     */
    public View overlayView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        removedCategories = new HashMap<>();
        removedLocations = new HashMap<>();
        jobPreferenceTypes = new ArrayList<>();
        // Fresh containers for all shared SessionLists state, so nothing from an earlier instance
        // leaks in. Because mapOne and mapTwo start empty, the first loadPreferences after
        // onCreate always goes to the network.
        SessionLists.listOne = new ArrayList<>();
        SessionLists.listFive = new ArrayList<>();
        SessionLists.listSix = new ArrayList<>();
        SessionLists.listTwo = new ArrayList<>();
        SessionLists.listSeven = new ArrayList<>();
        SessionLists.listNine = new ArrayList<>();
        SessionLists.listTen = new ArrayList<>();
        SessionLists.listEight = new ArrayList<>();
        SessionLists.listThree = new ArrayList<>();
        SessionLists.listFour = new ArrayList<>();
        SessionLists.mapOne = new HashMap<>();
        SessionLists.mapTwo = new HashMap<>();
        // Slot numbers and picked keys for the category and location filter screens start at 0 and
        // empty, so onResume has nothing to apply on the first show.
        SessionLists.intOne = 0;
        SessionLists.stringOne = "";
        categoryFilterOpen = false;
        SessionLists.intTwo = 0;
        SessionLists.stringTwo = "";
        valid = true;
        bundle = new Bundle();
        jsonParser = new JsonParser();
        responseValidator = new ServerResponseHandler();
        dialogHelper = new DialogHelper();
        layoutHelper = new UiHelper();
        utils = new AppUtils();
        validationMessages = new FormValidator();
        locationFilterOpen = false;
        // Chained assignment sets all five strings to "", so the later equals and isEmpty calls
        // have a value when the arguments lack the key.
        successFragment = userId = uniqueKey = source = internshipUrl = "";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_preference, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs before onActivityCreated in the fragment lifecycle, so every view field used there
        // and in the handlers is bound first.
        bindViews(view);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the context is not an Activity.
        hostActivity = (Activity) context;
        hostContext = context;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Taken from the main activity's static accessor; onStop hides it again.
        overlayView = MainActivity.getActivity().getToolbarShadow();
        setTitleAndToolbar(hostContext.getResources().getString(R.string.title_preferences));
        // Each argument is optional; a missing key keeps the "" set in onCreate.
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey("userId")) {
                userId = args.getString("userId");
            }
            if (args.containsKey("uniqueKey")) {
                uniqueKey = args.getString("uniqueKey");
            }
            if (args.containsKey("source")) {
                source = args.getString("source");
                LogHelper.logInfo("source_value", source);
            }
            if (args.containsKey("successFragment")) {
                successFragment = args.getString("successFragment");
            }
            if (args.containsKey("internshipUrl")) {
                internshipUrl = args.getString("internshipUrl");
            }
        }
        // Exact, case-sensitive match: only "internshipSearch" or "jobSearch" counts as coming
        // from a search, unlike the case-insensitive checks used elsewhere.
        boolean fromSearch = source.equals("internshipSearch") || source.equals("jobSearch");
        MainActivity.getActivity().updateBackNavigation(fromSearch);
        // The view was just inflated, so the containers are empty and row numbering restarts at 1.
        categoryCount = 0;
        locationCount = 0;
        updateButton.setOnClickListener(this);
        layoutHelper.highlightDelayed(updateButton, R.color.b_600);
        // Stays hidden until a type radio is checked, because onJobsChecked and
        // onInternshipsChecked show it, or until the cached path in loadPreferences shows it.
        updateButton.setVisibility(View.GONE);
        updateLaterText.setOnClickListener(this);
        updateLaterText.setVisibility(View.GONE);
        // In the cached path the rows are drawn here, synchronously. In the network path the
        // response handler draws them later.
        loadPreferences();
        // Each add-more container starts hidden; updateAddCategoryVisibility and
        // updateAddLocationVisibility show it once every drawn row has a key.
        addMoreCategoryContainer.setVisibility(View.GONE);
        addMoreCategoryContainer.setOnClickListener(this);
        layoutHelper.highlightDelayed(addMoreCategoryContainer, R.color.colorPrimaryDark);
        addMoreLocationContainer.setVisibility(View.GONE);
        addMoreLocationContainer.setOnClickListener(this);
        layoutHelper.highlightDelayed(addMoreLocationContainer, R.color.colorPrimaryDark);
        layoutHelper.bindScrollListener(preferencesScrollView);
        // Attached after the loaders start. From then on, each programmatic setChecked made while
        // applying the response runs these handlers too, which clear checks, toggle sections and
        // rebuild rows.
        setUpListeners();
    }

    /**
     * Routes each check change to its handler. The handlers fire for programmatic setChecked calls
     * as well as for taps, and only when the state really changes.
     */
    private void setUpListeners() {
        fullTimeCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> onFullTimeChecked(buttonView, isChecked));
        wfhCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> onWfhChecked(buttonView, isChecked));
        jobsRadio.setOnCheckedChangeListener((buttonView, isChecked) -> onJobsChecked(buttonView, isChecked));
        internshipsRadio.setOnCheckedChangeListener((buttonView, isChecked) -> onInternshipsChecked(buttonView, isChecked));
        inOfficeCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> onInOfficeChecked(buttonView, isChecked));
        remoteCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> onRemoteChecked(buttonView, isChecked));
        relocateYesRadio.setOnCheckedChangeListener((buttonView, isChecked) -> onRelocateYesChecked(buttonView, isChecked));
        relocateNoRadio.setOnCheckedChangeListener((buttonView, isChecked) -> onRelocateNoChecked(buttonView, isChecked));
    }

    /**
     * Chooses between fetching and redrawing. If either key-to-name map is missing or empty, the
     * preferences are requested again; otherwise the rows are rebuilt from the lists already in
     * SessionLists.
     */
    public final void loadPreferences() {
        if (SessionLists.mapOne == null || SessionLists.mapOne.isEmpty()
            || SessionLists.mapTwo == null || SessionLists.mapTwo.isEmpty()) {
            // The shimmer stays up until onPreferencesLoaded or onPreferencesError hides it.
            showShimmer(preferencesScrollView, shimmerLayout, hostActivity);
            Map<String, String> params = new HashMap<>();
            params.put("source", source);
            params.put("successFragment", successFragment);
            // source and successFragment go out as query parameters built by utils.buildQuery.
            String fetchPreferenceURL = hostContext.getResources().getString(R.string.student_view_preferences_url) + "?" + utils.buildQuery(params);
            ApiRequest request = new ApiRequest(Request.Method.GET, fetchPreferenceURL, null,
                response -> onPreferencesLoaded(response),
                error -> onPreferencesError(error));
            RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(request);
        } else {
            // Cached path: the lists are already filtered, so the rows are drawn straight from
            // them and the update button is shown without waiting for a radio handler.
            refreshCategoryItems();
            refreshLocationItems();
            updateButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Applies the load response. On success it fills the form and the header; on failure it either
     * lets responseValidator handle the error code or shows the server's message in a toast.
     * Runtime exceptions of the caught kinds are logged, and the rest of the method is skipped.
     */
    private void handlePreferencesResponse(String response) {
        try {
            JSONObject json = jsonParser.parseObject(response);
            boolean success = jsonParser.getBoolean(json, "success");
            if (success) {
                // The container is shown whatever handleSuccessCode returns; only the form filling
                // below depends on it.
                boolean codeValid = responseValidator.handleSuccessCode(json);
                preferencesContainer.setVisibility(View.VISIBLE);
                if (codeValid) {
                    String nextButtonValue = jsonParser.getString(json, "nextButtonValue");
                    boolean showUpdateLater = jsonParser.getBoolean(json, "to_show_update_later_button");
                    boolean showJobLaunchMsg = jsonParser.getBoolean(json, "to_show_user_preference_job_launch_msg");
                    // The launch message replaces headerMessage only when both heading and content
                    // are non-empty; otherwise the launch container stays hidden.
                    if (showJobLaunchMsg) {
                        String jobLaunchHeadingText = jsonParser.getString(json, "job_launch_msg_heading_app");
                        String jobLaunchContent = jsonParser.getString(json, "job_launch_msg_content_app");
                        if (!TextUtils.isEmpty(jobLaunchHeadingText) && !TextUtils.isEmpty(jobLaunchContent)) {
                            jobLaunchHeading.setText(jobLaunchHeadingText);
                            jobLaunchMessage.setText(jobLaunchContent);
                            jobLaunchContainer.setVisibility(View.VISIBLE);
                            headerMessage.setVisibility(View.GONE);
                        } else {
                            jobLaunchContainer.setVisibility(View.GONE);
                        }
                    } else {
                        jobLaunchContainer.setVisibility(View.GONE);
                    }
                    // Order matters. loadPreferenceType checks radios, and the handlers it fires
                    // call the exclude methods while listThree and listFour are still empty, so
                    // they change nothing. The data loaders then fill the lists and draw rows, and
                    // the two explicit exclude calls below apply the exclusions to the filled
                    // lists.
                    loadPreferenceType(json);
                    loadCategoryData(json);
                    loadLocationData(json);
                    updateRelocateVisibility();
                    excludeCategories(preferenceType);
                    excludeLocations(preferenceType);
                    // Fallback chain for the next screen: the argument wins, then the response's
                    // successFragment, then the personal-details tag.
                    if (successFragment.isEmpty()) {
                        successFragment = jsonParser.getString(json, "successFragment");
                        if (successFragment.isEmpty()) {
                            successFragment = hostContext.getResources().getString(R.string.nav_item_personal_details_tag);
                        }
                    }
                    // bundleData is a JSON object encoded as a string inside the response, so it
                    // is parsed a second time before it becomes the Bundle.
                    String jsonBundle = jsonParser.getString(json, "bundleData");
                    if (!jsonBundle.isEmpty()) {
                        JSONObject bundleObject = jsonParser.parseObject(jsonBundle);
                        bundle = utils.jsonToBundle(bundleObject);
                    }
                    if (showUpdateLater) {
                        updateLaterText.setVisibility(View.VISIBLE);
                    } else {
                        updateLaterText.setVisibility(View.GONE);
                    }
                    // The button keeps its layout label unless the server sends a non-empty one.
                    if (nextButtonValue.length() > 0) {
                        updateButton.setText(nextButtonValue);
                    }
                }
                // The header is read whether or not handleSuccessCode passed. A non-empty header
                // is shown and ends the method, so the profile toast below is skipped.
                JSONObject headerMsgJSONObject = jsonParser.getJSONObject(json, "ralteZoHeaderMessage");
                String headerMsg = jsonParser.getString(headerMsgJSONObject, "header");
                String proTip = jsonParser.getString(headerMsgJSONObject, "pro_tip");
                String profileStatus = jsonParser.getString(json, "profile_status");
                String profileStatusMsg = jsonParser.getString(json, "profile_msg");
                if (!headerMsg.isEmpty()) {
                    headerText.setText(headerMsg);
                    proTipText.setText(proTip);
                    headerContainer.setVisibility(View.VISIBLE);
                    return;
                }
                headerContainer.setVisibility(View.GONE);
                // The toast appears only when profile_status matches one of the three preference
                // states, ignoring case, and profile_msg is non-empty. Any other status, or an
                // empty message, returns silently.
                if (!(profileStatus.equalsIgnoreCase(AppConstants.preferencesIncompleteState) || profileStatus.equalsIgnoreCase(AppConstants.preferencesIncompleteButProfileCompleteState) || profileStatus.equalsIgnoreCase(AppConstants.preferencesCompleteButNotUpdatedState)) || profileStatusMsg.isEmpty()) {
                    return;
                }
                ToastUtils.showToast(hostContext, profileStatusMsg, Toast.LENGTH_LONG);
                return;
            }
            // Failure path: if responseValidator handles the error code, the container is still
            // shown. Otherwise the error message is toasted and the container stays as it was.
            boolean errorCodeHandled = responseValidator.handleErrorCode(json);
            if (!errorCodeHandled) {
                String errorMsg = responseValidator.getErrorMessage(json);
                ToastUtils.showToast(hostContext, "Error: " + errorMsg, Toast.LENGTH_LONG);
                return;
            }
            preferencesContainer.setVisibility(View.VISIBLE);
        } catch (NullPointerException | IllegalArgumentException | IllegalStateException |
                 ClassCastException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    /**
     * Copies the category part of the response into SessionLists. listSix and listFive are filled
     * in one loop, so index i of the keys and index i of the names stay paired; excludeCategories
     * removes and reinserts at shared positions on that basis. The exclusion lists for both
     * categories and locations are also filled here.
     */
    public final void loadCategoryData(JSONObject json) {
        try {
            JSONArray filledCategoryArray = jsonParser.getJsonArray(json, "filledCategoryUserPreference");
            JSONObject avbAndPrefCategoryKeys = jsonParser.getJSONObject(json, "preferenceDataCategory");
            JSONArray avbCategory = jsonParser.getJsonArray(avbAndPrefCategoryKeys, "available_category_keys");
            JSONArray categoryToExclude = jsonParser.getJsonArray(json, "categories_to_exclude");
            JSONArray locationToExclude = jsonParser.getJsonArray(json, "locations_to_exclude");
            JSONObject categoryKeyVsValue = jsonParser.getJSONObject(avbAndPrefCategoryKeys, "available");
            JSONArray disabledCategoryIds = jsonParser.getJsonArray(avbAndPrefCategoryKeys, "disabled");
            // listTwo keeps the saved keys in the order the server sent them, and that order
            // becomes the row order.
            for (int i = 0; i < filledCategoryArray.length(); i++) {
                String categoryKey = jsonParser.getStringAt(filledCategoryArray, i);
                SessionLists.listTwo.add(categoryKey);
            }
            for (int i = 0; i < avbCategory.length(); i++) {
                String categoryKey = jsonParser.getStringAt(avbCategory, i);
                SessionLists.listSix.add(categoryKey);
                // The display name is looked up under the key in the "available" object and also
                // kept in mapOne for later key-to-name lookups.
                String categoryName = jsonParser.getString(categoryKeyVsValue, categoryKey);
                LogHelper.logVerbose("Val", ": " + categoryName);
                SessionLists.mapOne.put(categoryKey, categoryName);
                SessionLists.listFive.add(categoryName);
            }
            for (int i = 0; i < disabledCategoryIds.length(); i++) {
                String categoryName = jsonParser.getStringAt(disabledCategoryIds, i);
                SessionLists.listOne.add(categoryName);
            }
            // Inserting at i into a list that starts empty appends in order, so listThree and
            // listFour mirror the response arrays.
            for (int i = 0; i < categoryToExclude.length(); i++) {
                String categoryKey = jsonParser.getStringAt(categoryToExclude, i);
                SessionLists.listThree.add(i, categoryKey);
            }
            for (int i = 0; i < locationToExclude.length(); i++) {
                String locationKey = jsonParser.getStringAt(locationToExclude, i);
                SessionLists.listFour.add(i, locationKey);
            }
            // Draws the category rows now; excludeCategories redraws them again after the location
            // data is loaded.
            refreshCategoryItems();
        } catch (NullPointerException | IllegalArgumentException | IllegalStateException |
                 ClassCastException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    /**
     * Same pattern as loadCategoryData, for locations. listEight gets the saved keys, listTen and
     * listNine the paired available keys and names, mapTwo the key-to-name map and listSeven the
     * disabled entries; then the rows are drawn.
     */
    public final void loadLocationData(JSONObject json) {
        try {
            JSONObject avbAndPrefLocationKeys = jsonParser.getJSONObject(json, "preferenceDataLocation");
            JSONArray avbLocation = jsonParser.getJsonArray(avbAndPrefLocationKeys, "available_location_keys");
            JSONObject locationKeyVsValue = jsonParser.getJSONObject(avbAndPrefLocationKeys, "available");
            JSONArray disabledLocationIds = jsonParser.getJsonArray(avbAndPrefLocationKeys, "disabled");
            JSONArray filledLocationArray = jsonParser.getJsonArray(json, "filledLocationUserPreference");
            for (int i = 0; i < filledLocationArray.length(); i++) {
                String locationKey = jsonParser.getStringAt(filledLocationArray, i);
                SessionLists.listEight.add(locationKey);
            }
            for (int i = 0; i < avbLocation.length(); i++) {
                String locationKey = jsonParser.getStringAt(avbLocation, i);
                SessionLists.listTen.add(locationKey);
                String locationName = jsonParser.getString(locationKeyVsValue, locationKey);
                SessionLists.mapTwo.put(locationKey, locationName);
                SessionLists.listNine.add(locationName);
            }
            for (int i = 0; i < disabledLocationIds.length(); i++) {
                String locationName = jsonParser.getStringAt(disabledLocationIds, i);
                SessionLists.listSeven.add(locationName);
            }
            refreshLocationItems();
        } catch (NullPointerException | IllegalArgumentException | IllegalStateException |
                 ClassCastException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    /**
     * Restores the employment type from preference_type. An empty value checks nothing and leaves
     * the preferenceType field as it was.
     */
    public final void loadPreferenceType(JSONObject json) {
        String prefType = jsonParser.getString(json, "preference_type");
        String relocate = jsonParser.getString(json, "job_relocate");
        if (!TextUtils.isEmpty(prefType)) {
            preferenceType = prefType;
            // Both job types check the jobs radio. The radio must come first, because
            // onJobsChecked clears the relocate group and the internship boxes, so the relocate
            // choice and the job boxes are set only after it. A relocate value of "yes" in any
            // case picks yes; anything else, including empty, picks no.
            if (prefType.equalsIgnoreCase(AppConstants.jobEmploymentType) || prefType.equalsIgnoreCase(AppConstants.jobWithInternshipEmploymentType)) {
                jobsRadio.setChecked(true);
                if (!TextUtils.isEmpty(relocate) && relocate.equalsIgnoreCase("yes")) {
                    relocateYesRadio.setChecked(true);
                } else {
                    relocateNoRadio.setChecked(true);
                }
                loadInternshipAvailability(json);
            } else if (prefType.equalsIgnoreCase(AppConstants.internshipEmploymentType)) {
                // Here the availability boxes are set before the radio. onInternshipsChecked
                // clears only the in-office and remote boxes and the relocate group, so the
                // full-time and wfh checks survive it.
                loadFullTimeAvailability(json);
                internshipsRadio.setChecked(true);
            }
            // Every type except "tentative_job" updates the header: a non-empty header_message is
            // shown and an empty one hides the view. For "tentative_job" the header is left
            // untouched.
            if (!prefType.equalsIgnoreCase("tentative_job")) {
                String headerMessageText = jsonParser.getString(json, "header_message");
                if (!TextUtils.isEmpty(headerMessageText)) {
                    headerMessage.setText(headerMessageText);
                } else {
                    headerMessage.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Sets the two internship availability boxes from the saved flags. Both boxes are cleared
     * first, then at most one branch runs. Example: is_both_checked false with
     * is_full_time_checked and is_part_time_checked both true checks only the full-time box,
     * because the else-if chain stops at the first true flag.
     */
    public final void loadFullTimeAvailability(JSONObject json) {
        try {
            JSONObject jsonAvailability = jsonParser.getJSONObject(json, "filledAvailabilityUserPreference");
            boolean isFullTimeCheck = jsonParser.getBoolean(jsonAvailability, "is_full_time_checked");
            boolean isWFhCheck = jsonParser.getBoolean(jsonAvailability, "is_part_time_checked");
            boolean isBothCheckboxesChecked = jsonParser.getBoolean(jsonAvailability, "is_both_checked");
            // Unchecking fires the handlers only if a box was checked; onFullTimeChecked then
            // recomputes the location section.
            fullTimeCheckBox.setChecked(false);
            wfhCheckBox.setChecked(false);
            if (isBothCheckboxesChecked) {
                fullTimeCheckBox.setChecked(true);
                wfhCheckBox.setChecked(true);
            } else if (isFullTimeCheck) {
                fullTimeCheckBox.setChecked(true);
            } else if (isWFhCheck) {
                wfhCheckBox.setChecked(true);
            }
        } catch (NullPointerException | IllegalArgumentException | IllegalStateException |
                 ClassCastException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    /**
     * Sets the in-office, remote and similar boxes from the saved job availability. all_internship
     * checks both boxes; otherwise in-office wins over remote. Each real state change fires
     * onInOfficeChecked or onRemoteChecked, which keeps jobPreferenceTypes in step and reruns
     * excludeCategories.
     */
    public final void loadInternshipAvailability(JSONObject json) {
        try {
            JSONObject jsonAvailability = jsonParser.getJSONObject(json, "filledAvailabilityUserPreference");
            boolean isInOfficeCheck = jsonParser.getBoolean(jsonAvailability, "is_in_office_internship_checked");
            boolean isRemoteCheck = jsonParser.getBoolean(jsonAvailability, "is_work_from_home_checked");
            boolean allInternship = jsonParser.getBoolean(jsonAvailability, "all_internship");
            String isSimilarInternshipChecked = jsonParser.getString(jsonAvailability, "is_similar_internships_checked");
            inOfficeCheckBox.setChecked(false);
            remoteCheckBox.setChecked(false);
            if (allInternship) {
                inOfficeCheckBox.setChecked(true);
                remoteCheckBox.setChecked(true);
            } else if (isInOfficeCheck) {
                inOfficeCheckBox.setChecked(true);
            } else if (isRemoteCheck) {
                remoteCheckBox.setChecked(true);
            }
            similarCheckBox.setChecked(false);
            // Unlike the other flags, this one is read as a string, and only "yes" in any case
            // checks the box.
            if (isSimilarInternshipChecked.equalsIgnoreCase("yes")) {
                similarCheckBox.setChecked(true);
            }
        } catch (NullPointerException | IllegalArgumentException | IllegalStateException |
                 ClassCastException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    /**
     * Rebuilds the category rows from listTwo. A key gets a row if it is empty or still present in
     * listSix, so keys hidden by an exclusion stay in listTwo but are not drawn. Blank rows pad
     * the list to three. Example: listTwo [a, x] with x excluded draws a as row 1 and blanks as
     * rows 2 and 3. Callers clear the container and reset categoryCount first, because rows are
     * appended.
     */
    public final void refreshCategoryItems() {
        int additionalRows = 0;
        for (int i = 0; i < SessionLists.listTwo.size(); i++) {
            String currentCategoryKey = SessionLists.listTwo.get(i);
            if (currentCategoryKey.isEmpty()) {
                String currentValue = SessionLists.mapOne.get(currentCategoryKey);
                addCategoryItem(currentCategoryKey, currentValue, 0);
                additionalRows++;
            } else {
                if (SessionLists.listSix.contains(currentCategoryKey)) {
                    additionalRows++;
                    String currentValue = SessionLists.mapOne.get(currentCategoryKey);
                    addCategoryItem(currentCategoryKey, currentValue, 0);
                }
            }
        }
        while (additionalRows < 3) {
            addCategoryItem("", "", 0);
            additionalRows++;
        }
        // Each rebuild also posts a fresh suggestions request, so any redraw refreshes the
        // suggestion block.
        updateAddCategoryVisibility();
        fetchRecommendedCategories();
    }

    /**
     * Location counterpart of refreshCategoryItems: keys from listEight are drawn if they are
     * empty or still in listTen, padded to three rows, with no suggestions request.
     */
    public final void refreshLocationItems() {
        LogHelper.logVerbose("Size", "" + SessionLists.listEight.size());
        int additionalRows = 0;
        for (int i = 0; i < SessionLists.listEight.size(); i++) {
            String currentLocationKey = SessionLists.listEight.get(i);
            if (currentLocationKey.isEmpty()) {
                additionalRows++;
                String currentValue = SessionLists.mapTwo.get(currentLocationKey);
                addLocationPreferenceItem(currentLocationKey, currentValue);
            } else {
                if (SessionLists.listTen.contains(currentLocationKey)) {
                    additionalRows++;
                    String currentValue = SessionLists.mapTwo.get(currentLocationKey);
                    addLocationPreferenceItem(currentLocationKey, currentValue);
                }
            }
        }
        while (additionalRows < 3) {
            addLocationPreferenceItem("", "");
            additionalRows++;
        }
        updateAddLocationVisibility();
    }

    /**
     * Posts every listTwo entry as filled_categories[i]. The LinkedHashMap keeps the pairs in list
     * order. Hidden and empty keys are sent too, because the index follows listTwo and not the
     * drawn rows.
     */
    public final void fetchRecommendedCategories() {
        Map<String, String> params = new LinkedHashMap<>();
        for (int i = 0; i < SessionLists.listTwo.size(); i++) {
            params.put("filled_categories[" + i + "]", SessionLists.listTwo.get(i));
        }
        // showError is paired with the hideError call that opens both callbacks of this request.
        showError();
        String url = hostContext.getResources().getString(R.string.suggested_categories);
        ApiRequest request = new ApiRequest(Request.Method.POST, url, params,
            this::onRecommendedCategoriesLoaded,
            this::onRecommendedCategoriesError);
        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(request);
    }

    /**
     * Two checks guard the POST. validateSelections marks inline errors on the radios and boxes,
     * then validateParams checks the built map and shows a dialog. Either one returning false
     * stops the submit.
     */
    public final void submitPreferences() {
        if (!validateSelections()) return;
        Map<String, String> params = buildPreferencesParams();
        if (!validateParams(params)) return;
        showError();
        String submitURL = hostContext.getResources().getString(R.string.student_submit_preferences_url);
        ApiRequest request = new ApiRequest(Request.Method.POST, submitURL, params,
            this::onSubmitSuccess,
            this::onSubmitError);
        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(request);
    }

    /**
     * Posts no parameters. Its success goes through the same handleSubmitResponse as a full
     * submit, so the server's response decides the next screen.
     */
    public final void submitLater() {
        showError();
        String submitLaterURL = hostContext.getResources().getString(R.string.student_submit_preferences_later_url);
        ApiRequest request = new ApiRequest(Request.Method.POST, submitLaterURL, null,
            this::onLaterSuccess,
            this::onLaterError);
        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(request);
    }

    /**
     * All four checks run without an early return, so every failing section shows its error at
     * once, and the scroll ends at the last failing one. Example: jobs checked with neither
     * in-office nor remote shows only jobTypeError, because relocate is required only when
     * in-office is checked. Errors are only shown here; the check handlers hide them.
     */
    private boolean validateSelections() {
        valid = true;
        if (!internshipsRadio.isChecked() && !jobsRadio.isChecked()) {
            valid = false;
            employmentTypeError.setVisibility(View.VISIBLE);
            employmentTypeError.setText("Choose one");
            layoutHelper.scrollToView(preferencesScrollView, employmentTypeError);
        }
        if (internshipsRadio.isChecked() && !fullTimeCheckBox.isChecked() && !wfhCheckBox.isChecked()) {
            valid = false;
            internshipTypeError.setVisibility(View.VISIBLE);
            internshipTypeError.setText("Choose at least one");
            layoutHelper.scrollToView(preferencesScrollView, internshipTypeError);
        }
        if (jobsRadio.isChecked() && inOfficeCheckBox.isChecked() && !relocateYesRadio.isChecked() && !relocateNoRadio.isChecked()) {
            valid = false;
            relocateError.setVisibility(View.VISIBLE);
            relocateError.setText("Choose one");
            layoutHelper.scrollToView(preferencesScrollView, relocateError);
        }
        if (jobsRadio.isChecked() && !inOfficeCheckBox.isChecked() && !remoteCheckBox.isChecked()) {
            valid = false;
            jobTypeError.setVisibility(View.VISIBLE);
            jobTypeError.setText("Choose at least one");
            layoutHelper.scrollToView(preferencesScrollView, jobTypeError);
        }
        return valid;
    }

    /**
     * Collects the form into POST fields: the selected keys from the drawn rows, the type-specific
     * fields and the identifiers from the arguments.
     */
    public final Map<String, String> buildPreferencesParams() {
        Map<String, String> params = new HashMap<>();
        // category and location entries share one running index
        int preferenceIndex = 0;
        // Only rows whose key tag is non-empty are sent. Example: category rows a, blank, b and
        // one location row x give category_selected_preferences[0]=a, [1]=b and
        // location_selected_preferences[2]=x.
        for (View itemView : AppUtils.findViewsByTag(categoryItemContainer, "preference_item")) {
            TextView selectedPrefTextView = itemView.findViewById(R.id.txt_selected_preference);
            String selectedPreferenceKey = selectedPrefTextView.getTag().toString();
            if (selectedPreferenceKey.length() > 0) {
                params.put("category_selected_preferences[" + preferenceIndex + "]", selectedPreferenceKey);
                preferenceIndex++;
            }
        }
        for (View itemView : AppUtils.findViewsByTag(locationItemContainer, "preference_item")) {
            TextView selectedPrefTextView = itemView.findViewById(R.id.txt_selected_preference);
            String selectedPreferenceKey = selectedPrefTextView.getTag().toString();
            if (selectedPreferenceKey.length() > 0) {
                params.put("location_selected_preferences[" + preferenceIndex + "]", selectedPreferenceKey);
                preferenceIndex++;
            }
        }
        // This local shadows the preferenceType field, so the type sent depends only on the radios
        // and is "" when neither is checked.
        String preferenceType = "";
        if (internshipsRadio.isChecked()) {
            preferenceType = AppConstants.internshipEmploymentType;
            String availabilityType = "";
            // Box combinations map to availability_type as follows: both gives "all-internship",
            // only wfh gives "part-time", only full-time gives "full-time", and neither gives "",
            // which is still sent.
            if (fullTimeCheckBox.isChecked() && wfhCheckBox.isChecked()) {
                availabilityType = "all-internship";
            } else if (wfhCheckBox.isChecked()) {
                availabilityType = "part-time";
            } else if (fullTimeCheckBox.isChecked()) {
                availabilityType = "full-time";
            }
            params.put("availability_type", availabilityType);
        } else if (jobsRadio.isChecked()) {
            preferenceType = AppConstants.jobEmploymentType;
            // relocate stays "" when neither relocate radio is checked.
            String relocate = "";
            if (relocateYesRadio.isChecked()) {
                relocate = "yes";
            } else if (relocateNoRadio.isChecked()) {
                relocate = "no";
            }
            params.put("job_relocate", relocate);
            for (int i = 0; i < jobPreferenceTypes.size(); i++) {
                String jobPrefType = jobPreferenceTypes.get(i);
                params.put("job_preference_type[" + i + "]", jobPrefType);
            }
            // similar-internship is sent only for jobs with the box checked; otherwise the key is
            // absent rather than set to "no".
            if (similarCheckBox.isChecked()) {
                params.put("similar-internship", "yes");
            }
        }
        // These five fields are sent whatever type is chosen.
        params.put("preference_type", preferenceType);
        params.put("id", userId);
        params.put("source", source);
        params.put("uniqueKey", uniqueKey);
        params.put("successFragment", successFragment);
        return params;
    }

    /**
     * Inflates without a parent, so layout params declared on the root are not applied and the
     * callers place the view themselves. The two methods below follow the same pattern.
     */
    @SuppressLint({"InflateParams"})
    public final View inflateRelatedPreferences() {
        Context context = getSafeContext();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return inflater.inflate(R.layout.layout_related_preferences, null, false);
    }

    @SuppressLint({"InflateParams"})
    public final View inflatePreferenceItem() {
        Context context = getSafeContext();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return inflater.inflate(R.layout.item_preferences, null, false);
    }

    @SuppressLint({"InflateParams"})
    public final View inflateRelatedChip() {
        Context context = getSafeContext();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return inflater.inflate(R.layout.item_related_preferences_chip, null, false);
    }

    /**
     * Getting a context without throwing a null error even when the fragment is detached
     *
     * @return resulting context
     */
    public final Context getSafeContext() {
        return hostActivity != null ? hostActivity : AppConstants.appContext;
    }

    /**
     * Applies a category picked on the filter screen, which leaves the key in stringOne and the
     * slot number in intOne. The row tagged with that number gets the name as text and the key as
     * tag. listTwo is not changed, so the pick lives only in the row until a removal or a first
     * suggestion rebuilds listTwo from the drawn rows. If no row has that tag, nothing is drawn,
     * but stringOne is still cleared so the pick is not reapplied on a later resume.
     */
    public final void refreshSelectedCategory() {
        if (SessionLists.stringOne != null && SessionLists.stringOne.length() > 0) {
            View itemView = categoryItemContainer.findViewWithTag("preference_item_" + SessionLists.intOne);
            if (itemView != null) {
                TextView selectedPrefTextView = itemView.findViewById(R.id.txt_selected_preference);
                String categoryKey = SessionLists.stringOne;
                String categoryName = SessionLists.mapOne.get(categoryKey);
                selectedPrefTextView.setText(categoryName);
                selectedPrefTextView.setTag(categoryKey);
            }
            SessionLists.stringOne = "";
        }
        updateAddCategoryVisibility();
    }

    /**
     * Location counterpart of refreshSelectedCategory: it reads stringTwo and intTwo and writes
     * into the location rows.
     */
    public final void refreshSelectedLocation() {
        if (SessionLists.stringTwo != null && SessionLists.stringTwo.length() > 0) {
            View itemView = locationItemContainer.findViewWithTag("preference_item_" + SessionLists.intTwo);
            if (itemView != null) {
                TextView selectedPrefTextView = itemView.findViewById(R.id.txt_selected_preference);
                String locationKey = SessionLists.stringTwo;
                String locationName = SessionLists.mapTwo.get(locationKey);
                selectedPrefTextView.setText(locationName);
                selectedPrefTextView.setTag(locationKey);
            }
            SessionLists.stringTwo = "";
        }
        updateAddLocationVisibility();
    }

    /**
     * Inflates one numbered category row. An index of 0 appends it; a positive index inserts it at
     * that child position, as onRelatedCategoryClicked does for suggestions.
     */
    public final void addCategoryItem(String categoryKey, String categoryName, int indexPeference) {
        categoryCount++;
        // For index 1 or 2 the counter is forced to index + 1, so the inserted row takes the
        // number of the blank it displaces. Example: rows a_1, block, blank_2, blank_3 with index
        // 1 give the new row number 2; the view later removed at child 3 is the old blank_2, so
        // the tags stay 1, 2 and 3. For larger indexes the counter just grows.
        if (indexPeference == 1 || indexPeference == 2) {
            categoryCount = indexPeference + 1;
        }
        View itemView = inflatePreferenceItem();
        // The layout's root tag gets the row number appended; refreshSelectedCategory and
        // drawnKeys find rows by that tag, such as "preference_item_2".
        itemView.setTag(itemView.getTag().toString() + "_" + categoryCount);
        View itemPreference = itemView.findViewById(R.id.llyt_item_preference);
        View itemContainer = itemView.findViewById(R.id.llyt_preference_item_container);
        TextView indexTextView = itemView.findViewById(R.id.txt_preference_index);
        TextView selectedPrefTextView = itemView.findViewById(R.id.txt_selected_preference);
        ImageView removePrefItemCta = itemView.findViewById(R.id.img_remove_item_cta);
        String indexMarker = categoryCount + ".";
        indexTextView.setText(indexMarker);
        // The number is stored as an Integer so onAddCategoryClicked can cast it back to the slot
        // number.
        indexTextView.setTag(categoryCount);
        layoutHelper.highlightDelayed(itemPreference, R.color.colorTheme_darkBlue);
        // Checked right after inflation, so it reflects the layout's initial visibility of the
        // remove icon, not the visibility set further down.
        if (removePrefItemCta.getVisibility() == View.GONE) {
            itemContainer.requestLayout();
            itemContainer.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            itemContainer.requestLayout();
            itemContainer.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Each row's item view gets full width and an 8 dp bottom margin.
        params.setMargins(0, 0, 0, AppUtils.dpToPx(8));
        itemPreference.setLayoutParams(params);
        String suffix;
        // If the formatter throws, the fallback gives "st" for 1, "nd" for 2, "rd" for 3 and "th"
        // for 4 and above. Example hint: "Choose your 2nd preference".
        try {
            suffix = StringFormatUtils.getOrdinalSuffix(categoryCount);
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
            if (categoryCount == 2) {
                suffix = "nd";
            } else if (categoryCount == 3) {
                suffix = "rd";
            } else if (categoryCount >= 4) {
                suffix = "th";
            } else {
                suffix = "st";
            }
        }
        String hintText = "Choose your " + categoryCount + suffix + " preference";
        selectedPrefTextView.setHint(hintText);
        // The visible name and the key are stored separately: the text holds the name and the tag
        // holds the key, and every reader of the form uses the tag. Blank rows carry "" in both.
        selectedPrefTextView.setText(categoryName);
        selectedPrefTextView.setTag(categoryKey);
        // The remove icon appears only when a name is shown. It is tagged with the row number,
        // which onRemoveCategoryClicked turns back into the row tag. INVISIBLE, unlike GONE, keeps
        // the icon's space in the layout.
        if (!(categoryName == null || categoryName.isEmpty())) {
            removePrefItemCta.setVisibility(View.VISIBLE);
            removePrefItemCta.setTag(categoryCount);
            removePrefItemCta.setOnClickListener(view -> onRemoveCategoryClicked(view));
        } else {
            removePrefItemCta.setVisibility(View.INVISIBLE);
        }
        itemPreference.setOnClickListener(view -> onAddCategoryClicked(view));
        // After an insert at 1 or 2, the view two positions further on is removed. In the
        // suggestion case this is the first padding blank, now pushed past the suggestion block.
        if (indexPeference > 0) {
            categoryItemContainer.addView(itemView, indexPeference);
            if (indexPeference < 3) {
                categoryItemContainer.removeViewAt(indexPeference + 2);
            }
        } else {
            categoryItemContainer.addView(itemView);
        }
        updateAddCategoryVisibility();
    }

    /**
     * Example: rows a_1, b_2, c_3 with the icon of row 2 tapped give listTwo [a, c] plus any
     * hidden keys, and the rebuild draws a as row 1, c as row 2 and a blank as row 3.
     */
    public final void onRemoveCategoryClicked(View view) {
        int TagType = (int) view.getTag();
        // listTwo is refilled from the drawn rows, minus the clicked one, so filter choices are
        // kept. The list is then rebuilt.
        ArrayList<String> remainingKeys = drawnKeys(categoryItemContainer, "preference_item_" + TagType, SessionLists.listTwo, SessionLists.listSix);
        categoryItemContainer.removeAllViews();
        categoryCount = 0;
        SessionLists.listTwo.clear();
        SessionLists.listTwo.addAll(remainingKeys);
        refreshCategoryItems();
    }

    /**
     * The keys of the rows drawn in container, in order, leaving out the row tagged skippedTag,
     * then the keys of savedKeys that have no row because available lacks them (hidden by an
     * exclusion).
     */
    private static ArrayList<String> drawnKeys(ViewGroup container, String skippedTag, List<String> savedKeys, List<String> available) {
        ArrayList<String> keys = new ArrayList<>();
        for (View itemView : AppUtils.findViewsByTag(container, "preference_item")) {
            TextView selectedPrefTextView = itemView.findViewById(R.id.txt_selected_preference);
            String selectedPreferenceKey = selectedPrefTextView.getTag().toString();
            // With skippedTag "", no row matches, so every drawn key is kept; blank rows are
            // skipped because their key is empty.
            if (selectedPreferenceKey.length() > 0 && !itemView.getTag().toString().equals(skippedTag)) {
                keys.add(selectedPreferenceKey);
            }
        }
        // Hidden keys go after the drawn ones, whatever their old position. Example: saved [x, a]
        // with x excluded and a drawn gives [a, x].
        for (String key : savedKeys) {
            if (!key.isEmpty() && !available.contains(key)) {
                keys.add(key);
            }
        }
        return keys;
    }

    /**
     * Opens the category filter for the tapped row and remembers its number in intOne. A row
     * number is never 0, because counters increase before their first use, so the fallback of 0 on
     * a missing tag matches no row when the pick comes back.
     */
    public final void onAddCategoryClicked(View view) {
        if (!categoryFilterOpen) {
            categoryFilterOpen = true;
            TextView indexTextView = view.findViewById(R.id.txt_preference_index);
            try {
                SessionLists.intOne = (int) indexTextView.getTag();
            } catch (Exception e) {
                LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                SessionLists.intOne = 0;
            }
            // Cleared so that refreshSelectedCategory applies only a key the filter screen sets
            // after this.
            SessionLists.stringOne = "";
            String destinationFragment = hostContext.getResources().getString(R.string.nav_item_category_preference_filter_tag);
            navigate(destinationFragment, hostActivity);
        }
    }

    /**
     * Location version of addCategoryItem without the insert index: rows are always appended, and
     * the add-more visibility is left to refreshLocationItems, which calls it after the loop.
     */
    public final void addLocationPreferenceItem(String locationKey, String locationName) {
        locationCount++;
        View itemView = inflatePreferenceItem();
        itemView.setTag(itemView.getTag().toString() + "_" + locationCount);
        View itemPreference = itemView.findViewById(R.id.llyt_item_preference);
        View itemContainer = itemView.findViewById(R.id.llyt_preference_item_container);
        TextView indexTextView = itemView.findViewById(R.id.txt_preference_index);
        TextView selectedPrefTextView = itemView.findViewById(R.id.txt_selected_preference);
        ImageView removePrefItemCta = itemView.findViewById(R.id.img_remove_item_cta);
        String indexMarker = locationCount + ".";
        indexTextView.setText(indexMarker);
        indexTextView.setTag(locationCount);
        layoutHelper.highlightDelayed(itemPreference, R.color.colorPrimaryDark);
        if (removePrefItemCta.getVisibility() == View.GONE) {
            itemContainer.requestLayout();
            itemContainer.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            itemContainer.requestLayout();
            itemContainer.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 0, AppUtils.dpToPx(8));
        itemPreference.setLayoutParams(params);
        String suffix;
        try {
            suffix = StringFormatUtils.getOrdinalSuffix(locationCount);
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
            if (locationCount == 2) {
                suffix = "nd";
            } else if (locationCount == 3) {
                suffix = "rd";
            } else if (locationCount >= 4) {
                suffix = "th";
            } else {
                suffix = "st";
            }
        }
        String hintText = "Choose your " + locationCount + suffix + " preference";
        selectedPrefTextView.setHint(hintText);
        selectedPrefTextView.setText(locationName);
        selectedPrefTextView.setTag(locationKey);
        if (!(locationName == null || locationName.isEmpty())) {
            removePrefItemCta.setVisibility(View.VISIBLE);
            removePrefItemCta.setTag(locationCount);
            removePrefItemCta.setOnClickListener(view -> onRemoveLocationClicked(view));
        } else {
            removePrefItemCta.setVisibility(View.INVISIBLE);
        }
        itemPreference.setOnClickListener(view -> onAddLocationClicked(view));
        locationItemContainer.addView(itemView);
    }

    /**
     * Same rebuild as onRemoveCategoryClicked: the drawn location keys minus the tapped row, plus
     * saved keys hidden by an exclusion, become the new listEight.
     */
    public final void onRemoveLocationClicked(View view) {
        int TagType = (int) view.getTag();
        ArrayList<String> remainingKeys = drawnKeys(locationItemContainer, "preference_item_" + TagType, SessionLists.listEight, SessionLists.listTen);
        locationItemContainer.removeAllViews();
        locationCount = 0;
        SessionLists.listEight.clear();
        SessionLists.listEight.addAll(remainingKeys);
        refreshLocationItems();
    }

    /**
     * Location counterpart of onAddCategoryClicked, using locationFilterOpen and intTwo.
     */
    public final void onAddLocationClicked(View view) {
        if (!locationFilterOpen) {
            locationFilterOpen = true;
            TextView indexTextView = view.findViewById(R.id.txt_preference_index);
            try {
                SessionLists.intTwo = (int) indexTextView.getTag();
            } catch (Exception e) {
                LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                SessionLists.intTwo = 0;
            }
            SessionLists.stringTwo = "";
            String destinationFragment = hostContext.getResources().getString(R.string.nav_item_location_preference_filter_tag);
            navigate(destinationFragment, hostActivity);
        }
    }

    /**
     * Builds the suggestion block. At most one block exists, because any earlier block tagged
     * "Preference" is removed first. The new one goes in at child index listTwo.size(), right
     * after the filled rows when every saved key is drawn. Each chip shows a label and, on click,
     * passes its key and label to onRelatedCategoryClicked.
     */
    public final void showRecommendedCategories(JSONArray suggestedCategoryArray) throws JSONException {
        View relatedPreferenceView = inflateRelatedPreferences();
        relatedPreferenceView.setTag("Preference");
        FlowLayout flowLayout = relatedPreferenceView.findViewById(R.id.flowLayout_preferences);
        View previousBlock = categoryItemContainer.findViewWithTag("Preference");
        if (previousBlock != null) {
            categoryItemContainer.removeView(previousBlock);
        }
        categoryItemContainer.addView(relatedPreferenceView, SessionLists.listTwo.size());
        for (int k = 0; k < suggestedCategoryArray.length(); k++) {
            // mapped_category_name is the key kept in listTwo; mapped_category_label is shown on
            // the chip and used as its tag.
            String categoryKey = jsonParser.getString((JSONObject) suggestedCategoryArray.get(k), "mapped_category_name");
            String categoryName = jsonParser.getString((JSONObject) suggestedCategoryArray.get(k), "mapped_category_label");
            View chipView = inflateRelatedChip();
            chipView.setTag(categoryName);
            TextView txtRelatedCategory = chipView.findViewById(R.id.txt_related_category);
            txtRelatedCategory.setText(categoryName);
            flowLayout.addView(chipView);
            chipView.setOnClickListener(view -> onRelatedCategoryClicked(categoryKey, categoryName, relatedPreferenceView, view));
        }
    }

    public final void onRelatedCategoryClicked(String categoryKey, String categoryName, View preferenceView, View chipView) {
        // The index is read before listTwo grows, so it is the slot right after the filled rows.
        // Example: listTwo [a] gives rows a, block, blank, blank. Index 1 inserts the new row at 1
        // and removes the blank now at 3. Removing the block then leaves a, new, blank.
        // With an empty listTwo the block sits first, so the rows are rebuilt instead, keeping the
        // keys already drawn.
        if (SessionLists.listTwo.isEmpty()) {
            SessionLists.listTwo.addAll(drawnKeys(categoryItemContainer, "", SessionLists.listTwo, SessionLists.listSix));
            SessionLists.listTwo.add(categoryKey);
            categoryItemContainer.removeAllViews();
            categoryCount = 0;
            // refreshCategoryItems posts its own suggestions request, so this path needs no
            // separate fetch.
            refreshCategoryItems();
            return;
        }
        addCategoryItem(categoryKey, categoryName, SessionLists.listTwo.size());
        SessionLists.listTwo.add(categoryKey);
        // After the insert, the clicked block is removed and a new suggestions request is posted;
        // its response draws a fresh block after the updated rows.
        categoryItemContainer.removeView(preferenceView);
        fetchRecommendedCategories();
    }

    /**
     * Shows the add-more container only when every drawn row has a key. The loop sets it visible
     * for each filled row, then hides it and stops at the first blank. Example: keys a, b, "" end
     * GONE, while a, b, c end VISIBLE. With no rows, the visibility is left as it was.
     */
    public final void updateAddCategoryVisibility() {
        List<View> categoryInfoList = AppUtils.findViewsByTag(categoryItemContainer, "preference_item");
        for (View itemView : categoryInfoList) {
            TextView selectedPrefTextView = itemView.findViewById(R.id.txt_selected_preference);
            String selectedPreferenceKey = selectedPrefTextView.getTag().toString();
            try {
                if (selectedPreferenceKey.length() != 0) {
                    addMoreCategoryContainer.setVisibility(View.VISIBLE);
                } else {
                    addMoreCategoryContainer.setVisibility(View.GONE);
                    break;
                }
            } catch (NullPointerException e) {
                LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
            }
        }
    }

    /**
     * Location counterpart of updateAddCategoryVisibility.
     */
    public final void updateAddLocationVisibility() {
        List<View> categoryInfoList = AppUtils.findViewsByTag(locationItemContainer, "preference_item");
        for (View itemView : categoryInfoList) {
            TextView selectedPrefTextView = itemView.findViewById(R.id.txt_selected_preference);
            String selectedPreferenceKey = selectedPrefTextView.getTag().toString();
            try {
                if (selectedPreferenceKey.length() != 0) {
                    addMoreLocationContainer.setVisibility(View.VISIBLE);
                } else {
                    addMoreLocationContainer.setVisibility(View.GONE);
                    break;
                }
            } catch (NullPointerException e) {
                LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
            }
        }
    }

    /**
     * Full-time takes part in updateRelocateVisibility, so its changes recompute the location
     * section; wfh does not.
     */
    public final void onFullTimeChecked(CompoundButton buttonView, boolean isChecked) {
        updateRelocateVisibility();
        if (isChecked) {
            internshipTypeError.setVisibility(View.GONE);
        }
    }

    /**
     * Only hides the error on check; unchecking leaves the section as it is.
     */
    public final void onWfhChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            internshipTypeError.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on both check and uncheck. The unconditional part clears the relocate choice and both
     * internship boxes. Unchecking full-time fires onFullTimeChecked, and with relocate cleared,
     * updateRelocateVisibility hides the location section.
     */
    public final void onJobsChecked(CompoundButton buttonView, boolean isChecked) {
        categoryPreferences.setVisibility(View.VISIBLE);
        updateButton.setVisibility(View.VISIBLE);
        relocateGroup.clearCheck();
        fullTimeCheckBox.setChecked(false);
        wfhCheckBox.setChecked(false);
        updateRelocateVisibility();
        // On check, the job section replaces the internship section. While neither in-office nor
        // remote is checked, excludeCategories hides the excluded categories, and excludeLocations
        // hides the excluded locations.
        if (isChecked) {
            internshipTypeContainer.setVisibility(View.GONE);
            jobTypeContainer.setVisibility(View.VISIBLE);
            employmentTypeError.setVisibility(View.GONE);
            internshipTypeError.setVisibility(View.GONE);
            locationPreferenceContainer.setVisibility(View.GONE);
            similarCheckBox.setVisibility(View.VISIBLE);
            excludeCategories(AppConstants.jobEmploymentType);
            excludeLocations(AppConstants.jobEmploymentType);
        } else {
            similarCheckBox.setVisibility(View.GONE);
        }
    }

    /**
     * Mirror of onJobsChecked for internships. Unchecking the job boxes fires their handlers,
     * which call excludeCategories with the job type and, once both boxes are clear, hide the
     * excluded categories; the internship calls below then restore them.
     */
    public final void onInternshipsChecked(CompoundButton buttonView, boolean isChecked) {
        categoryPreferences.setVisibility(View.VISIBLE);
        updateButton.setVisibility(View.VISIBLE);
        relocateGroup.clearCheck();
        remoteCheckBox.setChecked(false);
        inOfficeCheckBox.setChecked(false);
        updateRelocateVisibility();
        if (isChecked) {
            internshipTypeContainer.setVisibility(View.VISIBLE);
            jobTypeContainer.setVisibility(View.GONE);
            relocateContainer.setVisibility(View.GONE);
            employmentTypeError.setVisibility(View.GONE);
            jobTypeError.setVisibility(View.GONE);
            excludeCategories(AppConstants.internshipEmploymentType);
            excludeLocations(AppConstants.internshipEmploymentType);
        }
    }

    /**
     * Keeps jobPreferenceTypes in step with the box and shows the relocate question only for
     * in-office jobs. excludeCategories runs with the job type either way: any checked job box
     * restores the excluded categories, and none hides them again.
     */
    public final void onInOfficeChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            relocateError.setVisibility(View.GONE);
            jobTypeError.setVisibility(View.GONE);
            jobPreferenceTypes.add("full-time");
            relocateContainer.setVisibility(View.VISIBLE);
        } else {
            // remove(Object) drops one matching entry; unchecking also hides the location section
            // along with the relocate question.
            jobPreferenceTypes.remove("full-time");
            relocateContainer.setVisibility(View.GONE);
            locationPreferenceContainer.setVisibility(View.GONE);
        }
        excludeCategories(AppConstants.jobEmploymentType);
    }

    /**
     * Same as onInOfficeChecked, for "work-from-home", without touching the relocate or location
     * sections.
     */
    public final void onRemoteChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            relocateError.setVisibility(View.GONE);
            jobTypeError.setVisibility(View.GONE);
            jobPreferenceTypes.add("work-from-home");
        } else {
            jobPreferenceTypes.remove("work-from-home");
        }
        excludeCategories(AppConstants.jobEmploymentType);
    }

    /**
     * Relocating shows the location rows directly. updateRelocateVisibility is not called here, so
     * the full-time box is not consulted.
     */
    public final void onRelocateYesChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            relocateError.setVisibility(View.GONE);
            locationPreferenceContainer.setVisibility(View.VISIBLE);
        }
    }

    public final void onRelocateNoChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            relocateError.setVisibility(View.GONE);
            locationPreferenceContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Hides or restores the categories named in listThree, then rebuilds the rows. With a job type
     * and neither job box checked they are hidden; with the internship type or any job box checked
     * they are restored. Any other case leaves the lists unchanged but still rebuilds. Nothing
     * happens at all while listThree is empty.
     */
    public final void excludeCategories(String preferenceType) {
        boolean isJobSelection = false;
        boolean isInternshipSelection = false;
        if ((preferenceType.equalsIgnoreCase(AppConstants.jobEmploymentType) || preferenceType.equalsIgnoreCase(AppConstants.jobWithInternshipEmploymentType)) && !inOfficeCheckBox.isChecked() && !remoteCheckBox.isChecked()) {
            isJobSelection = true;
        }
        if (preferenceType.equalsIgnoreCase(AppConstants.internshipEmploymentType) || inOfficeCheckBox.isChecked() || remoteCheckBox.isChecked()) {
            isInternshipSelection = true;
        }
        if (SessionLists.listThree.size() > 0) {
            if (isJobSelection) {
                for (int i = 0; i < SessionLists.listThree.size(); i++) {
                    String categoryName = SessionLists.listThree.get(i);
                    // listFive is scanned backwards, so removing a match does not shift entries
                    // not yet visited. Names are compared ignoring case, and only the first
                    // position a name is removed from is recorded.
                    for (int j = SessionLists.listFive.size() - 1; j >= 0; j--) {
                        if (SessionLists.listFive.get(j).equalsIgnoreCase(categoryName)) {
                            if (!removedCategories.containsValue(categoryName)) {
                                removedCategories.put(j, categoryName);
                            }
                            // names and keys are parallel lists, so both drop the same position
                            SessionLists.listFive.remove(j);
                            SessionLists.listSix.remove(j);
                        }
                    }
                }
            } else if (isInternshipSelection) {
                // A name is restored only when listFive no longer holds it (an exact,
                // case-sensitive check), so repeated calls do not insert it twice. Its key comes
                // from a reverse lookup in mapOne.
                for (int i = SessionLists.listThree.size() - 1; i >= 0; i--) {
                    String categoryName = SessionLists.listThree.get(i);
                    if (SessionLists.listThree.contains(categoryName) && !SessionLists.listFive.contains(categoryName)) {
                        String categoryKey = (String) AppUtils.findKeyByValue(SessionLists.mapOne, categoryName);
                        // Reinsertion uses the recorded position in reverse listThree order. Example:
                        // listFive [A, B, C] with B excluded records {1: B} and leaves [A, C]. The
                        // restore then puts B back at 1.
                        int position = Integer.parseInt(String.valueOf(AppUtils.findKeyByValue(removedCategories, categoryName)));
                        SessionLists.listFive.add(position, categoryName);
                        SessionLists.listSix.add(position, categoryKey);
                    }
                }
            }
            // After the lists change, the rows are redrawn. refreshCategoryItems skips listTwo
            // keys missing from listSix, so a hidden pick disappears from view but stays in
            // listTwo.
            categoryItemContainer.removeAllViews();
            categoryCount = 0;
            refreshCategoryItems();
        }
    }

    /**
     * Hides the names in listFour for either job type and restores them for any other type. Unlike
     * in excludeCategories, the job boxes play no part here.
     */
    public final void excludeLocations(String preferenceType) {
        boolean isJobSelection = false;
        if (!preferenceType.equalsIgnoreCase(AppConstants.jobEmploymentType) && !preferenceType.equalsIgnoreCase(AppConstants.jobWithInternshipEmploymentType)) {
            isJobSelection = false;
        } else {
            isJobSelection = true;
        }
        if (SessionLists.listFour.size() > 0) {
            if (isJobSelection) {
                for (int j = 0; j < SessionLists.listFour.size(); j++) {
                    String locationName = SessionLists.listFour.get(j);
                    // Backward scan, case-insensitive match and first position recorded, as in
                    // excludeCategories.
                    for (int k = SessionLists.listNine.size() - 1; k >= 0; k--) {
                        if (SessionLists.listNine.get(k).equalsIgnoreCase(locationName)) {
                            if (!removedLocations.containsValue(locationName)) {
                                removedLocations.put(k, locationName);
                            }
                            SessionLists.listNine.remove(k);
                            SessionLists.listTen.remove(k);
                        }
                    }
                }
            } else {
                // Restored names and their keys are appended at the end of listNine and listTen,
                // which keeps the two lists paired.
                for (int j = 0; j < SessionLists.listFour.size(); j++) {
                    String locationName = SessionLists.listFour.get(j);
                    if (SessionLists.listFour.contains(locationName) && !SessionLists.listNine.contains(locationName)) {
                        String locationKey = (String) AppUtils.findKeyByValue(SessionLists.mapTwo, locationName);
                        SessionLists.listNine.add(locationName);
                        SessionLists.listTen.add(locationKey);
                    }
                }
            }
            // Same rebuild as in excludeCategories, and likewise skipped while listFour is empty.
            locationItemContainer.removeAllViews();
            locationCount = 0;
            refreshLocationItems();
        }
    }

    /**
     * Shows the location section when exactly one of full-time and relocate-yes is checked.
     * Example: full-time on and yes off shows it; both on or both off hide it.
     */
    public final void updateRelocateVisibility() {
        if (fullTimeCheckBox.isChecked() && !relocateYesRadio.isChecked()) {
            locationPreferenceContainer.setVisibility(View.VISIBLE);
        } else if (relocateYesRadio.isChecked() && !fullTimeCheckBox.isChecked()) {
            locationPreferenceContainer.setVisibility(View.VISIBLE);
        } else {
            locationPreferenceContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_update:
                submitPreferences();
                break;
            // Opens the category filter for a new slot one past categoryCount. Example: rows 1 to
            // 3 give intOne 4. The visibility check runs whether or not the filter opened.
            case R.id.llyt_add_more_category_container:
                if (!categoryFilterOpen) {
                    categoryFilterOpen = true;
                    try {
                        SessionLists.intOne = categoryCount + 1;
                    } catch (Exception e) {
                        LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                        SessionLists.intOne = 0;
                    }
                    SessionLists.stringOne = "";
                    String destinationFragment = hostContext.getResources().getString(R.string.nav_item_category_preference_filter_tag);
                    navigate(destinationFragment, hostActivity);
                }
                updateAddCategoryVisibility();
                break;
            // Location counterpart, using locationCount, intTwo and the location filter tag.
            case R.id.llyt_add_more_location_container:
                if (!locationFilterOpen) {
                    locationFilterOpen = true;
                    try {
                        SessionLists.intTwo = locationCount + 1;
                    } catch (Exception e) {
                        LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                        SessionLists.intTwo = 0;
                    }
                    SessionLists.stringTwo = "";
                    String destinationFragment = hostContext.getResources().getString(R.string.nav_item_location_preference_filter_tag);
                    navigate(destinationFragment, hostActivity);
                }
                updateAddLocationVisibility();
                break;
            case R.id.txt_update_later:
                submitLater();
                break;
            default:
                break;
        }
    }

    /**
     * Runs on the first show and on return from a filter screen. The open flags are cleared so
     * rows can open a filter again; then any key the filter left in stringOne or stringTwo is
     * written into its row.
     */
    @Override
    public void onResume() {
        super.onResume();
        layoutHelper.hideKeyboard(hostActivity);
        if (hostActivity != null) {
            hostActivity.invalidateOptionsMenu();
        }
        categoryFilterOpen = false;
        locationFilterOpen = false;
        refreshSelectedCategory();
        refreshSelectedLocation();
    }

    @Override
    public void onStop() {
        super.onStop();
        // overlayView is set in onActivityCreated, so this relies on that method having run.
        overlayView.setVisibility(View.GONE);
    }

    /**
     * Second check, on the built map. At least one category key must be present, or a dialog shows
     * the internship or job required message. Availability must also be known, which holds when
     * either internship box is checked or the sent type exactly equals the job type. Only one
     * dialog is shown, with the category check first.
     */
    public final boolean validateParams(Map<String, String> params) {
        boolean isCategoryPreferencePresent = false;
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getKey().startsWith("category_selected_preferences[")) {
                if (entry.getValue().length() > 0) {
                    isCategoryPreferencePresent = true;
                    break;
                }
            }
        }
        boolean isJob = false;
        if (params.containsKey("preference_type")) {
            isJob = params.get("preference_type").equalsIgnoreCase(AppConstants.jobEmploymentType);
        }
        boolean isAvailabilityTypePresent = false;
        if ((fullTimeCheckBox.isChecked() && wfhCheckBox.isChecked()) || fullTimeCheckBox.isChecked() || wfhCheckBox.isChecked() || isJob) {
            isAvailabilityTypePresent = true;
        }
        String requiredFieldMessageInternship = "";
        if (internshipsRadio.isChecked()) {
            requiredFieldMessageInternship = AppConstants.InternshipFieldRequiredMessage;
        } else {
            if (jobsRadio.isChecked()) {
                requiredFieldMessageInternship = AppConstants.JobFieldRequiredMessage;
            }
        }
        String availabilityMessageInternship = AppConstants.TypeField;
        if (!isCategoryPreferencePresent) {
            dialogHelper.showDialog(hostContext, "Error", requiredFieldMessageInternship, R.drawable.icon_error, "OK", null, "", null);
        } else {
            if (!isAvailabilityTypePresent) {
                dialogHelper.showDialog(hostContext, "Error", availabilityMessageInternship, R.drawable.icon_error, "OK", null, "", null);
            }
        }
        if (!isCategoryPreferencePresent || !isAvailabilityTypePresent) {
            return false;
        }
        return true;
    }

    /**
     * Looks up every view the handlers use and must run before onActivityCreated touches them.
     * overlayView is not bound here; onActivityCreated sets it.
     */
    private void bindViews(View view) {
        preferencesScrollView = view.findViewById(R.id.scrollView_preferences);
        categoryItemContainer = view.findViewById(R.id.llyt_category_preference_item_container);
        locationItemContainer = view.findViewById(R.id.llyt_location_preference_item_container);
        categoryPreferences = view.findViewById(R.id.llyt_category_preferences);
        addMoreLocationContainer = view.findViewById(R.id.llyt_add_more_location_container);
        updateButton = view.findViewById(R.id.btn_update);
        updateLaterText = view.findViewById(R.id.txt_update_later);
        fullTimeCheckBox = view.findViewById(R.id.chk_full_time_internships);
        wfhCheckBox = view.findViewById(R.id.chk_wfh_internships);
        inOfficeCheckBox = view.findViewById(R.id.chk_in_office_jobs);
        remoteCheckBox = view.findViewById(R.id.chk_remote_jobs);
        internshipsRadio = view.findViewById(R.id.rdBtn_internships);
        relocateGroup = view.findViewById(R.id.rdGrp_relocate);
        jobsRadio = view.findViewById(R.id.rdBtn_jobs);
        relocateYesRadio = view.findViewById(R.id.rdBtn_relocate_yes);
        relocateNoRadio = view.findViewById(R.id.rdBtn_relocate_no);
        addMoreCategoryContainer = view.findViewById(R.id.llyt_add_more_category_container);
        locationPreferenceContainer = view.findViewById(R.id.llyt_location_preference_container);
        preferencesContainer = view.findViewById(R.id.llyt_preferences_container);
        relocateContainer = view.findViewById(R.id.llyt_container_relocate);
        employmentTypeError = view.findViewById(R.id.txt_employment_type_error);
        internshipTypeError = view.findViewById(R.id.txt_internship_type_error);
        relocateError = view.findViewById(R.id.txt_relocate_error);
        internshipTypeContainer = view.findViewById(R.id.llyt_internship_type_container);
        jobTypeContainer = view.findViewById(R.id.llyt_job_type_container);
        jobTypeError = view.findViewById(R.id.txt_job_type_error);
        similarCheckBox = view.findViewById(R.id.chk_similar_internships);
        headerContainer = view.findViewById(R.id.llyt_header_container);
        headerText = view.findViewById(R.id.txt_header);
        proTipText = view.findViewById(R.id.txt_header_pro_tip);
        headerMessage = view.findViewById(R.id.txt_header_message);
        jobLaunchContainer = view.findViewById(R.id.llyt_jobs_launch_message_container);
        jobLaunchHeading = view.findViewById(R.id.txt_job_launch_heading);
        jobLaunchMessage = view.findViewById(R.id.txt_job_launch_message);
        shimmerLayout = view.findViewById(R.id.shimmer_lyt);
    }

    /**
     * Exceptions of the caught kinds are logged inside handlePreferencesResponse, so the shimmer
     * is hidden after a failed parse too.
     */
    public final void onPreferencesLoaded(String response) {
        handlePreferencesResponse(response);
        hideShimmer(preferencesScrollView, shimmerLayout, hostActivity);
    }

    /**
     * On a network error, both action buttons are hidden and the dialog offers Retry; Cancel has
     * no listener.
     */
    public final void onPreferencesError(VolleyError error) {
        updateButton.setVisibility(View.GONE);
        updateLaterText.setVisibility(View.GONE);
        hideShimmer(preferencesScrollView, shimmerLayout, hostActivity);
        ErrorDialogHelper.showErrorWithAction(hostActivity, error, "Retry", (dialog, which) -> onRetryClicked(dialog, which), "Cancel");
    }

    /**
     * Calls loadPreferences again, which fetches only if the two maps are still empty.
     */
    public final void onRetryClicked(DialogInterface dialog, int which) {
        loadPreferences();
    }

    /**
     * Draws suggestions only for a successful response with a valid code and a non-empty
     * recommended_categories array. An empty array leaves no block, because before each request
     * the block was removed or the container cleared.
     */
    public final void onRecommendedCategoriesLoaded(String response) {
        hideError();
        JSONObject json = jsonParser.parseObject(response);
        boolean success = jsonParser.getBoolean(json, "success");
        if (success) {
            boolean codeValid = responseValidator.handleSuccessCode(json);
            if (codeValid) {
                JSONArray suggestedCategoryArray = jsonParser.getJsonArray(json, "recommended_categories");
                if (suggestedCategoryArray != null) {
                    try {
                        if (suggestedCategoryArray.length() > 0) {
                            showRecommendedCategories(suggestedCategoryArray);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            boolean errorCodeHandled = responseValidator.handleErrorCode(json);
            if (!errorCodeHandled) {
                String errorMsg = responseValidator.getErrorMessage(json);
                ToastUtils.showToast(hostContext, "Error: " + errorMsg, Toast.LENGTH_LONG);
            }
        }
    }

    public final void onRecommendedCategoriesError(VolleyError error) {
        hideError();
        ErrorDialogHelper.showError(hostActivity, error);
    }

    /**
     * handleSubmitResponse may navigate away before hideError runs.
     */
    public final void onSubmitSuccess(String response) {
        handleSubmitResponse(response);
        hideError();
    }

    public final void onSubmitError(VolleyError error) {
        hideError();
        ErrorDialogHelper.showError(hostActivity, error);
    }

    public final void onLaterSuccess(String response) {
        handleSubmitResponse(response);
        hideError();
    }

    public final void onLaterError(VolleyError error) {
        hideError();
        ErrorDialogHelper.showError(hostActivity, error);
    }

    /**
     * Shared by submit and submit-later. On success with a valid code, a non-empty successMsg is
     * toasted and navigation follows; an invalid code stops silently. On failure, the error code
     * is handled or its message toasted, and the screen stays.
     */
    private void handleSubmitResponse(String response) {
        try {
            JSONObject json = jsonParser.parseObject(response);
            boolean success = jsonParser.getBoolean(json, "success");
            if (success) {
                boolean codeValid = responseValidator.handleSuccessCode(json);
                if (codeValid) {
                    String successMsg = jsonParser.getString(json, "successMsg");
                    if (successMsg.length() > 0) {
                        ToastUtils.showToast(hostContext, successMsg, Toast.LENGTH_LONG);
                    }
                    navigateAfterSubmit(json);
                }
            } else {
                boolean errorCodeHandled = responseValidator.handleErrorCode(json);
                if (!errorCodeHandled) {
                    String errorMsg = responseValidator.getErrorMessage(json);
                    ToastUtils.showToast(hostContext, "Error: " + errorMsg, Toast.LENGTH_LONG);
                }
            }
        } catch (NullPointerException | IllegalArgumentException | IllegalStateException |
                 ClassCastException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    /**
     * Chooses the next screen and its arguments. bundleData replaces the bundle when present;
     * otherwise the bundle from the load response or onCreate is reused. The drawer source always
     * goes to the dashboard; for other sources, a non-empty successFragment from the response
     * replaces the current one. The preference-incomplete source then overrides both with the
     * previous-fragment tag.
     */
    public final void navigateAfterSubmit(JSONObject json) {
        String bundleData = jsonParser.getString(json, "bundleData");
        if (!bundleData.isEmpty()) {
            JSONObject bundleObject = jsonParser.parseObject(bundleData);
            bundle = utils.jsonToBundle(bundleObject);
        }
        bundle.putString("source", source);
        bundle.putString("internshipUrl", internshipUrl);
        if (source.equalsIgnoreCase(AppConstants.drawerKey)) {
            successFragment = hostContext.getResources().getString(R.string.nav_item_dashboard_tag);
        } else {
            String successFragmentValue = jsonParser.getString(json, "successFragment");
            successFragment = successFragmentValue.isEmpty() ? successFragment : successFragmentValue;
        }
        if (source.equalsIgnoreCase(AppConstants.preferenceIncompleteKey)) {
            successFragment = hostContext.getResources().getString(R.string.nav_item_previousFragment_tag);
        }
        AppConstants.isAnalyticsEnabled = true;
        navigate(successFragment, hostActivity, true, bundle);
    }
}
