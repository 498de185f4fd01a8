/*
 * Abstract holder pairing a RecyclerView with a shimmer placeholder layout. The constructor sets
 * up ViewDataBinding and stores both in final fields, which HelpCenterFaqBinding fills from its
 * mapped slots.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ShimmerRecyclerBinding2 extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final ShimmerFrameLayout shimmerLayout;

  public ShimmerRecyclerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ShimmerFrameLayout shimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.shimmerLayout = shimmerLayout;
  }
}
