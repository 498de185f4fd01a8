/*
 * Holds final references to a salary card's nineteen views: a FrameLayout, an icon, five
 * LinearLayouts, two RelativeLayouts and ten TextViews. A subclass maps the layout and passes each
 * view once through the constructor, after which the fields are fixed. All reading or filling of
 * the views is left to code that holds the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract and without binding logic, so subclasses must implement executeBindings and the rest of
 * ViewDataBinding's abstract methods.
 */
public abstract class SalaryCardBaseBinding extends ViewDataBinding {
    public final FrameLayout salaryFrame;
    public final ImageView salaryIcon;
    public final LinearLayout salaryLayoutOne;
    public final LinearLayout salaryLayoutTwo;
    public final LinearLayout salaryLayoutThree;
    public final LinearLayout salaryLayoutFour;
    public final LinearLayout salaryLayoutFive;
    public final RelativeLayout salaryRelativeOne;
    public final RelativeLayout salaryRelativeTwo;
    public final TextView salaryTextOne;
    public final TextView salaryTextTwo;
    public final TextView salaryTextThree;
    public final TextView salaryTextFour;
    public final TextView salaryTextFive;
    public final TextView salaryTextSix;
    public final TextView salaryTextSeven;
    public final TextView salaryTextEight;
    public final TextView salaryTextNine;
    public final TextView salaryTextTen;

    /**
     * The ten TextViews run consecutively and all share one type. Shifting a single argument still
     * compiles but moves every later text into the wrong field.
     */
    public SalaryCardBaseBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout salaryFrame
        , ImageView salaryIcon
        , LinearLayout salaryLayoutOne
        , LinearLayout salaryLayoutTwo
        , LinearLayout salaryLayoutThree
        , LinearLayout salaryLayoutFour
        , LinearLayout salaryLayoutFive
        , RelativeLayout salaryRelativeOne
        , RelativeLayout salaryRelativeTwo
        , TextView salaryTextOne
        , TextView salaryTextTwo
        , TextView salaryTextThree
        , TextView salaryTextFour
        , TextView salaryTextFive
        , TextView salaryTextSix
        , TextView salaryTextSeven
        , TextView salaryTextEight
        , TextView salaryTextNine
        , TextView salaryTextTen
    ) {
        // ViewDataBinding is set up with the root and the observed-field count before any view is
        // stored.
        super(bindingComponent, root, localFieldCount);
        this.salaryFrame = salaryFrame;
        this.salaryIcon = salaryIcon;
        this.salaryLayoutOne = salaryLayoutOne;
        this.salaryLayoutTwo = salaryLayoutTwo;
        this.salaryLayoutThree = salaryLayoutThree;
        this.salaryLayoutFour = salaryLayoutFour;
        this.salaryLayoutFive = salaryLayoutFive;
        this.salaryRelativeOne = salaryRelativeOne;
        this.salaryRelativeTwo = salaryRelativeTwo;
        this.salaryTextOne = salaryTextOne;
        this.salaryTextTwo = salaryTextTwo;
        this.salaryTextThree = salaryTextThree;
        this.salaryTextFour = salaryTextFour;
        this.salaryTextFive = salaryTextFive;
        this.salaryTextSix = salaryTextSix;
        this.salaryTextSeven = salaryTextSeven;
        this.salaryTextEight = salaryTextEight;
        this.salaryTextNine = salaryTextNine;
        this.salaryTextTen = salaryTextTen;
    }
}
