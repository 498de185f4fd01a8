/*
 * Holds final references to a banner ImageView, its RelativeLayout container and a loader View,
 * stored unchanged by the constructor after ViewDataBinding receives the component, root and local
 * field count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BannerBaseBinding extends ViewDataBinding {
  public final ImageView bannerImage;

  public final RelativeLayout rootLayout;

  public final View loaderView;

  public BannerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerImage, RelativeLayout rootLayout, View loaderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.rootLayout = rootLayout;
    this.loaderView = loaderView;
  }
}
