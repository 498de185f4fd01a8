/*
 * Binds a bookmark list layout that has no variables. The one-argument constructor has mapBindings
 * fill an 11-slot array from the inflated view tree. The other constructor casts nine of those
 * slots into the views held by AbstractListBinding, keeps two LinearLayouts locally, tags the root
 * and marks the binding dirty. All binding work reduces to setting and clearing mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zalvinix.app.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BookmarkListBindingImpl extends AbstractListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // views
    public final android.widget.LinearLayout rootLayout7;
    public final android.widget.LinearLayout innerLayout;

    static {
        sIncludes = null;
        // Each id maps to a slot in the bindings array. Slots 0 and 1 have no entry and become
        // rootLayout7 and innerLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.swipe_refresh_container, 3);
        sViewsWithIds.put(R.id.recyclerView_bookmark_list, 4);
        sViewsWithIds.put(R.id.grp_no_bookmarks, 5);
        sViewsWithIds.put(R.id.img_no_bookmarks, 6);
        sViewsWithIds.put(R.id.txt_no_bookmarks_heading, 7);
        sViewsWithIds.put(R.id.txt_sub_heading, 8);
        sViewsWithIds.put(R.id.btn_no_bookmarks_cta, 9);
        sViewsWithIds.put(R.id.shimmer_lyt, 10);
    }

    // dirty flag
    public long mDirtyFlags = -1;


    public BookmarkListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 is one above the highest slot, 10 for shimmer_lyt, so the array holds indices 0
        // through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public BookmarkListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields. Each cast must match the view found at
        // its slot, for example slot 9 (btn_no_bookmarks_cta) as a Button, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.ScrollView) bindings[2]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[10]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
        );
        this.rootLayout7 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout7.setTag(null);
        // innerLayout comes from slot 1. Both local layouts get null tags before setRootTag(root) and invalidateAll()
        // run.
        this.innerLayout = (android.widget.LinearLayout) bindings[1];
        this.innerLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
