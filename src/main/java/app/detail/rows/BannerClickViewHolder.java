/*
 * Shows a pro banner image loaded from the URL in the item's pro data, and reports any tap on it
 * to BannerClickListener.
 */
package app.detail.rows;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.zalvinix.app.R;

import app.databinding.AbstractImageBinding;
import app.internship.detail3.InternshipDetailItem;
import app.internship.detail3.IsProItem;
import app.util3.ImageLoader;

public class BannerClickViewHolder extends InternshipDetailViewHolder {

    private AbstractImageBinding binding;
    private Context context;
    private BannerClickListener listener;

    public BannerClickViewHolder(AbstractImageBinding binding, Context context, BannerClickListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void bind(InternshipDetailItem item) {
        // A null item returns without binding; isProData and proBannerUrl are used without null
        // checks, so both must be present.
        IsProItem proItem = (IsProItem)item;
        if (proItem == null) {
            return;
        }
        ImageLoader.loadUriImage(context, binding.imageView, Uri.parse(proItem.isProData.proBannerUrl));
        binding.imageView.setOnClickListener(this::onBannerClicked);
    }

    /**
     * The listener is called directly, so it must be non-null whenever the banner can be tapped.
     */
    private void onBannerClicked(View v) {
        listener.onBannerTapped();
    }

    public static int getLayoutResId() {
        return R.layout.row_banner_image;
    }

    public interface BannerClickListener {
        void onBannerTapped();
    }

}
