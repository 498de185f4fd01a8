/*
 * Abstract base keeping a LinearLayout, a RecyclerView, a ShimmerFrameLayout and a TextView passed
 * in by subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerRecyclerBinding extends ViewDataBinding {
	public final LinearLayout containerLayout;

	public final RecyclerView recyclerView;

	public final ShimmerFrameLayout shimmerLayout;

	public final TextView messageView;

	/**
	 * HelpCenterBinding passes its slots 2, 4, 1 and 3 in this order, so the parameter order here
	 * decides which mapped view lands in which field.
	 */
	public ShimmerRecyclerBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout containerLayout, RecyclerView recyclerView, ShimmerFrameLayout shimmerLayout, TextView messageView) {
		super(bindingComponent, root, localFieldCount);
		this.containerLayout = containerLayout;
		this.recyclerView = recyclerView;
		this.shimmerLayout = shimmerLayout;
		this.messageView = messageView;
	}
}
