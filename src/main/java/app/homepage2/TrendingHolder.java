/*
 * Binds a trending tile from a TrendingItem: the image is loaded through
 * ImageLoader.loadImageWithShimmer with dividerView passed alongside, and a tap sends the item's
 * ctaAction and bundleData to the TrendingListener.
 */
package app.homepage2;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.zalvinix.app.R;
import com.zalvinix.app.response.customizedHomepage.GetHomePageResponse;

import app.databinding.IconRelativeBinding;
import app.homefeed.item.ListItem;
import app.homefeed.item.TrendingItem;
import app.util2.WebUtils;
import app.util3.AppUtils;
import app.util3.ImageLoader;

public class TrendingHolder extends SectionHolder {
    public Context context;
    public IconRelativeBinding binding;
    public TrendingListener listener;

    public TrendingHolder(IconRelativeBinding recyclerBinding, Context context, TrendingListener listener) {
        super(recyclerBinding.getRoot());
        this.context = context;
        this.binding = recyclerBinding;
        this.listener = listener;
    }

    public static int getLayoutId() {
        return R.layout.item_homepage_trending;
    }


    @Override
    public void bind(ListItem listItem) {
        TrendingItem trendingItem = (TrendingItem) listItem;
        // A 16dp start inset is given to the first tile only and reset for every other position,
        // since holders are reused.
        if (getAdapterPosition() == 0) {
            binding.rootLayout.setPaddingRelative(AppUtils.dpToPx(16), 0, 0, 0);
        }
        else {
            binding.rootLayout.setPaddingRelative(0,0,0,0);
        }
        if(trendingItem !=null && trendingItem.trendingData !=null ){
            ImageLoader.loadImageWithShimmer(context,binding.iconImage,Uri.parse(WebUtils.emptyIfNull(trendingItem.trendingData.image)),0,null,null,binding.dividerView,null,true);
            binding.iconImage.setOnClickListener(v -> {
                onTrendingClick(trendingItem, v);
            });
        }
        else {
            // Without trending data, the old click listener is removed and the loader is called
            // with no source, so a recycled tile cannot trigger the previous item's action.
            binding.iconImage.setOnClickListener(null);
            ImageLoader.loadImage(binding.iconImage, context, "", false, true, null);
        }
    }

    public final void onTrendingClick(TrendingItem trendingItem, View v) {
        // A null listener turns the tap into a no-op.
        if(listener != null) {
            listener.onTrendingSelected(trendingItem.trendingData.ctaAction,trendingItem.trendingData.bundleData);
        }
    }

    public interface TrendingListener{
        void onTrendingSelected(String ctaAction, GetHomePageResponse.TrendingDTO.TrendingDataDTO.BundleDataDTO bundleData);
    }


}
