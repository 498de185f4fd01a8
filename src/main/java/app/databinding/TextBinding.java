package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * Binding class to hold the instances of all related views.
 *
 */
public abstract class TextBinding extends androidx.databinding.ViewDataBinding {

    public final TextView text;

    /**
     * Holds one TextView, final and assigned once after the base constructor.
     */
    public TextBinding(Object bindingComponent, View root, int localFieldCount, TextView text) {
        super(bindingComponent, root, localFieldCount);

        // initialise the view
        this.text = text;
    }
}
