/*
 * Loads one project entry from fragment arguments into the form and saves it through a network
 * loader. handleArguments picks the parcel by the isFromResume flag, sets the title and pushes the
 * values to the view. saveProject asks the view to validate and build the form, adds the id and
 * posts to the add or update URL chosen by isUpdateMode. Every call into the view first checks
 * that one is attached, since detachView can clear it while a request is in flight, and canSubmit
 * blocks new saves once a save has succeeded.
 */
package app.base3;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.zalvinix.app.R;
import com.zalvinix.app.response.otherExperiencesProjectDetails.GetProjectDetailsResponse;
import com.zalvinix.app.response.resume.GetResumeDetailResponse;
import com.zalvinix.app.response.resume.StudentExperienceResponse;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.VolleyError;

import app.common.ErrorHandler;

import app.project.ProjectDetailsLoader;

import app.util2.WebUtils;

public class OtherExperienceProjectPresenterImpl implements OtherExperienceProjectPresenter {
    public final Context context;
    public final ErrorHandler repository;
    public OtherExperienceProjectView view;
    /**
     * Kept so that setScreenTitle and populateFromResponse can read the title and isUpdateMode
     * keys.
     */
    public Bundle arguments;


    /**
     * Values of the loaded entry. Title and description start empty, while the link and both dates
     * stay null until an entry is loaded.
     */
    public String title = "";
    public String link;
    public String startDate;
    public String endDate;
    public String description = "";

    /**
     * Sent as the id field with every save; it stays empty when no entry was loaded.
     */
    public String id = "";
    public boolean isOngoing = false;
    public boolean isUpdateMode = false;

    /**
     * Cleared after a successful save, so later save taps do nothing; failures set it back to
     * true.
     */
    public boolean canSubmit = true;
    public final ProjectDetailsLoader apiClient;


    public OtherExperienceProjectPresenterImpl(Context context, ErrorHandler repository,ProjectDetailsLoader apiClient) {
        this.context = context;
        this.repository = repository;
        this.apiClient = apiClient;
    }



    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void handleArguments(Bundle args) {
        arguments = args;

        // Without arguments the view stays in its loading state and nothing is populated.
        if (arguments == null) {
            if (view != null) {
                view.setLoadingState(true);
            }
        } else {

            if (view != null) {
                view.setLoadingState(false);
            }

            StudentExperienceResponse data = null;
            GetResumeDetailResponse.OtherExperiencesDTO.StudentProjectsDataDTO studentProjectsDataDTO = null;

            // Resume callers pass a resume DTO and other callers an experience response, both
            // under the same key.
            if (arguments.containsKey("isFromResume") && arguments.getBoolean("isFromResume")) {
                studentProjectsDataDTO = arguments.getParcelable("other_experience_model");
            } else {
                data = arguments.getParcelable("other_experience_model");
            }
            setScreenTitle();
            populateFromResponse(data,studentProjectsDataDTO);
        }
    }

    private void setScreenTitle() {

        String title = context.getResources().getString(R.string.title_other_experience_project_details);
        if (arguments.containsKey("title")) {
            title = arguments.getString("title");
        }

        if (view != null) {
            view.showTitle(title);
        }

    }
    /**
     * Does nothing once a save has succeeded or when the view rejects the form. Otherwise it sends
     * the view's fields plus the id, with the view's empty state shown until a callback answers.
     */
    @Override
    public void saveProject() {
        if(!canSubmit)
        return;
        if((view!=null) && view.validate()) {
            Map<String, String> formData = new HashMap<>();
            if (view != null) {
                formData = view.getFormData();
                formData.put("id", id);
                view.showEmptyState();
            }

            String url = context.getResources().getString(R.string.student_add_other_work_experience_url);
            if (isUpdateMode) {
                url = context.getResources().getString(R.string.student_update_other_work_experience_url);
            }
            {
                apiClient.load(url, formData, new ProjectDetailsLoader.ProjectDetailsCallback() {
                    @Override
                    public void onSuccess(GetProjectDetailsResponse response) {
                        if (view != null) {
                            view.showRetry();
                            if (response.success) {
                                // Only a response that is marked success and also accepted by the
                                // repository's handleResponse ends the form; otherwise canSubmit
                                // keeps its value.
                                if (repository.handleResponse(response)) {
                                    canSubmit = false;
                                    showSaveResult(response);
                                }
                            }
                            else
                            {
                                // Unsuccessful responses go to the shared web error handler, and
                                // saving is allowed again.
                                WebUtils.handleError(repository, view, response);
                                canSubmit = true;
                            }

                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        if (view != null) {
                            // Network failures show the error's text through showMessage.
                            view.showMessage("Error: " + error);
                            view.showRetry();
                            canSubmit = true;
                        }
                    }
                });

            }


        }

    }

    @Override
    public String getEndDate() {
        // The fragment's pickers use these dates to preselect a month when the matching field is
        // empty.
        return endDate;
    }

    @Override
    public String getStartDate() {
        return startDate;
    }

    /**
     * Prefers the server's success message and falls back to the view's add or update text when
     * that message is empty.
     */
    public final void showSaveResult(GetProjectDetailsResponse response) {

        if(response!=null) {

            String message = WebUtils.emptyIfNull(response.successMsg);
            if (TextUtils.isEmpty(message)) {
                if (view != null) {
                    message = view.getSuccessMessage(isUpdateMode);
                }
            }
            if (view != null) {
                view.showMessage(message);
                view.onSaveComplete();
            }
        }
    }

    /**
     * A response object takes precedence over the resume DTO; with neither, the default values are
     * shown. Arguments must already be set, as handleArguments does, because isUpdateMode is read
     * from them.
     */
    public final void populateFromResponse(StudentExperienceResponse data, GetResumeDetailResponse.OtherExperiencesDTO.StudentProjectsDataDTO studentProjectsDataDTO) {
        if (data != null) {
                title = WebUtils.emptyIfNull(data.title);
                link = WebUtils.emptyIfNull(data.projectLink);
                startDate = WebUtils.emptyIfNull(data.startDate);
                endDate = WebUtils.emptyIfNull(data.endDate);
                description = WebUtils.emptyIfNull(data.description);
                id = WebUtils.emptyIfNull(String.valueOf((data.experienceId)));
                isOngoing = data.onGoing;
            }
        else if(studentProjectsDataDTO!=null)
        {
            title = WebUtils.emptyIfNull(studentProjectsDataDTO.title);
            link = WebUtils.emptyIfNull(studentProjectsDataDTO.projectLink);
            startDate = WebUtils.emptyIfNull(studentProjectsDataDTO.startDate);
            endDate = WebUtils.emptyIfNull(studentProjectsDataDTO.endDate);
            description = WebUtils.emptyIfNull(studentProjectsDataDTO.description);
            id = WebUtils.emptyIfNull(String.valueOf((studentProjectsDataDTO.id)));
            isOngoing = studentProjectsDataDTO.isOnGoing;
        }

            // Without this key the earlier mode is kept, which is add unless set before.
            if (arguments.containsKey("isUpdateMode")) {
                isUpdateMode = arguments.getBoolean("isUpdateMode");
            }

            if (view != null) {
                view.populateFields(title, link, description, startDate, endDate, isOngoing);
            }


    }

    @Override
    public void attachView(OtherExperienceProjectView view) {
        this.view = view;
    }


}
