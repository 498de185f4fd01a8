/*
 * Dashboard row that holds the banner response and reports its own fixed view type.
 */
package app.dashboard.items;

import com.zalvinix.app.response.dashboard.GetBannerDataResponse;

public class BannerItem extends ListItem {

    public GetBannerDataResponse bannerData;

    @Override
    public int viewType() {
        return 341;
    }
}
