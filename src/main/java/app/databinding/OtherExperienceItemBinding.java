/*
 * Links a layout whose root RelativeLayout holds a TextView and two ImageViews to
 * AbstractTwoImageBinding. mapBindings fills a four-slot array by the ids in sViewsWithIds, and
 * the second constructor keeps slot 0 as mRootLayout. No variables are bound, so a rebind only
 * resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OtherExperienceItemBinding extends AbstractTwoImageBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_por_description, 1);
        sViewsWithIds.put(com.zalvinix.app.R.id.img_edit_other_experience_por_item, 2);
        sViewsWithIds.put(com.zalvinix.app.R.id.img_delete_other_experience_por_item, 3);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mRootLayout;

    public OtherExperienceItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0, the text at 1 and the two images at 2 and 3.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public OtherExperienceItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the two images before the text, so indices 2 and 3 come before index 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings read to place the root at index 0.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // Marks the binding dirty, then requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The write is made under the lock, so a concurrent hasPendingBindings() sees 1
                // once this returns.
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
        // Any id and value is accepted without being stored, so the flags never change here.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
