/*
 * Detail-list row holding an applications-status text, highlight, urgency and visibility flags,
 * the status message DTO and apply-now button data; viewType returns 522.
 */
package renralio;

import com.zalvinix.app.response.jobDetail.GetJobDetailResponse;

public class ApplicationsStatusRow extends DetailRow {
    public String text;
    public boolean isHighlighted;

    public boolean isUrgent;
    public boolean isVisible;
    public GetJobDetailResponse.ApplicationsStatusMessageDTO statusMessage;
    public GetJobDetailResponse.ApplyNowButtonDataDTO applyNowButton;

    @Override
    public int viewType() {
        return 522;
    }
}
