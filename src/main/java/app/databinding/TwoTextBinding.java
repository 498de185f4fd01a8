/*
 * Holds typed references to two text views, set once through the constructor. Both are the same
 * type, so they are told apart only by argument order.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {

    // views
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;

    public TwoTextBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
