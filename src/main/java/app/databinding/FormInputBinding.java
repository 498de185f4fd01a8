/*
 * Abstract binding for a five-field input form. It holds five TextInputEditText inputs with their
 * TextInputLayouts and TextView labels, plus a submit Button, a row LinearLayout, a ScrollView and
 * a ShimmerFrameLayout loader. Every view is a public final field set once by the constructor;
 * callers read the fields directly, and the class adds no binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormInputBinding extends ViewDataBinding {
    public final TextInputEditText inputOne;
    public final TextInputEditText inputTwo;
    /**
     * layoutTwo is the second layout in the constructor, taken between inputLayoutOne and
     * inputLayoutThree.
     */
    public final TextInputLayout layoutTwo;
    public final TextInputLayout inputLayoutOne;
    public final TextInputLayout inputLayoutThree;
    public final TextInputLayout inputLayoutFour;
    public final Button submitButton;
    public final ScrollView scrollContainer;
    /**
     * Comes from the shimmer library and is assigned from the ninth view argument.
     */
    public final ShimmerFrameLayout loaderLayout;
    public final LinearLayout formRow;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextInputEditText inputThree;
    public final TextInputEditText inputFour;
    public final TextInputEditText inputFive;
    public final TextInputLayout inputLayoutFive;
    public final TextView labelFive;

    /**
     * The parameter order differs from the field declaration order. Here the button comes first,
     * and inputLayoutOne precedes layoutTwo. Callers must follow this signature,
     * not the field list. Five TextInputEditTexts, five TextInputLayouts and five TextViews each
     * share a type, so misordered arguments still compile.
     */
    public FormInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button submitButton, TextInputEditText inputOne,
        TextInputEditText inputTwo, TextInputEditText inputThree,
        TextInputEditText inputFour, TextInputEditText inputFive, LinearLayout formRow,
        ScrollView scrollContainer, ShimmerFrameLayout loaderLayout, TextInputLayout inputLayoutOne,
        TextInputLayout layoutTwo, TextInputLayout inputLayoutThree, TextInputLayout inputLayoutFour,
        TextInputLayout inputLayoutFive, TextView labelOne, TextView labelTwo,
        TextView labelThree, TextView labelFour, TextView labelFive) {
        // The base class receives the component, root and local field count, and it sizes its
        // table of observed fields from that count. The view fields are set only after the base
        // call returns.
        super(_bindingComponent, _root, _localFieldCount);
        // Each final field is written exactly once. Dropping an assignment fails compilation, but
        // assigning the wrong parameter does not.
        this.submitButton = submitButton;
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
        this.inputThree = inputThree;
        this.inputFour = inputFour;
        this.inputFive = inputFive;
        this.formRow = formRow;
        this.scrollContainer = scrollContainer;
        this.loaderLayout = loaderLayout;
        this.inputLayoutOne = inputLayoutOne;
        this.layoutTwo = layoutTwo;
        this.inputLayoutThree = inputLayoutThree;
        this.inputLayoutFour = inputLayoutFour;
        this.inputLayoutFive = inputLayoutFive;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
    }

}
