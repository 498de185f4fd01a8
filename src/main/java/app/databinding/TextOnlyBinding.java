/*
 * Abstract binding that exposes a single TextView label as a final field, assigned once in the
 * constructor after base setup.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextOnlyBinding extends ViewDataBinding {
    public final TextView label;

    public TextOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }

}
