/*
 * Row model that carries the additional-details part of a resume detail response, tagged with its
 * own view type.
 */
package app.resume.model;

import com.zalvinix.app.response.resume.GetResumeDetailResponse;

public class AdditionalDetailsItem extends ResumeItem {

    public GetResumeDetailResponse.AdditionalDetailsDTO additionalDetails;

    @Override
    public int getItemViewType() {
        return ADDITIONAL_DETAILS_MODEL;
    }
}
