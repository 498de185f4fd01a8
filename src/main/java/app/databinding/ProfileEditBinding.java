/*
 * Holds typed references to the 99 views and nested bindings of one large layout: cards,
 * containers, text inputs, images, radio buttons, lists, a scroll view, a shimmer container, 44
 * text labels and three dividers. The abstract class only stores what it is given. A concrete
 * subclass collects the views, passes them to the single constructor in a fixed order and supplies
 * the binding behaviour. Every field is public final, so each reference is set once during
 * construction and never changes. Two fields hold other bindings rather than views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Being abstract, it leaves executeBindings(), hasPendingBindings(), invalidateAll(),
 * setVariable() and onFieldChange(), which ViewDataBinding declares abstract, to a concrete
 * subclass.
 */
public abstract class ProfileEditBinding extends ViewDataBinding {

    // views
    public final androidx.cardview.widget.CardView cardFirst;
    /**
     * cardSecond to cardFourth follow cardFirst here, but cardFifth is declared later, between
     * linearNinth and linearTenth, in step with the constructor's parameter order.
     */
    public final androidx.cardview.widget.CardView cardSecond;
    public final androidx.cardview.widget.CardView cardThird;
    public final androidx.cardview.widget.CardView cardFourth;
    /**
     * The only CheckBox reference; its checked state is not read or bound anywhere in this class.
     */
    public final android.widget.CheckBox checkBox;
    /**
     * Three ConstraintLayout containers, numbered only by declaration order.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout constraintFirst;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintSecond;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintThird;
    /**
     * Material TextInputEditText fields. This class declares no variables, so their text is
     * reached only through these references.
     */
    public final com.google.android.material.textfield.TextInputEditText inputFirst;
    public final com.google.android.material.textfield.TextInputEditText inputSecond;
    /**
     * Two views of the app's own FlowLayout type; this class only stores them.
     */
    public final com.zalvinix.app.utils.FlowLayout flowFirst;
    public final com.zalvinix.app.utils.FlowLayout flowSecond;
    /**
     * Nine ImageView fields of one type, imageFirst to imageNinth, so their order in the
     * constructor is the only thing that tells them apart.
     */
    public final android.widget.ImageView imageFirst;
    public final android.widget.ImageView imageSecond;
    public final android.widget.ImageView imageThird;
    public final android.widget.ImageView imageFourth;
    public final android.widget.ImageView imageFifth;
    public final android.widget.ImageView imageSixth;
    public final android.widget.ImageView imageSeventh;
    public final android.widget.ImageView imageEighth;
    public final android.widget.ImageView imageNinth;
    /**
     * Nineteen LinearLayout fields in two runs: First to Ninth here, then Tenth to Nineteenth
     * after cardFifth.
     */
    public final android.widget.LinearLayout linearFirst;
    public final android.widget.LinearLayout linearSecond;
    public final android.widget.LinearLayout linearThird;
    public final android.widget.LinearLayout linearFourth;
    public final android.widget.LinearLayout linearFifth;
    public final android.widget.LinearLayout linearSixth;
    public final android.widget.LinearLayout linearSeventh;
    public final android.widget.LinearLayout linearEighth;
    public final android.widget.LinearLayout linearNinth;
    /**
     * cardFifth sits inside the LinearLayout run, so adding or moving a parameter near it shifts
     * every later LinearLayout argument.
     */
    public final androidx.cardview.widget.CardView cardFifth;
    /**
     * The second LinearLayout run, linearTenth to linearNineteenth, ten fields of one type.
     */
    public final android.widget.LinearLayout linearTenth;
    public final android.widget.LinearLayout linearEleventh;
    public final android.widget.LinearLayout linearTwelfth;
    public final android.widget.LinearLayout linearThirteenth;
    public final android.widget.LinearLayout linearFourteenth;
    public final android.widget.LinearLayout linearFifteenth;
    public final android.widget.LinearLayout linearSixteenth;
    public final android.widget.LinearLayout linearSeventeenth;
    public final android.widget.LinearLayout linearEighteenth;
    public final android.widget.LinearLayout linearNineteenth;
    /**
     * Typed as JobCardBinding, another binding object rather than a view, so its views are reached
     * through that binding's own fields. The field name does not follow the type name.
     */
    public final JobCardBinding summarySection;
    /**
     * Typed as RadioGroupFormBinding, a nested binding like summarySection, stored here as given.
     */
    public final RadioGroupFormBinding photoSection;
    /**
     * Two RadioButtons and a RadioGroup are stored separately. The constructor does not link them,
     * so group membership comes only from the view tree they were taken from.
     */
    public final android.widget.RadioButton radioFirst;
    public final android.widget.RadioButton radioSecond;
    public final android.widget.RadioGroup radioGroup;
    /**
     * Two RecyclerViews; nothing in this class sets an adapter or layout manager on them.
     */
    public final androidx.recyclerview.widget.RecyclerView recyclerFirst;
    public final androidx.recyclerview.widget.RecyclerView recyclerSecond;
    /**
     * An androidx.core NestedScrollView, a different type from the plain ScrollView used in
     * FormWithInputsBinding.
     */
    public final androidx.core.widget.NestedScrollView scrollView;
    /**
     * The Shimmer library's ShimmerFrameLayout. Starting or stopping its animation is left to the
     * code that holds this binding.
     */
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
    /**
     * labelOne is declared before the two TextInputLayouts and labelTwo after them, so the 44
     * TextView fields are not one contiguous run.
     */
    public final android.widget.TextView labelOne;
    /**
     * Material TextInputLayout containers. Nothing here ties either one to inputFirst or
     * inputSecond, so any pairing comes from the view tree, not from these fields.
     */
    public final com.google.android.material.textfield.TextInputLayout inputLayoutFirst;
    public final com.google.android.material.textfield.TextInputLayout inputLayoutSecond;
    /**
     * labelTwo to labelFortyFour form one run of 43 TextViews. A shift by one within it still
     * compiles and sends every later label to the wrong field.
     */
    public final android.widget.TextView labelTwo;
    public final android.widget.TextView labelThree;
    public final android.widget.TextView labelFour;
    public final android.widget.TextView labelFive;
    public final android.widget.TextView labelSix;
    public final android.widget.TextView labelSeven;
    public final android.widget.TextView labelEight;
    public final android.widget.TextView labelNine;
    public final android.widget.TextView labelTen;
    public final android.widget.TextView labelEleven;
    public final android.widget.TextView labelTwelve;
    public final android.widget.TextView labelThirteen;
    public final android.widget.TextView labelFourteen;
    public final android.widget.TextView labelFifteen;
    public final android.widget.TextView labelSixteen;
    public final android.widget.TextView labelSeventeen;
    public final android.widget.TextView labelEighteen;
    public final android.widget.TextView labelNineteen;
    public final android.widget.TextView labelTwenty;
    public final android.widget.TextView labelTwentyOne;
    public final android.widget.TextView labelTwentyTwo;
    public final android.widget.TextView labelTwentyThree;
    public final android.widget.TextView labelTwentyFour;
    public final android.widget.TextView labelTwentyFive;
    public final android.widget.TextView labelTwentySix;
    public final android.widget.TextView labelTwentySeven;
    public final android.widget.TextView labelTwentyEight;
    public final android.widget.TextView labelTwentyNine;
    public final android.widget.TextView labelThirty;
    public final android.widget.TextView labelThirtyOne;
    public final android.widget.TextView labelThirtyTwo;
    public final android.widget.TextView labelThirtyThree;
    public final android.widget.TextView labelThirtyFour;
    public final android.widget.TextView labelThirtyFive;
    public final android.widget.TextView labelThirtySix;
    public final android.widget.TextView labelThirtySeven;
    public final android.widget.TextView labelThirtyEight;
    public final android.widget.TextView labelThirtyNine;
    public final android.widget.TextView labelForty;
    public final android.widget.TextView labelFortyOne;
    public final android.widget.TextView labelFortyTwo;
    public final android.widget.TextView labelFortyThree;
    public final android.widget.TextView labelFortyFour;
    /**
     * Three plain View dividers close both the field list and the parameter list; only View
     * methods are available on them without a cast.
     */
    public final android.view.View dividerFirst;
    public final android.view.View dividerSecond;
    public final android.view.View dividerThird;

    /**
     * Takes three ViewDataBinding arguments, then 99 view and binding arguments matched only by
     * position and in the same order as the fields. The same-typed runs are long: nine ImageViews,
     * nineteen LinearLayouts split by cardFifth, and 44 TextViews split by the two
     * TextInputLayouts. A misplaced argument inside a run compiles and binds the wrong view.
     */
    public ProfileEditBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.cardview.widget.CardView cardFirst
        , androidx.cardview.widget.CardView cardSecond
        , androidx.cardview.widget.CardView cardThird
        , androidx.cardview.widget.CardView cardFourth
        , android.widget.CheckBox checkBox
        , androidx.constraintlayout.widget.ConstraintLayout constraintFirst
        , androidx.constraintlayout.widget.ConstraintLayout constraintSecond
        , androidx.constraintlayout.widget.ConstraintLayout constraintThird
        , com.google.android.material.textfield.TextInputEditText inputFirst
        , com.google.android.material.textfield.TextInputEditText inputSecond
        , com.zalvinix.app.utils.FlowLayout flowFirst
        , com.zalvinix.app.utils.FlowLayout flowSecond
        , android.widget.ImageView imageFirst
        , android.widget.ImageView imageSecond
        , android.widget.ImageView imageThird
        , android.widget.ImageView imageFourth
        , android.widget.ImageView imageFifth
        , android.widget.ImageView imageSixth
        , android.widget.ImageView imageSeventh
        , android.widget.ImageView imageEighth
        , android.widget.ImageView imageNinth
        , android.widget.LinearLayout linearFirst
        , android.widget.LinearLayout linearSecond
        , android.widget.LinearLayout linearThird
        , android.widget.LinearLayout linearFourth
        , android.widget.LinearLayout linearFifth
        , android.widget.LinearLayout linearSixth
        , android.widget.LinearLayout linearSeventh
        , android.widget.LinearLayout linearEighth
        , android.widget.LinearLayout linearNinth
        , androidx.cardview.widget.CardView cardFifth
        , android.widget.LinearLayout linearTenth
        , android.widget.LinearLayout linearEleventh
        , android.widget.LinearLayout linearTwelfth
        , android.widget.LinearLayout linearThirteenth
        , android.widget.LinearLayout linearFourteenth
        , android.widget.LinearLayout linearFifteenth
        , android.widget.LinearLayout linearSixteenth
        , android.widget.LinearLayout linearSeventeenth
        , android.widget.LinearLayout linearEighteenth
        , android.widget.LinearLayout linearNineteenth
        , JobCardBinding summarySection
        , RadioGroupFormBinding photoSection
        , android.widget.RadioButton radioFirst
        , android.widget.RadioButton radioSecond
        , android.widget.RadioGroup radioGroup
        , androidx.recyclerview.widget.RecyclerView recyclerFirst
        , androidx.recyclerview.widget.RecyclerView recyclerSecond
        , androidx.core.widget.NestedScrollView scrollView
        , com.facebook.shimmer.ShimmerFrameLayout shimmerLayout
        , android.widget.TextView labelOne
        , com.google.android.material.textfield.TextInputLayout inputLayoutFirst
        , com.google.android.material.textfield.TextInputLayout inputLayoutSecond
        , android.widget.TextView labelTwo
        , android.widget.TextView labelThree
        , android.widget.TextView labelFour
        , android.widget.TextView labelFive
        , android.widget.TextView labelSix
        , android.widget.TextView labelSeven
        , android.widget.TextView labelEight
        , android.widget.TextView labelNine
        , android.widget.TextView labelTen
        , android.widget.TextView labelEleven
        , android.widget.TextView labelTwelve
        , android.widget.TextView labelThirteen
        , android.widget.TextView labelFourteen
        , android.widget.TextView labelFifteen
        , android.widget.TextView labelSixteen
        , android.widget.TextView labelSeventeen
        , android.widget.TextView labelEighteen
        , android.widget.TextView labelNineteen
        , android.widget.TextView labelTwenty
        , android.widget.TextView labelTwentyOne
        , android.widget.TextView labelTwentyTwo
        , android.widget.TextView labelTwentyThree
        , android.widget.TextView labelTwentyFour
        , android.widget.TextView labelTwentyFive
        , android.widget.TextView labelTwentySix
        , android.widget.TextView labelTwentySeven
        , android.widget.TextView labelTwentyEight
        , android.widget.TextView labelTwentyNine
        , android.widget.TextView labelThirty
        , android.widget.TextView labelThirtyOne
        , android.widget.TextView labelThirtyTwo
        , android.widget.TextView labelThirtyThree
        , android.widget.TextView labelThirtyFour
        , android.widget.TextView labelThirtyFive
        , android.widget.TextView labelThirtySix
        , android.widget.TextView labelThirtySeven
        , android.widget.TextView labelThirtyEight
        , android.widget.TextView labelThirtyNine
        , android.widget.TextView labelForty
        , android.widget.TextView labelFortyOne
        , android.widget.TextView labelFortyTwo
        , android.widget.TextView labelFortyThree
        , android.widget.TextView labelFortyFour
        , android.view.View dividerFirst
        , android.view.View dividerSecond
        , android.view.View dividerThird
        ) {
        // Java requires this call first, so ViewDataBinding is set up before any field below is
        // assigned. localFieldCount passes through unchanged.
        super(bindingComponent, root, localFieldCount);
        // From here, each parameter is copied to its same-named field with no null check, so a
        // null argument simply stays null in the field.
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.cardThird = cardThird;
        this.cardFourth = cardFourth;
        this.checkBox = checkBox;
        this.constraintFirst = constraintFirst;
        this.constraintSecond = constraintSecond;
        this.constraintThird = constraintThird;
        this.inputFirst = inputFirst;
        this.inputSecond = inputSecond;
        this.flowFirst = flowFirst;
        this.flowSecond = flowSecond;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.imageFourth = imageFourth;
        this.imageFifth = imageFifth;
        this.imageSixth = imageSixth;
        this.imageSeventh = imageSeventh;
        this.imageEighth = imageEighth;
        this.imageNinth = imageNinth;
        this.linearFirst = linearFirst;
        this.linearSecond = linearSecond;
        this.linearThird = linearThird;
        this.linearFourth = linearFourth;
        this.linearFifth = linearFifth;
        this.linearSixth = linearSixth;
        this.linearSeventh = linearSeventh;
        this.linearEighth = linearEighth;
        this.linearNinth = linearNinth;
        // cardFifth is assigned in the middle of the LinearLayout run, mirroring its place in the
        // parameter list.
        this.cardFifth = cardFifth;
        this.linearTenth = linearTenth;
        this.linearEleventh = linearEleventh;
        this.linearTwelfth = linearTwelfth;
        this.linearThirteenth = linearThirteenth;
        this.linearFourteenth = linearFourteenth;
        this.linearFifteenth = linearFifteenth;
        this.linearSixteenth = linearSixteenth;
        this.linearSeventeenth = linearSeventeenth;
        this.linearEighteenth = linearEighteenth;
        this.linearNineteenth = linearNineteenth;
        // The nested bindings arrive already built; this constructor neither creates nor
        // configures them.
        this.summarySection = summarySection;
        this.photoSection = photoSection;
        this.radioFirst = radioFirst;
        this.radioSecond = radioSecond;
        this.radioGroup = radioGroup;
        this.recyclerFirst = recyclerFirst;
        this.recyclerSecond = recyclerSecond;
        this.scrollView = scrollView;
        this.shimmerLayout = shimmerLayout;
        // labelOne is assigned before the TextInputLayouts, matching its separate position in both
        // the field and parameter lists.
        this.labelOne = labelOne;
        this.inputLayoutFirst = inputLayoutFirst;
        this.inputLayoutSecond = inputLayoutSecond;
        // The assignments for the 43-label run start here and keep the same order as the
        // parameters.
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.labelNine = labelNine;
        this.labelTen = labelTen;
        this.labelEleven = labelEleven;
        this.labelTwelve = labelTwelve;
        this.labelThirteen = labelThirteen;
        this.labelFourteen = labelFourteen;
        this.labelFifteen = labelFifteen;
        this.labelSixteen = labelSixteen;
        this.labelSeventeen = labelSeventeen;
        this.labelEighteen = labelEighteen;
        this.labelNineteen = labelNineteen;
        this.labelTwenty = labelTwenty;
        this.labelTwentyOne = labelTwentyOne;
        this.labelTwentyTwo = labelTwentyTwo;
        this.labelTwentyThree = labelTwentyThree;
        this.labelTwentyFour = labelTwentyFour;
        this.labelTwentyFive = labelTwentyFive;
        this.labelTwentySix = labelTwentySix;
        this.labelTwentySeven = labelTwentySeven;
        this.labelTwentyEight = labelTwentyEight;
        this.labelTwentyNine = labelTwentyNine;
        this.labelThirty = labelThirty;
        this.labelThirtyOne = labelThirtyOne;
        this.labelThirtyTwo = labelThirtyTwo;
        this.labelThirtyThree = labelThirtyThree;
        this.labelThirtyFour = labelThirtyFour;
        this.labelThirtyFive = labelThirtyFive;
        this.labelThirtySix = labelThirtySix;
        this.labelThirtySeven = labelThirtySeven;
        this.labelThirtyEight = labelThirtyEight;
        this.labelThirtyNine = labelThirtyNine;
        this.labelForty = labelForty;
        this.labelFortyOne = labelFortyOne;
        this.labelFortyTwo = labelFortyTwo;
        this.labelFortyThree = labelFortyThree;
        this.labelFortyFour = labelFortyFour;
        // The last three assignments; the dividers are the final arguments, after labelFortyFour.
        this.dividerFirst = dividerFirst;
        this.dividerSecond = dividerSecond;
        this.dividerThird = dividerThird;
    }
}
