/*
 * Drives a college education form. initialize reads the argument Bundle and sets the title, the
 * field state for the education type and the year lists. It prefills from whichever education
 * model was passed, then loads stream and degree names from local repositories into its lists and
 * the shared SessionLists statics. searchColleges and submit send network requests through the
 * injected services, and their callbacks update the view. Every view call is null-guarded because
 * detachView clears the reference at any time. attachView should run before initialize, or the
 * title, options and prefill never reach the UI.
 */
package app.education2;

import android.content.Context;
import android.os.Bundle;

import com.zalvinix.app.R;
import autocomplete.CollegeAutocomplete;
import app.jalrira.CollegeDetailsService;
import app.common.ErrorHandler;
import com.zalvinix.app.response.collegeDetail.AutoCompleteCollegesResponse;
import com.zalvinix.app.response.collegeDetail.SaveJalriRaResponse;
import com.zalvinix.app.response.educationDetail.GetEducationDetailResponse;
import com.zalvinix.app.response.resume.GetResumeDetailResponse;
import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util2.SessionLists;
import app.util2.WebUtils;
import com.zalvinix.app.utils.sqLite.repositories.DegreeRepository;
import com.zalvinix.app.utils.sqLite.repositories.StreamRepository;

import java.util.ArrayList;
import java.util.HashMap;

import com.android.volley.VolleyError;

public class CollegeDetailPresenterImpl implements CollegeDetailPresenter {
    public final Context context;
    public final ErrorHandler responseValidator;
    public final CollegeDetailsService saveService;
    public final CollegeAutocomplete autoCompleteService;

    /**
     * Set by attachView and cleared by detachView, so callbacks that arrive after detaching skip
     * all UI updates.
     */
    public CollegeDetailView view;
    /**
     * Raw "type" argument: decides whether fields are enabled and is handed to buildSubmitParams
     * on submit.
     */
    public String educationType = "";
    /**
     * Empty until a prefilled model supplies an id; it is passed to buildSubmitParams alongside
     * the type.
     */
    public String collegeId = "";
    public boolean isUpdateMode;
    /**
     * Becomes true for diploma and PhD types and is passed to validateInput; initialize never sets
     * it back to false.
     */
    public boolean isSpecialType;
    /**
     * Save guard: cleared when a request starts and set again in both callbacks, so overlapping
     * saves are refused.
     */
    public boolean canSubmit;
    public boolean dataLoaded;

    /**
     * Year lists are rebuilt by populateOptions, newest year first.
     */
    public ArrayList<String> yearOptions;
    public ArrayList<String> startYearOptions;
    public ArrayList<String> extraOptions;
    public ArrayList<String> colleges;
    public ArrayList<String> streams;
    public ArrayList<String> degrees;

    public CollegeDetailPresenterImpl(Context context,
                                      ErrorHandler responseValidator,
                                      CollegeDetailsService saveService,
                                      CollegeAutocomplete autoCompleteService) {
        this.context = context;
        this.responseValidator = responseValidator;
        this.saveService = saveService;
        this.autoCompleteService = autoCompleteService;
    }

    @Override
    public void attachView(CollegeDetailView view) {
        this.view = view;
    }

    @Override
    public void initialize(Bundle args) {
        canSubmit = true;
        dataLoaded = false;
        yearOptions = new ArrayList<>();
        startYearOptions = new ArrayList<>();
        extraOptions = new ArrayList<>();
        colleges = new ArrayList<>();
        streams = new ArrayList<>();
        degrees = new ArrayList<>();
        // The shared statics get fresh containers before loadStoredData clears and fills them,
        // which keeps those calls from hitting null.
        SessionLists.listFourteen = new ArrayList<>();
        SessionLists.listFifteen = new ArrayList<>();
        SessionLists.mapFour = new HashMap<>();
        SessionLists.stringFour = "";

        // Without a "type" argument the form is shown as it is, and no options, prefill or stored
        // data are loaded.
        if (args == null || !args.containsKey("type")) {
            if (view != null) {
                view.setFormVisible(true);
            }
            return;
        }

        if (view != null) {
            view.setFormVisible(false);
        }

        // Bundle.getBoolean returns false for a missing key, so an absent flag means create mode.
        isUpdateMode = args.getBoolean("isUpdateMode");
        GetResumeDetailResponse.EducationDetailsDTO.StudentEducationDetailsDataDTO resumeEducation =
                args.getParcelable("resume_education_model");
        GetEducationDetailResponse.StudentEducationDetailsDataDTO educationDetail =
                args.getParcelable("education_detail_model");

        applyTitle(args);
        applyEducationType(args);
        populateOptions();
        if (view != null) {
            view.setDropdownOptions(yearOptions, startYearOptions, extraOptions);
        }

        // Prefill runs only when a model was passed; bindEducationDetails prefers the resume model
        // when both are present.
        if (resumeEducation != null || educationDetail != null) {
            bindEducationDetails(resumeEducation, educationDetail, args);
        }

        args.getString("title");
        // dataLoaded is cleared at the top of this method and nothing in between sets it, so
        // stored data reloads on every call that gets past the type check.
        if (!dataLoaded) {
            loadStoredData();
        }
    }

    @Override
    public void detachView() {
        dataLoaded = false;
        view = null;
    }

    @Override
    public void submit() {
        if (!canSubmit) {
            return;
        }

        // With no view attached, validation is skipped and the request goes out with the empty map
        // built above.
        if (view != null && !view.validateInput(isSpecialType)) {
            return;
        }

        java.util.Map<String, String> params = new java.util.HashMap<>();
        if (view != null) {
            params = view.buildSubmitParams(educationType, collegeId);
        }

        // The update URL replaces the submit URL only when isUpdateMode is set.
        String url = context.getResources().getString(R.string.student_college_details_submit_url);
        if (isUpdateMode) {
            url = context.getResources().getString(R.string.student_college_details_update_url);
        }

        if (view != null) {
            view.showLoading();
        }

        // Cleared just before the request, so a second tap returns at the first check until one of
        // the callbacks restores it.
        canSubmit = false;
        saveService.saveCollegeDetails(url, params, new CollegeDetailsService.CollegeDetailsCallback() {
            @Override
            public void onError(VolleyError error) {
                if (view != null) {
                    view.hideLoading();
                }
                // Errors are reported through ErrorHandler even when no view is attached.
                responseValidator.showError(error);
                canSubmit = true;
            }

            @Override
            public void onSuccess(SaveJalriRaResponse response) {
                if (view != null) {
                    view.hideLoading();
                }
                if (response != null) {
                    applySaveResponse(response);
                }
                canSubmit = true;
            }
        });
    }

    @Override
    public void searchColleges(String keyword) {
        String url = context.getResources().getString(R.string.colleges_autocomplete_url);
        try {
            // The keyword becomes one path segment in form encoding; for example "A&M College" is
            // appended as "/A%26M+College".
            url = url + "/" + java.net.URLEncoder.encode(keyword, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            // If encoding throws, the request goes to the base URL with no keyword.
            LogHelper.log(AppConstants.stackTraceLogKey, e.getMessage());
        }

        if (view != null) {
            view.setLoading(true);
        }

        autoCompleteService.fetchColleges(url, new CollegeAutocomplete.CollegeCallback() {
            @Override
            public void onFailure(VolleyError error) {
                if (view != null) {
                    view.setLoading(false);
                }
                responseValidator.showError(error);
            }

            @Override
            public void onSuccess(AutoCompleteCollegesResponse response) {
                // A null response leaves the loading indicator on, because only
                // applyAutoCompleteResponse turns it off on this path.
                if (response != null) {
                    applyAutoCompleteResponse(response);
                }
            }
        });
    }

    /**
     * Falls back to a fixed graduation title when no "title" key is present. An explicit null
     * title leaves the current title unchanged.
     */
    public final void applyTitle(Bundle args) {
        String title;
        if (args.containsKey("title")) {
            title = args.getString("title");
        } else {
            title = "Education Details: Graduation";
        }

        if (view != null && title != null) {
            view.setTitle(title);
        }
    }

    public final void applyEducationType(Bundle args) {
        educationType = args.getString("type");
        if (educationType == null) {
            return;
        }

        // Comparisons ignore case. Types other than these four leave field state and isSpecialType
        // untouched.
        if (educationType.equalsIgnoreCase(AppConstants.ugPgType) ||
                educationType.equalsIgnoreCase(AppConstants.pgType)) {
            if (view != null) {
                view.setFieldsEnabled(true);
            }
        } else if (educationType.equalsIgnoreCase(AppConstants.diplomaType) ||
                educationType.equalsIgnoreCase(AppConstants.phdType)) {
            if (view != null) {
                view.setFieldsEnabled(false);
            }
            isSpecialType = true;
        }
    }

    public final void populateOptions() {
        yearOptions.clear();
        startYearOptions.clear();
        extraOptions.clear();

        // Both ranges are inclusive and count down. If currentYear were three above minBirthYear,
        // the list would hold four entries, newest first. A minimum above the start gives an empty
        // list.
        int index = AppConstants.currentYear;
        while (index >= AppConstants.minBirthYear) {
            yearOptions.add(index + "");
            index--;
        }

        index = AppConstants.maxGraduationYear;
        while (index >= AppConstants.minExperienceYear) {
            startYearOptions.add(index + "");
            index--;
        }

        // extraOptions is filled only when a view is attached, so it stays empty if initialize
        // runs before attachView.
        if (view != null) {
            extraOptions.addAll(view.getSelectableItems());
        }
    }

    public final void bindEducationDetails(GetResumeDetailResponse.EducationDetailsDTO.StudentEducationDetailsDataDTO resumeEducation,
                                           GetEducationDetailResponse.StudentEducationDetailsDataDTO educationDetail,
                                           Bundle args) {
        String college = "";
        String stream = "";
        String degree = "";
        String startYear = "";
        String endYear = "";
        String performance = "";
        String performanceScale = "";

        // The resume model takes precedence. A null or empty text field keeps the default "", so
        // fillForm always receives non-null strings.
        if (resumeEducation != null) {
            if (resumeEducation.college != null && !resumeEducation.college.isEmpty()) {
                college = resumeEducation.college;
            }
            if (resumeEducation.stream != null && !resumeEducation.stream.isEmpty()) {
                stream = resumeEducation.stream;
            }
            if (resumeEducation.degree != null && !resumeEducation.degree.isEmpty()) {
                degree = resumeEducation.degree;
                // The degree is also published to SessionLists.stringFour for code outside this
                // presenter.
                SessionLists.stringFour = degree;
            }
            if (!(resumeEducation.endYear + "").isEmpty()) {
                endYear = String.valueOf(resumeEducation.endYear);
            }
            if (!(resumeEducation.startYear + "").isEmpty()) {
                startYear = String.valueOf(resumeEducation.startYear);
            }
            if (resumeEducation.performanceScale != null && !resumeEducation.performanceScale.isEmpty()) {
                performanceScale = resumeEducation.performanceScale;
            }
            if (resumeEducation.performance != null && !resumeEducation.performance.isEmpty()) {
                performance = resumeEducation.performance;
            }
            if (!(resumeEducation.id + "").isEmpty()) {
                // The model's id becomes collegeId, which turns a later submit into an edit of
                // that record.
                collegeId = String.valueOf(resumeEducation.id);
            }
        } else if (educationDetail != null) {
            if (educationDetail.college != null && !educationDetail.college.isEmpty()) {
                college = educationDetail.college;
            }
            if (educationDetail.stream != null && !educationDetail.stream.isEmpty()) {
                stream = educationDetail.stream;
            }
            if (educationDetail.degree != null && !educationDetail.degree.isEmpty()) {
                degree = educationDetail.degree;
                SessionLists.stringFour = degree;
            }
            if (!(educationDetail.endYear + "").isEmpty()) {
                endYear = String.valueOf(educationDetail.endYear);
            }
            if (!(educationDetail.startYear + "").isEmpty()) {
                startYear = String.valueOf(educationDetail.startYear);
            }
            if (educationDetail.performanceScale != null && !educationDetail.performanceScale.isEmpty()) {
                performanceScale = educationDetail.performanceScale;
            }
            if (educationDetail.performance != null && !educationDetail.performance.isEmpty()) {
                performance = educationDetail.performance;
            }
            if (!(educationDetail.id + "").isEmpty()) {
                collegeId = String.valueOf(educationDetail.id);
            }
        }

        // Re-reads the flag only if the key exists; otherwise the value set in initialize stands.
        if (args.containsKey("isUpdateMode")) {
            isUpdateMode = args.getBoolean("isUpdateMode");
        }

        if (view != null) {
            // Arguments are positional: start year and end year fill the view's last two
            // parameters.
            view.fillForm(college, degree, stream, performance, performanceScale, startYear, endYear);
        }
    }

    /**
     * With no view attached nothing happens, and the previous colleges list is kept as well.
     */
    private void applyAutoCompleteResponse(AutoCompleteCollegesResponse response) {
        if (view != null) {
            view.setLoading(false);
            colleges.clear();
            // An unsuccessful response only clears the list and hides the loader; no message or
            // suggestions are shown.
            if (response.success) {
                if (response.colleges != null && response.colleges.size() > 0) {
                    int index = 0;
                    while (index < response.colleges.size()) {
                        // Each entry passes through WebUtils.emptyIfNull before being stored.
                        colleges.add(WebUtils.emptyIfNull(response.colleges.get(index)));
                        index++;
                    }
                    view.showCollegeList(colleges);
                } else {
                    view.showNoColleges();
                }
                view.showCollegeSuggestions();
            }
        }
    }

    /**
     * On success, the success screen appears only if handleResponse accepts the response and
     * successMsg2 is null or empty. On failure, handleCommonError gets the first chance, and only
     * an unhandled error is shown as "Error: " plus getErrorMessage.
     */
    public final void applySaveResponse(SaveJalriRaResponse response) {
        if (response.success) {
            if (responseValidator.handleResponse(response)) {
                if (WebUtils.emptyIfNull(response.successMsg2).isEmpty()) {
                    if (view != null) {
                        view.showSaveSuccess(isUpdateMode);
                    }
                }
            }
        } else {
            if (!responseValidator.handleCommonError(response)) {
                if (view != null) {
                    String errorMessage = responseValidator.getErrorMessage(response);
                    view.showMessage("Error: " + errorMessage);
                }
            }
        }
    }

    /**
     * Reads stream names and the degree map from local storage, mirrors the degrees into the
     * SessionLists statics, then hands degrees, streams and the current colleges list to the view.
     */
    public void loadStoredData() {
        StreamRepository streamRepository = new StreamRepository(context);
        streams.clear();
        streams.addAll(streamRepository.getStreamNames());

        DegreeRepository degreeRepository = new DegreeRepository(context);
        java.util.LinkedHashMap<String, String> degreeMap = degreeRepository.getDegrees();
        SessionLists.mapFour.clear();
        SessionLists.listFourteen.clear();
        SessionLists.listFifteen.clear();
        // getDegrees returns a LinkedHashMap, so values() and keySet() share one order: the value
        // at index 0 of listFourteen belongs to the key at index 0 of listFifteen.
        SessionLists.mapFour.putAll(degreeMap);
        SessionLists.listFourteen.addAll(degreeMap.values());
        SessionLists.listFifteen.addAll(degreeMap.keySet());
        degrees.clear();
        degrees.addAll(SessionLists.listFourteen);

        if (view != null) {
            // The colleges list fills the view's third parameter.
            view.setDegreeOptions(degrees, streams, colleges);
        }
        dataLoaded = true;
    }
}
