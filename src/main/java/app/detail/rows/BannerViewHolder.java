/*
 * Shows a banner image whose URI is parsed from the location string of an InternshipLocationItem;
 * the row has no click handling.
 */
package app.detail.rows;

import android.content.Context;
import android.net.Uri;

import com.zalvinix.app.R;

import app.databinding.AbstractImageBinding;
import app.internship.detail3.InternshipDetailItem;
import app.internship.detail3.InternshipLocationItem;
import app.util3.ImageLoader;

public class BannerViewHolder extends InternshipDetailViewHolder {

    private AbstractImageBinding binding;
    private Context context;

    public BannerViewHolder(AbstractImageBinding binding, Context context) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
    }

    @Override
    public void bind(InternshipDetailItem item) {
        // A null item returns before loading, so a recycled row keeps the image it showed before.
        InternshipLocationItem locationItem = (InternshipLocationItem)item;
        if (locationItem == null) {
            return;
        }
        ImageLoader.loadUriImage(context, binding.imageView, Uri.parse(locationItem.location));
    }

    public static int getLayoutResId() {
        return R.layout.row_banner_image;
    }
}
