/*
 * Binds a dashboard banner. Once the container is laid out, the image and its shimmer placeholder
 * are sized to a width-to-height ratio of 2.7. The image is loaded with Glide from a fixed host
 * followed by the item's path, and the shimmer stops and hides whether the load succeeds or fails.
 * An empty image path hides the whole banner, and taps go to the optional BannerTapListener.
 */
package app.dashboard.viewholders;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dashboard.items.BannerItem;
import app.dashboard.items.ListItem;

import app.databinding.BannerBinding;

import app.util2.WebUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class BannerViewHolder extends DashboardViewHolder {

    public final BannerBinding binding;
    public final Context context;
    public final BannerTapListener listener;

    public BannerViewHolder(@NonNull BannerBinding binding,
                            @NonNull Context context,
                            @Nullable BannerTapListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void bind(@NonNull ListItem item) {
        // Items of any other type are ignored, leaving the views as a previous bind set them.
        if (!(item instanceof BannerItem)) {
            return;
        }

        BannerItem bannerItem = (BannerItem) item;

        // Banner and its placeholder keep a 2.7:1 aspect ratio once laid out
        binding.bannerContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewGroup.LayoutParams params = binding.bannerImage.getLayoutParams();
                // Example: a 1080-pixel-wide image gets a height of 400 pixels; the cast drops any
                // fraction.
                params.height = (int) (binding.bannerImage.getWidth() / 2.7);
                binding.bannerImage.setLayoutParams(params);

                ViewGroup.LayoutParams shimmerParams = binding.shimmerLayout.getLayoutParams();
                shimmerParams.height = (int) (binding.shimmerLayout.getWidth() / 2.7);
                binding.shimmerLayout.setLayoutParams(shimmerParams);

                // Removes itself after one pass so the heights are set once per bind and not on
                // every later layout.
                binding.bannerContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        if (!TextUtils.isEmpty(bannerItem.bannerData.image)) {
            binding.bannerContainer.setVisibility(View.VISIBLE);
            binding.bannerImage.setVisibility(View.VISIBLE);

            // The stored image value is appended to a fixed host to form the full URL.
            String imageUrl = "https://app.example" + WebUtils.emptyIfNull(bannerItem.bannerData.image);
            Uri uri = Uri.parse(imageUrl);

            Glide.with(context)
                    .load(uri)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object o, Target<Drawable> target, boolean b) {
                            binding.shimmerLayout.stopShimmer();
                            binding.shimmerLayout.setVisibility(View.GONE);
                            // Returning false in both callbacks lets Glide go on with its default
                            // handling, so a loaded image is still set into bannerImage.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                            binding.bannerImage.setVisibility(View.VISIBLE);
                            binding.shimmerLayout.stopShimmer();
                            binding.shimmerLayout.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(binding.bannerImage);
        } else {
            binding.bannerImage.setVisibility(View.GONE);
            binding.bannerContainer.setVisibility(View.GONE);
        }

        binding.bannerImage.setOnClickListener(view -> onBannerClick(bannerItem, view));
    }

    public final void onBannerClick(@NonNull BannerItem item, @NonNull View view) {
        if (listener != null) {
            listener.onBannerTap(item);
        }
    }

    public static int getLayoutId() {
        return com.zalvinix.app.R.layout.item_dashboard_banner;
    }

    public interface BannerTapListener {
        void onBannerTap(BannerItem bannerItem);
    }
}
