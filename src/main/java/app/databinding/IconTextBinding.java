/*
 * Abstract ViewDataBinding subclass for an ImageView, a LinearLayout and a TextView. Once the
 * ViewDataBinding constructor has run, the constructor stores each view in a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final LinearLayout llytContainer;
    @NonNull
    public final TextView txtLabel;

    /**
     * No parameter type subclasses another, so the compiler rejects a swapped pair.
     */
    public IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgIcon, LinearLayout llytContainer, TextView txtLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgIcon;
        this.llytContainer = llytContainer;
        this.txtLabel = txtLabel;
    }
}
