/*
 * Dashboard row for a titled list of training ads, with a flag for whether more ads exist.
 */
package app.dashboard.items;

import com.zalvinix.app.response.dashboard.GetPaginatedApplicationsResponse;

import java.util.ArrayList;

public class TrainingsItem extends ListItem {

    public String sectionTitle;
    public ArrayList<GetPaginatedApplicationsResponse.TrainingsAdsDTO> trainingAds;
    public boolean hasMore;

    @Override
    public int viewType() {
        return 148;
    }
}
