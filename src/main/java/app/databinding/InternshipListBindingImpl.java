/*
 * Builds an InternshipListBinding from an inflated root. mapBindings fills a six-slot array from
 * the four-entry id table, and the constructor casts the slots into the inherited fields and keeps
 * slot 1 as rootLayout. Slots 0 and 1 have no id entries, and they are the two whose tags are
 * cleared. dirtyFlags, set by invalidateAll() and cleared by executeBindings(), is the only
 * mutable state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zalvinix.app.R;

/**
 * InternshipListBindingImpl class to represent the binding of all related views (holding their references).
 *
 */
public class InternshipListBindingImpl extends InternshipListBinding {

    public final LinearLayout rootLayout;

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    // maps each view id to its index in the bindings array
    static {
        viewsWithIds.put(R.id.llyt_success_msg_container, 2);
        viewsWithIds.put(R.id.txt_back_to_search_cta, 3);
        viewsWithIds.put(R.id.recyclerView_internship_list, 4);
        viewsWithIds.put(R.id.shimmer_lyt, 5);
    }


    public InternshipListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 6 sizes the array for indices 0 to 5, while the id table fills only indices 2
        // to 5.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }


    /**
     *  Initialise the views of this binding from the array of bound views.
     */
    public InternshipListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes up to the superclass as contentLayout, and rootLayout is taken from slot 1
        // below.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (LinearLayout) bindings[2], (RecyclerView) bindings[4],
                (ShimmerFrameLayout) bindings[5], (TextView) bindings[3]);

        // contentLayout is the inherited field that the super call has just assigned from slot 0,
        // so this line has to come after super.
        this.contentLayout.setTag(null);

        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }


    /**
     * Reset from -1 to 0x1 by the invalidateAll() call that ends the constructor.
     */
    public long dirtyFlags = -1;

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
