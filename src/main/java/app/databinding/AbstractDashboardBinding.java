/*
 * Gives callers direct, lookup-free access to twenty views of one layout through public final
 * fields. The views are of several types: a constraint root container, image views, a divider,
 * linear and relative layouts, and text views. A subclass supplies every view to the constructor.
 * The constructor first forwards bindingComponent, root and localFieldCount to ViewDataBinding,
 * then stores each view in the field of the same name. Because the fields are final, each
 * reference stays fixed for the life of the binding object.
 */
package app.databinding;

import android.view.View;

public abstract class AbstractDashboardBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootContainer;
    public final android.widget.ImageView firstIcon;
    public final android.widget.ImageView secondIcon;
    public final android.widget.ImageView thirdIcon;
    public final android.widget.ImageView fourthIcon;
    public final android.view.View dividerView;
    public final android.widget.LinearLayout firstSection;
    public final android.widget.LinearLayout secondSection;
    public final android.widget.LinearLayout certificateView;
    public final android.widget.LinearLayout fourthSection;
    public final android.widget.LinearLayout fifthSection;
    public final android.widget.RelativeLayout headerLayout;
    public final android.widget.TextView firstText;
    public final android.widget.TextView secondText;
    public final android.widget.TextView thirdText;
    public final android.widget.TextView fourthText;
    public final android.widget.TextView fifthText;
    public final android.widget.TextView sixthText;
    public final android.widget.TextView seventhText;
    public final android.widget.TextView eighthText;

    /**
     * Parameter order is the only thing tying a view to its field. Most arguments share a type,
     * five LinearLayouts and eight TextViews, so swapping two of the same type still compiles but
     * wires the wrong view to a field.
     */
    public AbstractDashboardBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootContainer
        , android.widget.ImageView firstIcon
        , android.widget.ImageView secondIcon
        , android.widget.ImageView thirdIcon
        , android.widget.ImageView fourthIcon
        , android.view.View dividerView
        , android.widget.LinearLayout firstSection
        , android.widget.LinearLayout secondSection
        , android.widget.LinearLayout certificateView
        , android.widget.LinearLayout fourthSection
        , android.widget.LinearLayout fifthSection
        , android.widget.RelativeLayout headerLayout
        , android.widget.TextView firstText
        , android.widget.TextView secondText
        , android.widget.TextView thirdText
        , android.widget.TextView fourthText
        , android.widget.TextView fifthText
        , android.widget.TextView sixthText
        , android.widget.TextView seventhText
        , android.widget.TextView eighthText
        ) {
        // Java requires the base constructor call first, so the views are stored only after it
        // returns. No argument is null-checked, so a null argument simply leaves a null field.
        super(bindingComponent, root, localFieldCount);
        this.rootContainer = rootContainer;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.dividerView = dividerView;
        this.firstSection = firstSection;
        this.secondSection = secondSection;
        this.certificateView = certificateView;
        this.fourthSection = fourthSection;
        this.fifthSection = fifthSection;
        this.headerLayout = headerLayout;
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
