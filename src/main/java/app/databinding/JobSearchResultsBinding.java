/*
 * Concrete binding for the job list layout. mapBindings collects twelve slots; the constructor
 * casts eleven of them into JobListBinding2's parameter order and keeps slot 0, the LinearLayout
 * root, in its own field. The root and the shimmer layout are found by tag rather than by ID, so
 * both tags are cleared before the binding is attached to the root and marked dirty. The dirty
 * flag is the only state: invalidateAll sets it, executeBindings clears it and hasPendingBindings
 * reads it, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zalvinix.app.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class JobSearchResultsBinding extends JobListBinding2 {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
    // IDs start at slot 2 because slot 0 is the root, and slot 1 is the shimmer layout, which has
    // no entry here.
    sViewsWithIds.put(R.id.llyt_job_fragment, 2);
            sViewsWithIds.put(R.id.llyt_job_title_container, 3);
            sViewsWithIds.put(R.id.llyt_filter_chip_uncounted, 4);
            sViewsWithIds.put(R.id.llyt_filter_chip_counted, 5);
            sViewsWithIds.put(R.id.txt_filter_count, 6);
            sViewsWithIds.put(R.id.recyclerView_applied_filters, 7);
            sViewsWithIds.put(R.id.txt_job_title, 8);
            sViewsWithIds.put(R.id.rlyt_no_job_found, 9);
            sViewsWithIds.put(R.id.webView_no_job_result, 10);
            sViewsWithIds.put(R.id.recyclerView_job_list, 11);
            }

    public long mDirtyFlags = -1L;
    /**
     * Root LinearLayout from slot 0, kept here because it is not among the views passed to
     * JobListBinding2.
     */
    public final LinearLayout rootLayout;
    public JobSearchResultsBinding(DataBindingComponent bindingComponent, View root) {
        // 12 covers slots 0 through 11; the highest, 11, is R.id.recyclerView_job_list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public JobSearchResultsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order. For example, bindings[10],
        // the view with R.id.webView_no_job_result, is the last argument, and bindings[11] is the
        // second RecyclerView.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[3]
                , (RecyclerView) bindings[7]
                , (RecyclerView) bindings[11]
                , (RelativeLayout) bindings[9]
                , (ShimmerFrameLayout) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (WebView) bindings[10]
        );

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every dirty bit; no view is written because nothing is bound.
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

    /**
     * Sets the flag to 1 under the lock before requestRebind() runs. hasPendingBindings() reports true until executeBindings() sets it back
     * to 0.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
