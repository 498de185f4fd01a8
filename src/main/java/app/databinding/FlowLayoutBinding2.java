/*
 * Binds a layout whose root view is itself the FlowLayout, so no child ids are mapped. mapBindings
 * is asked for a one-slot array holding only the root, which the second constructor casts and
 * passes to FlowLayoutBinding. A single dirty flag then records whether a rebind is pending.
 */
package app.databinding;

import android.view.View;

public class FlowLayoutBinding2 extends FlowLayoutBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because there are no child views with ids; the only slot, 0, holds the root.
        sViewsWithIds = null;
    }

    public FlowLayoutBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public FlowLayoutBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalvinix.app.utils.FlowLayout) bindings[0]
            );
        // flowLayout is the inherited field set from bindings[0] just above. Its tag is cleared
        // because it is the root.
        this.flowLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
