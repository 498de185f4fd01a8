/*
 * Gives typed access to a RelativeLayout root with an image and three text views, and runs the
 * data-binding pending cycle without writing values. mapBindings fills a five-slot array from the
 * id table. The second constructor passes every slot, root included, to the superclass, then
 * clears the tag of cardAction and registers itself on the root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zalvinix.app.R;

public class JobDeadlineItemBinding extends ItemHeaderBinding {

    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Ids fill slots 1 to 4; slot 0 is the root, passed to the superclass as the
        // RelativeLayout argument.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.img_icon, 1);
        viewsWithIds.put(R.id.txt_heading, 2);
        viewsWithIds.put(R.id.txt_sub_heading, 3);
        viewsWithIds.put(R.id.txt_deadline, 4);
    }

    public JobDeadlineItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    public JobDeadlineItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Because the root is passed here too, this class needs no view field of its own.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.cardAction.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1, so the binding reports pending work until its first
        // executeBindings.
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
            // Any nonzero value counts, so both the all-ones start and 0x1 report pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; none of the five views is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
