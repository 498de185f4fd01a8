/*
 * Detail-list row holding apply-button data and an enabled flag, with its own fixed view type.
 */
package app.internship.detail3;

import com.zalvinix.app.response.ralteZo.RalteZoResponse;

public class ApplyStatusItem extends InternshipDetailItem {
    public RalteZoResponse.ApplyNowButtonDataDTO applyNowButtonData;
    public boolean isEnabled;

    @Override
    public int getViewType() {
        return 253;
    }
}
