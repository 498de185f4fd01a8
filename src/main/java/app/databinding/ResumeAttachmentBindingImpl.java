/*
 * Binds an attachment row layout. The root LinearLayout is kept in mboundView0, and nine more
 * views, whose ids map to slots 1 to 9, go to the JobCardBinding constructor. The short
 * constructor builds a 10-slot array with mapBindings and passes it on. The long constructor casts
 * each slot, clears the root's tag, registers the binding on root and marks everything pending.
 * The three flag methods share dirtyFlags under the object's monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zalvinix.app.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ResumeAttachmentBindingImpl extends JobCardBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView10, 1);
        sViewsWithIds.put(R.id.clyt_attachment_parent_view, 2);
        sViewsWithIds.put(R.id.txt_file_preview, 3);
        sViewsWithIds.put(R.id.txt_file_preview_name, 4);
        sViewsWithIds.put(R.id.img_file_name_and_size_divider, 5);
        sViewsWithIds.put(R.id.txt_file_preview_size, 6);
        sViewsWithIds.put(R.id.img_delete_attachment_cta, 7);
        sViewsWithIds.put(R.id.clyt_upload_resume, 8);
        sViewsWithIds.put(R.id.txt_resume_ext, 9);
    }
    // Pending-binding flags; non-zero while bindings still have to be applied
    public long dirtyFlags = -1L;
    // views
    public final android.widget.LinearLayout mboundView0;

    public ResumeAttachmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 slots: index 0 for the root plus ids at 1 through 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ResumeAttachmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters, not slot numbers. R.id.clyt_upload_resume maps
        // to 8 and is the second argument, and R.id.textView10 maps to 1 and is the fifth.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
        );
        // Slot 0 is kept here and must be non-null, as setTag is called on it next.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Clears the pending-binding flags.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
                // No view is updated; only the flag changes, and hasPendingBindings then returns
                // false.
                dirtyFlags = 0x0L;
        }
    }

    /**
     * Returns {@code true} while the pending-binding flags are set,
     * {@code false} otherwise.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks all bindings as pending and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id and value is accepted and ignored, and true is returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field; no local fields were registered.
        return false;
    }
}
