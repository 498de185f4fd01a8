/*
 * Drives a form for adding or updating one "other experience" or training entry, reading its
 * starting values from a Bundle and pushing them to an attached ExperienceView. loadArguments
 * resets state, creates the search Handler, binds one of two model types into string fields, and
 * requests dropdown options for courses and organizations. Typing in the location field is
 * debounced through the Handler and fetches autocomplete results into the shared locations list.
 * Picking a result either resolves it through get-or-create or stores its id at once, always under
 * one key in locationParams. Submit validates, posts the view's data to an add or update URL, and
 * uses canSubmit to block repeat posts while a request is pending.
 */
package app.experience.ui;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvinix.app.R;
import com.zalvinix.app.response.common.GetOrCreateAutoCompleteLocationResponse;
import com.zalvinix.app.response.common.LocationAutocompleteResponse;
import com.zalvinix.app.response.otherExperienceTrainingDetails.GetAddOrUpdateExperienceTrainingsResponse;
import com.zalvinix.app.response.otherExperienceTrainingDetails.GetExperienceTrainingDetailsAutocompleteResponse;
import com.zalvinix.app.response.resume.GetResumeDetailResponse;
import com.zalvinix.app.response.resume.StudentExperienceResponse;

import app.model.ItemInfo;

import autocomplete.LocationAutocomplete;
import autocomplete.GetOrCreateLocation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.util2.WebUtils;

import app.common.ErrorHandler;

import app.adapters.ListFilterAdapter;

import app.experience6.ExperienceAutocompleteLoader;
import app.experience6.ExperienceTrainingUpdater;

import com.android.volley.VolleyError;

public class OtherExperiencePresenter implements ExperiencePresenter  {

    /**
     * The `what` code for debounced search messages; removeMessages uses it to cancel any search
     * still waiting.
     */
    private static final int SEARCH_MSG = 100;
    /**
     * Milliseconds between the last accepted keystroke and the location request.
     */
    private static final int SEARCH_DELAY = 300;

    private final Context context;
    private final ExperienceAutocompleteLoader trainingDetailsApi;
    private final ExperienceTrainingUpdater trainingSaveApi;
    private final LocationAutocomplete locationApi;
    private final GetOrCreateLocation locationCreateApi;
    private final ErrorHandler responseHandler;
    private ExperienceView view;
    private Handler handler;
    /**
     * Latest trimmed location text; the Handler reads it when the message fires, so the request
     * uses the text as it is then, not when the message was scheduled.
     */
    private String query = "";
    private Bundle arguments;
    /**
     * Joined with "_location_id" it gives "other_experiences_location_location_id", the same key
     * that buildLocationParams and storeLocationId write.
     */
    private final String locationPrefix = "other_experiences_location";
    /**
     * False while a save request is pending; only a failed save sets it back to true.
     */
    private boolean canSubmit;
    private boolean hasEditRights = true;
    private boolean isUpdateMode;
    /**
     * The map getFormData returns; it holds the selected location id.
     */
    private Map<String, String> locationParams;
    /**
     * Results of the last location search, in the same order as the names given to the view, so a
     * suggestion index maps straight into this list.
     */
    private ArrayList<ItemInfo> locations;
    private String organization = "", location = "", title = "", startDate = "", endDate = "", description = "", id = "", type = "";
    private boolean isEditable = false;
    private boolean suggestionsDisabled = false;
    /**
     * While true, the next onLocationQueryChanged call is ignored, so text set by code does not
     * clear the stored location id or start a search.
     */
    private boolean skipNextInput = true;

    public OtherExperiencePresenter(
            Context context,
            ExperienceAutocompleteLoader loader,
            ExperienceTrainingUpdater updater,
            LocationAutocomplete locationHandler,
            GetOrCreateLocation locationBuilder,
            ErrorHandler errorHandler
    ) {
        this.context = context;
        this.trainingDetailsApi = loader;
        this.trainingSaveApi = updater;
        this.locationApi = locationHandler;
        this.locationCreateApi = locationBuilder;
        this.responseHandler = errorHandler;
    }

    /**
     * Each result name is taken from the item's code, which handleLocationResponse filled from the
     * result name; order is kept, and an empty input gives an empty list.
     */
    private ArrayList<String> extractLocationNames(ArrayList<ItemInfo> locationItems) {
        ArrayList<String> result = new ArrayList<>();
        if (locationItems.size() > 0) {
            for (int i = 0; i < locationItems.size(); i++) {
                result.add(locationItems.get(i).getCode());
            }
        }
        return result;
    }

    /**
     * Configure presenter from the given arguments.
     */
    @Override
    public void loadArguments(@Nullable Bundle bundle) {
        // Each call resets the location map, the result list and the submit guard. With a null
        // bundle it only shows progress and creates the Handler, so nothing is bound and no
        // options are loaded.
        this.arguments = bundle;
        this.locationParams = new HashMap<>();
        this.locations = new ArrayList<>();
        this.canSubmit = true;
        if (arguments == null) {
            if (view != null) {
                view.setProgressVisible(true);
            }
            createHandler();
            return;
        }
        if (view != null) {
            view.setProgressVisible(false);
        }
        // The same key "other_experience_model" holds a resume DTO when "isFromResume" is true;
        // when that flag is absent or false it is read as a StudentExperienceResponse.
        boolean fromResume = arguments.containsKey("isFromResume"),
                cameFromResume = fromResume && arguments.getBoolean("isFromResume");
        StudentExperienceResponse experienceResponse = null;
        GetResumeDetailResponse.OtherExperiencesDTO.StudentTrainingsDataDTO experienceDto = null;

        if (cameFromResume) {
            experienceDto = arguments.getParcelable("other_experience_model");
        } else {
            experienceResponse = arguments.getParcelable("other_experience_model");
        }
        applyTitle();
        // Both branches create the Handler, which onLocationQueryChanged needs, so loadArguments
        // must run before any location text change is passed in.
        createHandler();
        bindExperience(experienceResponse, experienceDto);
        loadTrainingDetails();
    }

    /**
     * Populate the form using either the experience response or the resume item.
     */

    private void bindExperience(
            @Nullable StudentExperienceResponse statusResponse,
            @Nullable GetResumeDetailResponse.OtherExperiencesDTO.StudentTrainingsDataDTO resumeItem) {

        // A non-null response wins over the resume item; both branches fill the same fields the
        // same way, and if both are null the fields keep their earlier values.
        if (statusResponse != null) {
            organization = WebUtils.emptyIfNull(statusResponse.training);
            type = WebUtils.emptyIfNull(statusResponse.experienceOrganization);
            location = WebUtils.emptyIfNull(statusResponse.displayLocation);
            startDate = WebUtils.emptyIfNull(statusResponse.startDate);
            endDate = WebUtils.emptyIfNull(statusResponse.endDate);
            description = WebUtils.emptyIfNull(statusResponse.description);
            id = WebUtils.emptyIfNull(String.valueOf(statusResponse.experienceId));
            title = WebUtils.emptyIfNull(statusResponse.experienceType);
            hasEditRights = statusResponse.editable;
            isEditable = statusResponse.onGoing;
            suggestionsDisabled = statusResponse.workFromHome;
            // isUpdateMode changes only when the key is present; otherwise it keeps its earlier
            // value, false by default.
            if (arguments.containsKey("isUpdateMode")) {
                isUpdateMode = arguments.getBoolean("isUpdateMode");
                if (!isUpdateMode) {
                    skipNextInput = false;
                }
            }
            // Seeds the map with the entry's current location id, so a save that never touches the
            // location still sends it.
            locationParams.putAll(buildLocationParams(statusResponse.location.locationId));
        } else if (resumeItem != null) {
            organization = WebUtils.emptyIfNull(resumeItem.training);
            type = WebUtils.emptyIfNull(resumeItem.experienceOrganization);
            location = WebUtils.emptyIfNull(resumeItem.displayLocation);
            startDate = WebUtils.emptyIfNull(resumeItem.startDate);
            endDate = WebUtils.emptyIfNull(resumeItem.endDate);
            description = WebUtils.emptyIfNull(resumeItem.description);
            id = WebUtils.emptyIfNull(String.valueOf(resumeItem.id));
            title = WebUtils.emptyIfNull(resumeItem.experienceType);
            hasEditRights = resumeItem.isEditable;
            isEditable = resumeItem.isOnGoing;
            suggestionsDisabled = resumeItem.isWorkFromHome;
            if (arguments.containsKey("isUpdateMode")) {
                isUpdateMode = arguments.getBoolean("isUpdateMode");
                if (!isUpdateMode) {
                    skipNextInput = false;
                }
            }
            locationParams.putAll(buildLocationParams(resumeItem.location.locationId));
        }

        if (view != null) {
            // Fields are locked only when there are no edit rights and the title equals
            // "specialization" ignoring case; onLocationButtonClick checks the same condition to
            // send only the description.
            if (!(hasEditRights) && title.equalsIgnoreCase("specialization")) {
                view.disableFields();
            }
            view.populateForm(organization, type, location, startDate, endDate, description);
        }
        // save sets skipNextInput before writing the location text, so the text-change event that
        // writing causes is ignored.
        save();
        if (view != null) {
            view.setEndDateState(isEditable, endDate);
        }
    }

    private HashMap<String, String> buildLocationParams(String value) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("other_experiences_location_location_id", value);
        return hashMap;
    }
    @Override
    public void save() {
        // Must be set before setLocation so the change it triggers is swallowed by
        // onLocationQueryChanged.
        skipNextInput = true;
        if (view != null) {
            view.setLocation(location, suggestionsDisabled);
        }
    }

    private void applyTitle() {
        // A "title" entry in the arguments replaces the resource string; arguments must be
        // non-null here, which holds because loadArguments returns early on null.
        String fallbackTitle = context.getResources().getString(R.string.title_other_experience_training_details);
        if (arguments.containsKey("title")) {
            fallbackTitle = arguments.getString("title");
        }
        if (view != null) {
            view.onSubmitSuccess(fallbackTitle);
        }
    }

    @Override
    public void attachView(@NonNull ExperienceView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    /**
     * Pull dropdown options for courses and organizations from the backend.
     */
    private void loadTrainingDetails() {
        // Only a success flag plus handleResponse returning true leads to showTrainingDetails; a
        // false flag goes to WebUtils.handleError, and a network error is shown only while a view
        // is attached.
        trainingDetailsApi.load(new ExperienceAutocompleteLoader.ExperienceAutocompleteCallback() {
            @Override
            public void onSuccess(@NonNull GetExperienceTrainingDetailsAutocompleteResponse response) {
                if (view != null) {
                    view.showRetry();
                }
                if (response.success) {
                    if (responseHandler.handleResponse(response)) {
                        showTrainingDetails(response);
                    }
                } else {
                    WebUtils.handleError(responseHandler, view, response);
                }
            }

            @Override
            public void onError(@NonNull VolleyError error) {
                if (view != null) {
                    view.showRetry();
                    responseHandler.showError(error);
                }
            }
        });
    }

    /**
     * Render course and organization autocompletes once metadata arrives.
     */
    private void showTrainingDetails(GetExperienceTrainingDetailsAutocompleteResponse response) {
        // Each list is copied before it is wrapped in an adapter; a null list is skipped, so its
        // dropdown gets no adapter.
        if (response.courses != null) {
            ArrayList<String> courses = new ArrayList<>(response.courses);
            ListFilterAdapter courseAdapter = new ListFilterAdapter(context, R.layout.dropdown_menu_popup_item, courses);
            if (view != null) {
                view.setCourseAdapter(courseAdapter);
            }
        }

        if (response.experienceOrganizations != null) {
            ArrayList<String> organizations = new ArrayList<>(response.experienceOrganizations);
            ListFilterAdapter organizationAdapter = new ListFilterAdapter(context, R.layout.dropdown_menu_popup_item, organizations);
            if (view != null) {
                view.setOrganizationAdapter(organizationAdapter);
            }
        }
    }
    @Override
    public Map<String, String> getFormDataWithout(String s) {
        // For "other_experiences_location" the key becomes
        // "other_experiences_location_location_id"; an empty prefix gives just "location_id".
        if (!s.isEmpty()) {
            s = s + "_";
        }
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put(s + "location_id", "");
        // Writes into the shared locationParams and returns that same map, so callers that assign
        // the result get the same object back.
        locationParams.putAll(hashMap);
        return locationParams;
    }

    @Override
    public Map<String, String> getFormData() {
        // Returns the live map, so later selections and clears show up in it.
        return locationParams;
    }
    /**
     * Show the result of a successful save and close the screen.
     */
    private void handleTrainingResponse(GetAddOrUpdateExperienceTrainingsResponse saveResult) {
        // A null result does nothing; the server's message is used first, and when it is empty the
        // view supplies one chosen by isUpdateMode.
        if (saveResult == null) {
            return;
        }
        String success;
        success = WebUtils.emptyIfNull(saveResult.successMsg);
        if (success.isEmpty()) {
            if (view != null) {
                success = view.getSuccessMessage(isUpdateMode);
            }
        }
        if (view != null) {
            view.showMessage(success);
            view.closeAndGoBack();
        }
    }

    /**
     * Requests location autocomplete matches for the supplied query and stores them locally.
     */
    private void requestLocations(String query) {
        // The query is encoded and appended as a path segment. For example, "Pune" gives "<base>/Pune".
        String url = context.getResources().getString(R.string.locations_autocomplete_url) + "/" + Uri.encode(query);
        // Suggestions are handled only while a view is attached; a false success4 flag goes to
        // WebUtils.handleError.
        locationApi.fetchLocations(url, new LocationAutocomplete.LocationCallback() {
            @Override
            public void onSuccess(@NonNull LocationAutocompleteResponse response) {
                if (view != null) {
                    view.showRetry();
                }
                if (response.success4) {
                    if (responseHandler.handleResponse(response)) {
                        if (view != null) {
                            handleLocationResponse(response);
                        }
                    }
                } else {
                    WebUtils.handleError(responseHandler, view, response);
                }
            }

            @Override
            public void onFailure(@NonNull VolleyError error) {
                if (view != null) {
                    view.showRetry();
                    responseHandler.showError(error);
                }
            }
        });
    }

    /**
     * Turn the location results into suggestion items and show their names.
     */
    private void handleLocationResponse(LocationAutocompleteResponse locationResponse) {
        // Cleared first so results from an earlier query never mix with new ones; null or empty
        // results leave the list empty and show the no-location state.
        locations.clear();
        if (locationResponse.results != null && locationResponse.results.size() > 0) {
            for (int i = 0; i < locationResponse.results.size() - 1; i++) {
                ItemInfo itemInfo = new ItemInfo();
                // Each item keeps locationId as quantity, placeId as title and name as code;
                // onSuggestionSelected reads title and quantity back.
                itemInfo.setQuantity(locationResponse.results.get(i).locationId);
                itemInfo.setTitle(WebUtils.emptyIfNull(locationResponse.results.get(i).placeId));
                itemInfo.setCode(WebUtils.emptyIfNull(locationResponse.results.get(i).name));
                locations.add(itemInfo);
            }
            if (view != null) {
                view.setLocationSuggestions(extractLocationNames(locations));
            }
        } else {
            if (view != null) {
                view.showNoLocationFound();
            }
        }
    }

    @Override
    public void onSuggestionSelected(int index) {
        // A non-empty place id sends the item through get-or-create; otherwise its existing
        // locationId is stored at once and the dropdown closed. An empty result list does nothing.
        if (locations != null && !locations.isEmpty()) {
            if (locations.size() >= index && locations.get(index).getTitle() != null && !locations.get(index).getTitle().isEmpty()) {
                createLocation(locations.get(index).getTitle(), locations.get(index).getCode());
            } else {
                locationParams.put(locationPrefix + "_location_id", String.valueOf(locations.get(index).getQuantity()));
                if (view != null) {
                    view.dismissLocationDropdown();
                }
            }
        }
    }

    @Override
    public void setOnlineMode(Boolean workFromHome) {
        // Affects only later queries; a search already scheduled still runs.
        suggestionsDisabled = workFromHome;
    }

    @Override
    public void onLocationButtonClick() {
        // Ignores clicks while a save is pending; the flag is cleared only after validation
        // passes, so an invalid form can be submitted again.
        if (!canSubmit) {
            return;
        }
        Map<String, String> formData;
        if (view != null && view.validateForm()) {
            canSubmit = false;
            formData = new HashMap<>();
            if (view != null) {
                // The full view data is sent unless edits are locked for a specialization, in
                // which case only the description goes; "id" is always added and stays "" when
                // nothing was bound.
                if (hasEditRights || !title.equalsIgnoreCase("specialization")) {
                    formData = view.getTrainingData();
                } else {
                    formData.put("description", view.getDescription());
                }
                formData.put("id", id);
                view.showEmptyState();
            }

            // Add is the default URL; update mode picks the specialization URL when the title
            // matches, else the general update URL.
            String experienceUrl = context.getResources().getString(R.string.student_add_other_work_experience_url);
            if (isUpdateMode) {
                if (title.equalsIgnoreCase("specialization")) {
                    experienceUrl = context.getResources().getString(R.string.student_update_specialization_trainings_url);
                } else {
                    experienceUrl = context.getResources().getString(R.string.student_update_other_work_experience_url);
                }
            }
            trainingSaveApi.update(experienceUrl, formData, new ExperienceTrainingUpdater.ExperienceUpdateCallback() {
                @Override
                public void onSuccess(@NonNull GetAddOrUpdateExperienceTrainingsResponse response) {
                    if (view != null) {
                        view.showRetry();
                    }
                    if (response.success) {
                        if (responseHandler.handleResponse(response)) {
                            // Stays false after success because handleTrainingResponse closes the
                            // screen.
                            canSubmit = false;
                            handleTrainingResponse(response);
                        }
                    } else {
                        canSubmit = true;
                        WebUtils.handleError(responseHandler, view, response);
                    }
                }

                @Override
                public void onError(@NonNull VolleyError error) {
                    canSubmit = true;
                    responseHandler.showError(error);
                    if (view != null) {
                        view.showRetry();
                    }
                }
            });
        }
    }

    @Override
    public void onLocationQueryChanged(CharSequence query) {
        // The first event after save or creation is dropped; any later edit first clears the
        // stored location id, since the typed text no longer matches it.
        if (skipNextInput) {
            skipNextInput = false;
            return;
        }
        locationParams = getFormDataWithout(locationPrefix);
        this.query = query.toString().trim();
        // Cancelling the pending message means only the last keystroke within the delay triggers a
        // request.
        handler.removeMessages(SEARCH_MSG);
        // The length check uses the untrimmed text: "Pun" schedules a search, "Pu" schedules none
        // but has already cancelled the earlier one.
        if (query.length() > 2 && !suggestionsDisabled) {
            handler.sendEmptyMessageDelayed(SEARCH_MSG, SEARCH_DELAY);
        }
    }

    /**
     * Build the handler that throttles location autocomplete requests as the user types.
     */
    private void createHandler() {
        // The Handler is tied to the looper of the thread calling loadArguments; an empty query is
        // skipped, and returning false lets normal message handling go on.
        handler = new Handler((Message msg) -> {
            if (msg.what == SEARCH_MSG && !TextUtils.isEmpty(query)) {
                requestLocations(query);
            }
            return false;
        });
    }

    /**
     * Get or create the location for the selected place and store its id.
     */
    private void createLocation(String placeId, String locationName) {
        // The server takes the place id and the typed name and returns a location id; the result
        // is stored only while a view is attached.
        Map<String, String> data = new HashMap<>();
        data.put("place_id", placeId);
        data.put("input_name", locationName);

        if (view != null) {
            view.showEmptyState();
        }

        locationCreateApi.getOrCreateLocation(data, new GetOrCreateLocation.GetOrCreateLocationCallback() {
            @Override
            public void onSuccess(@NonNull GetOrCreateAutoCompleteLocationResponse locationResponse) {
                if (view != null) {
                    view.showRetry();
                }
                if (locationResponse.success3) {
                    if (responseHandler.handleResponse(locationResponse)) {
                        if (view != null) {
                            view.showRetry();
                            storeLocationId(locationResponse);
                        }
                    }
                } else {
                    WebUtils.handleError(responseHandler, view, locationResponse);
                }
            }

            @Override
            public void onFailure(@NonNull VolleyError error) {
                if (view != null) {
                    view.showRetry();
                    responseHandler.showError(error);
                }
            }
        });
    }

    private void storeLocationId(GetOrCreateAutoCompleteLocationResponse location) {
        // Writes the same key that buildLocationParams seeds and onLocationQueryChanged clears.
        String prefix = locationPrefix + "_";
        locationParams.put(prefix + "location_id", String.valueOf(location.locationId));
    }
}
