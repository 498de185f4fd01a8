/*
 * Keeps one TextView for a data-binding layout: a subclass constructor passes the view in, and the
 * final captionText field holds that reference for the binding's lifetime.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CaptionTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView captionText;

    public CaptionTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView captionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.captionText = captionText;
    }
}
