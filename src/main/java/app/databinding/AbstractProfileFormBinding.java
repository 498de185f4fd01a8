/*
 * Exposes the twenty-seven views of a scrolling form as public final fields. They include a
 * button, checkboxes, Material edit texts, AppCompat dropdowns, TextInputLayouts, a ScrollView
 * with its containers, text views and a divider. A subclass passes each view to the constructor.
 * The constructor calls the ViewDataBinding constructor with the first three arguments, then
 * assigns every field exactly once. No argument is checked or changed.
 */
package app.databinding;

import android.view.View;

public abstract class AbstractProfileFormBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final android.widget.Button submitButton;
    /**
     * The two CheckBox fields are far apart in declaration order, the second sitting after
     * scrollView. The parameter list follows declaration order exactly, so a subclass must pass
     * them in that order.
     */
    public final android.widget.CheckBox firstCheckBox;
    public final com.google.android.material.textfield.TextInputEditText firstInput;
    public final com.google.android.material.textfield.TextInputEditText secondInput;
    /**
     * There are three AppCompat dropdowns, interleaved with the three edit texts in both the field
     * list and the parameter list.
     */
    public final androidx.appcompat.widget.AppCompatAutoCompleteTextView firstDropdown;
    public final com.google.android.material.textfield.TextInputEditText thirdInput;
    public final androidx.appcompat.widget.AppCompatAutoCompleteTextView secondDropdown;
    public final androidx.appcompat.widget.AppCompatAutoCompleteTextView thirdDropdown;
    public final android.widget.LinearLayout secondContainer;
    /**
     * The ScrollView and this LinearLayout are kept as separate fields, so callers can reach
     * either one directly without searching the hierarchy.
     */
    public final android.widget.LinearLayout scrollContainer;
    public final android.widget.ScrollView scrollView;
    public final android.widget.CheckBox secondCheckBox;
    /**
     * There are six TextInputLayouts for three edit texts and three dropdowns, and no mapping
     * between a layout and the input inside it is kept here. Putting an error on the right layout
     * therefore depends on the view hierarchy itself.
     */
    public final com.google.android.material.textfield.TextInputLayout firstInputLayout;
    public final com.google.android.material.textfield.TextInputLayout secondInputLayout;
    public final com.google.android.material.textfield.TextInputLayout thirdInputLayout;
    public final com.google.android.material.textfield.TextInputLayout fourthInputLayout;
    public final com.google.android.material.textfield.TextInputLayout fifthInputLayout;
    public final com.google.android.material.textfield.TextInputLayout sixthInputLayout;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView hintText;
    public final android.widget.TextView errorText;
    public final android.widget.TextView summaryText;
    public final android.widget.TextView noteText;
    public final android.widget.TextView actionText;
    public final android.widget.TextView footerText;
    public final android.view.View dividerView;

    /**
     * With twenty-seven positional parameters, several of the same type, a reordered argument
     * still compiles. Each parameter must line up with the field of the same name in the
     * assignments below.
     */
    public AbstractProfileFormBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.Button submitButton
        , android.widget.CheckBox firstCheckBox
        , com.google.android.material.textfield.TextInputEditText firstInput
        , com.google.android.material.textfield.TextInputEditText secondInput
        , androidx.appcompat.widget.AppCompatAutoCompleteTextView firstDropdown
        , com.google.android.material.textfield.TextInputEditText thirdInput
        , androidx.appcompat.widget.AppCompatAutoCompleteTextView secondDropdown
        , androidx.appcompat.widget.AppCompatAutoCompleteTextView thirdDropdown
        , android.widget.LinearLayout secondContainer
        , android.widget.LinearLayout scrollContainer
        , android.widget.ScrollView scrollView
        , android.widget.CheckBox secondCheckBox
        , com.google.android.material.textfield.TextInputLayout firstInputLayout
        , com.google.android.material.textfield.TextInputLayout secondInputLayout
        , com.google.android.material.textfield.TextInputLayout thirdInputLayout
        , com.google.android.material.textfield.TextInputLayout fourthInputLayout
        , com.google.android.material.textfield.TextInputLayout fifthInputLayout
        , com.google.android.material.textfield.TextInputLayout sixthInputLayout
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView hintText
        , android.widget.TextView errorText
        , android.widget.TextView summaryText
        , android.widget.TextView noteText
        , android.widget.TextView actionText
        , android.widget.TextView footerText
        , android.view.View dividerView
        ) {
        // The fields are final, so each must be assigned exactly once in this constructor, and
        // only after the base constructor has returned.
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.firstCheckBox = firstCheckBox;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.firstDropdown = firstDropdown;
        this.thirdInput = thirdInput;
        this.secondDropdown = secondDropdown;
        this.thirdDropdown = thirdDropdown;
        this.secondContainer = secondContainer;
        this.scrollContainer = scrollContainer;
        this.scrollView = scrollView;
        this.secondCheckBox = secondCheckBox;
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;
        this.thirdInputLayout = thirdInputLayout;
        this.fourthInputLayout = fourthInputLayout;
        this.fifthInputLayout = fifthInputLayout;
        this.sixthInputLayout = sixthInputLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.errorText = errorText;
        this.summaryText = summaryText;
        this.noteText = noteText;
        this.actionText = actionText;
        this.footerText = footerText;
        this.dividerView = dividerView;
    }
}
