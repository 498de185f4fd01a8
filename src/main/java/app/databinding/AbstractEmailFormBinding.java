/*
 * Holds the views of an email entry form as final fields: a submit button, a Material
 * TextInputEditText, a TextInputLayout and two text views. EmailFormBinding in this package
 * extends it and supplies the views that mapBindings found.
 */
package app.databinding;

import android.view.View;

public abstract class AbstractEmailFormBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final android.widget.Button submitButton;
    public final com.google.android.material.textfield.TextInputEditText emailInput;
    public final com.google.android.material.textfield.TextInputLayout emailLayout;
    public final android.widget.TextView errorText;
    public final android.widget.TextView helpText;

    /**
     * EmailFormBinding passes bindings[4], [2], [1], [3] and [5] here, so parameter position, not
     * slot index, decides which field gets each view.
     */
    public AbstractEmailFormBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.Button submitButton
        , com.google.android.material.textfield.TextInputEditText emailInput
        , com.google.android.material.textfield.TextInputLayout emailLayout
        , android.widget.TextView errorText
        , android.widget.TextView helpText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.errorText = errorText;
        this.helpText = helpText;
    }
}
