/*
 * Binds a job list screen by mapping 7 slots and passing them to the base class: a RecyclerView, a
 * shimmer placeholder, and an error container with its message and back button. The binding
 * methods only keep a single dirty flag and schedule rebinds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zalvinix.app.R;

public class JobListBinding extends ShimmerListBinding {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;

    static {
        includedLayouts = null;
        // Slots 2 to 6 come from ids. Slot 0, the root, and slot 1, the shimmer layout, are found
        // by tag, hence the count of 7.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.llyt_job_lyt, 2);
        viewIds.put(R.id.recyclerView, 3);
        viewIds.put(R.id.errorContainer, 4);
        viewIds.put(R.id.tvError, 5);
        viewIds.put(R.id.goBackCta, 6);
    }

    // views
    public final LinearLayout rootLayout;
    public long dirtyFlags;

    public JobListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIds));
    }

    public JobListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base-class parameters rather than the slot order: the
        // error container from slot 4 comes first and the shimmer from slot 1 comes fifth.
        super(bindingComponent, root, 0, (LinearLayout) bindings[4], (Button) bindings[6], (LinearLayout) bindings[2], (RecyclerView) bindings[3], (ShimmerFrameLayout) bindings[1], (TextView) bindings[5]);
        dirtyFlags = -1L;
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        // Clears the binding tag on the shimmer layout once it is mapped, as for the root.
        shimmerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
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
