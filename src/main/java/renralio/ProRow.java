/*
 * Detail-list row wrapping the job-detail response's pro-data DTO, with view type 386.
 */
package renralio;

import com.zalvinix.app.response.jobDetail.GetJobDetailResponse;

public class ProRow extends DetailRow {
    public GetJobDetailResponse.IsProDataDTO isPro;

    @Override
    public int viewType() { return 386; }
}
