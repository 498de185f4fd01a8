/*
 * Row model that wraps one position-of-responsibility entry from the other-experiences part of the
 * resume response, one row per entry.
 */
package app.resume.model;

import com.zalvinix.app.response.resume.GetResumeDetailResponse;

public class ResponsibilityItem extends ResumeItem {

    public GetResumeDetailResponse.OtherExperiencesDTO.StudentPositionOfResponsibilitiesDataDTO responsibility;

    @Override
    public int getItemViewType() {
        return RESPONSIBILITY_MODEL;
    }
}
