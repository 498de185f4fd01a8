/*
 * Abstract holder for a tabbed list screen: a logo, three LinearLayouts, a progress bar, a
 * RecyclerView, three RelativeLayouts, two shimmer placeholders, a TabLayout and two text views. A
 * subclass locates the fourteen views and passes them in one constructor call. The constructor
 * sets up ViewDataBinding with the root and field count, then assigns each view to the final field
 * of the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

import androidx.databinding.ViewDataBinding;

public abstract class MainListBinding extends ViewDataBinding {
  public final ImageView logoImage;

  public final LinearLayout topLayout;

  public final LinearLayout bottomLayout;

  public final LinearLayout emptyLayout;

  public final ProgressBar progressBar;

  public final RecyclerView listView;

  public final RelativeLayout errorLayout;

  public final RelativeLayout contentLayout;

  public final ShimmerFrameLayout shimmerLayout;

  public final ShimmerFrameLayout pagingShimmer;

  public final TabLayout tabLayout;

  public final RelativeLayout emptyStateLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * shimmerLayout and pagingShimmer share a type, as do the three RelativeLayouts, so a swapped
   * argument compiles and puts the wrong view in a field.
   */
  public MainListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage, LinearLayout topLayout, LinearLayout bottomLayout,
      LinearLayout emptyLayout, ProgressBar progressBar, RecyclerView listView,
      RelativeLayout errorLayout, RelativeLayout contentLayout, ShimmerFrameLayout shimmerLayout,
      ShimmerFrameLayout pagingShimmer, TabLayout tabLayout, RelativeLayout emptyStateLayout,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.emptyLayout = emptyLayout;
    this.progressBar = progressBar;
    this.listView = listView;
    this.errorLayout = errorLayout;
    this.contentLayout = contentLayout;
    this.shimmerLayout = shimmerLayout;
    this.pagingShimmer = pagingShimmer;
    this.tabLayout = tabLayout;
    this.emptyStateLayout = emptyStateLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
