/*
 * List entry wrapping one trending record from the home page response, view type 949.
 */
package app.homefeed.item;

import com.zalvinix.app.response.customizedHomepage.GetHomePageResponse;

public class TrendingItem extends ListItem {

    public GetHomePageResponse.TrendingDTO.TrendingDataDTO trendingData;

    @Override
    public int getViewType() {
        return 949;
    }
}
