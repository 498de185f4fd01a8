/*
 * Binds a three-view layout: a LinearLayout root, a plain view and a button. The short constructor
 * has mapBindings fill a three-slot array. The long one casts the slots and hands them to the
 * superclass, clears the root's tag and marks the binding dirty so a first rebind is requested.
 * With no variables or observed fields, executeBindings only resets mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.zalvinix.app.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ApplicationFooterBinding extends ButtonRowBinding {

    public static final IncludedLayouts sIncludes = null;
    /**
     * R.id.view_line goes to slot 1 and R.id.btn_go_to_application to slot 2; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
    sViewsWithIds.put(R.id.view_line, 1);
            sViewsWithIds.put(R.id.btn_go_to_application, 2);
            }

    /**
     * -1 has every bit set, so the binding reports pending work from construction until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;
    public ApplicationFooterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ApplicationFooterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[2]
                , (LinearLayout) bindings[0]
                , (View) bindings[1]
        );

        // contentLayout is the superclass field filled from bindings[0], the root, so this clears
        // the tag that mapBindings matched on.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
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
