/*
 * Binds a row layout. The root LinearLayout in slot 0 is kept in mboundView0, and eight views
 * mapped to slots 1 to 8 go to the superclass constructor. mapBindings in the short constructor
 * fills a 9-slot array from the id table. The long constructor casts each slot, clears the root's
 * tag, registers the binding and calls invalidateAll last. dirtyFlags is read and written only
 * under the object's monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zalvinix.app.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StatsBindingImpl extends SummaryRowBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llyt_stat_one, 1);
        sViewsWithIds.put(R.id.txt_stat_one_title, 2);
        sViewsWithIds.put(R.id.txt_stat_one_caption, 3);
        sViewsWithIds.put(R.id.view_break, 4);
        sViewsWithIds.put(R.id.llyt_stat_two, 5);
        sViewsWithIds.put(R.id.txt_stat_two_title, 6);
        sViewsWithIds.put(R.id.txt_stat_two_caption, 7);
        sViewsWithIds.put(R.id.view_break_bottom, 8);
    }
    // Pending-binding flags; non-zero while bindings still have to be applied
    public long dirtyFlags = -1L;
    // views
    public final android.widget.LinearLayout mboundView0;

    public StatsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 slots: index 0 for the root and 1 through 8 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public StatsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Within each group the caption slot is passed before the title slot.
        // R.id.txt_stat_one_caption maps to 3 and is the third argument, while
        // R.id.txt_stat_one_title maps to 2 and is the fourth.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[8]
        );
        // Slot 0 must be non-null, because setTag is called on it next.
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
                // Resets the flag without writing to any view.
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
        // Accepts any id and value, stores nothing and returns true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field; the superclass was given 0 local fields.
        return false;
    }
}
