/*
 * Exposes a Button, a TextInputEditText, a TextInputLayout and two TextViews from a data-binding
 * layout. A subclass supplies the views, and each is stored once in a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormFieldActionBinding extends ViewDataBinding {
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final TextInputEditText valueField;
    @NonNull
    public final TextInputLayout valueLayout;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView errorText;

    /**
     * labelText and errorText are both TextView parameters, and Button and TextInputEditText are
     * TextView subclasses, so several misordered calls still compile and bind the wrong view.
     */
    public FormFieldActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button confirmButton, TextInputEditText valueField, TextInputLayout valueLayout,
        TextView labelText, TextView errorText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.valueField = valueField;
        this.valueLayout = valueLayout;
        this.labelText = labelText;
        this.errorText = errorText;
    }
}
