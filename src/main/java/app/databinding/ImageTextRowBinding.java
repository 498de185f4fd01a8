/*
 * Abstract binding that stores an ImageView, a LinearLayout, a RelativeLayout and three TextViews
 * passed by a subclass, after ViewDataBinding's own setup. It adds no logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextRowBinding extends ViewDataBinding {
	public final ImageView iconView;

	public final LinearLayout contentLayout;

	public final RelativeLayout rowLayout;

	public final TextView titleView;

	public final TextView subtitleView;

	public final TextView valueView;

	/**
	 * titleView, subtitleView and valueView are all TextViews taken by position, so their order
	 * must match what subclasses pass.
	 */
	public ImageTextRowBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconView, LinearLayout contentLayout, RelativeLayout rowLayout, TextView titleView, TextView subtitleView, TextView valueView) {
		super(bindingComponent, root, localFieldCount);
		this.iconView = iconView;
		this.contentLayout = contentLayout;
		this.rowLayout = rowLayout;
		this.titleView = titleView;
		this.subtitleView = subtitleView;
		this.valueView = valueView;
	}
}
