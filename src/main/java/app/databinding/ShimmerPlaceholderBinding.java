package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Holds the views of a loading placeholder.
 */
public abstract class ShimmerPlaceholderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView placeholderOne;

  @NonNull
  public final TextView placeholderTwo;

  @NonNull
  public final TextView placeholderThree;

  @NonNull
  public final TextView placeholderFour;

  @NonNull
  public final TextView placeholderFive;

  @NonNull
  public final TextView placeholderSix;

  /**
   * placeholderOne to placeholderSix are six TextViews in a row, matched to fields only by
   * position. A swap compiles, so callers must keep this order.
   */
  public ShimmerPlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, ShimmerFrameLayout shimmerLayout, TextView placeholderOne,
      TextView placeholderTwo, TextView placeholderThree, TextView placeholderFour,
      TextView placeholderFive, TextView placeholderSix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.shimmerLayout = shimmerLayout;
    this.placeholderOne = placeholderOne;
    this.placeholderTwo = placeholderTwo;
    this.placeholderThree = placeholderThree;
    this.placeholderFour = placeholderFour;
    this.placeholderFive = placeholderFive;
    this.placeholderSix = placeholderSix;
  }
}
