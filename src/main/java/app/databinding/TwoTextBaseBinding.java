/*
 * Holds two TextViews as final fields, filled once by a subclass constructor after ViewDataBinding
 * is given the root.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBaseBinding extends ViewDataBinding {
    public final TextView twoTextFirst;
    public final TextView twoTextSecond;

    /**
     * Both arguments are TextViews, so swapping them still compiles and silently switches the
     * fields.
     */
    public TwoTextBaseBinding(Object bindingComponent, View root, int localFieldCount
        , TextView twoTextFirst
        , TextView twoTextSecond
    ) {
        super(bindingComponent, root, localFieldCount);
        this.twoTextFirst = twoTextFirst;
        this.twoTextSecond = twoTextSecond;
    }
}
