/*
 * Runs a school education form: loadArguments reads a Bundle, sets the title and optional-field
 * visibility, fills default year and stream lists, prefills fields from one of two parcelled
 * models, then requests initial data whose response can replace the school, board and stream
 * options. submit checks the form through the view, posts it to a submit or update URL chosen by
 * updateMode, and routes the reply through ErrorHandler. Every view call is guarded because
 * detachView nulls the view. The field boardName holds a grade-scale label, and score holds the
 * record id sent with the form.
 */
package app.education.detail;

import android.content.Context;
import android.os.Bundle;

import com.zalvinix.app.R;
import com.zalvinix.app.response.educationDetail.GetEducationDetailResponse;
import com.zalvinix.app.response.resume.GetResumeDetailResponse;
import com.zalvinix.app.response.schoolDetail.GetSchoolInitialDataResponse;
import com.zalvinix.app.response.schoolDetail.SaveSchoolDetailResponse;

import app.common.ErrorHandler;
import app.common.FormValidator;
import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util2.WebUtils;

import com.android.volley.VolleyError;

import schooldetail.SaveSchoolDetailRequest;
import schooldetail.SchoolInitialDataRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Presenter for the school education details screen.
 */

public class SchoolDetailPresenter implements EducationDetailPresenter {

    public final Context context;
    public final ErrorHandler responseHelper;
    public final SchoolInitialDataRequest schoolDataSource;
    public final SaveSchoolDetailRequest apiClient;

    public EducationDetailView view;
    /**
     * Set false just before a save request starts and back to true in both callbacks, so submit
     * ignores taps while a save is pending.
     */
    public boolean submitEnabled;
    /**
     * Picks the update URL over the submit URL and is passed to showSaveSuccess.
     */
    public boolean updateMode;
    public String educationType;
    /**
     * The field boardName is the grade-scale label, set by prefill or setPerformanceScale; it is
     * separate from the local boardName in populateEducationDetails, which holds the board.
     */
    public String boardName = "", score = "";

    /**
     * Both lists are created in loadArguments; fillDropdownOptions and handleInitialData use them
     * without null checks, so loadArguments must run first.
     */
    public ArrayList<String> years;
    public ArrayList<String> streams;

    public SchoolDetailPresenter(Context context, ErrorHandler responseHelper, SchoolInitialDataRequest schoolDataSource, SaveSchoolDetailRequest apiClient) {
        this.context = context;
        this.responseHelper = responseHelper;
        this.schoolDataSource = schoolDataSource;
        this.apiClient = apiClient;
    }


    @Override
    public void attachView(EducationDetailView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }


    private void applyTitle(Bundle bundle) {
        // Falls back to the default title when the bundle is null or has no "title" key.
        String title = (bundle != null && bundle.containsKey("title")) ? bundle.getString("title") : "Education Details: School";
        if (view != null) {
            view.setToolbarTitle(title);
        }
    }

    /**
     * Uses the resume model when it is non-null and the second model only otherwise; both branches
     * map fields the same way, turning null or empty strings into "".
     */
    public final void populateEducationDetails(GetResumeDetailResponse.EducationDetailsDTO.StudentEducationDetailsDataDTO filledResumeEducation,
                                          GetEducationDetailResponse.StudentEducationDetailsDataDTO filledResumeEducation2, Bundle bundle) {
        String collegeName = "";
        String streamName = "";
        String boardName = "";
        String yearOfCompletion = "";
        String performanceMetric = "";

        if (filledResumeEducation != null) {
            collegeName = (filledResumeEducation.school != null && !filledResumeEducation.school.isEmpty()) ? filledResumeEducation.school : "";
            streamName = (filledResumeEducation.stream != null && !filledResumeEducation.stream.isEmpty()) ? filledResumeEducation.stream : "";
            boardName = (filledResumeEducation.board != null && !filledResumeEducation.board.isEmpty()) ? filledResumeEducation.board : "";
            yearOfCompletion = (!("" + filledResumeEducation.endYear).isEmpty()) ? ("" + filledResumeEducation.endYear) : "";

            if (filledResumeEducation.performanceScale != null && !filledResumeEducation.performanceScale.isEmpty()) {
                this.boardName = filledResumeEducation.performanceScale;
                FormValidator formValidator = new FormValidator();
                // performanceScale must be a numeric string, because parseInt throws
                // NumberFormatException on anything else and nothing here catches it.
                this.boardName = formValidator.getGradeScaleLabel(Integer.parseInt(this.boardName));
            }

            performanceMetric = (filledResumeEducation.performance != null && !filledResumeEducation.performance.isEmpty()) ? filledResumeEducation.performance : "";

            if (!("" + filledResumeEducation.id).isEmpty()) {
                // The model id is kept as a string and later handed to collectFormData in submit.
                this.score = "" + filledResumeEducation.id;
            }

        } else if (filledResumeEducation2 != null) {
            collegeName = (filledResumeEducation2.school != null && !filledResumeEducation2.school.isEmpty()) ? filledResumeEducation2.school : "";
            streamName = (filledResumeEducation2.stream != null && !filledResumeEducation2.stream.isEmpty()) ? filledResumeEducation2.stream : "";
            boardName = (filledResumeEducation2.board != null && !filledResumeEducation2.board.isEmpty()) ? filledResumeEducation2.board : "";
            yearOfCompletion = (!("" + filledResumeEducation2.endYear).isEmpty()) ? ("" + filledResumeEducation2.endYear) : "";
            if (filledResumeEducation2.performanceScale != null && !filledResumeEducation2.performanceScale.isEmpty()) {
                this.boardName = filledResumeEducation2.performanceScale;
                FormValidator formValidator = new FormValidator();
                this.boardName = formValidator.getGradeScaleLabel(Integer.parseInt(this.boardName));
            }
            performanceMetric = (filledResumeEducation2.performance != null && !filledResumeEducation2.performance.isEmpty()) ? filledResumeEducation2.performance : "";
            if (!("" + filledResumeEducation2.id).isEmpty()) {
                this.score = "" + filledResumeEducation2.id;
            }
        }


        // If the key is absent, updateMode keeps its earlier value.
        if (bundle != null && bundle.containsKey("isUpdateMode")) {
            updateMode = bundle.getBoolean("isUpdateMode");
        }

        // The hint depends on the year compared with AppConstants.currentYear; if that is 2024,
        // then "2024" or "2025" gives the expected hint with true, and "2020" gives "Year of
        // completion" with false.
        if (!yearOfCompletion.isEmpty() && this.view != null) {
            if (Integer.parseInt(yearOfCompletion) >= AppConstants.currentYear) {
                this.view.setYearOfCompletionHint("Expected year of completion", true);
            } else if (Integer.parseInt(yearOfCompletion) < AppConstants.currentYear) {
                this.view.setYearOfCompletionHint("Year of completion", false);
            }
        }

        if (this.view != null) {
            // The board comes from the local variable and the grade label from the field, so they
            // reach the view as separate values.
            view.populateFields(collegeName, boardName, streamName, performanceMetric, yearOfCompletion, this.boardName);
        }

    }

    @Override
    public void loadArguments(Bundle bundle) {
        // Resets state on every load; the new lists created here are the ones later handed to the
        // view.
        submitEnabled = true;
        updateMode = false;
        years = new ArrayList<>();
        streams = new ArrayList<>();

        applyTitle(bundle);

        GetResumeDetailResponse.EducationDetailsDTO.StudentEducationDetailsDataDTO filledResumeEducation = null;
        GetEducationDetailResponse.StudentEducationDetailsDataDTO filledResumeEducation2 = null;
        // The models, type and flag are read only while a view is attached; with no view, both
        // models stay null and nothing is prefilled.
        if (bundle != null && view != null) {
            filledResumeEducation = bundle.getParcelable("resume_education_model");
            filledResumeEducation2 = bundle.getParcelable("education_detail_model");
            // The title match ignores case; any other title leaves the title text unchanged.
            if ("X(Secondary) Details".equalsIgnoreCase(bundle.getString("title"))) {
                view.setTitleText(context.getResources().getString(R.string.matriculation_status));
            } else if ("XII (Senior Secondary) Details".equalsIgnoreCase(bundle.getString("title"))) {
                view.setTitleText(context.getResources().getString(R.string.senior_secondary_status));

            }
            educationType = bundle.getString("type");
            updateMode = bundle.getBoolean("isUpdateMode");

            try {
                // The optional field is hidden only when type equals secondaryType, ignoring case;
                // a missing "type" leaves educationType null, and the resulting
                // NullPointerException is logged and visibility left as is.
                view.setOptionalFieldVisible(!educationType.equalsIgnoreCase(AppConstants.secondaryType));
            } catch (NullPointerException e) {
                LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
            }
        }

        // The "type" key gates loading: with it, content stays hidden until onInitialDataFetched
        // shows it; without it, content shows at once with no lists, prefill or fetch.
        if (bundle != null && bundle.containsKey("type")) {
            if (view != null) {
                view.showContent(false);
            }
            // Defaults are filled before prefill and the fetch, so the view always has year and
            // stream choices even if the server sends no streams.
            fillDropdownOptions();

            if (filledResumeEducation != null || filledResumeEducation2 != null) {
                populateEducationDetails(filledResumeEducation, filledResumeEducation2, bundle);
            }
            fetchInitialData();

            if (view != null) {
                // The view receives these same list objects, so the later clear and addAll on
                // streams in handleInitialData change the list it holds.
                view.setDropdownOptions(years, streams);
            }
        } else {
            if (view != null) {
                view.showContent(true);
            }
        }
    }

    @Override
    public void setPerformanceScale(String scale){
        // Replaces any grade label set during prefill.
        this.boardName = scale;
    }

    public void fillDropdownOptions() {
        years.clear();

        // Years run in descending order from cutoffYear down to minYear inclusive; a cutoff of
        // 2026 and a minimum of 2024 give "2026", "2025", "2024", and the list is empty if minYear
        // exceeds cutoffYear.
        for (int i = AppConstants.cutoffYear; i >= AppConstants.minYear; i--) {
            years.add("" + i);
        }

        streams.clear();
        // These defaults stay unless handleInitialData receives a non-empty stream list.
        streams.add("Science");
        streams.add("Commerce");
        streams.add("Arts");
    }

    @Override
    public void submit() {
        if (!submitEnabled) return;

        // Without an attached view, validation and collection are skipped and the request carries
        // the empty map.
        if (view != null && !view.validateForm()) return;

        Map<String, String> saveSchoolDetails = new HashMap<>();

        if (view != null) {
            saveSchoolDetails = view.collectFormData(educationType, score);
        }

        String url = context.getResources().getString(R.string.student_school_details_submit_url);

        if (updateMode) {
            url = context.getResources().getString(R.string.student_school_details_update_url);
        }

        if (view != null) {
            view.showEmptyState();
        }
        // Both callbacks call showRetry and re-enable submit, even when the response is null.
        submitEnabled = false;

        apiClient.saveSchoolDetail(url, saveSchoolDetails, new SaveSchoolDetailRequest.SaveSchoolDetailCallback() {
            @Override
            public void onError(VolleyError error) {
                if (view != null) {
                    view.showRetry();
                }
                responseHelper.showError(error);
                submitEnabled = true;
            }

            @Override
            public void onSuccess(SaveSchoolDetailResponse response) {
                if (view != null) {
                    view.showRetry();
                }
                if (response != null) {

                    handleSaveResponse(response);
                }
                submitEnabled = true;
            }
        });
    }


    /**
     * A success flag alone is not enough: handleResponse must also return true before the success
     * message (null turned into "") is shown; on failure, a false from handleCommonError means the
     * error is shown here with an "Error: " prefix.
     */
    public final void handleSaveResponse(SaveSchoolDetailResponse response) {
        if (response.success) {
            if (responseHelper.handleResponse(response)) {
                String successMsg = WebUtils.emptyIfNull(response.successMsg10);
                if (view != null) {
                    view.showSaveSuccess(successMsg, updateMode);
                }
            }
        } else {
            if (!responseHelper.handleCommonError(response)) {
                if (view != null) {
                    String err = responseHelper.getErrorMessage(response);
                    view.showMessage("Error: " + err);
                }
            }
        }
    }

    /**
     * Schools and boards are applied when non-null, but streams only when non-empty, so an empty
     * server list keeps the three defaults.
     */
    public final void handleInitialData(GetSchoolInitialDataResponse response) {
        if (response.success) {
            if (responseHelper.handleResponse(response)) {
                if (view != null && response.schools != null) {
                    view.setSchoolOptions(response.schools);
                }
                if (view != null && response.boards != null) {
                    view.setBoardOptions(response.boards);
                }
                if (view != null && response.streams != null && response.streams.size() > 0) {
                    streams.clear();
                    streams.addAll(response.streams);
                    view.setStreamOptions(streams);
                }
            }
        } else {
            if (!responseHelper.handleCommonError(response)) {
                if (view != null) {
                    String err = responseHelper.getErrorMessage(response);
                    view.showMessage("Error: " + err);
                }
            }
        }
    }


    public final void fetchInitialData() {
        // Every reply goes to onInitialDataFetched, which shows content even for a null response,
        // so the screen hidden in loadArguments becomes visible again.
        schoolDataSource.requestInitialData(response -> {
            onInitialDataFetched(response);
        });
    }

    public final void onInitialDataFetched(GetSchoolInitialDataResponse response) {
        if (view != null) {
            view.showContent(true);
        }
        if (response != null) {
            handleInitialData(response);
        }
    }

}
