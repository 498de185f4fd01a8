/*
 * Detail-list row holding shortlisted, closed and withdrawn flags, a status text, a status message
 * DTO and apply-button data, under a fixed view type.
 */
package app.internship.detail3;

import com.zalvinix.app.response.ralteZo.RalteZoResponse;

public class ApplicationsStatusItem extends InternshipDetailItem {
    public boolean isShortlisted;
    public boolean isClosed;
    public boolean isWithdrawn;
    public String statusText;
    public RalteZoResponse.ApplicationsStatusMessageDTO statusMessage;
    public RalteZoResponse.ApplyNowButtonDataDTO applyNowButtonData;

    @Override
    public int getViewType() {
        return 979;
    }
}
