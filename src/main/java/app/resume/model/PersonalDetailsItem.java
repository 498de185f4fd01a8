/*
 * Row model that pairs the personal-details part of the resume response with a separately supplied
 * numeric score.
 */
package app.resume.model;

import com.zalvinix.app.response.resume.GetResumeDetailResponse;

public class PersonalDetailsItem extends ResumeItem {

    public GetResumeDetailResponse.PersonalDetailsDTO personalDetails;
    public double score;

    @Override
    public int getItemViewType() {
        return PERSONAL_DETAILS_MODEL;
    }
}
