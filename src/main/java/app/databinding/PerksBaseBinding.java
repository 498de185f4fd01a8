/*
 * Keeps final references to a perks block: an outer layout, an icon, four item layouts and three
 * texts. A subclass sets each of them once from the mapped views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PerksBaseBinding extends ViewDataBinding {
    public final LinearLayout perksLayout;
    public final ImageView perksIcon;
    public final LinearLayout perksItemOne;
    public final LinearLayout perksItemTwo;
    public final LinearLayout perksItemThree;
    public final LinearLayout perksItemFour;
    public final TextView perksTextOne;
    public final TextView perksTextTwo;
    public final TextView perksTextThree;

    /**
     * Five LinearLayouts are passed, the outer one first and then the four items. Callers must
     * keep that order, or the wrong layout lands in perksLayout.
     */
    public PerksBaseBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout perksLayout
        , ImageView perksIcon
        , LinearLayout perksItemOne
        , LinearLayout perksItemTwo
        , LinearLayout perksItemThree
        , LinearLayout perksItemFour
        , TextView perksTextOne
        , TextView perksTextTwo
        , TextView perksTextThree
    ) {
        // ViewDataBinding gets the root and the observed-field count before any view is stored.
        super(bindingComponent, root, localFieldCount);
        this.perksLayout = perksLayout;
        this.perksIcon = perksIcon;
        this.perksItemOne = perksItemOne;
        this.perksItemTwo = perksItemTwo;
        this.perksItemThree = perksItemThree;
        this.perksItemFour = perksItemFour;
        this.perksTextOne = perksTextOne;
        this.perksTextTwo = perksTextTwo;
        this.perksTextThree = perksTextThree;
    }
}
