/*
 * The constructor passes its first three arguments to ViewDataBinding, then keeps the single
 * TextView in the final bodyText field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView bodyText;

    public SingleTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        TextView bodyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bodyText = bodyText;
    }
}
