/*
 * Holds seventeen views of one layout as public final fields. They include two buttons, a dropdown
 * text field, two Material edit texts with two TextInputLayouts, an image, several containers and
 * label text views. A subclass finds the views and passes them to the constructor. The constructor
 * hands bindingComponent, root and localFieldCount to ViewDataBinding first, then copies each view
 * into the field of the same name. Nothing is validated or transformed on the way.
 */
package app.databinding;

import android.view.View;

public abstract class AbstractProfileEditBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final android.widget.Button primaryButton;
    public final android.widget.Button secondaryButton;
    /**
     * An AutoCompleteTextView both accepts typed text and can offer suggestions from an adapter
     * that callers attach.
     */
    public final android.widget.AutoCompleteTextView dropdownInput;
    public final com.google.android.material.textfield.TextInputEditText firstInput;
    public final com.google.android.material.textfield.TextInputEditText secondInput;
    public final android.widget.ImageView avatarImage;
    public final android.widget.LinearLayout firstContainer;
    public final android.widget.LinearLayout secondContainer;
    public final android.widget.LinearLayout headerLayout;
    public final android.widget.RelativeLayout thirdContainer;
    public final android.widget.TextView titleText;
    /**
     * Material TextInputLayout containers show hint and error state. Nothing here records which of
     * the two edit texts each one wraps.
     */
    public final com.google.android.material.textfield.TextInputLayout firstInputLayout;
    public final com.google.android.material.textfield.TextInputLayout secondInputLayout;
    public final android.widget.TextView firstLabelText;
    public final android.widget.TextView secondLabelText;
    public final android.widget.TextView thirdLabelText;
    public final android.widget.TextView fourthLabelText;

    /**
     * Many parameters share a type, so the argument order a subclass uses is the only link between
     * a view and its field. The compiler cannot catch a swap between two TextViews or two
     * LinearLayouts.
     */
    public AbstractProfileEditBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.Button primaryButton
        , android.widget.Button secondaryButton
        , android.widget.AutoCompleteTextView dropdownInput
        , com.google.android.material.textfield.TextInputEditText firstInput
        , com.google.android.material.textfield.TextInputEditText secondInput
        , android.widget.ImageView avatarImage
        , android.widget.LinearLayout firstContainer
        , android.widget.LinearLayout secondContainer
        , android.widget.LinearLayout headerLayout
        , android.widget.RelativeLayout thirdContainer
        , android.widget.TextView titleText
        , com.google.android.material.textfield.TextInputLayout firstInputLayout
        , com.google.android.material.textfield.TextInputLayout secondInputLayout
        , android.widget.TextView firstLabelText
        , android.widget.TextView secondLabelText
        , android.widget.TextView thirdLabelText
        , android.widget.TextView fourthLabelText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.dropdownInput = dropdownInput;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.avatarImage = avatarImage;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.headerLayout = headerLayout;
        this.thirdContainer = thirdContainer;
        this.titleText = titleText;
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;
        this.firstLabelText = firstLabelText;
        this.secondLabelText = secondLabelText;
        this.thirdLabelText = thirdLabelText;
        this.fourthLabelText = fourthLabelText;
    }
}
