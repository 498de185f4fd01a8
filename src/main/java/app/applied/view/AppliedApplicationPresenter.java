/*
 * Loads one submitted application from the server by id and turns the response, including the
 * embedded resume, into calls on an attached view. restoreState resets the collections, starts the
 * fetch and fills the work-sample labels. The fetch callback stores the employment type and
 * posting url, then runs the section render methods in a fixed order, each filling a shared map or
 * list and switching a section between VISIBLE and GONE. Later calls such as
 * showGrammarSuggestions and showCoverLetters fill collections that showMessage, getSectionTitle
 * and the count getters read, so initCollections must have run before any of them.
 */
package app.applied.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.zalvinix.app.R;
import com.zalvinix.app.response.viewWellaNo.WellaNoResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.model.TrainingItem;
import app.util2.AnalyticsHelper;
import app.util2.AppConstants;
import app.util2.SessionLists;
import app.util2.WebUtils;
import app.util3.AppIntentUtils;
import app.util3.AppUtils;
import app.common.DownloadHelper;
import app.common.ErrorHandler;
import wellano.AppliedApplicationFetcher;
import com.android.volley.VolleyError;

public class AppliedApplicationPresenter implements ResumeView {
    /**
     * Used for string resources, browser launches, analytics events and the download helper.
     */
    public final Context context;
    public final AppliedApplicationFetcher apiClient;
    /**
     * Gates rendering twice: handleResponse must accept both the whole response and the resume;
     * showError receives network failures.
     */
    public final ErrorHandler validator;
    public AppUtils textHelper;
    /**
     * Null while detached; calls on it are guarded by null checks, so events arriving after
     * detachView are dropped.
     */
    public ResumePresenter view;
    /**
     * Keyed by the exact substring flagged in the checked text, valued by its replacement list;
     * showGrammarSuggestions removes keys whose list ends up empty.
     */
    public HashMap<String, ArrayList<String>> spellingSuggestions;
    /**
     * Posting url from the last loaded response, sent in the bundle built by hideProgress.
     */
    public String resumeUrl;
    /**
     * Created by initCollections and refilled in place by renderRecommendedTrainings, so
     * references handed to the view stay current.
     */
    public List<TrainingItem> recommendedTrainings;
    public ArrayList<String> sampleCoverLetters;
    public ArrayList<String> suggestedTitles;
    /**
     * Detail id to description; the linked map keeps the server's order for the view.
     */
    public LinkedHashMap<String, String> additionalDetails;
    /**
     * Skill id to a map holding level, name and to_show_in_resume.
     */
    public LinkedHashMap<String, HashMap<String, String>> skillsMap;
    /**
     * Work-sample key to a map holding id and detail (the link), inserted in the order chosen by
     * renderWorkSamples.
     */
    public LinkedHashMap<String, HashMap<String, String>> lanlaTix;
    public HashMap<String, String> workSampleLabels;
    /**
     * Employment type of the loaded posting; getDetailTag turns it into a navigation tag.
     */
    public String applicationType;
    /**
     * textHelper is not assigned here; PresenterFieldSetter sets it, and the view arrives later
     * through attachView.
     */
    public AppliedApplicationPresenter(Context context, ErrorHandler validator, AppliedApplicationFetcher apiClient) {
        this.context = context;
        this.validator = validator;
        this.apiClient = apiClient;
    }

    @Override
    public void showEmptyState() {
        // Always opens the fixed trainings listing page, whatever has been loaded.
        AppIntentUtils.openUrlInBrowser("https://trainings.example/?utm_source=is_app_review_app_page", context, -1);
    }

    /**
     * Display labels for the five work-sample keys that renderWorkSamples orders first; any other
     * key passed to the view has no label here.
     */
    public final void initWorkSampleLabels() {
        workSampleLabels = new HashMap<>();
        workSampleLabels.put("blog", "Blog Link");
        workSampleLabels.put("portfolio", "Other Portfolio Link");
        workSampleLabels.put("github", "GitHub Profile");
        workSampleLabels.put("developer_account", "Developer Account Link");
        workSampleLabels.put("behance", "Behance Portfolio Link");
    }

    @Override
    public void showProgress() {
        // With two or more trainings the listing page opens; with exactly one its own url opens.
        // The list must be non-empty, since get(0) throws on an empty list, and restoreState must
        // have run, since the list is null before initCollections.
        if(recommendedTrainings.size() > 1) {
            AppIntentUtils.openUrlInBrowser("https://trainings.example/?utm_source=is_app_review_app_page", context, -1);
        }
        else {
            AppIntentUtils.openUrlInBrowser(recommendedTrainings.get(0).getUrl(), context, -1);
        }
    }

    @Override
    public void hideProgress() {
        // The bundle carries the posting url and a source tag; when no type has been loaded yet,
        // the user sees a message instead of navigation.
        Bundle bundle = new Bundle();
        bundle.putString("url", resumeUrl);
        bundle.putString("source", "view_application");
        if (TextUtils.isEmpty(applicationType)) {
            if (view != null) {
                view.showMessage("Something went wrong, please try again later!");
            }
        } else {
            if (view != null) {
                view.applyJob(getDetailTag(applicationType), true, bundle);
            }
        }
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void attachView(ResumePresenter resumeView) {
        this.view = resumeView;
    }

    @Override
    public void restoreState(Bundle state) {
        // Collections are reset before the fetch so the callback's render methods write into fresh
        // maps; with a null state nothing is fetched and everything stays empty.
        initCollections();
        if(state != null) {
            String applicationId = state.getString("application_id");
            // The request url is the resource base with the id appended; Java string concatenation
            // appends "null" when the bundle has no id.
            String url = context.getResources().getString(R.string.view_applied_application_url) + applicationId;
            fetchApplication(url);
        }
        initWorkSampleLabels();
        if(view != null) {
            // Passes the list instance that renderRecommendedTrainings clears and refills rather
            // than replaces, so a view keeping this reference sees the loaded items.
            view.onSuggestionsLoaded(recommendedTrainings);
        }
    }

    /**
     * Hides the keyboard and requests the url. onSuccess renders only when both the response's
     * success flag and the validator accept it; a false flag goes to WebUtils.handleError followed
     * by saveResume. onSessionExpired is called at the end of every onSuccess and at the start of
     * onError.
     */
    public final void fetchApplication(String url) {
        if(view != null) {
            view.hideKeyboard();
        }
        apiClient.fetch(url, new AppliedApplicationFetcher.AppliedApplicationCallback() {
            @Override
            public void onSuccess(WellaNoResponse response) {
                if (response.success) {
                    if (validator.handleResponse(response)) {
                        applicationType = WebUtils.emptyIfNull(response.internship.employmentType);
                        resumeUrl = WebUtils.emptyIfNull(response.internship.url);
                        if (view != null) {
                            // The view gets the whole response before any section renderer runs.
                            view.onAppliedApplicationLoaded(response);
                        }
                        // The resume sections render before the trainings, so
                        // onDeleteJobExperience(VISIBLE) from the trainings overrides a GONE set
                        // while rendering other experiences.
                        renderResume(response.resume);
                        renderRecommendedTrainings(response.recommendedTrainings);
                    }
                } else {
                    WebUtils.handleError(validator, view, response);
                    if(view != null) {
                        view.saveResume();
                    }
                }
                if(view != null) {
                    view.onSessionExpired();
                }
            }

            @Override
            public void onError(VolleyError error) {
                if (view != null) {
                    view.onSessionExpired();
                }

                validator.showError(error);
            }
        });
    }

    /**
     * Replaces every collection, including the static SessionLists.addedSkillNames shared beyond
     * this instance; renderSkills appends to it, so each restore starts that list over.
     */
    public final void initCollections() {
        SessionLists.addedSkillNames = new ArrayList<>();
        spellingSuggestions = new HashMap<>();
        skillsMap = new LinkedHashMap<>();
        additionalDetails = new LinkedHashMap<>();
        lanlaTix = new LinkedHashMap<>();
        suggestedTitles = new ArrayList<>();
        sampleCoverLetters = new ArrayList<>();
        recommendedTrainings = new ArrayList<>();
    }

    /**
     * Matching ignores case. Job and job-with-internship types map to the job detail tag; every
     * other value, including internship, unknown types and empty input, maps to the internship
     * detail tag.
     */
    public final String getDetailTag(String applicationType) {
        if(!TextUtils.isEmpty(applicationType)) {
            if (applicationType.equalsIgnoreCase(AppConstants.jobEmploymentType) || applicationType.equalsIgnoreCase(AppConstants.jobWithInternshipEmploymentType)) {
                return context.getResources().getString(R.string.nav_item_job_detail_tag);
            } else if (applicationType.equalsIgnoreCase(AppConstants.internshipEmploymentType)) {
                return context.getResources().getString(R.string.nav_item_internship_detail_tag);
            } else {
                return context.getResources().getString(R.string.nav_item_internship_detail_tag);
            }
        }
        else {
            return context.getResources().getString(R.string.nav_item_internship_detail_tag);
        }
    }

    @Override
    public void applyToInternship() {
        // The analytics event is logged before navigating to the profile tag with no bundle.
        AnalyticsHelper.logEvent(context, "application_editResume_click");
        if(view != null) {
            view.applyJob(context.getResources().getString(R.string.nav_item_profile_tag), true, null);
        }
    }

    /**
     * Does nothing for a null resume or one the validator rejects. Sections render in the order
     * education, work, other experiences, skills, additional details, work samples.
     */
    public final void renderResume(WellaNoResponse.ResumeDTO session) {
        if (session != null) {
            if (session.success && validator.handleResponse(session)) {
                if (view != null) {
                    view.onCareerObjectiveLoaded(session.careerObjectives);
                }
                renderEducationDetails(session.educationDetails);
                renderWorkExperiences(session.workExperiences);
                renderOtherExperiences(session.otherExperiences);
                renderSkills(session.skills);
                renderAdditionalDetails(session.additionalDetails);
                renderWorkSamples(session.lanlaTix);

                String status = WebUtils.emptyIfNull(session.profileStatus);
                String message = WebUtils.emptyIfNull(session.profileMessage);
                // The status message reaches the view only when the status matches
                // resumeNotDisplayedState, ignoring case, and the message is non-empty.
                if(status != null) {
                    if(status.equalsIgnoreCase(AppConstants.resumeNotDisplayedState)) {
                        if(!message.isEmpty()) {
                            if(view != null) {
                                view.onSectionNameChanged(message);
                            }
                        }
                    }
                }
            }
        }
    }

    public final void renderEducationDetails(WellaNoResponse.ResumeDTO.EducationDetailsDTO educationDetails) {
        if (educationDetails != null) {
            if (educationDetails.studentEducationDetailsData != null) {
                // An empty list hides the education section; a non-empty list makes no visibility
                // call here.
                if (educationDetails.studentEducationDetailsData.size() == 0) {
                    if (view != null) {
                        view.onDeleteEducation(View.GONE);
                    }
                }
                for (int i = 0; i < educationDetails.studentEducationDetailsData.size(); i++) {
                    // Keys are list positions as strings: "0", "1" and so on.
                    renderEducation("" + i, educationDetails.studentEducationDetailsData.get(i));
                }
            }
        }
    }

    /**
     * Builds a heading and subheading from the education type. A school entry gives a class label
     * plus board and school; a college entry gives degree, stream and years. Any other type leaves
     * both strings empty but still reaches updateEducation.
     */
    public final void renderEducation(String key, WellaNoResponse.ResumeDTO.EducationDetailsDTO.StudentEducationDetailsDataDTO body) {
        String heading = "";
        String subHeading = "";
        String type = WebUtils.emptyIfNull(body.educationType);
        if (type.equalsIgnoreCase("school")) {
            String classType = "";
            String stream = "";
            String board = "";
            String school = "";
            if (WebUtils.emptyIfNull(body.type).equalsIgnoreCase(AppConstants.secondaryType)) {
                // Secondary entries carry no stream; only the senior-secondary branch reads one.
                classType = "X (Secondary)";
            } else {
                classType = "XII (Senior Secondary)";
                stream = " " + AppUtils.capitalize(WebUtils.emptyIfNull(body.stream));
                // The stream keeps a leading space for the heading and is dropped when blank or
                // the literal text "null", giving "XII (Senior Secondary)" alone.
                if (stream.trim().isEmpty() || stream.equalsIgnoreCase("null") || stream.trim().equalsIgnoreCase("null")) {
                    stream = "";
                }
            }
            board = WebUtils.emptyIfNull(body.board);
            // School name is wrapped in parentheses only when non-empty and not "null"; board
            // "cbse" with school "ABC" gives "CBSE Board (ABC)".
            school = !WebUtils.emptyIfNull(body.school).isEmpty() && !WebUtils.emptyIfNull(body.school).equalsIgnoreCase("") && !WebUtils.emptyIfNull(body.school).equalsIgnoreCase("null") ? " (" + WebUtils.emptyIfNull(body.school) + ")" : "";
            subHeading = board.toUpperCase() + " Board" + school;
            // With stream S the heading is "XII (Senior Secondary), S": the comma plus the
            // stream's own leading space.
            heading = !stream.isEmpty() ? classType + "," + stream : classType;
        } else if (type.equalsIgnoreCase("college")) {
            String degreeTitle = "";
            String stream = "";
            if (WebUtils.emptyIfNull(body.type).equalsIgnoreCase(AppConstants.diplomaType)) {
                degreeTitle = "Diploma";
                stream = WebUtils.emptyIfNull(body.stream);
            } else if (WebUtils.emptyIfNull(body.type).equalsIgnoreCase(AppConstants.phdType)) {
                degreeTitle = "PhD";
                stream = WebUtils.emptyIfNull(body.stream);
            } else {
                degreeTitle = WebUtils.emptyIfNull(body.degree);
                stream = WebUtils.emptyIfNull(body.stream);
            }
            int startYear = body.startYear;
            int endYear = body.endYear;
            subHeading = WebUtils.emptyIfNull(body.college);
            // Degree "B.Tech", stream "CSE", years 2018 and 2022 give "B.Tech, CSE (2018 - 2022)
            // "; with no stream "B.Tech (2018 - 2022) ". Both keep a trailing space.
            heading = stream.isEmpty() ? degreeTitle + " (" + startYear + " - " + endYear + ") " : degreeTitle + ", " + stream + " (" + startYear + " - " + endYear + ") ";
        }
        if(view != null) {
            view.updateEducation(key, subHeading, body, heading);
        }
    }

    /**
     * Jobs and internships are handled independently, each switching its own section. The job list
     * may be null, but the internship list must be non-null since its size is read unchecked.
     */
    public final void renderWorkExperiences(WellaNoResponse.ResumeDTO.WorkExperiencesDTO workExperiences) {
        if (workExperiences != null) {
            if (workExperiences.studentExperiencesJobData != null && workExperiences.studentExperiencesJobData.size() > 0) {
                if (view != null) {
                    view.onMoveSectionUp(View.VISIBLE);
                }
                for (int i = 0; i < workExperiences.studentExperiencesJobData.size(); i++) {
                    String key = "" + i;

                    // For non-remote jobs whose locality is empty, the flattened location fields
                    // are merged into the item's locationMap before it reaches the view; location
                    // itself must be non-null.
                    if(!workExperiences.studentExperiencesJobData.get(i).workFromHome) {
                        if (TextUtils.isEmpty(workExperiences.studentExperiencesJobData.get(i).location.locality)) {
                            workExperiences.studentExperiencesJobData.get(i).locationMap.putAll(buildExperienceLocationMap("experience_location_", workExperiences.studentExperiencesJobData.get(i).location));
                        }
                    }

                    if(view != null) {
                        view.updateJobExperience(key, workExperiences.studentExperiencesJobData.get(i));
                    }
                }
            } else {
                if (view != null) {
                    view.onMoveSectionUp(View.GONE);
                    // An empty job list also hides the certification section.
                    view.onDeleteCertification(View.GONE);
                }
            }

            if (workExperiences.studentExperiencesInternshipData.size() > 0) {
                if (view != null) {
                    view.onMoveSectionDown(View.VISIBLE);
                }

                for (int i = 0; i < workExperiences.studentExperiencesInternshipData.size(); i++) {
                    String key = "" + i;

                    // Internships get the same merge and prefix but without a work-from-home
                    // check.
                    if(TextUtils.isEmpty(workExperiences.studentExperiencesInternshipData.get(i).location.locality)) {
                        workExperiences.studentExperiencesInternshipData.get(i).locationMap.putAll(buildInternshipLocationMap("experience_location_", workExperiences.studentExperiencesInternshipData.get(i).location));
                    }

                    if(view != null) {
                        view.updateInternship(key, workExperiences.studentExperiencesInternshipData.get(i));
                    }
                }
            } else {
                if (view != null) {
                    view.onDeleteInternship(View.GONE);
                    view.onMoveSectionDown(View.GONE);
                }
            }
        }
    }

    /**
     * Returns six entries keyed by prefix plus component; prefix "experience_location_" gives keys
     * like "experience_location_country".
     */
    public final HashMap<String, String> buildExperienceLocationMap(String prefix, WellaNoResponse.ResumeDTO.WorkExperiencesDTO.StudentExperiencesJobDataDTO.LocationDTO location) {
        HashMap<String, String> locationMap = new HashMap<>();

        locationMap.put(prefix + "administrative_area_level_1", WebUtils.emptyIfNull(location.administrativeAreaLevel1));
        locationMap.put(prefix + "administrative_area_level_2", WebUtils.emptyIfNull(location.administrativeAreaLevel2));
        locationMap.put(prefix + "country", WebUtils.emptyIfNull(location.country));
        locationMap.put(prefix + "locality", WebUtils.emptyIfNull(location.locality));
        locationMap.put(prefix + "sublocality_level_1", WebUtils.emptyIfNull(location.sublocalityLevel1));
        locationMap.put(prefix + "sublocality_level_2", WebUtils.emptyIfNull(location.sublocalityLevel2));

        return locationMap;
    }

    public final HashMap<String, String> buildInternshipLocationMap(String prefix, WellaNoResponse.ResumeDTO.WorkExperiencesDTO.StudentExperiencesInternshipDataDTO.LocationDTO location) {
        HashMap<String, String> locationMap = new HashMap<>();

        locationMap.put(prefix + "administrative_area_level_1", WebUtils.emptyIfNull(location.administrativeAreaLevel1));
        locationMap.put(prefix + "administrative_area_level_2", WebUtils.emptyIfNull(location.administrativeAreaLevel2));
        locationMap.put(prefix + "country", WebUtils.emptyIfNull(location.country));
        locationMap.put(prefix + "locality", WebUtils.emptyIfNull(location.locality));
        locationMap.put(prefix + "sublocality_level_1", WebUtils.emptyIfNull(location.sublocalityLevel1));
        // sublocalityLevel2 is kept only when it is a String at runtime; any other value, or null,
        // becomes "".
        locationMap.put(prefix + "sublocality_level_2", location.sublocalityLevel2 instanceof String ? (String) location.sublocalityLevel2 : "");

        return locationMap;
    }

    public final HashMap<String, String> buildTrainingLocationMap(String prefix, WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentTrainingsDataDTO.LocationDTO location) {
        HashMap<String, String> locationMap = new HashMap<>();

        locationMap.put(prefix + "administrative_area_level_1", WebUtils.emptyIfNull(location.administrativeAreaLevel1));
        locationMap.put(prefix + "administrative_area_level_2", WebUtils.emptyIfNull(location.administrativeAreaLevel2));
        locationMap.put(prefix + "country", WebUtils.emptyIfNull(location.country));
        locationMap.put(prefix + "locality", WebUtils.emptyIfNull(location.locality));
        locationMap.put(prefix + "sublocality_level_1", WebUtils.emptyIfNull(location.sublocalityLevel1));
        locationMap.put(prefix + "sublocality_level_2", WebUtils.emptyIfNull(location.sublocalityLevel2));

        return locationMap;
    }

    /**
     * Handles four sub-lists: trainings, badges, projects and positions of responsibility. All
     * four must be non-null since their sizes are read unchecked.
     */
    public final void renderOtherExperiences(WellaNoResponse.ResumeDTO.OtherExperiencesDTO otherExperiences) {
        if (otherExperiences != null) {
            if (otherExperiences.studentTrainingsData.size() > 0) {
                if(view != null) {
                    view.onRemoveSection(View.VISIBLE);
                }
                for (int i = 0; i < otherExperiences.studentTrainingsData.size(); i++) {
                    String key = "" + i;

                    // Unlike the experience renderers, trainings merge the location map when
                    // locality is present, under the "other_experiences_location_" prefix.
                    if(!TextUtils.isEmpty(otherExperiences.studentTrainingsData.get(i).location.locality)) {
                        otherExperiences.studentTrainingsData.get(i).locationMap.putAll(buildTrainingLocationMap("other_experiences_location_", otherExperiences.studentTrainingsData.get(i).location));
                    }

                    if (view != null) {
                        view.updateTraining(key, otherExperiences.studentTrainingsData.get(i));
                    }
                }
            } else {
                if(view != null) {
                    view.onDeleteJobExperience(View.GONE);
                    view.onRemoveSection(View.GONE);
                }
            }

            // Badges only switch their section on; an empty badge list makes no visibility call.
            if (otherExperiences.studentTrainingsBadgesData.size() > 0) {
                if(view != null) {
                    view.onDeleteSkill(View.VISIBLE);
                }
                renderTrainingBadges(otherExperiences.studentTrainingsBadgesData);
            }

            if (otherExperiences.studentProjectsData.size() > 0) {
                if(view != null) {
                    view.onDeleteAward(View.VISIBLE);
                }
                for (int i = 0; i < otherExperiences.studentProjectsData.size(); i++) {
                    String key = "" + i;
                    if(view != null) {
                        view.updateProject(key, otherExperiences.studentProjectsData.get(i));
                    }
                }
            } else {
                if(view != null) {
                    view.onDeleteAward(View.GONE);
                }
            }

            if (otherExperiences.studentPositionOfResponsibilitiesData.size() > 0) {
                if(view != null) {
                    view.onDeleteTraining(View.VISIBLE);
                }
                for (int i = 0; i < otherExperiences.studentPositionOfResponsibilitiesData.size(); i++) {
                    String key = "" + i;
                    if(view != null) {
                        view.updateResponsibility(key, otherExperiences.studentPositionOfResponsibilitiesData.get(i));
                    }
                }
            } else {
                if(view != null) {
                    view.onDeleteTraining(View.GONE);
                }
            }
        }
    }

    /**
     * The skills list must be non-null; an empty list makes no view call at all. A duplicate id
     * overwrites its skillsMap entry while its name is still appended to
     * SessionLists.addedSkillNames, so that list can outgrow the map.
     */
    public final void renderSkills(List<WellaNoResponse.ResumeDTO.SkillsDTO> skills) {
        if (!skills.isEmpty()) {
            for (int i = 0; i < skills.size(); i++) {
                String skill = WebUtils.emptyIfNull(skills.get(i).id);
                String experience = WebUtils.emptyIfNull(skills.get(i).level);
                String name = WebUtils.emptyIfNull(skills.get(i).name);
                String resumeFlag = WebUtils.emptyIfNull(skills.get(i).showInResume);

                HashMap<String, String> temp = new HashMap<>();
                temp.put("level", experience);
                temp.put("name", name);
                temp.put("to_show_in_resume", resumeFlag);

                skillsMap.put(skill, temp);
                SessionLists.addedSkillNames.add(name);
            }

            if (skillsMap.size() > 0) {
                if(view != null) {
                    view.onAddSection(View.VISIBLE);
                    view.onSkillsLoaded(skillsMap);
                }
            } else {
                view.onAddSection(View.GONE);
            }
        }
    }

    public final void renderAdditionalDetails(List<WellaNoResponse.ResumeDTO.AdditionalDetailsDTO> details) {
        // A null or empty list still reaches the visibility decision below.
        if (details != null) {
            if (!details.isEmpty()) {
                for (int i = 0; i < details.size(); i++) {
                    String skill = WebUtils.emptyIfNull(details.get(i).id);
                    String language = WebUtils.emptyIfNull(details.get(i).description);
                    additionalDetails.put(skill, language);
                }
            }
        }

        // additionalDetails is only reset by initCollections, so entries from earlier calls also
        // count toward this size.
        if (additionalDetails.size() > 0) {
            if (view != null) {
                view.onDeleteProject(View.VISIBLE);
                view.onLanguagesLoaded(additionalDetails);
            }
        } else {
            if (view != null) {
                view.onDeleteProject(View.GONE);
            }
        }
    }

    /**
     * Stores the known work-sample keys first, in fixed order, then any extra keys.
     */
    public final void renderWorkSamples(Map<String, WellaNoResponse.ResumeDTO.LanlaTixDTO> lanlaTix) {
        if (lanlaTix != null) {
            ArrayList<String> ordering = new ArrayList<>();
            ordering.add("blog");
            ordering.add("github");
            ordering.add("developer_account");
            ordering.add("behance");
            ordering.add("portfolio");

            // Extra keys are collected only when the map has more than five entries. Keys {github,
            // blog, custom} total three, so only blog and github are stored and custom is skipped;
            // with six entries including custom, it follows portfolio in key-set order.
            if (lanlaTix.size() > ordering.size()) {
                ArrayList<String> keys = new ArrayList<>(lanlaTix.keySet());
                for (int i = 0; i < keys.size(); i++) {
                    if (!ordering.contains(keys.get(i))) {
                        ordering.add(keys.get(i));
                    }
                }
            }

            for (int i = 0; i < ordering.size(); i++) {
                // Keys present with a null value are skipped.
                if (lanlaTix.containsKey(ordering.get(i)) && lanlaTix.get(ordering.get(i)) != null) {
                    String id = WebUtils.emptyIfNull(lanlaTix.get(ordering.get(i)).id);
                    String url = WebUtils.emptyIfNull(lanlaTix.get(ordering.get(i)).link);

                    HashMap<String, String> temp = new HashMap<>();
                    temp.put("id", id);
                    temp.put("detail", url);

                    this.lanlaTix.put(ordering.get(i), temp);
                }
            }
        }
        if (this.lanlaTix.size() > 0) {
            if (view != null) {
                view.onDeleteResponsibility(View.VISIBLE);
                view.onSectionsLoaded(this.lanlaTix, workSampleLabels);
            }
        } else {
            if (view != null) {
                view.onDeleteResponsibility(View.GONE);
            }
        }
    }

    public final void renderRecommendedTrainings(List<WellaNoResponse.RecommendedTrainingsDTO> recommendedTrainings) {
        // Clears in place so a null or empty input leaves an empty list with no view call.
        this.recommendedTrainings.clear();

        if(recommendedTrainings != null) {
            if(recommendedTrainings.size() > 0) {
                for(int i = 0; i < recommendedTrainings.size(); i++) {
                    TrainingItem item = new TrainingItem();

                    item.setName(WebUtils.emptyIfNull(recommendedTrainings.get(i).name));
                    item.setCaption(WebUtils.emptyIfNull(recommendedTrainings.get(i).caption));
                    item.setUrl(WebUtils.emptyIfNull(recommendedTrainings.get(i).url));

                    this.recommendedTrainings.add(item);
                }

                // Two or more trainings retitle the section to the view-all string, matching
                // showProgress opening the listing page in that case.
                if(this.recommendedTrainings.size() > 1) {
                    if (view != null) {
                        view.onTitleChanged(context.getString(R.string.view_all_trainings));
                    }
                }

                if (view != null) {
                    view.onDeleteJobExperience(View.VISIBLE);
                }
                AnalyticsHelper.logEventWithBundle("application_trainingsAd_shown", null, context);
            }
        }
    }

    public final void renderTrainingBadges(List<WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentTrainingsBadgeDataDTO> trainingsBadges) {
        if (!trainingsBadges.isEmpty()) {
            for (int i = 0; i < trainingsBadges.size(); i++) {
                // Badge name "X" becomes "Top performer (X)"; every badge shares the same verified
                // subtitle and is addressed by its list index.
                String title = "Top performer (" + WebUtils.emptyIfNull(trainingsBadges.get(i).name) + ")";
                String cohort = context.getResources().getString(R.string.verified_is_trainings_badge);
                if(view != null) {
                    view.updateSkillLevel(title, cohort, i);
                }
            }
        }
    }

    @Override
    public void showCoverLetters(List<WellaNoResponse.SampleCoverLettersDTO> coverLetters) {
        // Replaces the cover-letter list that getSectionTitle and getSelectedTab read; the
        // argument must be non-null. Only the empty case makes a view call.
        sampleCoverLetters.clear();
        if (!coverLetters.isEmpty()) {
            for (int i = 0; i < coverLetters.size(); i++) {
                String content = coverLetters.get(i).fullCoverLetter;
                sampleCoverLetters.add(content);
            }
        }
        if (sampleCoverLetters.size() == 0) {
            if(view != null) {
                view.onDeleteLanguage(View.GONE);
            }
        }
    }

    @Override
    public void showSkills(List<String> topSkills) {
        // Replaces the suggested titles; the view is told only when the new list is non-empty.
        suggestedTitles.clear();
        if (topSkills != null && topSkills.size() > 0) {
            suggestedTitles.addAll(topSkills);
            if(view != null) {
                view.onHobbiesLoaded(suggestedTitles);
            }
        }
    }

    @Override
    public void showCustomResume(WellaNoResponse.CustomResumeDTO dto) {
        if (view != null) {
            if (view.isEditable() && dto != null) {
                // A download starts only when a view is attached and editable and the DTO is
                // non-null; the third argument is passed as an empty string.
                DownloadHelper helper = new DownloadHelper(context);
                String url = WebUtils.emptyIfNull(dto.url);
                String name = WebUtils.emptyIfNull(dto.name);
                helper.enqueueDownload(url, name, "");
                if (view != null) {
                    view.showMessage("Downloading Resume");
                }
            }
        }
    }

    @Override
    public void showMessage(String label) {
        // The label must be a stored phrase, since get returns null for other keys and isEmpty
        // then throws. Stored lists are never empty because showGrammarSuggestions removes them.
        ArrayList<String> list = spellingSuggestions.get(label);
        if(!list.isEmpty()) {
            if(view != null) {
                view.onCertificationsLoaded(list);
            }
        }
    }

    @Override
    public void showGrammarSuggestions(List<WellaNoResponse.ApplicationGrammarAndSpellCheckResponseDTO> grammarSuggestions, String value) {
        if(grammarSuggestions != null && !grammarSuggestions.isEmpty()) {
            for (int i = 0; i < grammarSuggestions.size(); i++) {
                int start = grammarSuggestions.get(i).offset;
                int length = grammarSuggestions.get(i).length;
                int end = start + length;

                if(end <= value.length()) {
                    String phrase = value.substring(start, end);
                    spellingSuggestions.put(phrase, new ArrayList<String>());
                    if(!grammarSuggestions.get(i).suggestions.isEmpty()) {
                        for (int j = 0; j < grammarSuggestions.get(i).suggestions.size(); j++) {
                            spellingSuggestions.get(phrase).add(grammarSuggestions.get(i).suggestions.get(j));
                        }
                    }
                    if (spellingSuggestions != null && spellingSuggestions.get(phrase).size() == 0) {
                        spellingSuggestions.remove(phrase);
                    }
                }
            }
        }
    }

    @Override
    public String getSectionTitle(int position) {
        // position must be below getSelectedTab(), the cover-letter count.
        return sampleCoverLetters.get(position);
    }

    @Override
    public int getSelectedTab() {
        return sampleCoverLetters.size();
    }

    @Override
    public int getScrollPosition() {
        // Counts phrases that have at least one replacement.
        return spellingSuggestions.size();
    }
}
