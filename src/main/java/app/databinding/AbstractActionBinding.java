/*
 * Holds final references to one button and one text view of a bound layout. The constructor sets
 * them once, after the base ViewDataBinding constructor has received the shared arguments.
 */
package app.databinding;

import android.view.View;

public abstract class AbstractActionBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final android.widget.Button actionButton;
    public final android.widget.TextView messageText;

    public AbstractActionBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.Button actionButton
        , android.widget.TextView messageText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.messageText = messageText;
    }
}
