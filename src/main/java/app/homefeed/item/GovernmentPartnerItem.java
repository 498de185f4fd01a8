/*
 * List entry holding one government partner record from a TorviDexResponse section, identified by
 * view type 820.
 */
package app.homefeed.item;

import com.zalvinix.app.response.torviDex.TorviDexResponse;

public class GovernmentPartnerItem extends ListItem {

    public TorviDexResponse.GovernmentPartnersSectionDTO.PartnersDTO partnerData;

    @Override
    public int getViewType() {
        return 820;
    }
}
