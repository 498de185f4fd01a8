/*
 * Abstract base binding that holds one image view and one text view as final fields, set once by a
 * subclass constructor. The local field count is forwarded to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final TextView textView;

    public ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView, TextView textView) {
        // The super call must come first; the views are assigned after it.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }
}
