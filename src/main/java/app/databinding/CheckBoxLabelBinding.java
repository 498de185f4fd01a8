package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

/**
 * Binding class to hold the instances of all related views.
 *
 */
public abstract class CheckBoxLabelBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final CheckBox checkBox;
    public final TextView label;

    /**
     * Pairs a check box with its label TextView; both references are final and set once.
     */
    public CheckBoxLabelBinding(Object bindingComponent, View root, int localFieldCount, CheckBox checkBox, TextView label) {
        super(bindingComponent, root, localFieldCount);

        // initialise the views
        this.checkBox = checkBox;
        this.label = label;
    }
}
