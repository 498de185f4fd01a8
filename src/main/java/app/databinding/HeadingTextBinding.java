/*
 * Wraps a single TextView: the constructor stores it in the final titleText field, so subclasses
 * and callers reach the view without a lookup.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HeadingTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    public HeadingTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
}
