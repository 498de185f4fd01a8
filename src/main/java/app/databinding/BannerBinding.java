package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Views of the dashboard banner (item_dashboard_banner): the banner image and its loading shimmer.
 */
public abstract class BannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final RelativeLayout bannerContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  protected BannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerImage, RelativeLayout bannerContainer, ShimmerFrameLayout shimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.bannerContainer = bannerContainer;
    this.shimmerLayout = shimmerLayout;
  }
}
