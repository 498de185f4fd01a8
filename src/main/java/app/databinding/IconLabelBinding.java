/*
 * Abstract binding holding an ImageView icon and a TextView title as final fields, each assigned
 * once by the constructor after the base ViewDataBinding is constructed.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView titleLabel;

    public IconLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iconView, TextView titleLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleLabel = titleLabel;
    }

}
