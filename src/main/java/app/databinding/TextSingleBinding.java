/*
 * Same shape as TextOnlyBinding: one final TextView label, stored once after the base
 * ViewDataBinding constructor runs.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextSingleBinding extends ViewDataBinding {
    public final TextView label;

    public TextSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }

}
