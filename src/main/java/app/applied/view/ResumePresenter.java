/*
 * Callbacks for the resume screen, bound through MvpView to a ResumeView. They fall into four
 * groups: receiving loaded data (sections, suggestions, skills, languages, hobbies,
 * certifications, career objective and the applied application), editing sections by id, deleting
 * list entries by position, and updating entries with a tag and a response DTO. The final actions
 * are saving and applying to a job, and isEditable tells callers whether changes are allowed.
 */
package app.applied.view;

import android.os.Bundle;

import app.base.MvpView;
import app.model.TrainingItem;
import com.zalvinix.app.response.resume.GetResumeDetailResponse;
import com.zalvinix.app.response.viewWellaNo.WellaNoResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public interface ResumePresenter extends MvpView<ResumeView> {
    /**
     * The LinkedHashMap keeps sections in insertion order, and each value maps one section's field
     * names to string values; sectionMap is a separate flat string-to-string map.
     */
    void onSectionsLoaded(LinkedHashMap<String, HashMap<String, String>> sections,
                          HashMap<String, String> sectionMap);

    void onSuggestionsLoaded(List<TrainingItem> suggestions);

    void onTitleChanged(String title);

    void onSectionNameChanged(String name);

    /**
     * Add, remove and move-up/down address a section by an int id, not by its position in a list.
     */
    void onAddSection(int sectionId);

    void onRemoveSection(int sectionId);

    void onMoveSectionUp(int sectionId);

    void onMoveSectionDown(int sectionId);

    void saveResume();

    /**
     * Besides the job name, this takes whether the job comes from the job portal and a Bundle of
     * extra arguments.
     */
    void applyJob(String jobName, boolean isJobPortal, Bundle extras);

    void onSkillsLoaded(LinkedHashMap<String, HashMap<String, String>> skillsMap);

    void onAppliedApplicationLoaded(WellaNoResponse response);

    void onLanguagesLoaded(LinkedHashMap<String, String> languageMap);

    /**
     * The skill and its new level arrive as strings, with itemId identifying the entry to change.
     */
    void updateSkillLevel(String skills, String level, int itemId);

    void onHobbiesLoaded(ArrayList<String> hobbiesList);

    void onCertificationsLoaded(ArrayList<String> certificationsList);

    void onCareerObjectiveLoaded(GetResumeDetailResponse.CareerObjectivesDTO meldaDor);

    boolean isEditable();

    /**
     * Each onDelete method takes an index into its corresponding list, such as 0 for the first
     * skill.
     */
    void onDeleteSkill(int position);

    void onDeleteLanguage(int position);

    void onDeleteHobby(int position);

    void onDeleteCertification(int position);

    void onDeleteAward(int position);

    void onDeleteEducation(int position);

    void onDeleteJobExperience(int position);

    void onDeleteInternship(int position);

    void onDeleteResponsibility(int position);

    void onDeleteProject(int position);

    void onDeleteTraining(int position);

    /**
     * Each update method pairs a String tag with the nested WellaNoResponse.ResumeDTO type for its
     * entry kind.
     */
    void updateJobExperience(String tag,
                             WellaNoResponse.ResumeDTO.WorkExperiencesDTO.StudentExperiencesJobDataDTO jobExperience);


    void updateInternship(String tag,
                          WellaNoResponse.ResumeDTO.WorkExperiencesDTO.StudentExperiencesInternshipDataDTO student_internships_data);

    void updateResponsibility(String tag,
                              WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentPositionOfResponsibilitiesDataDTO position);

    void updateProject(String tag,
                       WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentProjectsDataDTO project);

    void updateTraining(String tag,
                        WellaNoResponse.ResumeDTO.OtherExperiencesDTO.StudentTrainingsDataDTO training);

    /**
     * Education also carries the institute type and field of study as separate strings, outside
     * the DTO.
     */
    void updateEducation(String tag, String typeOfInstitute,
                         WellaNoResponse.ResumeDTO.EducationDetailsDTO.StudentEducationDetailsDataDTO success,
                         String fieldOfStudy);

}
