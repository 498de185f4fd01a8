/*
 * Binds a layout whose root is itself the FlowLayout, and keeps data-binding pending state without
 * writing any values. With no id table, mapBindings fills a one-slot array holding only the root.
 * The second constructor passes that slot to the superclass, clears the root's tag and registers
 * this binding on the root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FlowLayoutBinding4 extends FlowLayoutBinding3 {

    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Null means no child view is looked up by id; only the root ends up in the array.
        viewsWithIds = null;
    }

    public FlowLayoutBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 1 gives exactly slot 0, the root FlowLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }
    public FlowLayoutBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalvinix.app.utils.FlowLayout) bindings[0]
            );
        this.flowLayout.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1 after construction, so the first rebind request has pending
        // work.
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
            // Resetting to 0 ends the pending state without touching the FlowLayout's children.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
