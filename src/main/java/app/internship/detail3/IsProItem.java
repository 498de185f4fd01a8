/*
 * Detail-list row wrapping the IsProDataDTO from the response, with a fixed view type.
 */
package app.internship.detail3;

import com.zalvinix.app.response.ralteZo.RalteZoResponse;

public class IsProItem extends InternshipDetailItem {
    public RalteZoResponse.IsProDataDTO isProData;

    @Override
    public int getViewType() {
        return 382;
    }
}
