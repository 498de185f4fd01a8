/*
 * Binds a header layout's views by mapping view ids to fixed slots in an array and handing those
 * slots to the superclass constructor in a set order. The short constructor has mapBindings fill a
 * 15-slot array from sViewsWithIds, then delegates to the long constructor. The long constructor
 * casts each slot, clears two tags, registers the binding on the root and calls invalidateAll
 * last. The flag methods share dirtyFlags under the object's monitor, and executeBindings only
 * resets it, so no view content is set here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zalvinix.app.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ExperienceBindingImpl extends ProfileHeaderBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled once by the static block and only read afterwards. Ids map to slots 2 through 14;
     * slots 0 and 1 have no id entry.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clyt_root_layout, 2);
        sViewsWithIds.put(R.id.llyt_header_container, 3);
        sViewsWithIds.put(R.id.txt_header, 4);
        sViewsWithIds.put(R.id.txt_header_pro_tip, 5);
        sViewsWithIds.put(R.id.guideline_left, 6);
        sViewsWithIds.put(R.id.guideline_right, 7);
        sViewsWithIds.put(R.id.img_chevron_left, 8);
        sViewsWithIds.put(R.id.img_chevron_right, 9);
        sViewsWithIds.put(R.id.circleProgress, 10);
        sViewsWithIds.put(R.id.tvExperience, 11);
        sViewsWithIds.put(R.id.tvNext, 12);
        sViewsWithIds.put(R.id.recyclerView_experience_list, 13);
        sViewsWithIds.put(R.id.view_shadow, 14);
    }
    // Pending-binding flags; non-zero while bindings still have to be applied
    public long dirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ExperienceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 is the slot count, covering indices 0 through 14, and 14 is the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ExperienceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are matched only by position: slot 10 goes first and slot 14 last. Each cast
        // must fit the inflated view's class, or a ClassCastException is thrown; a null slot
        // passes through the cast unchanged.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[14]
        );
        // Slot 0 is not handed to the superclass and must be non-null, because setTag is called on
        // it next.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shimmerLayout.setTag(null);
        // Stores this binding on root so it can later be looked up from that view.
        setRootTag(root);
        // Called after every field is assigned; it replaces the initial -1L with 1L and asks for a
        // rebind.
        invalidateAll();
    }

    /**
     * Clears the pending-binding flags.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
                // No view is updated here, so hasPendingBindings returns false until invalidateAll
                // runs again.
                dirtyFlags = 0x0L;
        }
    }

    /**
     * Returns {@code true} while the pending-binding flags are set,
     * {@code false} otherwise.
     */
    @Override
    public boolean hasPendingBindings() {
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
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and value, stores nothing and returns true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change for any field; the superclass was given 0 local fields, so nothing is
        // observed.
        return false;
    }
}
