/*
 * Dashboard row carrying the nudge data from the applications response and whether it has been
 * dismissed.
 */
package app.dashboard.items;

import com.zalvinix.app.response.dashboard.GetPaginatedApplicationsResponse;

public class ProNudgeItem extends ListItem {

    public boolean isDismissed;

    public GetPaginatedApplicationsResponse.IsProNudgeDataDTO nudgeData;

    @Override
    public int viewType() {
        return 711;
    }
}
