/*
 * Holds final references to the eight views of one placeholder layout: an ImageView, a
 * ShimmerFrameLayout and six TextViews. The constructor assigns each once, after ViewDataBinding
 * is set up with the component, root and observed field count. Nothing here starts, stops or
 * styles any view, including the shimmer in certificateShimmer.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerPlaceholderBinding extends ViewDataBinding {
  /**
   * certificateImage and certificateShimmer are the only parameters of their types, so a misplaced
   * argument for either fails to compile.
   */
  @NonNull
  public final ImageView certificateImage;

  @NonNull
  public final ShimmerFrameLayout certificateShimmer;

  @NonNull
  public final TextView bulletHeadingText;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final TextView bulletSubHeadingText;

  @NonNull
  public final TextView bulletOneText;

  @NonNull
  public final TextView bulletTwoText;

  @NonNull
  public final TextView bulletThreeText;

  /**
   * bulletHeadingText to bulletThreeText are six TextViews in a row, matched to fields only by
   * position. A swap compiles, so callers must keep this order.
   */
  public ShimmerPlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView certificateImage, ShimmerFrameLayout certificateShimmer, TextView bulletHeadingText,
      TextView headingText, TextView bulletSubHeadingText, TextView bulletOneText,
      TextView bulletTwoText, TextView bulletThreeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.certificateImage = certificateImage;
    this.certificateShimmer = certificateShimmer;
    this.bulletHeadingText = bulletHeadingText;
    this.headingText = headingText;
    this.bulletSubHeadingText = bulletSubHeadingText;
    this.bulletOneText = bulletOneText;
    this.bulletTwoText = bulletTwoText;
    this.bulletThreeText = bulletThreeText;
  }
}
