/*
 * Gathers a layout whose root LinearLayout holds a ShimmerFrameLayout, a RecyclerView, two inner
 * LinearLayouts, a TextView and a Button, and passes them to AbstractJobListBinding. mapBindings
 * fills a seven-slot array: ids fill slots 2 to 6, while slots 0 and 1 come from the views'
 * binding tags. No variables are bound, so a rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentArchivedApplicationsBinding extends AbstractJobListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Numbering starts at 2 because index 0 is the root and index 1 is the ShimmerFrameLayout,
        // which has no id entry here and is found by its tag.
        sViewsWithIds.put(com.zalvinix.app.R.id.llyt_archived_lyt, 2);
        sViewsWithIds.put(com.zalvinix.app.R.id.recyclerView_archived_applications_list, 3);
        sViewsWithIds.put(com.zalvinix.app.R.id.llyt_no_archived_applications, 4);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_no_archived_applications, 5);
        sViewsWithIds.put(com.zalvinix.app.R.id.btn_no_archived_applications, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mRootLayout;

    public FragmentArchivedApplicationsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots cover indices 0 to 6, the highest id index plus one.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentArchivedApplicationsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // The shimmer view at bindings[1] was placed by its tag, so its tag is cleared like the
        // root's once mapping is done.
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // Marks the binding dirty, then requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Reports whether a flag is still dirty.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // Clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; no view is written because the class binds no variables.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
