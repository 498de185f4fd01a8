/*
 * Binds a list screen with an error state. It has 7 slots: the root LinearLayout in slot 0, a
 * shimmer container in slot 1 found by its layout tag, and id-mapped views in slots 2 to 6. The
 * constructor passes six views to the RecyclerErrorBaseBinding base, keeps the root in rootLayout,
 * clears both tags and marks the binding dirty. The dirty-flag methods keep one bit, since nothing
 * is bound to data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvinix.app.R;

public class RecyclerErrorBinding extends RecyclerErrorBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 2 because slots 0 and 1 are filled by tagged views.
        sViewsWithIds.put(R.id.llyt_internship_lyt, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.errorContainer, 4);
        sViewsWithIds.put(R.id.tvError, 5);
        sViewsWithIds.put(R.id.goBackCta, 6);
    }
    // views
    public final LinearLayout rootLayout;
    // pending rebind flags
    public long mDirtyFlags = -1L;

    public RecyclerErrorBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots cover indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public RecyclerErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives slot 4 (errorContainer) first and slot 1 (the shimmer container)
        // fifth, following its own parameter order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // shimmerView came from slot 1 through its tag rather than an id, so that tag is cleared
        // here.
        this.shimmerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, 0x1, marks a full rebind; requestRebind then schedules
                // executeBindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any id and value without storing them.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
