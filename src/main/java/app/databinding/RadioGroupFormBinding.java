/*
 * Abstract binding for a form with an auto-complete input, a text input, three option
 * LinearLayouts, a RadioGroup with four RadioButtons, two TextInputLayouts and six TextViews. A
 * subclass passes each view by position. The constructor first forwards the component, root and
 * local field count to ViewDataBinding, then stores every view in a public final field. There is
 * no logic here: checking, validation and text updates happen on the fields from outside this
 * class.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class RadioGroupFormBinding extends ViewDataBinding {
	public final AutoCompleteTextView cityInput;

	public final TextInputEditText editInput;

	public final LinearLayout optionOneLayout;

	public final LinearLayout optionTwoLayout;

	public final LinearLayout optionThreeLayout;

	/**
	 * The four RadioButtons share a type and are assigned by position, so their order in a
	 * subclass call decides which field maps to which button.
	 */
	public final RadioButton firstRadioButton;

	public final RadioButton secondRadioButton;

	public final RadioButton thirdRadioButton;

	public final RadioButton fourthRadioButton;

	/**
	 * Kept separately from the four buttons. Any selection handling through it sees only the
	 * buttons that are its children in the layout.
	 */
	public final RadioGroup optionGroup;

	public final TextInputLayout nameLayout;

	public final TextInputLayout emailLayout;

	public final TextView titleView;

	public final TextView subtitleView;

	public final TextView labelView;

	public final TextView hintView;

	public final TextView valueView;

	public final TextView errorView;

	/**
	 * The six TextViews at the end and the two TextInputLayouts are same-typed runs. A reordered
	 * subclass call compiles but binds labels, hints or errors to the wrong widgets.
	 */
	public RadioGroupFormBinding(Object bindingComponent, View root, int localFieldCount, AutoCompleteTextView cityInput, TextInputEditText editInput, LinearLayout optionOneLayout, LinearLayout optionTwoLayout, LinearLayout optionThreeLayout, RadioButton firstRadioButton, RadioButton secondRadioButton, RadioButton thirdRadioButton, RadioButton fourthRadioButton, RadioGroup optionGroup, TextInputLayout nameLayout, TextInputLayout emailLayout, TextView titleView, TextView subtitleView, TextView labelView, TextView hintView, TextView valueView, TextView errorView) {
		super(bindingComponent, root, localFieldCount);
		this.cityInput = cityInput;
		this.editInput = editInput;
		this.optionOneLayout = optionOneLayout;
		this.optionTwoLayout = optionTwoLayout;
		this.optionThreeLayout = optionThreeLayout;
		this.firstRadioButton = firstRadioButton;
		this.secondRadioButton = secondRadioButton;
		this.thirdRadioButton = thirdRadioButton;
		this.fourthRadioButton = fourthRadioButton;
		this.optionGroup = optionGroup;
		this.nameLayout = nameLayout;
		this.emailLayout = emailLayout;
		this.titleView = titleView;
		this.subtitleView = subtitleView;
		this.labelView = labelView;
		this.hintView = hintView;
		this.valueView = valueView;
		this.errorView = errorView;
	}
}
