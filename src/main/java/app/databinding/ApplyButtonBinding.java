/*
 * Binds a layout whose root LinearLayout holds one Button. The short constructor has mapBindings
 * collect the two views into an array. The long constructor hands the button to ButtonBinding,
 * keeps the root and marks everything dirty. With no variables or observed fields, executeBindings
 * only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.zalvinix.app.R;

public class ApplyButtonBinding extends ButtonBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the two-element array from mapBindings; slot 0 is the root, found by its tag
        // rather than an id entry.
        sViewsWithIds.put(R.id.apply_btn, 1);
    }

    public final LinearLayout rootLayout;
    /**
     * -1 marks the binding dirty until executeBindings first runs.
     */
    public long mDirtyFlags = -1L;

    public ApplyButtonBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 2, sIncludes, sViewsWithIds));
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

    public ApplyButtonBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange is never asked about one.
        super(dataBindingComponent, root, 0
                , (android.widget.Button) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
