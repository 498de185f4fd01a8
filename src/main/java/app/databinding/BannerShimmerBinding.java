/*
 * Binds a banner layout that has three slots in its bindings array: slot 0 is the RelativeLayout
 * container, slot 1 the image and slot 2 the shimmer container. The views are handed to the
 * BannerBinding base. The first constructor walks the view tree once with mapBindings, and the
 * second casts each slot and tags the root. invalidateAll sets one dirty bit, and executeBindings
 * clears it again. Nothing else is bound, so a rebind only resets that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvinix.app.R;

public class BannerShimmerBinding extends BannerBinding  {

    /**
     * sIncludes is null because no included layout gets its own binding object.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot index in the array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bannerImageView, 1);
        sViewsWithIds.put(R.id.shimmer_view_container, 2);
    }
    // pending rebind flags
    public long mDirtyFlags = -1L;

    public BannerShimmerBinding(DataBindingComponent bindingComponent, View root) {
        // The size 3 is one more than the highest slot in sViewsWithIds (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public BannerShimmerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            );
        // Clearing the tag removes the layout tag that mapBindings read to place the container in
        // slot 0.
        this.bannerContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the -1L from field initialization with 0x1, the only flag bit this
                // binding uses.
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
        // Returns true for every id and stores nothing.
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
