/*
 * Holds typed references to the 34 views of one form layout: a submit button, a title, five text
 * inputs, five TextInputLayouts, twelve labels, images, guidelines, containers, a scroll view, a
 * shimmer container and a divider. The abstract class only stores them. A concrete subclass finds
 * the views and passes them to the constructor, and ViewDataBinding carries the binding state.
 * Each field is public final, so a reference set during construction never changes.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Being abstract, it leaves ViewDataBinding's abstract methods, such as executeBindings() and
 * setVariable(), to a concrete subclass.
 */
public abstract class FormWithInputsBinding extends ViewDataBinding {

    // views
    public final android.widget.Button submitButton;
    /**
     * The only TextView outside the twelve labels; it comes second in the constructor, right after
     * submitButton.
     */
    public final android.widget.TextView titleText;
    public final androidx.constraintlayout.widget.ConstraintLayout formLayout;
    /**
     * Material TextInputEditText fields. This class declares no variables, so their text is read
     * and set only through these references.
     */
    public final com.google.android.material.textfield.TextInputEditText inputFirst;
    public final com.google.android.material.textfield.TextInputEditText inputSecond;
    public final com.google.android.material.textfield.TextInputEditText inputThird;
    public final com.google.android.material.textfield.TextInputEditText inputFourth;
    public final com.google.android.material.textfield.TextInputEditText inputFifth;
    /**
     * Guideline is a ConstraintLayout helper that is not drawn. Views are positioned against it,
     * and it works only as a child of a ConstraintLayout.
     */
    public final androidx.constraintlayout.widget.Guideline guidelineStart;
    public final androidx.constraintlayout.widget.Guideline guidelineEnd;
    /**
     * Two ImageViews and then two LinearLayouts, each pair of one type, so only argument position
     * tells them apart.
     */
    public final android.widget.ImageView imageFirst;
    public final android.widget.ImageView imageSecond;
    public final android.widget.LinearLayout linearFirst;
    public final android.widget.LinearLayout linearSecond;
    /**
     * A plain android.widget.ScrollView, which accepts only one direct child.
     */
    public final android.widget.ScrollView scrollView;
    /**
     * The Shimmer library's ShimmerFrameLayout; this class never starts or stops its animation.
     */
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
    /**
     * Material TextInputLayout containers for hint and error text. Nothing here pairs
     * inputLayoutFirst with inputFirst; the matching numbers come only from the names.
     */
    public final com.google.android.material.textfield.TextInputLayout inputLayoutFirst;
    public final com.google.android.material.textfield.TextInputLayout inputLayoutSecond;
    public final com.google.android.material.textfield.TextInputLayout inputLayoutThird;
    public final com.google.android.material.textfield.TextInputLayout inputLayoutFourth;
    public final com.google.android.material.textfield.TextInputLayout inputLayoutFifth;
    public final android.widget.TextView labelFirst;
    public final android.widget.TextView labelSecond;
    public final android.widget.TextView labelThird;
    public final android.widget.TextView labelFourth;
    public final android.widget.TextView labelFifth;
    public final android.widget.TextView labelSixth;
    public final android.widget.TextView labelSeventh;
    public final android.widget.TextView labelEighth;
    public final android.widget.TextView labelNinth;
    public final android.widget.TextView labelTenth;
    public final android.widget.TextView labelEleventh;
    public final android.widget.TextView labelTwelfth;
    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    public final android.view.View dividerView;

    /**
     * Arguments are positional, with runs of five TextInputEditTexts, five TextInputLayouts and
     * twelve TextViews. Moving one argument within a run still compiles but binds the wrong view.
     * localFieldCount goes to ViewDataBinding unchanged.
     */
    public FormWithInputsBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.Button submitButton
        , android.widget.TextView titleText
        , androidx.constraintlayout.widget.ConstraintLayout formLayout
        , com.google.android.material.textfield.TextInputEditText inputFirst
        , com.google.android.material.textfield.TextInputEditText inputSecond
        , com.google.android.material.textfield.TextInputEditText inputThird
        , com.google.android.material.textfield.TextInputEditText inputFourth
        , com.google.android.material.textfield.TextInputEditText inputFifth
        , androidx.constraintlayout.widget.Guideline guidelineStart
        , androidx.constraintlayout.widget.Guideline guidelineEnd
        , android.widget.ImageView imageFirst
        , android.widget.ImageView imageSecond
        , android.widget.LinearLayout linearFirst
        , android.widget.LinearLayout linearSecond
        , android.widget.ScrollView scrollView
        , com.facebook.shimmer.ShimmerFrameLayout shimmerLayout
        , com.google.android.material.textfield.TextInputLayout inputLayoutFirst
        , com.google.android.material.textfield.TextInputLayout inputLayoutSecond
        , com.google.android.material.textfield.TextInputLayout inputLayoutThird
        , com.google.android.material.textfield.TextInputLayout inputLayoutFourth
        , com.google.android.material.textfield.TextInputLayout inputLayoutFifth
        , android.widget.TextView labelFirst
        , android.widget.TextView labelSecond
        , android.widget.TextView labelThird
        , android.widget.TextView labelFourth
        , android.widget.TextView labelFifth
        , android.widget.TextView labelSixth
        , android.widget.TextView labelSeventh
        , android.widget.TextView labelEighth
        , android.widget.TextView labelNinth
        , android.widget.TextView labelTenth
        , android.widget.TextView labelEleventh
        , android.widget.TextView labelTwelfth
        , android.view.View dividerView
        ) {
        // Java requires this call first, so ViewDataBinding is set up before any view field is
        // assigned.
        super(bindingComponent, root, localFieldCount);
        // Each parameter is copied to its same-named field with no null check, so a null argument
        // stays null.
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.formLayout = formLayout;
        this.inputFirst = inputFirst;
        this.inputSecond = inputSecond;
        this.inputThird = inputThird;
        this.inputFourth = inputFourth;
        this.inputFifth = inputFifth;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.linearFirst = linearFirst;
        this.linearSecond = linearSecond;
        this.scrollView = scrollView;
        this.shimmerLayout = shimmerLayout;
        // The TextInputLayouts are assigned between shimmerLayout and labelFirst, in the same
        // order as the parameters.
        this.inputLayoutFirst = inputLayoutFirst;
        this.inputLayoutSecond = inputLayoutSecond;
        this.inputLayoutThird = inputLayoutThird;
        this.inputLayoutFourth = inputLayoutFourth;
        this.inputLayoutFifth = inputLayoutFifth;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
        this.labelFourth = labelFourth;
        this.labelFifth = labelFifth;
        this.labelSixth = labelSixth;
        this.labelSeventh = labelSeventh;
        this.labelEighth = labelEighth;
        this.labelNinth = labelNinth;
        this.labelTenth = labelTenth;
        this.labelEleventh = labelEleventh;
        this.labelTwelfth = labelTwelfth;
        // dividerView is the last argument and the last field set.
        this.dividerView = dividerView;
    }
}
