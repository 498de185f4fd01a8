/*
 * Binds a LinearLayout root that contains a shimmer placeholder and a RecyclerView. Only the
 * RecyclerView is found by ID; the root and the shimmer layout come from their binding tags. For
 * that reason the constructor clears both tags after the superclass stores the views.
 * invalidateAll then requests a first rebind, which only resets mDirtyFlags because nothing is
 * bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zalvinix.app.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HelpCenterFaqBinding extends ShimmerRecyclerBinding2 {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
    // Slot 1 has no entry here, so mapBindings fills it from the shimmer view's tag. The array
    // length passed below is 3 to cover slots 0 to 2.
    sViewsWithIds.put(R.id.recyclerView_help_center_faq_list, 2);
            }

    public long mDirtyFlags = -1L;
    public final LinearLayout container;
    public HelpCenterFaqBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public HelpCenterFaqBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (ShimmerFrameLayout) bindings[1]
        );

        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        // shimmerLayout came from bindings[1] in the superclass call. Its tag is cleared like the
        // root's so it no longer reads as a binding tag.
        this.shimmerLayout.setTag(null);
        setRootTag(root);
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
        // Every id is reported as set, and the value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
