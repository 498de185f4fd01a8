/*
 * Row model that carries the career-objectives part of a resume detail response for display.
 */
package app.resume.model;

import com.zalvinix.app.response.resume.GetResumeDetailResponse;

public class CareerObjectiveItem extends ResumeItem {

    public GetResumeDetailResponse.CareerObjectivesDTO careerObjectives;

    @Override
    public int getItemViewType() {
        return CAREER_OBJECTIVE_MODEL;
    }
}
