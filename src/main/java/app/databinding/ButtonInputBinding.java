/*
 * Abstract binding that stores a button, a Material text input with its TextInputLayout, and two
 * text views, after ViewDataBinding's own setup.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ButtonInputBinding extends ViewDataBinding {
	public final Button actionButton;

	public final TextInputEditText editInput;

	public final TextInputLayout inputLayout;

	public final TextView labelView;

	public final TextView hintView;

	/**
	 * labelView and hintView share a type, so a subclass that passes them in swapped order still
	 * compiles but binds the wrong views.
	 */
	public ButtonInputBinding(Object bindingComponent, View root, int localFieldCount, Button actionButton, TextInputEditText editInput, TextInputLayout inputLayout, TextView labelView, TextView hintView) {
		super(bindingComponent, root, localFieldCount);
		this.actionButton = actionButton;
		this.editInput = editInput;
		this.inputLayout = inputLayout;
		this.labelView = labelView;
		this.hintView = hintView;
	}
}
