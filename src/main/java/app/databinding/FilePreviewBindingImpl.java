/*
 * Fills a ProfileCardBaseBinding from one layout. mapBindings gathers seven slots: slot 0 is the
 * root ConstraintLayout, and slots 1 to 6 are the IDs in sViewsWithIds. Unlike the other Impl
 * classes shown, it keeps no field of its own for slot 0; the root goes to the superclass as its
 * first view. After the super call, the inherited profileCardLayout has its tag cleared, the
 * binding is stored on the root, and a first pass is requested that only resets mDirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FilePreviewBindingImpl extends ProfileCardBaseBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the casts below: slots 1, 4 and 6 become ImageViews, and slots
        // 2, 3 and 5 become TextViews.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalvinix.app.R.id.img_link_preview, 1);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_file_preview, 2);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_file_preview_name, 3);
        sViewsWithIds.put(com.zalvinix.app.R.id.img_file_name_and_size_divider, 4);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_file_preview_size, 5);
        sViewsWithIds.put(com.zalvinix.app.R.id.img_delete_attachment_cta, 6);
    }

    public FilePreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FilePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in superclass parameter order: the root first, then the ImageViews from
        // slots 6, 4 and 1, then the TextViews from slots 2, 3 and 5.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.profileCardLayout.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
