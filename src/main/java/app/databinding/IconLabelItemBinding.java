/*
 * Abstract binding with the same two fields and constructor shape as IconLabelBinding: an
 * ImageView icon and a TextView title, both final and set once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconLabelItemBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView titleLabel;

    public IconLabelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iconView, TextView titleLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleLabel = titleLabel;
    }

}
