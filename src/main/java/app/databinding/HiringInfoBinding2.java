/*
 * Binds a LinearLayout root with three text views found by ID. The constructors map them into a
 * four-slot array and pass them to the superclass in its parameter order. They then clear the root
 * tag, attach the binding to the root and mark it dirty. No variables or observed fields exist, so
 * executeBindings only clears the flag that hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvinix.app.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HiringInfoBinding2 extends ThreeTextRowBinding {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.txt_hiring_since, 1);
        sViewsWithIds.put(R.id.txt_opportunity_posted, 2);
        sViewsWithIds.put(R.id.txt_candidate_selected, 3);
    }

    public long mDirtyFlags = -1L;
    public HiringInfoBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public HiringInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order check: bindings[0] is the root, then come slot 3 (R.id.txt_candidate_selected),
        // slot 1 (R.id.txt_hiring_since) and slot 2 (R.id.txt_opportunity_posted). Swapping two
        // TextView slots still compiles but puts text in the wrong view.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );

        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules a rebind. Before this the field holds -1, which also
        // counts as pending.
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
