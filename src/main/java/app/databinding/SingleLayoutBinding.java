/*
 * Binds a layout made of a single LinearLayout with no identified children and no includes.
 * mapBindings receives null for both tables and a count of 1, so it returns just the root, found
 * by its tag. That root is handed to ContentBinding, and this class keeps only a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class SingleLayoutBinding extends ContentBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Null rather than an empty table, since there are no child ids; only slot 0 exists.
        sViewsWithIds = null;
    }

    public long mDirtyFlags = -1L;

    public SingleLayoutBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public SingleLayoutBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
        );
        // contentLayout is inherited and must already be assigned by the superclass constructor,
        // or this throws NullPointerException.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
