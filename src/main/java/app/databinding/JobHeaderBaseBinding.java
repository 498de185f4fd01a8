/*
 * Holds final references to a header's two icons, two layouts and four text views, supplied once
 * by a subclass from the inflated layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The public final fields can be read by any holder of the binding but cannot be reassigned after
 * construction.
 */
public abstract class JobHeaderBaseBinding extends ViewDataBinding {
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final LinearLayout headerLayoutOne;
    public final LinearLayout headerLayoutTwo;
    public final TextView headerTextOne;
    public final TextView headerTextTwo;
    public final TextView headerTextThree;
    public final TextView headerTextFour;

    /**
     * The four TextViews come last and share one type, so the argument order alone decides which
     * numbered field gets which view.
     */
    public JobHeaderBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView iconOne
        , ImageView iconTwo
        , LinearLayout headerLayoutOne
        , LinearLayout headerLayoutTwo
        , TextView headerTextOne
        , TextView headerTextTwo
        , TextView headerTextThree
        , TextView headerTextFour
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.headerLayoutOne = headerLayoutOne;
        this.headerLayoutTwo = headerLayoutTwo;
        this.headerTextOne = headerTextOne;
        this.headerTextTwo = headerTextTwo;
        this.headerTextThree = headerTextThree;
        this.headerTextFour = headerTextFour;
    }
}
