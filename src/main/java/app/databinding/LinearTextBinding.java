/*
 * Holds typed references to a LinearLayout container and one text view, assigned once in the
 * constructor. All binding behaviour is left to ViewDataBinding and a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LinearTextBinding extends ViewDataBinding {

    // views
    public final android.widget.LinearLayout containerLayout;
    public final android.widget.TextView labelText;

    public LinearTextBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout containerLayout
        , android.widget.TextView labelText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.labelText = labelText;
    }
}
