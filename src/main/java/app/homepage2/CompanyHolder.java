/*
 * Binds a partner company tile from a GovernmentPartnerItem: the logo is loaded from the partner
 * data's imageUrl and the name is shown as given, and the tile has no click handling.
 */
package app.homepage2;

import android.content.Context;
import android.net.Uri;

import com.zalvinix.app.R;

import app.databinding.CompanyItemBaseBinding;
import app.homefeed.item.GovernmentPartnerItem;
import app.homefeed.item.ListItem;
import app.util2.WebUtils;
import app.util3.ImageLoader;

public class CompanyHolder extends SectionHolder {
    public Context context;
    public CompanyItemBaseBinding recyclerBinding;

    public CompanyHolder(CompanyItemBaseBinding companyItemBaseBinding, Context context) {
        super(companyItemBaseBinding.getRoot());
        this.recyclerBinding = companyItemBaseBinding;
        this.context = context;
    }

    public static int getLayoutId() {
        return R.layout.item_company;
    }


    @Override
    public void bind(ListItem listItem) {
        GovernmentPartnerItem governmentPartnerItem = (GovernmentPartnerItem) listItem;
        // Both the item and its partnerData must be non-null before any view is touched; the cast
        // above already lets a null item through.
        if (governmentPartnerItem != null && governmentPartnerItem.partnerData != null) {
            ImageLoader.loadUriImage(context, recyclerBinding.companyImage, Uri.parse(WebUtils.emptyIfNull(governmentPartnerItem.partnerData.imageUrl)));
            recyclerBinding.companyNameText.setText(governmentPartnerItem.partnerData.name);
        }

    }


}
