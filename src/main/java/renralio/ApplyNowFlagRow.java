/*
 * Detail-list row pairing apply-now button data with an enabled flag; its view type is 612.
 */
package renralio;

import com.zalvinix.app.response.jobDetail.GetJobDetailResponse;

public class ApplyNowFlagRow extends DetailRow {
    public GetJobDetailResponse.ApplyNowButtonDataDTO applyNowButton;
    public boolean enabled;

    @Override
    public int viewType() { return 612; }
}
