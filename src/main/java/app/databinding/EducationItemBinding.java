/*
 * Binds a layout with a RelativeLayout root, two text views and two image views. mapBindings fills
 * a five-slot array from sViewsWithIds, with the root in slot 0. The superclass receives slots 4
 * to 1, and this class keeps the root in its own field. mDirtyFlags tracks pending work under the
 * object's lock, and no variable or observable field is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zalvinix.app.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EducationItemBinding extends DualImageTextBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_stream_details, 1);
        sViewsWithIds.put(R.id.txt_institute_performance_details, 2);
        sViewsWithIds.put(R.id.img_edit_education_item, 3);
        sViewsWithIds.put(R.id.img_delete_education_item, 4);
    }
    // views
    public final android.widget.RelativeLayout rootLayout;

    public EducationItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public EducationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent gets slots 4, 3, 2 and 1 in that order, two ImageViews and then two
        // TextViews. Any change to its parameter order means reordering these casts.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Throws NullPointerException if mapBindings left slot 0 empty.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers have run once super(...) returned, so mDirtyFlags starts with all 64
        // bits set. invalidateAll() narrows it to 0x1, and executeBindings() later brings it to 0.
        invalidateAll();
    }

    /**
     * Keeps only bit 0 dirty and calls requestRebind() outside the lock.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
