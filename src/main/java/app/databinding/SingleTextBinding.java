/*
 * Abstract binding base that exposes one TextView of its layout through the public final
 * messageText field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {

    public final TextView messageText;

    public SingleTextBinding(Object obj, View view, int viewInt,
                             TextView textView) {
        super(obj, view, viewInt);
        this.messageText = textView;
    }
}
