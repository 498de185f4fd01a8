/*
 * Abstract binding that stores a button, a LinearLayout and a plain View handed in by a subclass.
 * It first passes the component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonRowBinding extends ViewDataBinding {
	public final Button actionButton;

	public final LinearLayout contentLayout;

	public final View dividerView;

	public ButtonRowBinding(Object bindingComponent, View root, int localFieldCount, Button actionButton, LinearLayout contentLayout, View dividerView) {
		super(bindingComponent, root, localFieldCount);
		this.actionButton = actionButton;
		this.contentLayout = contentLayout;
		this.dividerView = dividerView;
	}
}
