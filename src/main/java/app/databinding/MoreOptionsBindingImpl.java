/*
 * Binds a two-view layout: the root LinearLayout in slot 0 and one RecyclerView whose id maps to
 * slot 1. The short constructor builds the two-slot array with mapBindings. The long constructor
 * passes both slots to the superclass, clears containerLayout's tag, registers the binding on the
 * root and marks everything pending, all under the same dirtyFlags rules as the flag methods
 * below.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zalvinix.app.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MoreOptionsBindingImpl extends DashboardApplicationsBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView_more_options_list, 1);
    }
    // Pending-binding flags; non-zero while bindings still have to be applied
    public long dirtyFlags = -1L;

    public MoreOptionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 slots: index 0 for the root and index 1 for the single RecyclerView id in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public MoreOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        // containerLayout is a superclass field; its tag is cleared before setRootTag runs on
        // root.
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Clears the pending-binding flags.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
                // Resets the flag only; no view, including the RecyclerView, is updated here.
                dirtyFlags = 0x0L;
        }
    }

    /**
     * Returns {@code true} while the pending-binding flags are set,
     * {@code false} otherwise.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks all bindings as pending and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id and value is accepted and dropped, and true is returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field; the superclass was given 0 local fields.
        return false;
    }
}
