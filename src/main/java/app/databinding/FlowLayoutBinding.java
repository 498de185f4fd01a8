package app.databinding;

import android.view.View;

import com.zalvinix.app.utils.FlowLayout;

/**
 * Binding class to hold the instances of all related views.
 *
 */
public abstract class FlowLayoutBinding extends androidx.databinding.ViewDataBinding {

    public final FlowLayout flowLayout;

    public FlowLayoutBinding(Object bindingComponent, View root, int localFieldCount, FlowLayout flowLayout) {
        super(bindingComponent, root, localFieldCount);

        // initialise the view
        this.flowLayout = flowLayout;
    }
}
