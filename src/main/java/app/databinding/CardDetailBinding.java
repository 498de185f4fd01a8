/*
 * Abstract binding that keeps the views of a card layout: a CardView, two ConstraintLayouts, four
 * LinearLayouts, three ImageViews, a divider View and thirteen TextViews. A subclass constructor
 * passes each view by position. This constructor forwards the component, root and local field
 * count to ViewDataBinding and then copies every view into a public final field. No behaviour
 * lives here, so callers read and change these views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardDetailBinding extends ViewDataBinding {
	public final TextView titleView;

	public final CardView cardView;

	public final ConstraintLayout rootLayout;

	public final ImageView logoView;

	public final ImageView iconView;

	public final ImageView badgeView;

	/**
	 * Typed as a plain View, so only View methods such as visibility or background can be used
	 * without a cast.
	 */
	public final View dividerView;

	public final LinearLayout topLayout;

	public final LinearLayout bodyLayout;

	public final LinearLayout bottomLayout;

	public final ConstraintLayout contentLayout;

	public final LinearLayout footerLayout;

	public final TextView nameView;

	public final TextView subtitleView;

	public final TextView labelView;

	public final TextView valueView;

	public final TextView hintView;

	public final TextView noteView;

	public final TextView detailView;

	public final TextView statusView;

	public final TextView countView;

	public final TextView dateView;

	public final TextView timeView;

	public final TextView errorView;

	/**
	 * Thirteen parameters are TextViews and several others repeat types. The compiler therefore
	 * cannot catch a subclass that passes two same-typed views in the wrong order, so keep
	 * subclass calls in step with this order.
	 */
	public CardDetailBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, CardView cardView, ConstraintLayout rootLayout, ImageView logoView, ImageView iconView, ImageView badgeView, View dividerView, LinearLayout topLayout, LinearLayout bodyLayout, LinearLayout bottomLayout, ConstraintLayout contentLayout, LinearLayout footerLayout, TextView nameView, TextView subtitleView, TextView labelView, TextView valueView, TextView hintView, TextView noteView, TextView detailView, TextView statusView, TextView countView, TextView dateView, TextView timeView, TextView errorView) {
		super(bindingComponent, root, localFieldCount);
		this.titleView = titleView;
		this.cardView = cardView;
		this.rootLayout = rootLayout;
		this.logoView = logoView;
		this.iconView = iconView;
		this.badgeView = badgeView;
		this.dividerView = dividerView;
		this.topLayout = topLayout;
		this.bodyLayout = bodyLayout;
		this.bottomLayout = bottomLayout;
		this.contentLayout = contentLayout;
		this.footerLayout = footerLayout;
		this.nameView = nameView;
		this.subtitleView = subtitleView;
		this.labelView = labelView;
		this.valueView = valueView;
		this.hintView = hintView;
		this.noteView = noteView;
		this.detailView = detailView;
		this.statusView = statusView;
		this.countView = countView;
		this.dateView = dateView;
		this.timeView = timeView;
		this.errorView = errorView;
	}
}
