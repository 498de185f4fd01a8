/*
 * Detail-list row with a text and apply-now button data, reported as view type 189.
 */
package renralio;

import com.zalvinix.app.response.jobDetail.GetJobDetailResponse;

public class ApplyNowRow extends DetailRow {
    public String text;
    public GetJobDetailResponse.ApplyNowButtonDataDTO applyNowButton;

    @Override
    public int viewType() { return 189; }
}
