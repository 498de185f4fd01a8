/*
 * Holds the views of a list screen: a back Button, a ConstraintLayout root, a header ImageView, a
 * RecyclerView inside a SwipeRefreshLayout-capable layout, a ScrollView, a ShimmerFrameLayout and
 * two TextViews. The constructor stores each view once in a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractListBinding extends ViewDataBinding {
  public final Button backButton;

  public final ConstraintLayout rootLayout;

  public final ImageView headerImage;

  public final RecyclerView recyclerView;

  public final ScrollView scrollView;

  public final ShimmerFrameLayout shimmerLayout;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * Views arrive by position. titleText and subtitleText are the only neighbours of the same type,
   * so they are the one pair whose swap would still compile.
   */
  public AbstractListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button backButton, ConstraintLayout rootLayout, ImageView headerImage,
      RecyclerView recyclerView, ScrollView scrollView, ShimmerFrameLayout shimmerLayout,
      SwipeRefreshLayout swipeRefreshLayout, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.rootLayout = rootLayout;
    this.headerImage = headerImage;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.shimmerLayout = shimmerLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
