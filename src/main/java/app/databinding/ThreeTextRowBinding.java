/*
 * Abstract binding that keeps a root LinearLayout and three TextViews supplied by a subclass,
 * after ViewDataBinding's own setup.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextRowBinding extends ViewDataBinding {
	public final LinearLayout rootLayout;

	public final TextView firstTextView;

	public final TextView secondTextView;

	public final TextView thirdTextView;

	/**
	 * The three TextViews are taken by position, so a subclass that reorders them compiles but
	 * puts text in the wrong view.
	 */
	public ThreeTextRowBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout, TextView firstTextView, TextView secondTextView, TextView thirdTextView) {
		super(bindingComponent, root, localFieldCount);
		this.rootLayout = rootLayout;
		this.firstTextView = firstTextView;
		this.secondTextView = secondTextView;
		this.thirdTextView = thirdTextView;
	}
}
