/*
 * Abstract base binding that holds two image views and two text views as final public fields. A
 * subclass constructor passes them in after locating them, and the local field count is forwarded
 * unchanged to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DualImageTextBinding extends ViewDataBinding {
    public final ImageView deleteButton;
    public final ImageView editButton;
    public final TextView detailText;
    public final TextView titleText;

    /**
     * The views are stored exactly as passed; nothing checks them for null or checks their order.
     */
    public DualImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView deleteButton, ImageView editButton, TextView detailText,
            TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteButton = deleteButton;
        this.editButton = editButton;
        this.detailText = detailText;
        this.titleText = titleText;
    }
}
