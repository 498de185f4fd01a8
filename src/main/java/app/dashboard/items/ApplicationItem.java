/*
 * Dashboard row for one application: its response data, counters and display flags, plus a label
 * that starts empty rather than null.
 */
package app.dashboard.items;

import com.zalvinix.app.response.dashboard.GetPaginatedApplicationsResponse;

public class ApplicationItem extends ListItem {

    public int maxCount;
    public int position;

    public int count;
    public boolean isExpanded;
    public boolean isVisible;
    public boolean isHighlighted;

    public String label = "";

    public GetPaginatedApplicationsResponse.ApplicationsDataDTO applicationData;

    @Override
    public int viewType() {
        return 156;
    }
}
