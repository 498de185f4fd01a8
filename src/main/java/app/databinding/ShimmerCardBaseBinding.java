/*
 * Holds final references to nineteen views of one layout. They include a CardView, a FlowLayout
 * from the app's utils package, an ImageView, a ScrollView and a ShimmerFrameLayout from the
 * Facebook shimmer library. The rest are two LinearLayouts, seven TextViews and five plain Views.
 * The constructor only passes the component, root and local field count to ViewDataBinding and
 * then stores each view in its field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zalvinix.app.utils.FlowLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ShimmerCardBaseBinding extends ViewDataBinding {
  public final CardView cardView;

  public final FlowLayout flowLayout;

  public final ImageView imageView;

  public final LinearLayout firstLayout;

  public final LinearLayout secondLayout;

  public final ScrollView scrollView;

  public final ShimmerFrameLayout shimmerLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView sectionText;

  public final TextView bodyText;

  public final TextView captionText;

  public final TextView labelText;

  public final TextView hintText;

  public final View dividerView;

  public final View lineView;

  public final View spacerView;

  public final View footerView;

  public final View bottomView;

  /**
   * All nineteen parameters are positional, and the type checker cannot tell apart the seven
   * TextView slots or the five View slots. A subclass must keep this exact order, or fields end up
   * pointing at the wrong views. No argument is checked, so a null view is stored as null.
   */
  public ShimmerCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, FlowLayout flowLayout, ImageView imageView, LinearLayout firstLayout,
      LinearLayout secondLayout, ScrollView scrollView, ShimmerFrameLayout shimmerLayout,
      TextView titleText, TextView subtitleText, TextView sectionText, TextView bodyText,
      TextView captionText, TextView labelText, TextView hintText, View dividerView, View lineView,
      View spacerView, View footerView, View bottomView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.flowLayout = flowLayout;
    this.imageView = imageView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.scrollView = scrollView;
    this.shimmerLayout = shimmerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.sectionText = sectionText;
    this.bodyText = bodyText;
    this.captionText = captionText;
    this.labelText = labelText;
    this.hintText = hintText;
    this.dividerView = dividerView;
    this.lineView = lineView;
    this.spacerView = spacerView;
    this.footerView = footerView;
    this.bottomView = bottomView;
  }
}
