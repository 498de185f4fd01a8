/*
 * List entry wrapping one study sub-section record from a TorviDexResponse, view type 955.
 */
package app.homefeed.item;

import com.zalvinix.app.response.torviDex.TorviDexResponse;

public class StudySectionItem extends ListItem {

    public TorviDexResponse.StudySectionDTO.SubSectionsDTO subSectionData;

    @Override
    public int getViewType() {
        return 955;
    }
}
