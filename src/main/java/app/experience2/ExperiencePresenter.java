/*
 * Drives a list screen of a student's experiences. It fetches jobs, internships, positions of
 * responsibility, trainings and projects through WorkExperienceSender, flattens them into the
 * shared items list with a summary row and five section headers, and hands that list to the
 * attached ExperienceView. Tap handlers read the item at a list position, pack it into a Bundle
 * and ask the view to open an edit or detail fragment. Delete handlers send a request, then on
 * success patch items and totalCount in place and report changed rows, so positions from the view
 * must index this same list.
 */
package app.experience2;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import com.zalvinix.app.R;
import com.zalvinix.app.response.workAndOtherExperienceDetails.GetDeleteExperienceResponse;
import com.zalvinix.app.response.workAndOtherExperienceDetails.GetDeleteOtherExperienceResponse;
import com.zalvinix.app.response.workAndOtherExperienceDetails.GetWorkExperienceResponse;

import app.base.BaseFragment;
import app.base.hilt.WorkExperienceFragment;
import app.base3.OtherExperienceProjectFragment;
import app.common.CityParser;
import app.common.ErrorHandler;
import app.resume.item.ListItem;
import app.resume.item.OtherExperienceItem;
import app.resume.item.PorItem;
import app.resume.item.SectionHeaderItem;
import app.resume.item.SummaryItem;
import app.resume.item.WorkExperienceItem;
import app.experience.por.OtherExperiencePorFragment;
import app.experience.ui.OtherExperienceTrainingFragment;
import app.experience4.DeleteExperienceSender;
import app.experience4.DeleteOtherExperienceSender;
import app.experience4.WorkExperienceSender;
import skilldetails.SkillDetailsFragment;
import app.util2.AppConstants;
import app.util2.WebUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ExperiencePresenter implements WorkExperiencePresenter {

    public final Context context;
    public final ErrorHandler errorHandler;
    public final WorkExperienceSender workExperienceApi;
    public final DeleteExperienceSender deleteExperienceApi;
    public final DeleteOtherExperienceSender deleteOtherExperienceApi;

    /**
     * Set from outside through PresenterBinder.setRepository rather than through the constructor.
     */
    public CityParser repository;

    /**
     * Null until attachView runs and again after detachView; every method checks it before calling
     * it, so nothing is shown for a response that arrives while no view is attached.
     */
    public ExperienceView view;
    /**
     * Flat adapter list in which data rows come first, then the summary row, then the section
     * headers; populateItems replaces it wholesale and the delete callbacks edit it in place.
     */
    public ArrayList<ListItem> items = new ArrayList<>();
    /**
     * Bundle received by loadArguments and passed unchanged to the skill details screen in
     * onAddSkillClick; it is null until loadArguments runs.
     */
    public Bundle savedState;
    /**
     * Number of data rows only (jobs, internships, positions, trainings, projects), excluding
     * summary and header rows; the delete callbacks decrement it and treat zero as no data rows
     * being left.
     */
    public int totalCount = 0;

    public ExperiencePresenter(Context context, ErrorHandler errorHandler, WorkExperienceSender workExperienceApi, DeleteExperienceSender deleteExperienceApi, DeleteOtherExperienceSender deleteOtherExperienceApi) {
        this.context = context;
        this.errorHandler = errorHandler;
        this.workExperienceApi = workExperienceApi;
        this.deleteExperienceApi = deleteExperienceApi;
        this.deleteOtherExperienceApi = deleteOtherExperienceApi;
    }

    /**
     * Appends one SectionHeaderItem per section at the end of items, pairing the title list and
     * the type list by index, so both lists must keep the same length and the same order
     * (internship, job, position of responsibility, training, project).
     */
    private void addSectionHeaders() {

        ArrayList<String> sectionHeaderTitles = new ArrayList<>();
        sectionHeaderTitles.add(AppConstants.internshipDetailsTitle);
        sectionHeaderTitles.add(AppConstants.jobDetailsTitle);
        sectionHeaderTitles.add(AppConstants.positionOfResponsibilityDetailsTitle);
        sectionHeaderTitles.add(AppConstants.trainingDetailsTitle);
        sectionHeaderTitles.add(AppConstants.projectDetailsTitle);

        ArrayList<String> sectionHeaderTypes = new ArrayList<>();
        sectionHeaderTypes.add(AppConstants.internshipType);
        sectionHeaderTypes.add(AppConstants.jobType);
        sectionHeaderTypes.add(AppConstants.positionOfResponsibilityType);
        sectionHeaderTypes.add(AppConstants.trainingType);
        sectionHeaderTypes.add(AppConstants.projectType);

        for (int i = 0; i < sectionHeaderTitles.size(); i++) {
            SectionHeaderItem sectionHeaderItem = new SectionHeaderItem();
            sectionHeaderItem.titleKey = sectionHeaderTitles.get(i);
            sectionHeaderItem.valueKey = sectionHeaderTypes.get(i);
            items.add(sectionHeaderItem);
        }
    }

    @Override
    public void attachView(ExperienceView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    /**
     * Deletes a job or internship row by casting it to WorkExperienceItem and routing it to
     * deleteWorkExperience; a row of any other class at this position throws ClassCastException.
     */
    @Override
    public void deleteOther(int position) {
        int id = ((WorkExperienceItem) items.get(position)).id;

        Map<String, String> params = new HashMap<>();
        // Values are sent as strings, e.g. id 42 at position 3 sends id "42" and position "3".
        params.put("id", "" + id);
        params.put("position", "" + position);
        deleteWorkExperience(params, position);
    }

    /**
     * Deletes a training or project row; the id comes from the nested training or project record
     * chosen by category (compared case-insensitively) and stays 0 for any other category, and the
     * row type is sent as well.
     */
    @Override
    public void deleteExperience(int position) {
        int id = 0;
        OtherExperienceItem otherExperienceItem = (OtherExperienceItem) items.get(position);
        String type = otherExperienceItem.type;
        if (otherExperienceItem.category.equalsIgnoreCase("training")) {
            id = otherExperienceItem.training.experienceId;
        } else if (otherExperienceItem.category.equalsIgnoreCase("project")) {
            id = otherExperienceItem.project.experienceId;
        }
        Map<String, String> params = new HashMap<>();
        params.put("id", "" + id);
        params.put("position", "" + position);
        params.put("type", type);
        deleteOtherExperience(params, position);
    }

    /**
     * Opens the detail fragment for a training or project row, choosing the fragment, the title
     * and the parcelled record by type; any other type leaves fragment null, so nothing opens.
     */
    @Override
    public void openDetails(int position) {
        BaseFragment fragment = null;
        String title = "";
        OtherExperienceItem otherExperienceItem = (OtherExperienceItem) items.get(position);
        String type = otherExperienceItem.type;
        if (otherExperienceItem.category.equalsIgnoreCase(("project"))) {
            // TextUtils.isEmpty covers both null and "", so a project without a link always
            // parcels an empty string rather than null.
            if (TextUtils.isEmpty(otherExperienceItem.project.projectLink)) {
                otherExperienceItem.project.projectLink = "";
            }
        }
        Bundle bundle = new Bundle();
        bundle.putString("type", type);

        if (type.equalsIgnoreCase("training")) {
            title = context.getResources().getString(R.string.nav_item_training_experience_details_tag);
            fragment = new OtherExperienceTrainingFragment();
            bundle.putParcelable("other_experience_model", ((OtherExperienceItem) items.get(position)).training);
        } else if (type.equalsIgnoreCase("project")) {
            title = context.getResources().getString(R.string.nav_item_project_experience_details_tag);
            fragment = new OtherExperienceProjectFragment();
            bundle.putParcelable("other_experience_model", ((OtherExperienceItem) items.get(position)).project);

        }
        if (view != null && fragment != null) {
            view.openScreen(fragment, title, true, bundle, false);
        }
    }

    /**
     * Opens the position of responsibility form for a PorItem row, using the update-mode fields
     * from buildPorBundle plus the row type.
     */
    @Override
    public void editExperience(int position) {
        PorItem porItem = (PorItem) items.get(position);
        String type = porItem.type;
        Bundle bundle = buildPorBundle(porItem);
        bundle.putString("type", type);
        String title = context.getResources().getString(R.string.nav_item_por_experience_details_tag);
        if (view != null) {
            BaseFragment fragment = new OtherExperiencePorFragment();
            view.openScreen(fragment, title, true, bundle, false);
        }
    }

    /**
     * Opens WorkExperienceFragment for a job or internship row; the bundle gets a title and the
     * matching record only when the type equals jobType or internshipType, and otherwise it
     * carries just the type.
     */
    @Override
    public void editOther(int position) {
        String workType = ((WorkExperienceItem) items.get(position)).type;
        Bundle bundle = new Bundle();
        bundle.putString("type", workType);
        if (workType.equalsIgnoreCase(AppConstants.jobType)) {
            bundle.putString("title", AppConstants.jobDetailsTitle);
            bundle.putParcelable("work_experience_model", ((WorkExperienceItem) items.get(position)).jobExperience);

        } else if (workType.equalsIgnoreCase(AppConstants.internshipType)) {
            bundle.putString("title", AppConstants.internshipDetailsTitle);
            bundle.putParcelable("work_experience_model", ((WorkExperienceItem) items.get(position)).internshipExperience);

        }

        String title = context.getResources().getString(R.string.nav_item_internship_job_experience_details_tag);

        if (view != null) {
            BaseFragment fragment = new WorkExperienceFragment();
            view.openScreen(fragment, title, true, bundle, false);
        }
    }

    /**
     * Deletes a position of responsibility row through deleteOtherExperience, sending the PorItem
     * id, position and type.
     */
    @Override
    public void deleteWork(int position) {
        PorItem porItem = (PorItem) items.get(position);
        int id = porItem.id;
        String type = porItem.type;
        Map<String, String> params = new HashMap<>();
        params.put("id", "" + id);
        params.put("position", "" + position);
        params.put("type", type);
        deleteOtherExperience(params, position);
    }

    /**
     * Stores the bundle for onAddSkillClick and then starts the fetch; if attachView has not run
     * yet, the list is built but never shown.
     */
    @Override
    public void loadArguments(Bundle savedState) {
        this.savedState = savedState;
        loadWorkExperience();
    }

    /**
     * Opens the entry form for the section whose type key was chosen, with no existing record in
     * the bundle. Job and internship share WorkExperienceFragment and differ only in the bundle
     * title, the position of responsibility form gets no bundle title, and a key matching no
     * branch opens nothing.
     */
    @Override
    public void onSkillEntered(String key) {
        BaseFragment fragment = null;
        String title = "";
        Bundle bundle = new Bundle();
        bundle.putString("type", key);


        if (key.equalsIgnoreCase(AppConstants.jobType)) {
            bundle.putString("title", AppConstants.jobDetailsTitle);
            title = context.getResources().getString(R.string.nav_item_internship_job_experience_details_tag);
            fragment = new WorkExperienceFragment();
        } else if (key.equalsIgnoreCase(AppConstants.internshipType)) {
            bundle.putString("title", AppConstants.internshipDetailsTitle);
            title = context.getResources().getString(R.string.nav_item_internship_job_experience_details_tag);
            fragment = new WorkExperienceFragment();

        } else if (key.equalsIgnoreCase(AppConstants.projectType)) {
            bundle.putString("title", AppConstants.projectDetailsTitle);
            title = context.getResources().getString(R.string.nav_item_project_experience_details_tag);
            fragment = new OtherExperienceProjectFragment();

        } else if (key.equalsIgnoreCase(AppConstants.trainingType)) {
            bundle.putString("title", AppConstants.trainingDetailsTitle);
            title = context.getResources().getString(R.string.nav_item_training_experience_details_tag);
            fragment = new OtherExperienceTrainingFragment();
        } else if (key.equalsIgnoreCase(AppConstants.positionOfResponsibilityType)) {
            title = context.getResources().getString(R.string.nav_item_por_experience_details_tag);

            fragment = new OtherExperiencePorFragment();
        }

        if (view != null && fragment != null) {
            view.openScreen(fragment, title, true, bundle, false);
        }
    }

    /**
     * Passes the bundle kept by loadArguments, which is null if loadArguments has not run.
     */
    @Override
    public void onAddSkillClick() {
        if (view != null) {
            BaseFragment fragment = new SkillDetailsFragment();
            String title = context.getResources().getString(R.string.nav_item_skill_details_tag);
            view.openScreen(fragment, title, true, savedState, false);
        }
    }

    /**
     * Fetches all experience sections with an empty parameter map and rebuilds the list from the
     * response.
     */
    public void loadWorkExperience() {
        HashMap<String, String> params = new HashMap<>();


        if (view != null) {
            view.hideKeyboard();
        }

        workExperienceApi.sendFetch(params, new WorkExperienceSender.WorkExperienceCallback() {
            @Override
            public void onSuccess(GetWorkExperienceResponse response) {

                if (view != null) {
                    view.onSessionExpired();
                }

                // Items are rebuilt and shown only when the success flag is set and
                // errorHandler.handleResponse accepts the response. A false flag goes to
                // WebUtils.handleError, while a rejection by handleResponse leaves the list
                // untouched.
                if (response.success) {
                    if (errorHandler.handleResponse(response)) {
                        populateItems(response);

                        if (view != null) {
                            view.showItems(items);
                        }
                    }

                } else {
                    WebUtils.handleError(errorHandler, view, response);
                }
            }

            @Override
            public void onError(com.android.volley.VolleyError error) {

                if (view != null) {
                    view.onSessionExpired();
                }
                // Network failures show an error with a Retry action that re-runs this whole
                // fetch, and a Cancel button for which no listener is passed.
                errorHandler.showErrorWithAction(error, "Retry", (dialog, which) -> retry(dialog, which), "Cancel");
            }

            // Ignores the dialog and button arguments; each retry issues a fresh request through
            // loadWorkExperience.
            private void retry(DialogInterface dialog, int which) {
                loadWorkExperience();
            }
        });
    }

    /**
     * Builds the update-mode bundle for a PorItem: isUpdateMode is true, the id is turned into a
     * string, and the description has already been turned from null into an empty string by
     * populateItems.
     */
    public final Bundle buildPorBundle(PorItem porItem) {

        Bundle parameters = new Bundle();

        parameters.putBoolean("isUpdateMode", true);
        parameters.putString("id", "" + porItem.id);
        parameters.putString("description", porItem.description);
        return parameters;
    }


    /**
     * Rebuilds items in a fixed order (jobs, internships, positions of responsibility, trainings,
     * projects, the summary row, then the five headers) and sets totalCount to the sum of the list
     * sizes. A null response changes nothing. Example: 2 jobs, 1 training and the other lists
     * empty give totalCount 3 and items [job, job, training, summary, 5 headers].
     */
    public final void populateItems(GetWorkExperienceResponse workExperienceResponse) {

        if (workExperienceResponse != null) {

            // A new list replaces the old one, so a list object the view already holds is not
            // updated; loadWorkExperience hands over the new list afterwards.
            items = new ArrayList<>();
            // A null section counts as zero rows.
            int job = workExperienceResponse.studentExperiencesJobData != null ? workExperienceResponse.studentExperiencesJobData.size() : 0;

            int internship = workExperienceResponse.studentExperiencesInternshipData != null ? workExperienceResponse.studentExperiencesInternshipData.size() : 0;

            int training = workExperienceResponse.studentTrainingsData != null ? workExperienceResponse.studentTrainingsData.size() : 0;
            int project = workExperienceResponse.studentProjectsData != null ? workExperienceResponse.studentProjectsData.size() : 0;
            int por = workExperienceResponse.studentPositionOfResponsibilitiesData != null ? workExperienceResponse.studentPositionOfResponsibilitiesData.size() : 0;
            totalCount = (job + internship + training + project + por);

            if (workExperienceResponse.studentExperiencesJobData != null) {
                for (int i = 0; i < workExperienceResponse.studentExperiencesJobData.size(); i++) {
                    WorkExperienceItem item = new WorkExperienceItem();
                    item.jobExperience = workExperienceResponse.studentExperiencesJobData.get(i);
                    item.type = WebUtils.emptyIfNull(workExperienceResponse.studentExperiencesJobData.get(i).experienceType);
                    item.key = AppConstants.filledExperienceDetailsKey;
                    item.id = workExperienceResponse.studentExperiencesJobData.get(i).experienceId;
                    // Only the first job row is flagged isFirst; deleteWorkExperience can move the
                    // flag to the next row when that row is removed.
                    item.isFirst = i == 0;
                    items.add(item);
                }
            }


            if (workExperienceResponse.studentExperiencesInternshipData != null) {
                for (int i = 0; i < workExperienceResponse.studentExperiencesInternshipData.size(); i++) {
                    WorkExperienceItem item = new WorkExperienceItem();
                    item.internshipExperience = workExperienceResponse.studentExperiencesInternshipData.get(i);
                    item.type = WebUtils.emptyIfNull(workExperienceResponse.studentExperiencesInternshipData.get(i).experienceType);
                    item.key = AppConstants.filledExperienceDetailsKey;
                    item.id = workExperienceResponse.studentExperiencesInternshipData.get(i).experienceId;
                    // isFirst restarts at the first internship, so jobs and internships each have
                    // their own first row.
                    item.isFirst = i == 0;

                    items.add(item);
                }
            }

            if (workExperienceResponse.studentPositionOfResponsibilitiesData != null) {
                // The first entry gets marker "firstPOR" and every later one "notFirstPOR";
                // deleteOtherExperience hands "firstPOR" on when the first row is deleted.
                boolean first = false;
                for (int i = 0; i < workExperienceResponse.studentPositionOfResponsibilitiesData.size(); i++) {
                    PorItem porItem = new PorItem();

                    if (!first) {
                        porItem.marker = "firstPOR";
                        first = true;
                    } else {
                        porItem.marker = "notFirstPOR";
                    }


                    porItem.filledKey = AppConstants.filledOtherPositionOfResponsibilityKey;
                    porItem.id = workExperienceResponse.studentPositionOfResponsibilitiesData.get(i).positionId;
                    porItem.description = WebUtils.emptyIfNull(workExperienceResponse.studentPositionOfResponsibilitiesData.get(i).description);
                    // The type is fixed here rather than read from the response; deleteWork sends
                    // it and editExperience puts it in its bundle.
                    porItem.type = "position_of_responsibility";
                    items.add(porItem);
                }

            }

            if (workExperienceResponse.studentTrainingsData != null) {
                boolean first = false;
                for (int i = 0; i < workExperienceResponse.studentTrainingsData.size(); i++) {
                    OtherExperienceItem item = new OtherExperienceItem();
                    if (!first) {
                        item.marker = "firstTraining";
                        first = true;
                    } else {
                        item.marker = "notFirstTraining";
                    }
                    // category and type are both "training" because deleteExperience picks the id
                    // by category while openDetails picks the screen by type.
                    item.category = "training";
                    item.key = AppConstants.filledOtherTrainingProjectsKey;
                    item.type = "training";
                    item.training = workExperienceResponse.studentTrainingsData.get(i);
                    items.add(item);
                }
            }

            if (workExperienceResponse.studentProjectsData != null) {
                boolean first = false;
                for (int i = 0; i < workExperienceResponse.studentProjectsData.size(); i++) {
                    OtherExperienceItem item = new OtherExperienceItem();
                    if (!first) {
                        item.marker = "firstProject";
                        first = true;
                    } else {
                        item.marker = "notFirstProject";
                    }

                    item.category = "project";
                    item.key = AppConstants.filledOtherTrainingProjectsKey;
                    item.type = "project";
                    item.project = workExperienceResponse.studentProjectsData.get(i);
                    items.add(item);
                }
            }

            // The summary row is added whenever at least one data row exists.
            if (items.size() > 0) {
                SummaryItem summaryItem = new SummaryItem();
                summaryItem.count = totalCount;
                summaryItem.key = AppConstants.workExperienceButtonKey;
                items.add(summaryItem);
            }

            // A summary row is also added when all five lists are null. If some lists are empty
            // and the rest null, there are no data rows and no summary row is added.
            if (workExperienceResponse.studentExperiencesInternshipData == null && workExperienceResponse.studentExperiencesJobData == null && workExperienceResponse.studentTrainingsData == null &&

                    workExperienceResponse.studentProjectsData == null && workExperienceResponse.studentPositionOfResponsibilitiesData == null) {
                SummaryItem summaryItem = new SummaryItem();
                summaryItem.count = totalCount;
                summaryItem.key = AppConstants.workExperienceButtonKey;
                items.add(summaryItem);
            }

            // The header message object is read without a null check, so the response must carry
            // it; only its header and content strings fall back to empty.
            String detailTitle = WebUtils.emptyIfNull(workExperienceResponse.internshipDetailHeaderMessage.header);
            String detailSubtitle = WebUtils.emptyIfNull(workExperienceResponse.internshipDetailHeaderMessage.content);
            // Headers go after the summary row, so they follow every data row; this keeps an item
            // at position + 1 present in the delete callbacks.
            addSectionHeaders();

            if (view != null) {
                view.showDetails(detailTitle, detailSubtitle);
            }
        }
    }

    /**
     * Sends a job or internship delete and, on success with a view attached, removes the row at
     * position and repairs the isFirst flag. position is captured when the request is sent, so
     * items must not change before the response arrives.
     */
    public final void deleteWorkExperience(Map<String, String> params, int position) {
        if (view != null) {
            // The view gets showEmptyState before the request and showRetry once a response or
            // error arrives.
            view.showEmptyState();
        }
        deleteExperienceApi.sendDelete(params, new DeleteExperienceSender.DeleteExperienceCallback() {
            @Override
            public void onSuccess(GetDeleteExperienceResponse response) {
                if (view != null) {
                    view.showRetry();
                }
                if (response.success) {
                    if (errorHandler.handleResponse(response)) {
                        // items and totalCount are only updated while a view is attached; a
                        // response arriving after detachView leaves both as they were.
                        if (view != null) {
                            view.showRetry();
                            view.showMessage("Successfully Deleted");

                            view.notifyItemChanged(position);
                            totalCount--;
                            // 513 is the view type of a work experience item; the next one inherits the "first" flag
                            if ((items.size() > position) && ((WorkExperienceItem) items.get(position)).isFirst) {
                                // Reading position + 1 works here because the section headers
                                // follow every data row.
                                if (513 == items.get(position + 1).getType()) {
                                    ((WorkExperienceItem) items.get(position + 1)).isFirst = true;

                                    if (view != null) {
                                        view.notifyItemRemoved(position);
                                    }
                                }
                            }
                            // The row is removed whether or not the isFirst hand-off took place.
                            items.remove(position);

                            // When the last data row goes, index 0 holds the summary row, so it is
                            // removed too. Example: items [job, summary, 5 headers], delete
                            // position 0: totalCount goes from 1 to 0, the job is removed, then
                            // the summary, leaving the 5 headers.
                            if (totalCount == 0 && view != null) {
                                items.remove(0);
                                view.notifyItemChanged(0);
                            }

                        }
                    }
                } else {
                    WebUtils.handleError(errorHandler, view, response);
                }
            }

            // A failed request only calls showRetry and shows the error; items and totalCount stay
            // unchanged.
            @Override
            public void onError(com.android.volley.VolleyError error) {

                if (view != null) {
                    view.showRetry();
                }

                errorHandler.showError(error);
            }
        });

    }

    /**
     * Follows the same flow as deleteWorkExperience for position of responsibility, training and
     * project rows. The first marker is handed on only when the next row has the same view type,
     * and the success message comes after the list edit.
     */
    public final void deleteOtherExperience(Map<String, String> params, int position) {
        if (view != null) {
            view.showEmptyState();
        }
        deleteOtherExperienceApi.sendDelete(params, new DeleteOtherExperienceSender.DeleteOtherExperienceCallback() {
            @Override
            public void onSuccess(GetDeleteOtherExperienceResponse response) {
                if (view != null) {
                    view.showRetry();
                }
                if (response.success) {
                    if (errorHandler.handleResponse(response)) {
                        // As in the work delete, the list and count change only while a view is
                        // attached.
                        if (view != null) {

                            view.notifyItemChanged(position);
                            totalCount--;
                            // 191 is the view type of a position of responsibility, 314 of a training or project;
                            // the next item of the same type takes over the "first" marker
                            if ((items.size() > position)) {
                                // Example: positions [P1 "firstPOR", P2 "notFirstPOR"]; deleting
                                // P1 gives P2 "firstPOR", and then P1 is removed.
                                if (191 == items.get(position).getType() && 191 == items.get(position + 1).getType()) {
                                    if (((PorItem) items.get(position)).marker.equalsIgnoreCase("firstPOR")) {
                                        ((PorItem) items.get(position + 1)).marker = "firstPOR";
                                        if (view != null) {
                                            view.notifyItemRemoved(position);
                                        }
                                    }
                                } else if (314 == items.get(position).getType() && 314 == items.get(position + 1).getType()) {
                                    OtherExperienceItem otherExperienceItem = (OtherExperienceItem) items.get(position);
                                    // A training marker is only promoted to "firstTraining" and a
                                    // project marker to "firstProject". Deleting the only
                                    // training, whose next row is the first project, leaves that
                                    // project's marker as it is.
                                    if (otherExperienceItem.marker.equalsIgnoreCase("firstTraining") || otherExperienceItem.marker.equalsIgnoreCase("firstProject")) {
                                        OtherExperienceItem otherExperienceItem1 = (OtherExperienceItem) items.get(position + 1);
                                        if (otherExperienceItem1.marker.equalsIgnoreCase("notFirstTraining")) {
                                            otherExperienceItem1.marker = "firstTraining";
                                        } else if (otherExperienceItem1.marker.equalsIgnoreCase("notFirstProject")) {
                                            otherExperienceItem1.marker = "firstProject";
                                        }
                                        if (view != null) {
                                            view.notifyItemRemoved(position);
                                        }
                                    }
                                }
                            }
                            items.remove(position);

                            // Once totalCount reaches 0, the summary row now at index 0 is
                            // removed, as in deleteWorkExperience.
                            if (totalCount == 0 && view != null) {
                                items.remove(0);
                                view.notifyItemChanged(0);
                            }
                            if (view != null) {
                                view.showRetry();
                                view.showMessage("Successfully Deleted");
                            }

                        }
                    }
                } else {
                    WebUtils.handleError(errorHandler, view, response);
                }
            }

            // On a network error the list is left as it was; the view only gets showRetry and the
            // error is shown.
            @Override
            public void onError(com.android.volley.VolleyError error) {

                if (view != null) {
                    view.showRetry();
                }

                errorHandler.showError(error);
            }
        });

    }
}
