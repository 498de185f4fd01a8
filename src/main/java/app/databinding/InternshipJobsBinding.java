/*
 * Binds a section whose root LinearLayout holds three texts, a shimmer layout, an inner
 * LinearLayout with two RecyclerViews, and a ScrollingPagerIndicator. All nine array slots,
 * including the root, are passed to ShimmerPagerBinding, so this class keeps no view field of its
 * own. It only clears the tag on the inherited sectionLayout1 before attaching itself to the root.
 * Binding work is limited to a dirty flag, since no variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zalvinix.app.R;

public class InternshipJobsBinding extends ShimmerPagerBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_tittle, 1);
        sViewsWithIds.put(R.id.txt_internship_job_heading, 2);
        sViewsWithIds.put(R.id.txt_popular_categories_internships_jobs_heading, 3);
        sViewsWithIds.put(R.id.shimmer_lyt, 4);
        sViewsWithIds.put(R.id.llyt_rv_containers, 5);
        sViewsWithIds.put(R.id.rv_popular_categories_internships_jobs, 6);
        sViewsWithIds.put(R.id.rv_internships_jobs, 7);
        sViewsWithIds.put(R.id.internships_jobs_indicator, 8);
    }

    public long mDirtyFlags = -1L;

    public InternshipJobsBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
        // 9 is one more than the highest id index, 8.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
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
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public InternshipJobsBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The root from slot 0 is the second argument, and the indicator from slot 8 comes first.
        // Exchanging the two RecyclerViews from slots 7 and 6 would still compile, since they
        // share a type.
        super(dataBindingComponent, root, 0
                , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[8]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        // sectionLayout1 must be assigned by the superclass constructor before this line runs, or
        // it throws NullPointerException.
        this.sectionLayout1.setTag(null);
        setRootTag(root);
        invalidateAll();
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
