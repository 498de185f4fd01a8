/*
 * Detail-list row wrapping one employer-activity DTO from the job-detail response, with view type
 * 21.
 */
package renralio;

import com.zalvinix.app.response.jobDetail.GetJobDetailResponse;

public class EmployerActivityRow extends DetailRow {
    public GetJobDetailResponse.RalteZoDTO.EmployerActivityDTO employerActivity;

    @Override
    public int viewType() { return 21; }
}
