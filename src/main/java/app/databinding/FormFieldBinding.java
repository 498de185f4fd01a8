/*
 * Gives a subclass five fixed slots: a Button, a TextInputEditText, a TextInputLayout and two
 * TextViews. The constructor copies each argument into a public final field and does no other
 * work.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormFieldBinding extends ViewDataBinding {
    @NonNull
    public final Button submitButton;
    @NonNull
    public final TextInputEditText inputField;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final TextView headingText;
    @NonNull
    public final TextView messageText;

    /**
     * headingText and messageText share the TextView type, so swapping them compiles. Button and
     * TextInputEditText also extend TextView, so they fit those slots as well.
     */
    public FormFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button submitButton, TextInputEditText inputField, TextInputLayout inputLayout,
        TextView headingText, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.headingText = headingText;
        this.messageText = messageText;
    }
}
