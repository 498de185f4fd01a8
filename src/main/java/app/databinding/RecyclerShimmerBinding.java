/*
 * Wraps a list area with a shimmer placeholder. mapBindings() returns the root RelativeLayout in
 * slot 0, the shimmer frame in slot 1 and the RecyclerView by id in slot 2. The base class gets
 * the RecyclerView and the shimmer frame, and this class keeps the root. Each pass only clears
 * dirtyFlags, since nothing is bound.
 */
package app.databinding;

import android.view.View;

public class RecyclerShimmerBinding extends ShimmerListBinding2  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    public static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        // Only the RecyclerView is found by id. Slot 1 has no entry, so the shimmer frame is
        // located by its binding tag, which is why its tag is cleared in the constructor.
        viewIdMap.put(com.zalvinix.app.R.id.recyclerView, 2);
    }
    /**
     * -1 is replaced by 0x1 in the constructor's invalidateAll().
     */
    public long dirtyFlags = -1;
    public final android.widget.RelativeLayout rootLayout;

    public RecyclerShimmerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }
    public RecyclerShimmerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shimmerLoader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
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
