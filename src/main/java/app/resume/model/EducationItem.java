/*
 * Row model that wraps one education entry from the resume detail response, so each entry gets its
 * own row.
 */
package app.resume.model;

import com.zalvinix.app.response.resume.GetResumeDetailResponse;

public class EducationItem extends ResumeItem {

    public GetResumeDetailResponse.EducationDetailsDTO.StudentEducationDetailsDataDTO educationDetails;

    @Override
    public int getItemViewType() {
        return EDUCATION_MODEL;
    }
}
