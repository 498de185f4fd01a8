/*
 * Abstract binding that keeps a root LinearLayout and one TextView supplied by a subclass, after
 * ViewDataBinding's own setup, with no behaviour of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LinearTextBinding2 extends ViewDataBinding {
	public final LinearLayout rootLayout;

	public final TextView titleView;

	public LinearTextBinding2(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout, TextView titleView) {
		super(bindingComponent, root, localFieldCount);
		this.rootLayout = rootLayout;
		this.titleView = titleView;
	}
}
