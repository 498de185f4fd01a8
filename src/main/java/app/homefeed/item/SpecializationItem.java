/*
 * List entry wrapping one specialization-training record from the home page response, view type
 * 146.
 */
package app.homefeed.item;

import com.zalvinix.app.response.customizedHomepage.GetHomePageResponse;

public class SpecializationItem extends ListItem {

    public GetHomePageResponse.SpecializationTraningsDTO.SpecializationTraningsDataDTO specializationData;

    @Override
    public int getViewType() {
        return 146;
    }
}
