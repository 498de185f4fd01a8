/*
 * The contract NewResumeFragment calls into. Attaching and detaching the view come from
 * MvpPresenter, since neither is declared here. Each section type has an edit and remove pair that
 * takes the item and the int view type from its view holder. The fragment calls every remove
 * method only after the user taps OK in a confirmation dialog, while edits are forwarded at once.
 * downloadResume has two callers: the download button, when the permission check passes, and the
 * permission callback after a grant. handleArguments receives the fragment's arguments at the end
 * of onViewCreated, after the list has its adapter and listeners.
 */
package app.resume;

import android.os.Bundle;

import app.base.MvpPresenter;
import app.resume.model.ResumeSectionItem;

import com.zalvinix.app.response.resume.GetResumeDetailResponse;
import com.zalvinix.app.response.resume.StudentExperienceResponse;

public interface ResumePresenter extends MvpPresenter<ResumeView> {
    // Event handlers
    void onItemSelected(ResumeSectionItem.SectionType type, int id);

    /**
     * Called by the fragment's onClick callback.
     */
    void start();

    /**
     * The fragment calls this from onPersonalDetailsEdit, passing only the view type.
     */
    void removeItem(int viewType);

    void removeCareerObjective(GetResumeDetailResponse.CareerObjectivesDTO objectivesDTO, int viewType);

    void editCareerObjective(GetResumeDetailResponse.CareerObjectivesDTO objectivesDTO, int viewType);

    /**
     * The fragment calls this only after the delete dialog's OK button.
     */
    void removeSkill(GetResumeDetailResponse.SkillsDTO skillsDTO, int viewType);

    void updateSkill(GetResumeDetailResponse.SkillsDTO skillsDTO, int viewType);

    void removeResponsibility(GetResumeDetailResponse.OtherExperiencesDTO.StudentPositionOfResponsibilitiesDataDTO response, int viewType);

    void editResponsibility(GetResumeDetailResponse.OtherExperiencesDTO.StudentPositionOfResponsibilitiesDataDTO response, int viewType);

    void removeEducation(GetResumeDetailResponse.EducationDetailsDTO.StudentEducationDetailsDataDTO response, int viewType);

    void editEducation(GetResumeDetailResponse.EducationDetailsDTO.StudentEducationDetailsDataDTO response, int viewType);

    void removeExperience(StudentExperienceResponse response, int viewType);

    void editExperience(StudentExperienceResponse response, int viewType);

    void removeProject(GetResumeDetailResponse.OtherExperiencesDTO.StudentProjectsDataDTO response, int viewType);

    void editProject(GetResumeDetailResponse.OtherExperiencesDTO.StudentProjectsDataDTO response, int viewType);

    void removeTraining(GetResumeDetailResponse.OtherExperiencesDTO.StudentTrainingsDataDTO response, int viewType);

    void editTraining(GetResumeDetailResponse.OtherExperiencesDTO.StudentTrainingsDataDTO response, int viewType);

    /**
     * The fragment passes "" as message and calls this only while a host activity exists.
     */
    void showMessage(String value, String message, int viewType);

    // Preview and download
    void previewResume();

    /**
     * Reached from the download button when the permission check passes, or from the permission
     * callback after a grant.
     */
    void downloadResume();

    void removeAdditionalDetail(GetResumeDetailResponse.AdditionalDetailsDTO response, int viewType);

    void editAdditionalDetail(GetResumeDetailResponse.AdditionalDetailsDTO response, int viewType);

    /**
     * Fragment.getArguments() returns null when no arguments were set, so implementations receive
     * null in that case.
     */
    void handleArguments(Bundle arguments);

    /**
     * Triggered by the apply button.
     */
    void refresh();

}
