/*
 * Abstract binding whose first field is itself a binding, ImageStatsBinding, kept alongside a
 * TextView and a plain View. The constructor stores all three after ViewDataBinding's setup.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SectionHeaderBinding extends ViewDataBinding {
	public final ImageStatsBinding headerBinding;

	public final TextView titleView;

	public final View dividerView;

	public SectionHeaderBinding(Object bindingComponent, View root, int localFieldCount, ImageStatsBinding headerBinding, TextView titleView, View dividerView) {
		super(bindingComponent, root, localFieldCount);
		this.headerBinding = headerBinding;
		this.titleView = titleView;
		this.dividerView = dividerView;
	}
}
