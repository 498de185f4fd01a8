/*
 * Abstract binding for a long form. It keeps two buttons, four checkboxes, an auto-complete input,
 * a FlowLayout, an ImageView, eight LinearLayouts, two RecyclerViews, a ScrollView, a
 * TextInputLayout, nine TextViews and a WebView. A subclass passes all thirty views by position.
 * The constructor forwards the component, root and local field count to ViewDataBinding and then
 * stores each view unchanged in a public final field. It holds no state or logic beyond these
 * references, so screens that use it set text, visibility and listeners on the fields themselves.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.zalvinix.app.utils.FlowLayout;

public abstract class ProfileFormBinding2 extends ViewDataBinding {
	public final LinearLayout formLayout;

	public final Button saveButton;

	public final Button cancelButton;

	public final CheckBox termsCheckBox;

	public final AutoCompleteTextView cityInput;

	/**
	 * Typed as the app's own FlowLayout, so its methods are reachable without a cast.
	 */
	public final FlowLayout skillsFlowLayout;

	public final ImageView iconView;

	/**
	 * Seven section layouts, plus formLayout, are all LinearLayouts taken by position. A subclass
	 * that passes two of them in the wrong order compiles but shows or hides the wrong section.
	 */
	public final LinearLayout sectionOneLayout;

	public final LinearLayout sectionTwoLayout;

	public final LinearLayout sectionThreeLayout;

	public final LinearLayout sectionFourLayout;

	public final LinearLayout sectionFiveLayout;

	public final LinearLayout sectionSixLayout;

	public final LinearLayout sectionSevenLayout;

	public final RecyclerView firstRecyclerView;

	public final RecyclerView secondRecyclerView;

	public final ScrollView scrollView;

	/**
	 * These three checkboxes, together with termsCheckBox, make four same-typed parameters, so
	 * their argument order decides which box each field refers to.
	 */
	public final CheckBox firstCheckBox;

	public final CheckBox secondCheckBox;

	public final CheckBox thirdCheckBox;

	public final TextInputLayout inputLayout;

	public final TextView titleView;

	public final TextView subtitleView;

	public final TextView labelView;

	public final TextView hintView;

	public final TextView valueView;

	public final TextView errorView;

	public final TextView detailView;

	public final TextView statusView;

	public final TextView footerView;

	/**
	 * Held as a WebView, so the subclass or screen using this binding is responsible for what it
	 * loads and its settings.
	 */
	public final WebView webView;

	/**
	 * Parameter order is the contract with subclasses. Same-typed runs, such as the seven section
	 * layouts and nine TextViews, can be shuffled without a compile error, so change this order
	 * only together with every subclass call.
	 */
	public ProfileFormBinding2(Object bindingComponent, View root, int localFieldCount, LinearLayout formLayout, Button saveButton, Button cancelButton, CheckBox termsCheckBox, AutoCompleteTextView cityInput, FlowLayout skillsFlowLayout, ImageView iconView, LinearLayout sectionOneLayout, LinearLayout sectionTwoLayout, LinearLayout sectionThreeLayout, LinearLayout sectionFourLayout, LinearLayout sectionFiveLayout, LinearLayout sectionSixLayout, LinearLayout sectionSevenLayout, RecyclerView firstRecyclerView, RecyclerView secondRecyclerView, ScrollView scrollView, CheckBox firstCheckBox, CheckBox secondCheckBox, CheckBox thirdCheckBox, TextInputLayout inputLayout, TextView titleView, TextView subtitleView, TextView labelView, TextView hintView, TextView valueView, TextView errorView, TextView detailView, TextView statusView, TextView footerView, WebView webView) {
		super(bindingComponent, root, localFieldCount);
		this.formLayout = formLayout;
		this.saveButton = saveButton;
		this.cancelButton = cancelButton;
		this.termsCheckBox = termsCheckBox;
		this.cityInput = cityInput;
		this.skillsFlowLayout = skillsFlowLayout;
		this.iconView = iconView;
		this.sectionOneLayout = sectionOneLayout;
		this.sectionTwoLayout = sectionTwoLayout;
		this.sectionThreeLayout = sectionThreeLayout;
		this.sectionFourLayout = sectionFourLayout;
		this.sectionFiveLayout = sectionFiveLayout;
		this.sectionSixLayout = sectionSixLayout;
		this.sectionSevenLayout = sectionSevenLayout;
		this.firstRecyclerView = firstRecyclerView;
		this.secondRecyclerView = secondRecyclerView;
		this.scrollView = scrollView;
		this.firstCheckBox = firstCheckBox;
		this.secondCheckBox = secondCheckBox;
		this.thirdCheckBox = thirdCheckBox;
		this.inputLayout = inputLayout;
		this.titleView = titleView;
		this.subtitleView = subtitleView;
		this.labelView = labelView;
		this.hintView = hintView;
		this.valueView = valueView;
		this.errorView = errorView;
		this.detailView = detailView;
		this.statusView = statusView;
		this.footerView = footerView;
		this.webView = webView;
	}
}
