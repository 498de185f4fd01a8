/*
 * Detail-list row that pairs the internship meta DTO with an applied flag, under a fixed view
 * type.
 */
package app.internship.detail3;

import com.zalvinix.app.response.ralteZo.RalteZoResponse;

public class InternshipMetaItem extends InternshipDetailItem {
    public RalteZoResponse.InternshipMetaDTO meta;
    public boolean isApplied;

    @Override
    public int getViewType() {
        return 922;
    }
}
