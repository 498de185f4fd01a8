/*
 * Keeps the single image view of a layout in a final field. The constructor sets it after the base
 * ViewDataBinding constructor receives the shared arguments.
 */
package app.databinding;

import android.view.View;

public abstract class AbstractImageBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final android.widget.ImageView imageView;

    public AbstractImageBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView imageView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }
}
