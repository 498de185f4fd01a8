package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding class to hold the instances of all related views.
 *
 */
public abstract class FilterHeaderBinding2 extends androidx.databinding.ViewDataBinding {

    // views
    public final ImageView closeButton;
    public final TextView filterText;

    /**
     * Both views are final and set once; the close button comes before the filter text in the
     * argument list.
     */
    public FilterHeaderBinding2(Object bindingComponent, View root, int localFieldCount, ImageView closeButton, TextView filterText) {
        super(bindingComponent, root, localFieldCount);

        // initialise the views
        this.closeButton = closeButton;
        this.filterText = filterText;
    }
}
