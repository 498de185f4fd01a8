/*
 * Shows the pro banner image from a ProRow and reports taps on it to the BannerClickListener. The
 * callback takes no arguments, so the receiver gets no row data.
 */
package app.jobdetail.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.zalvinix.app.R;

import renralio.ProRow;

import app.databinding.AbstractImageBinding;
import app.util3.ImageLoader;

public class ClickableBannerHolder extends BaseDetailHolder {
    public interface BannerClickListener {
        void onBannerTapped();
    }

    public AbstractImageBinding binding;
    public Context context;
    public BannerClickListener listener;

    public ClickableBannerHolder(AbstractImageBinding binding, Context context, BannerClickListener listener) {
        super(binding.getRoot());

        this.binding = binding;
        this.context = context;
        this.listener = listener;
    }

    public static int layoutId() {
        return R.layout.row_banner_image;
    }

    @Override
    public void bind(renralio.DetailRow row) {
        ProRow data = (ProRow) row;
        if (row != null) {
            // data.isPro and its isProBannerUrl must be non-null here; Uri.parse throws
            // NullPointerException on a null string.
            ImageLoader.loadUriImage(context, binding.imageView, Uri.parse(data.isPro.isProBannerUrl));
            binding.imageView.setOnClickListener((v) -> handleBannerClick(v));
        }
    }

    /**
     * Calls the listener without a check, so this holder must be built with a non-null
     * BannerClickListener.
     */
    private void handleBannerClick(View v) {
        listener.onBannerTapped();
    }
}
