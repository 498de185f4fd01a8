/*
 * Abstract binding for a layout of a ConstraintLayout root, two Guidelines, a ScrollView with a
 * LinearLayout, a RecyclerView, a ShimmerFrameLayout, a button, two ImageViews, seven TextViews
 * and two plain Views. A subclass passes these views by position. The constructor hands the
 * component, root and local field count to ViewDataBinding, then stores each view in a public
 * final field without any other setup.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ScrollableFormBinding2 extends ViewDataBinding {
	public final Button actionButton;

	public final TextView titleView;

	public final ConstraintLayout rootLayout;

	public final View dividerView;

	public final RecyclerView listView;

	/**
	 * Guidelines are ConstraintLayout helpers. Moving one through its own setters shifts every
	 * view constrained to it.
	 */
	public final Guideline startGuideline;

	public final Guideline endGuideline;

	public final TextView subtitleView;

	public final ImageView iconView;

	public final ImageView avatarView;

	public final LinearLayout contentLayout;

	public final ScrollView scrollView;

	/**
	 * Stored as given; starting or stopping its shimmer is left to whoever uses this binding.
	 */
	public final ShimmerFrameLayout shimmerLayout;

	public final TextView labelView;

	public final TextView valueView;

	public final TextView hintView;

	public final TextView noteView;

	public final TextView detailView;

	public final View spacerView;

	/**
	 * Several runs share a type: seven TextViews, two ImageViews, two Guidelines and two plain
	 * Views. A subclass call that swaps members of a run still compiles, so keep it aligned with
	 * this order.
	 */
	public ScrollableFormBinding2(Object bindingComponent, View root, int localFieldCount, Button actionButton, TextView titleView, ConstraintLayout rootLayout, View dividerView, RecyclerView listView, Guideline startGuideline, Guideline endGuideline, TextView subtitleView, ImageView iconView, ImageView avatarView, LinearLayout contentLayout, ScrollView scrollView, ShimmerFrameLayout shimmerLayout, TextView labelView, TextView valueView, TextView hintView, TextView noteView, TextView detailView, View spacerView) {
		super(bindingComponent, root, localFieldCount);
		this.actionButton = actionButton;
		this.titleView = titleView;
		this.rootLayout = rootLayout;
		this.dividerView = dividerView;
		this.listView = listView;
		this.startGuideline = startGuideline;
		this.endGuideline = endGuideline;
		this.subtitleView = subtitleView;
		this.iconView = iconView;
		this.avatarView = avatarView;
		this.contentLayout = contentLayout;
		this.scrollView = scrollView;
		this.shimmerLayout = shimmerLayout;
		this.labelView = labelView;
		this.valueView = valueView;
		this.hintView = hintView;
		this.noteView = noteView;
		this.detailView = detailView;
		this.spacerView = spacerView;
	}
}
