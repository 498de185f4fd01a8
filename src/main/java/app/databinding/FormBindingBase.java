/*
 * Holds references to the views of a form layout for subclasses to expose: a save button, six
 * dropdown fields, a text input, six input layouts, eight text views, and the layout, progress and
 * scroll containers. A subclass passes each view to the constructor, and each is stored as given
 * in a final public field, so none can be reassigned after construction. The class adds no binding
 * logic of its own. executeBindings and the other abstract ViewDataBinding methods are left to
 * subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FormBindingBase extends ViewDataBinding {

    public final Button saveButton;
    public final AutoCompleteTextView firstDropdown;
    public final AutoCompleteTextView secondDropdown;
    public final AutoCompleteTextView thirdDropdown;
    /**
     * The fourth, fifth and sixth dropdowns are typed AppCompatAutoCompleteTextView, so a subclass
     * must pass that narrower type in those positions, while the first three accept any
     * AutoCompleteTextView.
     */
    public final AppCompatAutoCompleteTextView fourthDropdown;
    public final AppCompatAutoCompleteTextView fifthDropdown;
    public final TextInputEditText textInput;
    public final AppCompatAutoCompleteTextView sixthDropdown;
    public final LinearLayout formLayout;
    public final ProgressBar progressView;
    public final ScrollView scrollView;
    /**
     * inputLayoutOne to inputLayoutSix are stored in parameter order. Nothing in this class ties a
     * given layout to a particular dropdown or to the text input.
     */
    public final TextInputLayout inputLayoutOne;
    public final TextInputLayout inputLayoutTwo;
    public final TextInputLayout inputLayoutThree;
    public final TextInputLayout inputLayoutFour;
    public final TextInputLayout inputLayoutFive;
    public final TextInputLayout inputLayoutSix;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView helperText;
    public final TextView errorText;
    public final TextView counterText;
    public final TextView hintText;
    public final TextView footerText;
    public final TextView actionText;

    /**
     * Views are matched to fields by argument position alone. Many parameters share a type, such
     * as six TextInputLayouts and eight TextViews, so passing two of them in swapped order
     * compiles and silently wires the wrong views. No argument is checked for null, and a null
     * simply stays in its field.
     */
    public FormBindingBase(Object _bindingComponent, View _root,
                           int _localFieldCount, Button saveButton, AutoCompleteTextView firstDropdown,
                           AutoCompleteTextView secondDropdown, AutoCompleteTextView thirdDropdown,
                           AppCompatAutoCompleteTextView fourthDropdown, AppCompatAutoCompleteTextView fifthDropdown,
                           TextInputEditText textInput, AppCompatAutoCompleteTextView sixthDropdown,
                           LinearLayout formLayout, ProgressBar progressView, ScrollView scrollView,
                           TextInputLayout inputLayoutOne, TextInputLayout inputLayoutTwo,
                           TextInputLayout inputLayoutThree, TextInputLayout inputLayoutFour,
                           TextInputLayout inputLayoutFive, TextInputLayout inputLayoutSix, TextView titleText,
                           TextView subtitleText, TextView helperText, TextView errorText, TextView counterText,
                           TextView hintText, TextView footerText, TextView actionText) {
        // Only the first three arguments reach ViewDataBinding; the views are kept solely in this class's
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.firstDropdown = firstDropdown;
        this.secondDropdown = secondDropdown;
        this.thirdDropdown = thirdDropdown;
        this.fourthDropdown = fourthDropdown;
        this.fifthDropdown = fifthDropdown;
        this.textInput = textInput;
        this.sixthDropdown = sixthDropdown;
        this.formLayout = formLayout;
        this.progressView = progressView;
        this.scrollView = scrollView;
        this.inputLayoutOne = inputLayoutOne;
        this.inputLayoutTwo = inputLayoutTwo;
        this.inputLayoutThree = inputLayoutThree;
        this.inputLayoutFour = inputLayoutFour;
        this.inputLayoutFive = inputLayoutFive;
        this.inputLayoutSix = inputLayoutSix;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.helperText = helperText;
        this.errorText = errorText;
        this.counterText = counterText;
        this.hintText = hintText;
        this.footerText = footerText;
        this.actionText = actionText;
    }

}
