/*
 * Wires a layout of two LinearLayouts, a TextView, a RecyclerView and a ShimmerFrameLayout into
 * AbstractShimmerListBinding. mapBindings fills a six-slot array: ids fill slots 2 to 5, and slots
 * 0 and 1 come from binding tags. The base receives slot 0 as its first argument, and this class
 * keeps slot 1 as mRootLayout; both tagged views have their tags cleared. With no variables, a
 * rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class JobSearchSuccessBinding extends AbstractShimmerListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids start at 2 because slots 0 and 1 have no entry here, so mapBindings fills them from
        // view tags.
        sViewsWithIds.put(com.zalvinix.app.R.id.llyt_success_msg_container, 2);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_back_to_search_cta, 3);
        sViewsWithIds.put(com.zalvinix.app.R.id.recyclerView_job_list, 4);
        sViewsWithIds.put(com.zalvinix.app.R.id.shimmer_lyt, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mRootLayout;

    public JobSearchSuccessBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public JobSearchSuccessBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // headerContainer is a base-class field, usable only after super has returned.
        this.headerContainer.setTag(null);
        // mRootLayout holds slot 1; slot 0 went to the base as its first argument.
        this.mRootLayout = (android.widget.LinearLayout) bindings[1];
        this.mRootLayout.setTag(null);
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
            // Only the flag is reset; the class binds no variables, so no view changes.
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
