/*
 * Binds a layout whose LinearLayout root holds one ImageView. The view-id constructor lets
 * ViewDataBinding.mapBindings gather the views into a two-slot array, and the array constructor
 * casts each slot and hands it to IconLayoutBinding. No variables or observable fields are bound,
 * so the only state is dirtyFlags, which invalidateAll sets, requestRebind schedules and
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zalvinix.app.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BannerBinding2 extends IconLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // Slot 1 of the mapped array, and slot 0 is the root. The count 2 passed to mapBindings
        // must stay one above the largest slot listed here.
        viewIds.put(R.id.bannerImageView, 1);
    }

    public long dirtyFlags = -1L;

    public BannerBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, includes, viewIds));
    }

    // Clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    // True while any dirty flag is set.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            {
                return dirtyFlags != 0L;
            }
        }
    }

    // Marks the binding dirty again.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public BannerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
        );
        this.iconContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Reports every variable id as accepted without storing it, so values given to setVariable
     * never reach the views.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
