/*
 * Stores three LinearLayouts and a ProgressBar as public final fields, each assigned once by the
 * constructor after super receives the ViewDataBinding arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

/**
 * Binding class to hold the instances of all related views.
 *
 */
public abstract class ProgressLayoutBinding extends androidx.databinding.ViewDataBinding {

    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final LinearLayout thirdLayout;

    public final ProgressBar progressBar;

    /**
     * The three LinearLayout parameters are adjacent and share a type, so their order alone
     * decides which field gets which layout.
     */
    public ProgressLayoutBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout firstLayout,
            LinearLayout secondLayout, LinearLayout thirdLayout, ProgressBar progressBar) {

        super(bindingComponent, root, localFieldCount);

        // initialise the local views
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.progressBar = progressBar;
    }
}
