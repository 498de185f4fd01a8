/*
 * Maps a three-slot layout onto RecyclerBaseBinding. Only the RecyclerView has an R.id entry (slot
 * 2); slot 0, the root LinearLayout, and slot 1, a ShimmerFrameLayout, are reached by mapBindings
 * without IDs. The second constructor passes the list and shimmer views to the superclass, clears
 * two view tags, stores this binding on the root and schedules a first pass. With no variables,
 * that pass only resets mDirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DashboardApplicationsBindingImpl extends RecyclerBaseBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 must match the RecyclerView cast in the second constructor. Slot 1 has no entry
        // here, so this array holds only one pair.
        sViewsWithIds.put(com.zalvinix.app.R.id.recyclerView_dashboard_application_list, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public DashboardApplicationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DashboardApplicationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // itemShimmerLayout is an inherited field, and its tag is cleared like mboundView0's. This
        // line can only run after the super call, which Java requires to come first.
        this.itemShimmerLayout.setTag(null);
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
