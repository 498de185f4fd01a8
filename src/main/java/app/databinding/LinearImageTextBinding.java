/*
 * Abstract base binding that holds an image view, a LinearLayout and a text view as final public
 * fields. They are set once from a subclass constructor, and the local field count is forwarded to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LinearImageTextBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final LinearLayout layout;
    public final TextView textView;

    /**
     * The three views are stored as given; the base constructor must run before they are assigned.
     */
    public LinearImageTextBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView imageView, LinearLayout layout, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.layout = layout;
        this.textView = textView;
    }
}
