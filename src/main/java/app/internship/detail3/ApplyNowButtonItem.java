/*
 * Detail-list row that pairs apply-button data from the response with a label, under its own view
 * type.
 */
package app.internship.detail3;

import com.zalvinix.app.response.ralteZo.RalteZoResponse;

public class ApplyNowButtonItem extends InternshipDetailItem {
    public RalteZoResponse.ApplyNowButtonDataDTO applyNowButtonData;
    public String label;

    @Override
    public int getViewType() {
        return 21;
    }
}
