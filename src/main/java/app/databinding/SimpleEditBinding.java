/*
 * Holds typed references to a button and an edit text, set once through the constructor. All
 * binding logic stays in ViewDataBinding and a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleEditBinding extends ViewDataBinding {

    // views
    public final android.widget.Button button;
    public final android.widget.EditText editText;

    public SimpleEditBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.Button button
        , android.widget.EditText editText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.editText = editText;
    }
}
