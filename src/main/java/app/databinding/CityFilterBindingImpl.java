/*
 * Builds a CityFilterBinding from an inflated root view. mapBindings walks the view tree and fills
 * a six-slot array using the id-to-index table below, and the second constructor casts each slot
 * to its view type and passes it up. Slot 0 has no id entry and becomes rootLayout. dirtyFlags is
 * the only mutable state: invalidateAll() sets it, executeBindings() clears it, and
 * hasPendingBindings() reports it, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.zalvinix.app.R;

public class CityFilterBindingImpl extends CityFilterBinding {

    public final LinearLayout rootLayout;

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    // maps each view id to its index in the bindings array
    static {
        viewsWithIds.put(R.id.llyt_filter_list_container, 1);
        viewsWithIds.put(R.id.edt_filter_city, 2);
        viewsWithIds.put(R.id.recyclerView_applied_filters, 3);
        viewsWithIds.put(R.id.txt_city_no_result_view, 4);
        viewsWithIds.put(R.id.recyclerView_cities, 5);
    }

    public CityFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 6 sizes the array for indices 0 through 5, which is one more than the highest
        // index in viewsWithIds.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    public CityFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices are picked per argument, not in order: for example, the edit field is slot 2 and
        // the container is slot 1. A wrong index fails at the cast only when the two view types
        // differ.
        super(bindingComponent, root, 0, (TextInputEditText) bindings[2], (LinearLayout) bindings[1],
                (RecyclerView) bindings[3], (RecyclerView) bindings[5], (TextView) bindings[4]);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    public long dirtyFlags = -1;

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the instance lock; any set bit, including the 0x1 from invalidateAll(),
        // returns true.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // requestRebind() runs after the lock is released.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
