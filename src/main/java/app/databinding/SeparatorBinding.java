/*
 * Binds a layout that is a single View with no id. Mapping fills one slot, the root, which is kept
 * here, and the parent binding receives no views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class SeparatorBinding extends EmptyBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view has an id, so there is no id table, and the root is found by its tag alone.
     */
    public static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    public final android.view.View separatorView;

    public SeparatorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public SeparatorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.separatorView = (android.view.View) bindings[0];
        // Clears the tag used to find the view; setRootTag then stores this binding on it.
        this.separatorView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public long mDirtyFlags = -1L;

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        // Any nonzero value counts as pending, and executeBindings sets it back to 0.
        synchronized (this) {
            mDirtyFlags = 1;
        }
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
