/*
 * Binds a LinearLayout root holding one text view found by ID. The constructor passes the root and
 * the text view to LinearTextBinding2 and clears the root tag that mapBindings used. It then
 * attaches the binding to the root and requests a first rebind. The dirty flag is the only state,
 * guarded by the instance lock in each method that touches it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvinix.app.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TipBinding2 extends LinearTextBinding2 {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
    // Only one ID entry; slot 0 is the root, so the array length passed below is 2.
    sViewsWithIds.put(R.id.txt_tip, 1);
            }

    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll sets
     * it to 1.
     */
    public long mDirtyFlags = -1L;
    public TipBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public TipBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
        );

        // rootLayout is the superclass field filled from bindings[0], so this clears the tag
        // mapBindings matched.
        this.rootLayout.setTag(null);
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

    /**
     * Sets the flag to 1 under the lock before requestRebind() runs. hasPendingBindings() returns true while any bit is set,
     * and executeBindings() resets it to 0.
     */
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
