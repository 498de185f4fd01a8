/*
 * Row model that wraps one training badge from the other-experiences part of the resume response.
 */
package app.resume.model;

import com.zalvinix.app.response.resume.GetResumeDetailResponse;

public class TrainingBadgeItem extends ResumeItem {

    public GetResumeDetailResponse.OtherExperiencesDTO.StudentTrainingsBadgesDTO badge;

    @Override
    public int getItemViewType() {
        return TRAINING_BADGE_MODEL;
    }
}
