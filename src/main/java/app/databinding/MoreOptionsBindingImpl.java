package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zalvinix.app.R;

import x0.f_2;
import x0.i_2;

public class MoreOptionsBindingImpl extends DashboardApplicationsBinding  {

    public static final i_2.i_3 sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only slot 1 is mapped. Slot 0 is the root LinearLayout, which goes to the superclass as
        // the first view.
        sViewsWithIds.put(R.id.recyclerView_more_options_list, 1);
    }
    // Pending-binding flags; non-zero while bindings still have to be applied
    public long dirtyFlags = -1L;

    public MoreOptionsBindingImpl(f_2 bindingComponent, View root) {
        // 2 is one past the highest slot read, bindings[1].
        this(bindingComponent, root, i_2.t(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public MoreOptionsBindingImpl(f_2 bindingComponent, View root, Object[] bindings) {
        // The root at bindings[0] is passed to the superclass, so this class keeps no separate
        // mboundView0 field and clears the root's tag through containerLayout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.containerLayout.setTag(null);
        y(root);
        q();
    }

    /**
     * Clears the pending-binding flags.
     */
    @Override
    public void g() {
        synchronized(this) {
                dirtyFlags = 0x0L;
        }
    }

    /**
     * Returns {@code true} while the pending-binding flags are set,
     * {@code false} otherwise.
     */
    @Override
    public boolean o() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks all bindings as pending and requests a rebind.
     */
    @Override
    public void q() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        w();
    }
}
