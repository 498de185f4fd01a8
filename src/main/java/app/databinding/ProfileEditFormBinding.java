/*
 * Abstract binding for a form inside a ScrollView. It keeps a submit button, a checkbox, three
 * auto-complete inputs, a text input, four TextInputLayouts, a RecyclerView, two LinearLayouts and
 * eleven TextViews. A subclass passes these views by position. The constructor hands the
 * component, root and local field count to ViewDataBinding first, then stores each view in a
 * public final field, so callers work on the widgets directly.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ProfileEditFormBinding extends ViewDataBinding {
	public final Button submitButton;

	public final CheckBox agreeCheckBox;

	public final AutoCompleteTextView cityInput;

	public final AutoCompleteTextView stateInput;

	/**
	 * Typed as AppCompatAutoCompleteTextView, unlike cityInput and stateInput, so
	 * AppCompat-specific methods can be called here without a cast.
	 */
	public final AppCompatAutoCompleteTextView countryInput;

	public final TextInputEditText editInput;

	public final LinearLayout formLayout;

	public final LinearLayout footerLayout;

	public final RecyclerView recyclerView;

	public final ScrollView scrollView;

	/**
	 * The four TextInputLayouts share a type and are assigned by position, so a swap by a subclass
	 * compiles silently and attaches errors or hints to the wrong field.
	 */
	public final TextInputLayout nameLayout;

	public final TextInputLayout emailLayout;

	public final TextInputLayout phoneLayout;

	public final TextInputLayout addressLayout;

	public final TextView titleView;

	public final TextView subtitleView;

	public final TextView labelView;

	public final TextView hintView;

	public final TextView valueView;

	public final TextView errorView;

	public final TextView detailView;

	public final TextView statusView;

	public final TextView footerView;

	public final TextView noteView;

	public final TextView countView;

	/**
	 * Eleven TextViews close the parameter list. Because they share a type, a subclass call that
	 * reorders them still compiles, so keep it aligned with this order.
	 */
	public ProfileEditFormBinding(Object bindingComponent, View root, int localFieldCount, Button submitButton, CheckBox agreeCheckBox, AutoCompleteTextView cityInput, AutoCompleteTextView stateInput, AppCompatAutoCompleteTextView countryInput, TextInputEditText editInput, LinearLayout formLayout, LinearLayout footerLayout, RecyclerView recyclerView, ScrollView scrollView, TextInputLayout nameLayout, TextInputLayout emailLayout, TextInputLayout phoneLayout, TextInputLayout addressLayout, TextView titleView, TextView subtitleView, TextView labelView, TextView hintView, TextView valueView, TextView errorView, TextView detailView, TextView statusView, TextView footerView, TextView noteView, TextView countView) {
		super(bindingComponent, root, localFieldCount);
		this.submitButton = submitButton;
		this.agreeCheckBox = agreeCheckBox;
		this.cityInput = cityInput;
		this.stateInput = stateInput;
		this.countryInput = countryInput;
		this.editInput = editInput;
		this.formLayout = formLayout;
		this.footerLayout = footerLayout;
		this.recyclerView = recyclerView;
		this.scrollView = scrollView;
		this.nameLayout = nameLayout;
		this.emailLayout = emailLayout;
		this.phoneLayout = phoneLayout;
		this.addressLayout = addressLayout;
		this.titleView = titleView;
		this.subtitleView = subtitleView;
		this.labelView = labelView;
		this.hintView = hintView;
		this.valueView = valueView;
		this.errorView = errorView;
		this.detailView = detailView;
		this.statusView = statusView;
		this.footerView = footerView;
		this.noteView = noteView;
		this.countView = countView;
	}
}
