/*
 * Binds a five-view layout: a LinearLayout root, two image views, a text view and a second
 * LinearLayout. The short constructor has ViewDataBinding.mapBindings collect the views into a
 * five-slot array using sViewsWithIds. The long constructor casts each slot to the type its parent
 * expects. mDirtyFlags is guarded by the object's lock: invalidateAll() sets it, executeBindings()
 * clears it and hasPendingBindings() reads it. No variable or observable field is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zalvinix.app.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CoverLetterNudgeBinding2 extends CoverLetterNudgeBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is not listed; the constructor reads it as a LinearLayout. Every listed slot
        // stays below the count of 5 given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconBulb, 1);
        sViewsWithIds.put(R.id.messageHeading, 2);
        sViewsWithIds.put(R.id.iconDropdown, 3);
        sViewsWithIds.put(R.id.coverLetterNudgeDropdownView, 4);
    }

    public CoverLetterNudgeBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CoverLetterNudgeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 4 comes first and
        // slot 0 second.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // headerLayout is inherited. It must be non-null once super(...) returns, or this line
        // throws NullPointerException.
        this.headerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Leaves only bit 0 dirty, then calls requestRebind() after the lock is released.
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
        // Only clears the flags, so hasPendingBindings() stays false until invalidateAll() sets
        // bit 0 again.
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
