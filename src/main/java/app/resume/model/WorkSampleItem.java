/*
 * Row model that pairs one work sample from the response with a separately held caption string.
 */
package app.resume.model;

import com.zalvinix.app.response.resume.GetResumeDetailResponse;

public class WorkSampleItem extends ResumeItem {

    public GetResumeDetailResponse.LanlaTixDTO.WorkSampleDTO sample;
    public String caption;

    @Override
    public int getItemViewType() {
        return WORK_SAMPLE_MODEL;
    }
}
