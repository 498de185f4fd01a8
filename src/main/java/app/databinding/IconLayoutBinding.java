/*
 * Holds typed references to an image view and its LinearLayout container, set once through the
 * constructor. Binding logic is left to ViewDataBinding and a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IconLayoutBinding extends ViewDataBinding {

    // views
    public final android.widget.ImageView iconImage;
    public final android.widget.LinearLayout iconContainer;

    public IconLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView iconImage
        , android.widget.LinearLayout iconContainer
        ) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.iconContainer = iconContainer;
    }
}
