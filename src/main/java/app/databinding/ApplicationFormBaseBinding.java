/*
 * Holds typed, final references to the views of a form layout: a button, two text inputs, the
 * RelativeLayout and ScrollView around them, and five labels. Callers reach these views directly,
 * and a subclass supplies each one once through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ApplicationFormBaseBinding extends ViewDataBinding {
    public final Button submitButton;
    public final EditText firstEditText;
    public final EditText secondEditText;
    public final RelativeLayout formLayout;
    public final ScrollView formScrollView;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;

    /**
     * A subclass passes the views it pulled from the inflated layout, and each is stored unchanged
     * in the field of the same name. No argument is checked for null.
     */
    public ApplicationFormBaseBinding(Object bindingComponent, View root, int localFieldCount
        , Button submitButton
        , EditText firstEditText
        , EditText secondEditText
        , RelativeLayout formLayout
        , ScrollView formScrollView
        , TextView labelOne
        , TextView labelTwo
        , TextView labelThree
        , TextView labelFour
        , TextView labelFive
    ) {
        // ViewDataBinding receives the root and the count of observed fields before any view field
        // is assigned.
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.formLayout = formLayout;
        this.formScrollView = formScrollView;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
    }
}
