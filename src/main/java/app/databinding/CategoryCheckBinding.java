package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * Binding class to hold the instances of all related views.
 *
 */
public abstract class CategoryCheckBinding extends androidx.databinding.ViewDataBinding {

    // view
    public final AppCompatCheckBox categoryCheckBox;

    /**
     * Holds the single category check box; the reference is final and set once.
     */
    public CategoryCheckBinding(Object bindingComponent, View root, int localFieldCount, AppCompatCheckBox categoryCheckBox) {
        super(bindingComponent, root, localFieldCount);

        // initialise the view
        this.categoryCheckBox = categoryCheckBox;
    }
}
