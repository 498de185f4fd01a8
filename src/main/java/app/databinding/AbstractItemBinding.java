/*
 * Keeps another binding object, of type DualImageTextBinding, in a final field, so callers reach
 * that binding through this one. It is set once in the constructor.
 */
package app.databinding;

import android.view.View;

public abstract class AbstractItemBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final DualImageTextBinding itemModel;

    public AbstractItemBinding(Object bindingComponent, View root, int localFieldCount
        , DualImageTextBinding itemModel
        ) {
        super(bindingComponent, root, localFieldCount);
        this.itemModel = itemModel;
    }
}
