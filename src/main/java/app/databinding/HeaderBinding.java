package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding class to hold the instances of all related views.
 *
 */
public abstract class HeaderBinding extends androidx.databinding.ViewDataBinding {

    public final LinearLayout container;

    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    /**
     * Base constructor to initialize the local views
     */
    public HeaderBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container, TextView firstText,
            TextView secondText, TextView thirdText) {

        // firstText, secondText and thirdText share a type, so their argument order is the only
        // thing keeping each bound to the right view.
        super(bindingComponent, root, localFieldCount);

        // initialise the local views
        this.container = container;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
