/*
 * Connects a layout whose root LinearLayout holds a Button (btn_item) and a TextView (txt_message)
 * to AbstractActionBinding. mapBindings fills a three-slot array, and the second constructor
 * passes slots 1 and 2 to the base and keeps slot 0 as mRootLayout. The binding holds no
 * variables, so a rebind only resets the dirty flag to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ButtonMessageItemBinding extends AbstractActionBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.zalvinix.app.R.id.btn_item, 1);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_message, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mRootLayout;

    public ButtonMessageItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the button at 1 and the text at 2, matching the values in
        // sViewsWithIds.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ButtonMessageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Records this binding on the root view, where DataBindingUtil.getBinding(root) looks for
        // it.
        setRootTag(root);
        invalidateAll();
    }
    // Marks the binding dirty, then requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Taking the lock keeps this write from interleaving with hasPendingBindings() or
                // executeBindings() on another thread.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Reports whether a flag is still dirty.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // Clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
