/*
 * Binds a layout whose RelativeLayout root holds a checkbox and a text view; it has no binding
 * expressions. mapBindings fills a three-slot array, with the root at 0 and the two views with ids
 * at 1 and 2. The second constructor passes the checkbox and the text view to
 * CheckBoxLabelBinding. The rest of the class tracks a single pending-rebind flag.
 */
package app.databinding;

import android.view.View;

import com.zalvinix.app.R;

public class FilterItemBinding extends CheckBoxLabelBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chk_item, 1);
        sViewsWithIds.put(R.id.txt_filter_item, 2);
    }
    // views
    public final android.widget.RelativeLayout rootLayout;

    public FilterItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FilterItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0 rather than all bits; since hasPendingBindings tests for any non-zero value,
     * one bit is enough. requestRebind then asks ViewDataBinding to schedule a pending-bindings
     * pass.
     */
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
            // After this, hasPendingBindings() returns false until the next invalidateAll() sets a bit again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Takes no variables: the argument is ignored and true is returned for every id.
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
