/*
 * Shows a banner image by parsing a SubtitleRow's text as a URI and passing it to ImageLoader; no
 * click handling is attached.
 */
package app.jobdetail.adapter;

import android.content.Context;
import android.net.Uri;

import com.zalvinix.app.R;

import renralio.SubtitleRow;

import app.databinding.AbstractImageBinding;
import app.util3.ImageLoader;

public class BannerImageHolder extends BaseDetailHolder {
    public AbstractImageBinding binding;
    public Context context;

    public BannerImageHolder(AbstractImageBinding binding, Context context) {
        super(binding.getRoot());

        this.binding = binding;
        this.context = context;
    }

    public static int layoutId() {
        return R.layout.row_banner_image;
    }

    @Override
    public void bind(renralio.DetailRow internshipRow) {
        SubtitleRow row = (SubtitleRow) internshipRow;
        // row.text must be non-null here, because Uri.parse throws NullPointerException on a null
        // string.
        if (row != null) {
            ImageLoader.loadUriImage(context, binding.imageView, Uri.parse(row.text));
        }
    }
}
