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

/**
 * Base for form bindings that expose every view as a final field. A subclass must supply all of
 * them when it is constructed, because none can be assigned later.
 */
public abstract class FormBindingBase extends ViewDataBinding {

    public final Button saveButton;
    public final AutoCompleteTextView firstDropdown;
    public final AutoCompleteTextView secondDropdown;
    public final AutoCompleteTextView thirdDropdown;
    public final AppCompatAutoCompleteTextView fourthDropdown;
    public final AppCompatAutoCompleteTextView fifthDropdown;
    public final TextInputEditText textInput;
    public final AppCompatAutoCompleteTextView sixthDropdown;
    public final LinearLayout contentLayout;
    public final ProgressBar progressBar;
    public final ScrollView scrollView;
    public final TextInputLayout inputLayoutOne;
    public final TextInputLayout inputLayoutTwo;
    public final TextInputLayout inputLayoutThree;
    public final TextInputLayout inputLayoutFour;
    public final TextInputLayout inputLayoutFive;
    public final TextInputLayout inputLayoutSix;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;
    public final TextView sixthText;
    public final TextView seventhText;
    public final TextView eighthText;

    /**
     * Arguments are stored exactly as given, with no null checks, so a view absent from the layout
     * ends up as a null field. Adjacent parameters often share a type: three AutoCompleteTextView,
     * six TextInputLayout and eight TextView. A subclass that passes two of them in the wrong
     * order still compiles but wires the wrong views.
     */
    public FormBindingBase(Object _bindingComponent, View _root,
                           int _localFieldCount, Button saveButton, AutoCompleteTextView firstDropdown,
                           AutoCompleteTextView secondDropdown, AutoCompleteTextView thirdDropdown,
                           AppCompatAutoCompleteTextView fourthDropdown, AppCompatAutoCompleteTextView fifthDropdown,
                           TextInputEditText textInput, AppCompatAutoCompleteTextView sixthDropdown,
                           LinearLayout contentLayout, ProgressBar progressBar, ScrollView scrollView,
                           TextInputLayout inputLayoutOne, TextInputLayout inputLayoutTwo,
                           TextInputLayout inputLayoutThree, TextInputLayout inputLayoutFour,
                           TextInputLayout inputLayoutFive, TextInputLayout inputLayoutSix, TextView firstText,
                           TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText,
                           TextView sixthText, TextView seventhText, TextView eighthText) {
        // Only the first three arguments reach i_2; the views are kept solely in this class's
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
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.inputLayoutOne = inputLayoutOne;
        this.inputLayoutTwo = inputLayoutTwo;
        this.inputLayoutThree = inputLayoutThree;
        this.inputLayoutFour = inputLayoutFour;
        this.inputLayoutFive = inputLayoutFive;
        this.inputLayoutSix = inputLayoutSix;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
    }

}
