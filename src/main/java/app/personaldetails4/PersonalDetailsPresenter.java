/*
 * Runs a personal-details onboarding form against a server: it loads the saved profile into the
 * attached view, runs delayed autocomplete lookups for locations, colleges, courses and streams,
 * and submits the form with or without a profile picture file. restoreState reads the saved source
 * and url_referral, calls loadPersonalDetails, and then initHandlers creates the four Handlers
 * that the text-change methods post to. The setters keep values in plain string fields, and
 * buildSubmitParams reads them back through the getters when hideKeyboard submits. locationParams
 * carries location_id, which comes from the server's current city, a picked suggestion or a
 * get-or-create lookup. Each network callback checks view for null, because detachView may clear
 * it while a request is still running.
 */
package app.personaldetails4;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import app.common.ErrorHandler;
import app.common.FileHelper;
import app.common.PreferencesHelper;
import app.model.ItemInfo;
import com.android.volley.VolleyError;
import app.personaldetails.BaseRequest;
import app.personaldetails.CityAutocompleteLoader;
import app.personaldetails.LocationsAutocompleteLoader;
import app.personaldetails.SavePersonalDetailsLoader;
import app.personaldetails.SavePersonalDetailsWithFilesLoader;
import app.personaldetails2.PersonalDetailsRequester;
import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util2.WebUtils;
import app.util3.StringFormatUtils;
import autocomplete.CollegeAutocomplete;

import com.zalvinix.app.R;
import com.zalvinix.app.response.BaseResponse;
import com.zalvinix.app.response.collegeDetail.AutoCompleteCollegesResponse;
import com.zalvinix.app.response.personalDetails.CityAutocompleteDataResponse;
import com.zalvinix.app.response.personalDetails.GetLocationsAutocompleteDataResponse;
import com.zalvinix.app.response.personalDetails.SavePersonalDetailsResponse;
import com.zalvinix.app.response.personalDetailsOnboarding.GetPersonalDetailsOnBoardingResponse;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The view is held only between attachView and detachView, and attachView should come before
 * restoreState so that the load results and save-button state reach the screen.
 */
public class PersonalDetailsPresenter implements PersonalDetailsForm {
    private final PersonalDetailsRequester personalDetailsRepo;
    private final Context context;
    private final ErrorHandler validator;
    private final CityAutocompleteLoader cityAutocompleteApi;
    private final CollegeAutocomplete collegeAutocompleteApi;
    private final BaseRequest baseApi;
    private final SavePersonalDetailsLoader submitApi;
    private final LocationsAutocompleteLoader locationAutocompleteApi;
    private final SavePersonalDetailsWithFilesLoader submitWithFileApi;
    /**
     * These fields hold the form values; the setter and getter names pair them crosswise (for
     * example, setPincode writes stream and getEmail reads it), so follow the code when tracing a
     * value to its submit key.
     */
    private String stream = "";
    private String workExperience = "";
    private String college = "";
    /**
     * Sent as salary only when it is not 0, so 0 means "no salary" rather than a real amount.
     */
    private float salary = 0f;
    private String startYear = "";
    private String dateOfBirth = "";
    private String type = "";
    private String specialization = "";
    /**
     * The latest trimmed query text for each autocomplete; the handler callbacks read these when
     * the delay expires, so only the newest text is searched.
     */
    private String locationQuery = "";
    private String collegeQuery = "";
    private String courseQuery = "";
    private String streamQuery = "";
    /**
     * All four handlers stay null until initHandlers runs at the end of restoreState.
     */
    private Handler locationHandler;
    private Handler collegeHandler;
    private Handler courseHandler;
    private Handler streamHandler;
    /**
     * An empty string means no picture is picked; a non-empty path makes hideKeyboard use the
     * multipart upload.
     */
    private String profilePicturePath = "";
    FileHelper fileHelper;
    private PersonalDetailsScreen view;
    /**
     * True once the server returns a current city; while it is true, formatValue reports
     * currentCity.id even if locationParams has since changed. clearFocus resets it.
     */
    private boolean hasCurrentCity = false;
    /**
     * Copied from personalDetailsComplete on load and false before that; isFormValid returns it,
     * and applySavedDetails uses it to pick the navigation.
     */
    private boolean isProfileComplete = false;
    /**
     * Copied from reconfirmPersonalDetails; when true, buildSubmitParams still sends the
     * type-dependent fields and the saved source goes into the navigation bundle.
     */
    private boolean fromSource = false;
    private boolean showCollegeField = false;
    private boolean showStreamField = false;
    private boolean showYearField = false;
    /**
     * Comes from the response's fragmentToStart and chooses where applySavedDetails navigates
     * after a save.
     */
    private String redirectTag = "";
    private String referral = "";
    private String source = "";
    /**
     * Read from the saved state; it is appended to the load URL and it switches the navigation
     * after a save.
     */
    private String urlReferral = "";
    /**
     * Written by setCity and read by getDateOfBirth; it is sent as standard or course, depending
     * on the type.
     */
    private String city = "";
    /**
     * Holds at most the location_id key; getFormData returns this same map, so callers see and
     * change the live contents.
     */
    private final HashMap<String, String> locationParams;
    private final ArrayList<String> startYearOptions;
    private ArrayList<String> endYearOptions;
    /**
     * The last list of location suggestions. Each suggestion's index matches the names shown by
     * the view, which setGenderPosition relies on.
     */
    private final ArrayList<ItemInfo> locationSuggestions;
    /**
     * The selected languages: setLastName appends without a duplicate check, setGender removes the
     * first equal entry, and loadPersonalDetails appends the server's selection.
     */
    private ArrayList<String> languages;
    private GetPersonalDetailsOnBoardingResponse.CurrentCityDTO currentCity;
    private String detailSource = "";
    /**
     * Set only when the loaded details come from an application; with an incomplete profile, it
     * changes the source passed on after a save.
     */
    private boolean applyNow;


    /**
     * Only stores the collaborators and creates empty collections; loading and handler creation
     * wait for restoreState.
     */
    public PersonalDetailsPresenter(Context context, PersonalDetailsRequester repo,
                                    ErrorHandler validator,
                                    CityAutocompleteLoader cityApi,
                                    CollegeAutocomplete collegeApi,
                                    BaseRequest baseApi,
                                    SavePersonalDetailsLoader submitApi,
                                    LocationsAutocompleteLoader locationApi,
                                    SavePersonalDetailsWithFilesLoader submitWithFileApi) {
        this.context = context;
        this.personalDetailsRepo = repo;
        this.validator = validator;
        this.cityAutocompleteApi = cityApi;
        this.collegeAutocompleteApi = collegeApi;
        this.baseApi = baseApi;
        this.submitApi = submitApi;
        this.locationAutocompleteApi = locationApi;
        this.submitWithFileApi = submitWithFileApi;
        locationParams = new HashMap<>();
        startYearOptions = new ArrayList<>();
        endYearOptions = new ArrayList<>();
        locationSuggestions = new ArrayList<>();
        languages = new ArrayList<>();
    }


    /**
     * The value goes into startYear, which getAddress returns and buildSubmitParams sends as
     * start_year.
     */
    @Override
    public void setEmail(String value) {
        startYear = value;
    }


    /**
     * Returns the education flag from inputFieldsToShow; it stays false until the details load
     * with that flag set.
     */
    @Override
    public boolean isMobileVerified() {
        return showStreamField;
    }


    /**
     * Callbacks that are still pending still finish and may report errors through validator, but
     * they skip every view update once this is null.
     */
    @Override
    public void detachView() {
        view = null;
    }


    /**
     * False until the details load; while it is false, buildSubmitParams adds the type-dependent
     * fields.
     */
    @Override
    public boolean isFormValid() {
        return isProfileComplete;
    }


    /**
     * Stored in stream, which getEmail returns and buildSubmitParams sends as stream.
     */
    @Override
    public void setPincode(String value) {
        stream = value;
    }


    /**
     * Each call cancels any pending message 100 and, when the untrimmed text is longer than 2
     * characters, posts a new one 300 ms later. For example, typing "Pun" schedules a lookup, a
     * fourth key within 300 ms replaces it, and deleting down to "Pu" cancels it without
     * scheduling another. restoreState must have run first, because locationHandler is created
     * there.
     */
    @Override
    public void showNameError(CharSequence s) {
        locationQuery = s.toString().trim();
        // Debounce: only query after the user pauses typing
        locationHandler.removeMessages(100);
        if (s.length() > 2) {
            locationHandler.sendEmptyMessageDelayed(100, 300);
        }
    }

    /**
     * true forwards to view.onSaveSuccess; false shows the permission-denied message only when the
     * stored permanently-denied flag reads false.
     */
    @Override
    public void setProgressVisible(Boolean loading) {
        if (loading) {
            if (view != null) {
                view.onSaveSuccess();
            }
        } else {
            boolean isStoragePermissionDeniedPermanently = PreferencesHelper.getBoolean(context.getResources().getString(R.string.isStoragePermissionPermanentlyDenied));
            if (!isStoragePermissionDeniedPermanently) {
                if (view != null) {
                    view.showMessage("External Storage Access Permission Denied");
                }
            }
        }
    }


    /**
     * Kept in city and read back through getDateOfBirth for the standard or course submit key.
     */
    @Override
    public void setCity(String cityDight) {
        city = cityDight;
    }


    /**
     * Submits the form: it shows the loader, then proceeds only if view.isLoading() is true;
     * otherwise it hides the loader with showRetry straight away.
     */
    @Override
    public void hideKeyboard() {
        if (view != null) {
            view.showEmptyState();
        }
        new HashMap<>();
        if (view != null) {
            if (view.isLoading()) {
                // putAll writes the presenter's parameters into the map the view returned, so a
                // key present in both ends up with the presenter's value.
                Map<String, String> map = view.getFormValues();
                Map<String, String> params = buildSubmitParams();
                map.putAll(params);
                // An empty map sends no request at all.
                if (!map.isEmpty()) {
                    String url = context.getResources().getString(R.string.student_personal_details_submit_url);
                    // A picked picture is sent as the profile_picture file part together with the
                    // same fields; both branches handle their responses the same way.
                    if (profilePicturePath.length() > 0) {
                        File profilePicFile = new File(profilePicturePath);
                        Map<String, File> fileParts = new HashMap<>();
                        fileParts.put("profile_picture", profilePicFile);
                        // Both outcomes hide the loader first; a non-null success body goes to
                        // applySavedDetails, and a network error goes to validator.showError.
                        submitWithFileApi.savePersonalDetailsWithFiles(url, fileParts, map, new SavePersonalDetailsWithFilesLoader.SavePersonalDetailsWithFilesCallback() {
                            @Override
                            public void onSuccess(SavePersonalDetailsResponse body) {
                                if (view != null) {
                                    view.showRetry();
                                }
                                if (body != null) {
                                    applySavedDetails(body);
                                }
                            }

                            @Override
                            public void onError(VolleyError error) {
                                if (view != null) {
                                    view.showRetry();
                                }
                                validator.showError(error);
                            }
                        });
                    } else {
                        // The same handling as the file upload, only without the file part.
                        submitApi.savePersonalDetails(url, map, new SavePersonalDetailsLoader.SavePersonalDetailsCallback() {
                            @Override
                            public void onSuccess(SavePersonalDetailsResponse body) {
                                if (view != null) {
                                    view.showRetry();
                                }
                                if (body != null) {
                                    applySavedDetails(body);
                                }
                            }

                            @Override
                            public void onError(VolleyError error) {
                                if (view != null) {
                                    view.showRetry();
                                }
                                validator.showError(error);
                            }
                        });
                    }
                }
            } else {
                if (view != null) {
                    view.showRetry();
                }
            }
        }
    }


    /**
     * The position indexes the last locationSuggestions list, so it must fall within it. A
     * suggestion with a place id (kept in title) is resolved through the get-or-create lookup,
     * passing the name kept in code. One without a place id uses its numeric id (kept in quantity)
     * as location_id straight away; for example, id 42 stores "42".
     */
    @Override
    public void setGenderPosition(int genderPosition) {
        if (!locationSuggestions.get(genderPosition).getTitle().isEmpty()) {
            fetchLocationsWithPlace(locationSuggestions.get(genderPosition).getTitle(), locationSuggestions.get(genderPosition).getCode());
        } else {
            locationParams.put("location_id", String.valueOf(locationSuggestions.get(genderPosition).getQuantity()));
        }
    }


    /**
     * Stored in type and read back through getFirstNameValue; buildSubmitParams compares it to
     * "School student", "Fresher" and the other type labels.
     */
    @Override
    public void setFirstName(String value) {
        type = value;
    }


    /**
     * Adds one language to the selection; calling it twice with the same value leaves two entries.
     */
    @Override
    public void setLastName(String mDistrict) {
        languages.add(mDistrict);
    }

    /**
     * Each Handler is built with a Callback on the calling thread's Looper, so this must run on a
     * thread that has one. Every callback returns false, which lets Handler fall back to its own
     * handleMessage.
     */
    private void initHandlers() {
        locationHandler = new Handler(msg -> onLocationMessage(msg));
        collegeHandler = new Handler(msg -> onCollegeMessage(msg));
        courseHandler = new Handler(msg -> onCourseMessage(msg));
        streamHandler = new Handler(msg -> onStreamMessage(msg));
    }

    @Override
    public String getEmail() {
        return stream;
    }

    /**
     * Returns the value stored by setAddress, which is sent as work_experience.
     */
    @Override
    public String getMobile() {
        return workExperience;
    }

    /**
     * Turns college autocomplete results into strings for the view; a missing or empty list
     * becomes a single "can't find my college" entry. navigateNext runs for any successful body,
     * even when handleResponse rejects it. An unsuccessful body goes to WebUtils.handleError.
     */
    private void handleColleges(AutoCompleteCollegesResponse response) {
        if (view != null) {
            ArrayList<String> collegeString = new ArrayList<>();
            if (response.success) {
                if (validator.handleResponse(response)) {
                    if (response.colleges != null && response.colleges.size() > 0) {
                        for (int i = 0; i < response.colleges.size(); i++) {
                            collegeString.add(WebUtils.emptyIfNull(response.colleges.get(i)));
                        }
                        view.showLanguages(collegeString);
                    } else {
                        collegeString.add(context.getString(R.string.cant_find_my_college));
                        view.showLanguages(collegeString);
                    }
                }
                view.navigateNext();
            } else {
                WebUtils.handleError(validator, view, response);
            }
        }
    }

    /**
     * Returns the live locationParams map itself, not a copy.
     */
    @Override
    public Map<String, String> getFormData() {
        return locationParams;
    }

    /**
     * Follows the same pattern as handleColleges, but reads results instead of colleges and calls
     * showCities and showCreateProfile.
     */
    private void handleCourses(AutoCompleteCollegesResponse response) {
        if (view != null) {
            ArrayList<String> courseString = new ArrayList<>();
            if (response.success) {
                if (validator.handleResponse(response)) {
                    if (response.results != null && response.results.size() > 0) {
                        for (int i = 0; i < response.results.size(); i++) {
                            courseString.add(WebUtils.emptyIfNull(response.results.get(i)));
                        }
                        view.showCities(courseString);
                    } else {
                        courseString.add(context.getString(R.string.cant_find_my_course));
                        view.showCities(courseString);
                    }
                }
                view.showCreateProfile();
            } else {
                WebUtils.handleError(validator, view, response);
            }
        }
    }

    /**
     * Asks the server to resolve or create a location from a place id and a display name, showing
     * the loader until either callback hides it.
     */
    private void fetchLocationsWithPlace(String placeId, String inputName) {
        Map<String, String> params = new HashMap<>();
        params.put("place_id", placeId);
        params.put("input_name", inputName);
        if (view != null) {
            view.showEmptyState();
        }
        String url = context.getResources().getString(R.string.get_or_create_locations_autocomplete_url);
        locationAutocompleteApi.loadLocations(url, params, new LocationsAutocompleteLoader.LocationsAutocompleteCallback() {
            @Override
            public void onSuccess(GetLocationsAutocompleteDataResponse body) {
                if (view != null) {
                    view.showRetry();
                }
                if (body != null) {
                    applyLocationId(body);
                }
            }

            @Override
            public void onError(VolleyError error) {
                if (view != null) {
                    view.showRetry();
                }
                validator.showError(error);
            }
        });
    }

    /**
     * Replaces location_id only for a successful body that handleResponse accepts while a view is
     * attached; in every other case the previous location_id stays.
     */
    private void applyLocationId(GetLocationsAutocompleteDataResponse body) {
        if (body.success) {
            if (validator.handleResponse(body) && view != null) {
                locationParams.put("location_id", String.valueOf(body.locationId));
            }
        }
    }

    /**
     * Shows the loading placeholder, then fetches the saved details. A non-empty urlReferral is
     * appended as the referral query parameter; for example, "abc" gives the base URL plus
     * "?referral=abc".
     */
    private void loadPersonalDetails() {
        if (view != null) {
            view.onSessionExpired();
        }
        String p = context.getString(R.string.student_personal_details_url);
        if (!urlReferral.isEmpty()) {
            p = p + "?referral=" + urlReferral;
        }
        personalDetailsRepo.fetchPersonalDetails(p, new PersonalDetailsRequester.PersonalDetailsCallback() {
            @Override
            public void onSuccess(GetPersonalDetailsOnBoardingResponse detailsResponse) {
                if (detailsResponse != null && detailsResponse.success) {
                    if (validator.handleResponse(detailsResponse)) {
                        // These fields keep the server's flags for later use by buildSubmitParams,
                        // applySavedDetails and the navigation bundle.
                        isProfileComplete = detailsResponse.personalDetailsComplete;
                        fromSource = detailsResponse.reconfirmPersonalDetails;
                        redirectTag = WebUtils.emptyIfNull(detailsResponse.fragmentToStart);
                        referral = WebUtils.emptyIfNull(detailsResponse.referral);
                        detailSource = WebUtils.emptyIfNull(detailsResponse.detailSource);
                        if (view != null) {
                            view.showEmail(WebUtils.emptyIfNull(detailsResponse.progressPercentage));
                            view.showMobile(WebUtils.emptyIfNull(detailsResponse.submitCtaText));
                            if (detailsResponse.fromApplication) {
                                applyNow = true;
                                view.showFieldError(WebUtils.emptyIfNull(detailsResponse.applyingToInfo));
                            }
                        }
                        // A current city from the server becomes the default location_id and sets
                        // hasCurrentCity, so formatValue reports it.
                        if (detailsResponse.currentCity != null) {
                            currentCity = detailsResponse.currentCity;
                            locationParams.put("location_id", "" + detailsResponse.currentCity.id);
                            hasCurrentCity = true;
                        }
                        if (view != null) {
                            if (detailsResponse.currentCity != null) {
                                view.showAddress(WebUtils.emptyIfNull(detailsResponse.firstName), WebUtils.emptyIfNull(detailsResponse.lastName), WebUtils.emptyIfNull(detailsResponse.email), WebUtils.emptyIfNull(detailsResponse.countryCode), WebUtils.emptyIfNull(detailsResponse.phonePrimary), WebUtils.emptyIfNull(detailsResponse.currentCity.name));
                            } else {
                                view.showAddress(WebUtils.emptyIfNull(detailsResponse.firstName), WebUtils.emptyIfNull(detailsResponse.lastName), WebUtils.emptyIfNull(detailsResponse.email), WebUtils.emptyIfNull(detailsResponse.countryCode), WebUtils.emptyIfNull(detailsResponse.phonePrimary), "");
                            }
                        }
                        // The gender's selected value goes into specialization, which getCity
                        // returns; setPincodeHint writes the same field.
                        if (detailsResponse.gender != null) {
                            if (view != null) {
                                view.showGenders(detailsResponse.gender);
                            }
                            specialization = WebUtils.emptyIfNull(detailsResponse.gender.selected);
                        }
                        // The server's selected languages are added to whatever the list already
                        // holds, and then the options are built by applyLanguages.
                        if (detailsResponse.languages != null) {
                            if (detailsResponse.languages.selected != null) {
                                languages.addAll(detailsResponse.languages.selected);
                            }
                            applyLanguages(detailsResponse.languages);
                        }
                        // Editable sections are shown unless the details are complete and need no reconfirmation
                        if ((!detailsResponse.personalDetailsComplete || detailsResponse.reconfirmPersonalDetails)
                                && detailsResponse.typesToShow != null) {
                            // popularCourses is read without a null check, so this branch expects
                            // the server to send it whenever typesToShow is present.
                            if (view != null) {
                                List<String> popularCourses = new ArrayList<>();
                                for (int i = 0; i < detailsResponse.popularCourses.size(); i++) {
                                    popularCourses.add(detailsResponse.popularCourses.get(i).name);
                                }
                                // When inputFieldsToShow is absent, the three flags keep their
                                // earlier values, which start out false.
                                if (detailsResponse.inputFieldsToShow != null) {
                                    showCollegeField = detailsResponse.inputFieldsToShow.profileType;
                                    showStreamField = detailsResponse.inputFieldsToShow.education;
                                    showYearField = detailsResponse.inputFieldsToShow.experienceAndCtc;
                                }
                                view.showAllSections(detailsResponse.typesToShow, detailsResponse.workExperiences,
                                        popularCourses, detailsResponse.schoolStandards, showCollegeField, showStreamField,
                                        showYearField);
                            }
                        } else {
                            // Covers complete details that need no reconfirmation, or a response
                            // with no typesToShow. The saved profile picture is shown only when
                            // both its name and its URL are non-empty, and it is passed with an
                            // empty local path.
                            if (view != null) {
                                view.setSaveEnabled(detailsResponse.womanReturningToWork);
                                view.showNoInternet();
                                if (detailsResponse.profilePicture != null) {
                                    if (!TextUtils.isEmpty(detailsResponse.profilePicture.name)
                                            && !TextUtils.isEmpty(detailsResponse.profilePicture.url)) {
                                        view.showDateOfBirthFields("", detailsResponse.profilePicture.url, detailsResponse.profilePicture.name);
                                    }
                                }
                            }
                        }
                        if (detailsResponse.personalDetailsComplete && detailsResponse.heading != null) {
                            if (view != null) {
                                view.showHeading(detailsResponse.heading);
                            }
                        }
                        // The save loader is hidden only when the profile is complete and needs no
                        // reconfirmation, the same case as the read-only branch above.
                        if (!detailsResponse.reconfirmPersonalDetails && detailsResponse.personalDetailsComplete) {
                            if (view != null) {
                                view.hideSaveLoader();
                            }
                        }
                    }
                    // Every outcome, whether success, unsuccessful body or network error, reaches
                    // hideKeyboard (which hides the shimmer), matching the onSessionExpired call above.
                    if (view != null) {
                        view.hideKeyboard();
                    }
                } else {
                    // A null or unsuccessful body still hides the placeholder before the error is
                    // handled.
                    if (view != null) {
                        view.hideKeyboard();
                    }
                    WebUtils.handleError(validator, view, detailsResponse);
                }
            }

            @Override
            public void onError(VolleyError error) {
                if (view != null) {
                    view.hideKeyboard();
                }
                validator.showError(error);
            }
        });
    }

    /**
     * Languages are sent under indexed keys, so ["English","Hindi"] gives languages[0]=English and
     * languages[1]=Hindi. The type-dependent fields are added only for an incomplete profile or
     * one being reconfirmed. Type labels are compared ignoring case. Unset fields hold "", so
     * their keys are still sent with empty values.
     */
    private Map<String, String> buildSubmitParams() {
        Map<String, String> params = new HashMap<>();
        if (!getSelectedLanguages().isEmpty()) {
            for (int i = 0; i < getSelectedLanguages().size(); i++) {
                params.put("languages[" + i + "]", getSelectedLanguages().get(i));
            }
        }
        if (!isFormValid() || fromSource) {
            params.put("type", getFirstNameValue());
            // A school student sends only standard; every other type sends course, college, stream
            // and the two years.
            if (getFirstNameValue().equalsIgnoreCase("School student")) {
                params.put("standard", getDateOfBirth());
            } else {
                params.put("course", getDateOfBirth());
                params.put("college", getFirstName());
                params.put("stream", getEmail());
                params.put("start_year", getAddress());
                params.put("end_year", getLastName());
                // Only these three types add work experience. For example, "Working professional"
                // with salary 0 sends no salary key, while 5.5 sends "5.5".
                if (getFirstNameValue().equalsIgnoreCase("Fresher")
                        || getFirstNameValue().equalsIgnoreCase("Working professional")
                        || getFirstNameValue().equalsIgnoreCase("Woman returning to work")) {
                    params.put("work_experience", getMobile());
                    if (getProgress() != 0f) {
                        params.put("salary", String.valueOf(getProgress()));
                    }
                }
            }
        }
        return params;
    }

    /**
     * Collects each item's code, which applyCities fills with the location name, so the names stay
     * in the same order as locationSuggestions for setGenderPosition.
     */
    private ArrayList<String> toNames(ArrayList<ItemInfo> items) {
        ArrayList<String> names = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            names.add(items.get(i).getCode());
        }
        return names;
    }

    /**
     * Kept in dateOfBirth, which getLastName returns and buildSubmitParams sends as end_year.
     */
    @Override
    public void setDateOfBirth(String value) {
        dateOfBirth = value;
    }

    @Override
    public void setAddress(String value) {
        workExperience = value;
    }

    /**
     * Acts only on message 100, and only when the trimmed query is non-empty; text made only of
     * spaces therefore passes the length check in showNameError but is never searched.
     */
    private boolean onLocationMessage(Message message) {
        if (message.what == 100 && !TextUtils.isEmpty(locationQuery)) {
            fetchLocations(locationQuery);
        }
        return false;
    }

    /**
     * Delays the stream lookup the same way as showNameError, using message 200 on streamHandler.
     * The courses and colleges use 200 too, but each handler only ever sees its own messages.
     */
    @Override
    public void setAddressError(CharSequence s) {
        streamQuery = s.toString().trim();
        streamHandler.removeMessages(200);
        if (s.length() > 2) {
            streamHandler.sendEmptyMessageDelayed(200, 300);
        }
    }

    /**
     * Runs the college lookup for the latest non-empty query when message 200 arrives.
     */
    private boolean onCollegeMessage(Message message) {
        if (message.what == 200 && !TextUtils.isEmpty(collegeQuery)) {
            fetchColleges(collegeQuery);
        }
        return false;
    }

    /**
     * Writes specialization, which a later load may overwrite with the selected gender.
     */
    @Override
    public void setPincodeHint(String value) {
        specialization = value;
    }

    /**
     * Runs the stream lookup for the latest non-empty query when message 200 arrives.
     */
    private boolean onStreamMessage(Message message) {
        if (message.what == 200 && !TextUtils.isEmpty(streamQuery)) {
            fetchStreams(streamQuery);
        }
        return false;
    }

    /**
     * Saved keys replace source and url_referral only when they are present. The save button is
     * enabled only when source matches the resume-screen key, ignoring case. The details load is
     * started before the handlers are created, and no text-change method may run until this has
     * finished.
     */
    @Override
    public void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("source")) {
                source = savedInstanceState.getString("source");
            }
            if (savedInstanceState.containsKey("url_referral")) {
                urlReferral = savedInstanceState.getString("url_referral");
            }
        }
        if (!TextUtils.isEmpty(source)) {
            if (view != null) {
                if (source.equalsIgnoreCase(AppConstants.resumeScreenKey)) {
                    view.setSaveEnabled(true);
                } else {
                    view.setSaveEnabled(false);
                }
            }
        } else {
            if (view != null) {
                view.setSaveEnabled(false);
            }
        }
        loadPersonalDetails();

        initHandlers();
    }

    /**
     * Rebuilds both year lists in descending order, inclusive at both ends; if a start constant is
     * below its end constant, that list stays empty.
     */
    @Override
    public void showProgress() {
        startYearOptions.clear();
        endYearOptions.clear();
        for (int i = AppConstants.currentYear; i >= AppConstants.minBirthYear; i--) {
            startYearOptions.add("" + i);
        }
        for (int i = AppConstants.maxGraduationYear; i >= AppConstants.minExperienceYear; i--) {
            endYearOptions.add("" + i);
        }
        if (view != null) {
            view.showCityOptions(startYearOptions, endYearOptions);
        }
    }

    /**
     * Runs the course lookup for the latest non-empty query when message 200 arrives.
     */
    private boolean onCourseMessage(Message message) {
        if (message.what == 200 && !TextUtils.isEmpty(courseQuery)) {
            fetchCourses(courseQuery);
        }
        return false;
    }

    /**
     * Clears the picker-open flag, then keeps the resolved path; an empty path leaves any earlier
     * picture in place.
     */
    @Override
    public void startActivityFromIntent(Intent data) {
        AppConstants.imagePickerOpen = false;
        String path = fileHelper.getPathFromUri(data.getData(), context);
        if (path.length() > 0) {
            profilePicturePath = path;
            // The shown name is the file extension followed by the text after the last "/"; when
            // there is no "/", lastIndexOf gives -1, so the whole path is used. "unknown" is used
            // only when both parts are empty.
            String profilePictureName = StringFormatUtils.getFileExtension(path) + path.substring(path.lastIndexOf("/") + 1);
            if (profilePictureName.length() == 0) {
                profilePictureName = "unknown";
            }
            if (view != null) {
                view.showDateOfBirthFields(path, "", profilePictureName);
            }
        }
    }

    /**
     * A successful accepted body always clears the old suggestions. Each result becomes an
     * ItemInfo holding its id in quantity, its name in code, and its place id (or "") in title,
     * the mapping setGenderPosition depends on. An empty result shows "No location found" and
     * calls showDatePicker. A body that handleResponse rejects leaves the list unchanged.
     */
    private void applyCities(CityAutocompleteDataResponse body) {
        if (body != null && body.success) {
            if (validator.handleResponse(body)) {
                if (body.results.size() == 0) {
                    if (view != null) view.showMessage("No location found");
                }
                locationSuggestions.clear();
                if (body.results.size() > 0) {
                    for (int i = 0; i < body.results.size(); i++) {
                        ItemInfo info = new ItemInfo();
                        info.setQuantity(body.results.get(i).id);
                        info.setCode(body.results.get(i).name);
                        String titleName = body.results.get(i).placeId;
                        if (!TextUtils.isEmpty(titleName)) {
                            info.setTitle(titleName);
                        } else {
                            info.setTitle("");
                        }
                        locationSuggestions.add(info);
                    }
                    if (view != null) {
                        ArrayList<String> locationNames = toNames(locationSuggestions);
                        view.showStates(locationNames);
                    }
                } else {
                    if (view != null) {
                        view.showDatePicker();
                    }
                }
            }
        } else {
            WebUtils.handleError(validator, view, body);
        }
    }

    /**
     * Delays the course lookup: a new message 200 on courseHandler is posted 300 ms later when the
     * untrimmed title is longer than 2 characters.
     */
    @Override
    public void setTitle(CharSequence title) {
        courseQuery = title.toString().trim();
        courseHandler.removeMessages(200);
        if (title.length() > 2) {
            courseHandler.sendEmptyMessageDelayed(200, 300);
        }
    }

    /**
     * The query is URL-encoded as the final path segment. UTF-8 is a charset every Java platform
     * supports, so the catch, which would leave the base URL, is not expected to run. This is the
     * only lookup that is skipped when no view is attached.
     */
    private void fetchColleges(String query) {
        String url = context.getResources().getString(
                R.string.colleges_autocomplete_url);
        try {
            url = url + "/" + URLEncoder.encode(query, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
        if (view != null) {
            collegeAutocompleteApi.fetchColleges(url, new CollegeAutocomplete.CollegeCallback() {
                @Override
                public void onSuccess(AutoCompleteCollegesResponse body) {
                    if (body != null) {
                        handleColleges(body);
                    }
                }

                @Override
                public void onFailure(VolleyError error) {
                    validator.showError(error);
                }
            });
        }
    }

    @Override
    public float getProgress() {
        return salary;
    }

    /**
     * Uses the same autocomplete loader as the colleges, with the courses URL, and sends its
     * results to handleCourses.
     */
    private void fetchCourses(String query) {
        String url = context.getResources().getString(
                R.string.courses_autocomplete_url);
        try {
            url = url + "/" + URLEncoder.encode(query, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
        collegeAutocompleteApi.fetchColleges(url, new CollegeAutocomplete.CollegeCallback() {
            @Override
            public void onSuccess(AutoCompleteCollegesResponse body) {
                if (body != null) {
                    handleCourses(body);
                }
            }

            @Override
            public void onFailure(VolleyError error) {
                validator.showError(error);
            }
        });
    }

    /**
     * Returns the live list, so changes the caller makes show up in the next submit.
     */
    @Override
    public ArrayList<String> getSelectedLanguages() {
        return languages;
    }

    /**
     * Delays the college lookup through collegeHandler with the same 300 ms, longer-than-2 rule.
     */
    @Override
    public void showSubtitle(CharSequence s) {
        collegeQuery = s.toString().trim();
        collegeHandler.removeMessages(200);
        if (s.length() > 2) {
            collegeHandler.sendEmptyMessageDelayed(200, 300);
        }
    }

    /**
     * Success hides the loader before the results are applied; a network error only reports it.
     */
    private void fetchLocations(String query) {
        String url = context.getResources().getString(
                R.string.locations_autocomplete_url);
        try {
            url = url + "/" + URLEncoder.encode(query, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
        cityAutocompleteApi.loadCities(url, new CityAutocompleteLoader.CityAutocompleteCallback() {
            @Override
            public void onSuccess(CityAutocompleteDataResponse body) {
                if (view != null) {
                    view.showRetry();
                }
                if (body != null) {
                    applyCities(body);
                }
            }

            @Override
            public void onError(VolleyError error) {
                validator.showError(error);
            }
        });
    }

    /**
     * Uses the same autocomplete loader with the streams URL and sends its results to
     * applyStreams.
     */
    private void fetchStreams(String query) {
        String url = context.getResources().getString(
                R.string.stream_autocomplete_url);
        try {
            url = url + "/" + URLEncoder.encode(query, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
        collegeAutocompleteApi.fetchColleges(url, new CollegeAutocomplete.CollegeCallback() {
            @Override
            public void onSuccess(AutoCompleteCollegesResponse body) {
                if (body != null) {
                    applyStreams(body);
                }
            }

            @Override
            public void onFailure(VolleyError error) {
                validator.showError(error);
            }
        });
    }

    /**
     * On an accepted success, it shows the server message (or a default) and builds the bundle for
     * the next screen. The source is the personal-details tag, the saved source when reconfirming,
     * or personal_details_apply_now for an application with an incomplete profile.
     * isProfileComplete still reflects the value at load time here.
     */
    private void applySavedDetails(SavePersonalDetailsResponse body) {
        if (body.success) {
            if (validator.handleResponse(body) && view != null) {
                String successMsgText = body.successMsg;
                if (TextUtils.isEmpty(successMsgText)) {
                    successMsgText = "Successfully Updated";
                }
                if (view != null) {
                    view.showMessage(successMsgText);
                    Bundle bundle = new Bundle();
                    if (!TextUtils.isEmpty(referral)) {
                        bundle.putString("referral", referral);
                    }
                    if (!TextUtils.isEmpty(detailSource)) {
                        bundle.putString("detail_source", detailSource);
                    }
                    if (!fromSource) {
                        bundle.putString("source", context.getResources().getString(R.string.nav_item_personal_details_tag));
                    } else {
                        bundle.putString("source", source);
                    }
                    if (applyNow && !isProfileComplete) {
                        bundle.putString("source", "personal_details_apply_now");
                    }
                    if (!urlReferral.isEmpty()) {
                        bundle.putString("url_referral", urlReferral);
                    }
                    // Navigation is chosen in order: the reconfirm referral goes back to source,
                    // the resume tag with a complete profile calls onRescheduleSuccess, and any
                    // other non-empty redirectTag opens that tag. With none of these, the screen
                    // stays.
                    if (!urlReferral.isEmpty() && urlReferral.equalsIgnoreCase("reconfirm_personal_details")) {
                        view.applyJob(source, false, bundle);
                    } else if (redirectTag.equalsIgnoreCase(context.getString(R.string.nav_item_resume_tag)) && isProfileComplete) {
                        view.onRescheduleSuccess();
                    } else if (!TextUtils.isEmpty(redirectTag)) {
                        view.applyJob(redirectTag, true, bundle);
                    }
                }
            } else if (!TextUtils.isEmpty(body.errorCode)) {
                if (view != null) {
                    WebUtils.handleError(validator, view, body);
                }
            }
        } else {
            // An unsuccessful body that the common error handling does not take gets a message
            // prefixed with "Error: ".
            if (!validator.handleCommonError(body)) {
                String errorMsg = validator.getErrorMessage(body);
                if (view != null) {
                    view.showMessage("Error: " + errorMsg);
                }
            }
        }
    }

    /**
     * Does nothing unless suggestions exist. With a selection, the list shows the selected items
     * first, followed by the suggestions not already present; for example, selected [Hindi] and
     * suggested [English, Hindi] gives [Hindi, English]. Without a selection, the suggestions
     * alone are shown.
     */
    private void applyLanguages(GetPersonalDetailsOnBoardingResponse.LanguagesDTO dto) {
        List<String> selectedOptions;
        List<String> languageOptions;
        if (dto.suggested != null && !dto.suggested.isEmpty()) {
            languageOptions = dto.suggested;
            if (dto.selected != null && !dto.selected.isEmpty()) {
                selectedOptions = new ArrayList<>();
                selectedOptions.addAll(dto.selected);
                if (selectedOptions.isEmpty()) {
                    selectedOptions.addAll(dto.suggested);
                } else {
                    for (int j = 0; j < dto.suggested.size(); j++) {
                        if (!selectedOptions.contains(dto.suggested.get(j))) {
                            selectedOptions.add(dto.suggested.get(j));
                        }
                    }
                }
                if (view != null) {
                    view.showLanguageOptions(selectedOptions, dto);
                    view.showGenderChoices(dto.selected, selectedOptions);
                }
            } else if (view != null) {
                view.showLanguageOptions(languageOptions, dto);
            }
        }
    }

    @Override
    public String getFirstNameValue() {
        return type;
    }

    /**
     * Follows the same pattern as handleColleges for streams, calling showOccupations and then
     * showTermsDialog for any successful body.
     */
    private void applyStreams(AutoCompleteCollegesResponse response) {
        if (view != null) {
            ArrayList<String> streamString = new ArrayList<>();
            if (response.success) {
                if (validator.handleResponse(response)) {
                    if (response.results != null && response.results.size() > 0) {
                        for (int i = 0; i < response.results.size(); i++) {
                            streamString.add(WebUtils.emptyIfNull(response.results.get(i)));
                        }
                        view.showOccupations(streamString);
                    } else {
                        streamString.add(context.getString(R.string.cant_find_my_stream));
                        view.showOccupations(streamString);
                    }
                }
                view.showTermsDialog();
            } else {
                WebUtils.handleError(validator, view, response);
            }
        }
    }


    @Override
    public void attachView(PersonalDetailsScreen view) {
        this.view = view;
    }


    /**
     * Ignores its argument. While hasCurrentCity is true, it returns currentCity.id even after
     * setGenderPosition has changed location_id; otherwise it returns location_id, or null when
     * that was never set.
     */
    @Override
    public String formatValue(String type) {
        if (hasCurrentCity) {
            return "" + currentCity.id;
        } else {
            if (locationParams.containsKey("location_id")) {
                return locationParams.get("location_id");
            }
        }
        return null;
    }


    @Override
    public void setProgress(float value) {
        salary = value;
    }


    @Override
    public String getAddress() {
        return startYear;
    }


    /**
     * Removes the first equal language only; nothing happens if the value is absent.
     */
    @Override
    public void setGender(String s) {
        languages.remove(s);
    }


    @Override
    public String getDateOfBirth() {
        return city;
    }

    /**
     * Sends the base request; the agreement is shown only for a successful body with
     * toExecuteSuccess. The picked picture file is deleted and the path cleared right away,
     * without waiting for the response, so a later submit goes without a file.
     */
    @Override
    public void hideProgress() {
        baseApi.execute(new BaseRequest.BaseCallback() {
            @Override
            public void onSuccess(BaseResponse body) {
                if (body != null) {
                    if (body.success) {
                        if (body.toExecuteSuccess) {
                            if (view != null) {
                                view.showAgreement();
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(VolleyError error) {
                validator.showError(error);
            }
        });
        fileHelper.deleteFile(profilePicturePath, context);
        profilePicturePath = "";
    }


    /**
     * Stored in college, which getFirstName returns and buildSubmitParams sends as college.
     */
    @Override
    public void setMobileValue(String p) {
        college = p;
    }

    @Override
    public String getFirstName() {
        return college;
    }


    /**
     * Resets the current-city flag, so formatValue falls back to the location_id in
     * locationParams.
     */
    @Override
    public void clearFocus() {
        hasCurrentCity = false;
    }


    @Override
    public String getLastName() {
        return dateOfBirth;
    }

    /**
     * Returns the reconfirm flag from the last load, false before any load.
     */
    @Override
    public boolean isAgreementChecked() {
        return fromSource;
    }

    /**
     * Returns specialization, which is set by setPincodeHint or by the gender's selected value on
     * load.
     */
    @Override
    public String getCity() {
        return specialization;
    }

}
