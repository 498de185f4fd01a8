/*
 * Row model that wraps a single training entry from the other-experiences part of the resume
 * response.
 */
package app.resume.model;

import com.zalvinix.app.response.resume.GetResumeDetailResponse;

public class TrainingItem extends ResumeItem {

    public GetResumeDetailResponse.OtherExperiencesDTO.StudentTrainingsDataDTO training;

    @Override
    public int getItemViewType() {
        return TRAINING_MODEL;
    }
}
