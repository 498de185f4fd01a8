/*
 * Backs a form that adds or updates one work-experience entry, driving an attached view whose
 * calls are skipped while it is null. loadArguments resets all state, creates the collections and
 * both Handlers, fills fields from a parcelled experience model, and sets the mode and title. Text
 * changes in the designation and location fields are debounced through the Handlers (what codes
 * 200 and 100, 300 ms) before the autocomplete services are called. A picked location is resolved
 * either directly or through a get-or-create call, and its id is stored in requestParams.
 * showDesignationDropdown posts the view's form data to the add or update URL. loadArguments must
 * run before the text-change, selection and submit methods, which use the objects it creates.
 */
package app.base.hilt;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.zalvinix.app.R;
import com.zalvinix.app.response.common.GetOrCreateAutoCompleteLocationResponse;
import com.zalvinix.app.response.common.LocationAutocompleteResponse;
import com.zalvinix.app.response.resume.StudentExperienceResponse;
import com.zalvinix.app.response.workExperienceInternshipJobDetails.AddOrUpdateExperienceDetailsResponse;
import com.zalvinix.app.response.workExperienceInternshipJobDetails.DesignationAutocompleteResponse;
import com.zalvinix.app.utils.sqLite.repositories.ProfileRepository;

import app.model.ItemInfo;

import autocomplete.LocationAutocomplete;
import autocomplete.GetOrCreateLocation;

import app.common.ErrorHandler;

import app.experience.network.DesignationService;
import app.experience.network.ExperienceDetailsService;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.android.volley.VolleyError;

import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util2.WebUtils;

public class WorkExperiencePresenterImpl implements WorkExperiencePresenter {
    public final Context context;
    public final ExperienceDetailsService apiPostClient;
    public final LocationAutocomplete locationApi;
    public final GetOrCreateLocation getOrCreateLocationApi;
    public final DesignationService designationApi;
    public final ErrorHandler errorHandler;

    /**
     * Location keys are built as this prefix plus "_" plus "location_id", giving
     * "experience_location_location_id".
     */
    public final String locationKeyPrefix = "experience_location";

    /**
     * Set by attachView and cleared by detachView, so network callbacks check it for null before
     * use.
     */
    public WorkExperienceView view;
    public ArrayList<String> profileLocations;
    /**
     * Kept from the first loadArguments call only; later calls do not replace a non-null value.
     */
    public Bundle savedArguments;
    /**
     * Set by loadProfileLocations and setViewActive; setupMode loads profile names only while this
     * is false.
     */
    public boolean profileLoaded;
    /**
     * Cleared when a submit starts and set back to true only when a submit response is
     * unsuccessful or the request fails.
     */
    public boolean submitAllowed;
    /**
     * Holds the profile strings from the last designation lookup; selectDesignation reads from it
     * by position.
     */
    public ArrayList<String> designationSuggestions;
    public boolean isUpdateMode;
    /**
     * Shared map of extra request fields, mostly location ids; it is merged into createFormParams
     * and returned by getLocations and getFieldErrors.
     */
    public Map<String, String> requestParams;
    /**
     * Suggestions built by showLocations; the position of each entry matches the name list sent to
     * the view.
     */
    public ArrayList<ItemInfo> locationResults;
    public String locationLabel = "";
    public String designationName = "";
    public String studentId = "";
    public String companyName = "";
    public String jobDescription = "";
    public String experienceTitle = "";
    public String experienceType = "";
    public String experienceLevel = "";
    public String experienceId = "";
    public String locationQuery = "";
    public String designationQuery = "";
    public boolean currentlyWorking = false;
    /**
     * Copied from the model's workFromHome or set by setWorkFromHome; while true, typing schedules
     * no location lookups.
     */
    public boolean locationLocked = false;
    /**
     * Starts true so the first location text change, caused by filling the field in code, is
     * skipped.
     */
    public boolean ignoreInitialText = true;
    /**
     * Both Handlers are created in loadArguments; the text-change methods rely on them existing.
     */
    public Handler designationHandler;
    public Handler locationHandler;

    public WorkExperiencePresenterImpl(
            Context context,
            ExperienceDetailsService apiPostClient,
            LocationAutocomplete locationApi,
            GetOrCreateLocation getOrCreateLocationApi,
            DesignationService designationApi,
            ErrorHandler errorHandler
    ) {
        this.context = context;
        this.apiPostClient = apiPostClient;
        this.locationApi = locationApi;
        this.getOrCreateLocationApi = getOrCreateLocationApi;
        this.designationApi = designationApi;
        this.errorHandler = errorHandler;
    }

    /**
     * Maps each ItemInfo to its code, which showLocations fills with the location name; an empty
     * input gives an empty list.
     */
    private ArrayList<String> toNames(ArrayList<ItemInfo> list) {
        ArrayList<String> names = new ArrayList<>();
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                names.add(list.get(i).getCode());
            }
        }
        return names;
    }

    /**
     * Rebuilds locationResults, storing locationId as quantity, placeId as title and name as code,
     * which selectLocation reads back. For example, five results give four suggestions. A single
     * result gives an empty list that is still sent to the view rather than calling
     * onLocationNotFound.
     */
    private void showLocations(LocationAutocompleteResponse response) {
        locationResults.clear();
        if (response.results != null && response.results.size() > 0) {
            // The last result is not added to the suggestions
            for (int i = 0; i < response.results.size() - 1; i++) {
                ItemInfo itemInfo = new ItemInfo();
                itemInfo.setQuantity(response.results.get(i).locationId);
                itemInfo.setTitle(WebUtils.emptyIfNull(response.results.get(i).placeId));
                itemInfo.setCode(WebUtils.emptyIfNull(response.results.get(i).name));
                locationResults.add(itemInfo);
            }
            if (view != null) {
                view.updateLocationSuggestions(toNames(locationResults));
            }
        } else {
            if (view != null) {
                view.onLocationNotFound();
            }
        }
    }

    /**
     * Prefers the server's message and falls back to the view's message for add or update mode
     * when it is empty; a null response does nothing.
     */
    public final void handleSaveResponseBody(AddOrUpdateExperienceDetailsResponse response) {
        if (response != null) {
            String message = WebUtils.emptyIfNull(response.successMsg13);

            if (message.isEmpty()) {
                if (view != null) {
                    message = view.getSuccessMessage(isUpdateMode);
                }
            }

            if (view != null) {
                view.showMessage(message);
                view.closeForm();
            }
        }
    }

    /**
     * Static accessors over the presenter's fields, used by the anonymous callbacks below, which
     * reach them through WorkExperiencePresenterImpl.this.
     */
    public static ArrayList getDesignationSuggestions(WorkExperiencePresenterImpl presenter) {
        return presenter.designationSuggestions;
    }

    public static ErrorHandler getErrorHandler(WorkExperiencePresenterImpl presenter) {
        return presenter.errorHandler;
    }

    public static WorkExperienceView getView(WorkExperiencePresenterImpl presenter) {
        return presenter.view;
    }

    /**
     * Returns the value it stores, so callers can use it inline.
     */
    public static boolean setSubmitAllowed(WorkExperiencePresenterImpl presenter, boolean allowed) {
        presenter.submitAllowed = allowed;
        return allowed;
    }

    public static void applyLocationResponse(WorkExperiencePresenterImpl presenter, LocationAutocompleteResponse response) {
        presenter.showLocations(response);
    }

    public static Map getRequestParams(WorkExperiencePresenterImpl presenter) {
        return presenter.requestParams;
    }

    public static void handleSaveResponse(
            WorkExperiencePresenterImpl presenter,
            AddOrUpdateExperienceDetailsResponse response
    ) {
        presenter.handleSaveResponseBody(response);
    }

    @Override
    public void attachView(WorkExperienceView view) {
        this.view = view;
    }

    @Override
    public void selectDesignation(int position) {
        if (view != null) {
            if (designationSuggestions != null && !designationSuggestions.isEmpty()) {
                if (designationSuggestions.size() >= position) {
                    view.setProfile(designationSuggestions.get(position));
                }
            }
        }
    }

    @Override
    public void setViewActive(boolean active) {
        profileLoaded = active;
    }

    @Override
    public void refreshLocation() {
        ignoreInitialText = true;
        if (view != null) {
            view.setLocation(studentId, locationLocked);
        }
    }

    @Override
    public Map<String, String> createFormParams() {
        Map<String, String> finalParams = new HashMap<>();
        finalParams.put("experience_type", experienceType);
        finalParams.put("experience_id", experienceId);
        finalParams.putAll(requestParams);
        return finalParams;
    }

    /**
     * Reads the names from ProfileRepository only while the list is empty; later calls reuse the
     * cached list.
     */
    public final void loadProfileLocations() {
        if (profileLocations.isEmpty()) {
            ProfileRepository repository = new ProfileRepository(context);
            profileLocations.addAll(repository.getProfileNames());
        }
        if (view != null) {
            view.showProfileSuggestions(profileLocations);
        }
        profileLoaded = true;
    }

    /**
     * For example, prefix "experience_location_" and id "12" give one entry,
     * "experience_location_location_id" = "12".
     */
    public final HashMap<String, String> buildLocationParams(String prefix, String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put(prefix + "location_id", id);
        return map;
    }

    @Override
    public Map<String, String> getLocations() {
        return requestParams;
    }

    @Override
    public void detachView() {
        view = null;
    }

    /**
     * Runs when the debounced message fires, using the query stored at that moment, so only the
     * latest text is looked up. Returning false also lets the Handler's own handleMessage run.
     */
    public final boolean handleDesignationMessage(Message message) {
        if (message.what == 200) {
            if (!TextUtils.isEmpty(designationQuery)) {
                fetchDesignations(designationQuery);
            }
        }
        return false;
    }

    public final boolean handleLocationMessage(Message message) {
        if (message.what == 100 && !TextUtils.isEmpty(locationQuery)) {
            fetchLocations(locationQuery);
        }
        return false;
    }

    /**
     * The trimmed query is URL-encoded and appended as a path segment, so "ui designer" becomes
     * ".../ui+designer". If encoding fails, the base URL is requested without the query.
     */
    public final void fetchDesignations(String query) {
        String url = context.getResources()
                .getString(R.string.designation_autocomplete_url);
        try {
            url = url + "/" + URLEncoder.encode(query, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }

        designationApi.fetchDesignations(url, new DesignationService.DesignationCallback() {
            @Override
            public void onSuccess(DesignationAutocompleteResponse response) {
                // Cleared before the response is checked, so an unsuccessful or empty response
                // leaves no stale profiles for selectDesignation.
                designationSuggestions.clear();
                if (response != null) {
                    if (response.success) {
                        if (getErrorHandler(WorkExperiencePresenterImpl.this).handleResponse(response)) {
                            if (response.result != null && getView(WorkExperiencePresenterImpl.this) != null) {
                                if (response.result.title != null && response.result.title.size() > 0) {
                                    if (response.result.profile != null && response.result.profile.size() > 0) {
                                        // Profiles are stored while titles are shown, so a tapped
                                        // title's position is looked up in the profile list.
                                        designationSuggestions.addAll(response.result.profile);
                                        getView(WorkExperiencePresenterImpl.this)
                                                .updateDesignationSuggestions(response.result.title);
                                    } else {
                                        getView(WorkExperiencePresenterImpl.this)
                                                .clearDesignationSuggestions();
                                    }
                                } else {
                                    getView(WorkExperiencePresenterImpl.this)
                                            .clearDesignationSuggestions();
                                }
                                // Runs after every branch inside the non-null result check, so the
                                // view refreshes whether suggestions were set or cleared.
                                getView(WorkExperiencePresenterImpl.this).notifyDesignationChanged();
                            }
                        }
                    } else {
                        WebUtils.handleError(getErrorHandler(WorkExperiencePresenterImpl.this),
                                getView(WorkExperiencePresenterImpl.this), response);
                    }
                }
            }

            @Override
            public void onError(VolleyError error) {
                getErrorHandler(WorkExperiencePresenterImpl.this).showError(error);
            }
        });
    }

    @Override
    public void onDesignationTextChanged(CharSequence charSequence) {
        designationQuery = charSequence.toString().trim();
        // Debounce: the lookup runs 300 ms after the last change
        designationHandler.removeMessages(200);
        if (charSequence.length() > 2) {
            designationHandler.sendEmptyMessageDelayed(200, 300L);
        } else {
            if (view != null) {
                view.clearDesignationSuggestions();
            }
        }
    }

    @Override
    public void showDesignationDropdown() {
        if (!submitAllowed) {
            return;
        }
        if (view == null || !view.validateForm()) {
            return;
        }
        // Cleared before the request is sent, so further calls return at the first check until a
        // callback re-enables submitting.
        submitAllowed = false;
        Map<String, String> params = new HashMap<>();
        // The empty map is replaced by the view's form data, which is what gets posted.
        params = view.getFormData();
        // Paired with view.showRetry in both callbacks.
        view.showEmptyState();
        final String url = context.getResources()
                .getString(R.string.student_add_work_experience_url);
        final String finalUrl = isUpdateMode
                ? context.getResources().getString(R.string.student_update_work_experience_url)
                : url;

        apiPostClient.submitExperienceDetails(finalUrl, params,
                new ExperienceDetailsService.ExperienceDetailsCallback() {
                    @Override
                    public void onSuccess(AddOrUpdateExperienceDetailsResponse response) {
                        if (view != null) {
                            view.showRetry();
                        }
                        // On success, submitAllowed stays false and handleSaveResponse shows the
                        // message and closes the form.
                        if (response.success17) {
                            if (getErrorHandler(WorkExperiencePresenterImpl.this).handleResponse(response)) {
                                submitAllowed = false;
                                handleSaveResponse(WorkExperiencePresenterImpl.this, response);
                            }
                        } else {
                            // Re-enabled so the user can submit again after the server rejects the
                            // data.
                            submitAllowed = true;
                            WebUtils.handleError(getErrorHandler(WorkExperiencePresenterImpl.this),
                                    getView(WorkExperiencePresenterImpl.this), response);
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        if (view != null) {
                            view.showRetry();
                            // Submitting is re-enabled only while a view is attached.
                            submitAllowed = true;
                        }
                        getErrorHandler(WorkExperiencePresenterImpl.this).showError(error);
                    }
                });
    }

    @Override
    public Map<String, String> getFieldErrors(String key) {
        String prefix = key.isEmpty() ? key : key + "_";
        Map<String, String> errors = new HashMap<>();
        errors.put(prefix + "location_id", "");
        requestParams.putAll(errors);
        return requestParams;
    }

    /**
     * Sends the place id and display name to the get-or-create service; on a handled success, the
     * returned locationId replaces the stored location id.
     */
    public void saveLocation(String placeId, String inputName) {
        Map<String, String> params = new HashMap<>();
        params.put("place_id", placeId);
        params.put("input_name", inputName);
        if (view != null) {
            view.showEmptyState();
        }
        getOrCreateLocationApi.getOrCreateLocation(params,
                new GetOrCreateLocation.GetOrCreateLocationCallback() {
                    @Override
                    public void onSuccess(GetOrCreateAutoCompleteLocationResponse response) {
                        if (view != null) {
                            view.showRetry();
                        }
                        if (response.success3) {
                            if (getErrorHandler(WorkExperiencePresenterImpl.this).handleResponse(response)) {
                                // The id is stored only while a view is attached; otherwise the
                                // entry keeps its earlier value.
                                if (view != null) {
                                    String prefix = locationKeyPrefix + "_";
                                    requestParams.put(prefix + "location_id",
                                            String.valueOf(response.locationId));
                                }
                            }
                        } else {
                            WebUtils.handleError(getErrorHandler(WorkExperiencePresenterImpl.this),
                                    getView(WorkExperiencePresenterImpl.this), response);
                        }
                    }

                    @Override
                    public void onFailure(VolleyError error) {
                        if (view != null) {
                            view.showRetry();
                        }
                        getErrorHandler(WorkExperiencePresenterImpl.this).showError(error);
                    }
                });
    }

    /**
     * Builds the lookup URL the same way as fetchDesignations, appending the URL-encoded query as
     * a path segment.
     */
    public void fetchLocations(String query) {
        String url = context.getResources()
                .getString(R.string.locations_autocomplete_url);
        try {
            url = url + "/" + URLEncoder.encode(query, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
        locationApi.fetchLocations(url, new LocationAutocomplete.LocationCallback() {
            @Override
            public void onSuccess(LocationAutocompleteResponse response) {
                if (view != null) {
                    view.showRetry();
                }
                if (response.success4) {
                    if (getErrorHandler(WorkExperiencePresenterImpl.this).handleResponse(response)) {
                        applyLocationResponse(WorkExperiencePresenterImpl.this, response);
                    }
                } else {
                    WebUtils.handleError(getErrorHandler(WorkExperiencePresenterImpl.this),
                            getView(WorkExperiencePresenterImpl.this), response);
                }
            }

            @Override
            public void onFailure(VolleyError error) {
                if (view != null) {
                    view.showRetry();
                }
                getErrorHandler(WorkExperiencePresenterImpl.this).showError(error);
            }
        });
    }

    @Override
    public void onLocationTextChanged(CharSequence charSequence) {
        // The first change after the location is set programmatically is skipped
        if (ignoreInitialText) {
            ignoreInitialText = false;
            return;
        }
        // getFieldErrors already writes into requestParams and returns it, so this putAll copies
        // the map onto itself.
        requestParams.putAll(getFieldErrors(locationKeyPrefix));
        locationQuery = charSequence.toString().trim();
        locationHandler.removeMessages(100);
        // Lookups need more than two characters and an unlocked location.
        if (charSequence.length() > 2 && !locationLocked) {
            locationHandler.sendEmptyMessageDelayed(100, 300L);
        }
    }

    @Override
    public void selectLocation(int position) {
        if (locationResults != null && !locationResults.isEmpty()) {
            if (locationResults.size() >= position
                    && locationResults.get(position).getTitle() != null
                    && !locationResults.get(position).getTitle().isEmpty()) {
                saveLocation(locationResults.get(position).getTitle(),
                        locationResults.get(position).getCode());
            } else {
                String prefix = locationKeyPrefix + "_";
                requestParams.put(prefix + "location_id",
                        String.valueOf(locationResults.get(position).getQuantity()));
                if (view != null) {
                    view.dismissLocationDropdown();
                }
            }
        }
    }

    /**
     * Copies model fields into presenter fields as mapped here; for example, studentId receives
     * displayLocation and is passed to view.setLocation, and experienceTitle receives endDate.
     */
    public void bindExperience(StudentExperienceResponse response) {
        experienceType = WebUtils.emptyIfNull(response.experienceType);
        designationName = WebUtils.emptyIfNull(response.profile);
        locationLabel = WebUtils.emptyIfNull(response.designation);
        companyName = WebUtils.emptyIfNull(response.experienceOrganization);
        studentId = WebUtils.emptyIfNull(response.displayLocation);
        jobDescription = WebUtils.emptyIfNull(response.startDate);
        experienceTitle = WebUtils.emptyIfNull(response.endDate);
        experienceLevel = WebUtils.emptyIfNull(response.description);
        experienceId = WebUtils.emptyIfNull(String.valueOf(response.experienceId));
        currentlyWorking = response.onGoing;
        locationLocked = response.workFromHome;

        // savedArguments is non-null here because loadArguments only binds when arguments held a
        // model, and it sets savedArguments first when it was null.
        if (savedArguments.containsKey("isUpdateMode")) {
            isUpdateMode = savedArguments.getBoolean("isUpdateMode");
        }

        // Requires response.location to be non-null; its id becomes the initial location entry in
        // requestParams.
        requestParams.putAll(buildLocationParams(locationKeyPrefix + "_", response.location.locationId));

        if (view != null) {
            view.fillForm(experienceType, designationName, companyName,
                    jobDescription, experienceLevel, locationLabel);
        }
        // Arms the text-change skip before the view fills the location field.
        refreshLocation();
        showExperienceStatus();
    }

    /**
     * Passes the ongoing flag and the stored end date to the view.
     */
    public final void showExperienceStatus() {
        if (view != null) {
            view.setEndDateOrPresent(currentlyWorking, experienceTitle);
        }
    }

    /**
     * Uses the "title" argument when present, otherwise derives a title from experienceType, and
     * hands it to view.showError.
     */
    public final void updateTitle() {
        String title;
        if (savedArguments != null && savedArguments.containsKey("title")) {
            title = savedArguments.getString("title");
        } else {
            if (experienceType.equalsIgnoreCase(AppConstants.jobType)) {
                title = "Job Details";
            } else if (experienceType.equalsIgnoreCase(AppConstants.internshipType)) {
                title = "Internship Details";
            } else {
                title = "Experience Details:";
            }
        }
        if (view != null) {
            view.showError(title);
        }
    }

    /**
     * With a "type" argument, it hides progress, sets the job or internship title and loads
     * profile names once; any type other than job counts as internship. Without the argument, it
     * shows progress.
     */
    public final void setupMode() {
        if (savedArguments != null && savedArguments.containsKey("type")) {
            experienceType = savedArguments.getString("type");
            if (view != null) {
                view.setProgressVisible(false);
            }
            if (experienceType.equalsIgnoreCase(AppConstants.jobType)) {
                if (view != null) {
                    view.setProfileType(AppConstants.jobDetailsTitle);
                }
            } else {
                if (view != null) {
                    view.setProfileType(AppConstants.internshipDetailsTitle);
                }
            }
            if (!profileLoaded) {
                loadProfileLocations();
            }
        } else {
            if (view != null) {
                view.setProgressVisible(true);
            }
        }
    }

    /**
     * Handler(Callback) binds to the calling thread's Looper, so this must run on a thread that
     * has one, such as the main thread.
     */
    public final void initDesignationHandler() {
        designationHandler = new Handler(message -> handleDesignationMessage(message));
    }

    public final void initLocationHandler() {
        locationHandler = new Handler(message -> handleLocationMessage(message));
    }

    @Override
    public void loadArguments(Bundle arguments) {
        StudentExperienceResponse model = null;
        if (arguments != null) {
            model = arguments.getParcelable("work_experience_model");
        }
        if (savedArguments == null) {
            savedArguments = arguments;
        }
        profileLoaded = false;
        submitAllowed = true;
        profileLocations = new ArrayList<>();
        designationSuggestions = new ArrayList<>();
        isUpdateMode = false;
        requestParams = new HashMap<>();
        locationResults = new ArrayList<>();
        initLocationHandler();
        initDesignationHandler();
        if (model != null) {
            bindExperience(model);
        }
        setupMode();
        updateTitle();
    }

    @Override
    public void setWorkFromHome(boolean value) {
        locationLocked = value;
    }
}
