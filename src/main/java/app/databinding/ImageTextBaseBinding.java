/*
 * Pairs an icon ImageView with a TextView as final fields. A subclass fills both once, after
 * ViewDataBinding receives the root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBaseBinding extends ViewDataBinding {
    public final ImageView iconImage;
    public final TextView iconText;

    public ImageTextBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView iconImage
        , TextView iconText
    ) {
        // The base class is set up before the two views are stored.
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.iconText = iconText;
    }
}
