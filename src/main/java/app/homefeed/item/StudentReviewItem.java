/*
 * List entry wrapping one student review record from a TorviDexResponse section, view type 180.
 */
package app.homefeed.item;

import com.zalvinix.app.response.torviDex.TorviDexResponse;

public class StudentReviewItem extends ListItem {

    public TorviDexResponse.StudentReviewsSectionDTO.ReviewDataDTO reviewData;

    @Override
    public int getViewType() {
        return 180;
    }
}
