/*
 * Binds a skill details screen. mapBindings() fills a 20-slot array: ids give slots 2 to 19, while
 * slots 0 and 1 have no id entry. The constructor reads slot 0 as the root ConstraintLayout and
 * passes slot 1, a ShimmerFrameLayout, to the superclass with the other cast slots. It resets the
 * tags of the root and shimmerLayout, records the binding on the root and marks it dirty. Nothing
 * is bound, so the flag methods only track whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SkillDetailsBinding extends ScrollableFormBinding2 {

    /**
     * Null: no sub-layout is included, so only sViewsWithIds guides mapBindings().
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists slots 2 to 19. Slots 0 and 1 are absent, yet both are still read from the array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.zalvinix.app.R.id.clyt_skill_details_container, 2);
        sViewsWithIds.put(com.zalvinix.app.R.id.llyt_header_container, 3);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_header, 4);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_header_pro_tip, 5);
        sViewsWithIds.put(com.zalvinix.app.R.id.guideline_left, 6);
        sViewsWithIds.put(com.zalvinix.app.R.id.guideline_right, 7);
        sViewsWithIds.put(com.zalvinix.app.R.id.img_chevron_left, 8);
        sViewsWithIds.put(com.zalvinix.app.R.id.img_chevron_right, 9);
        sViewsWithIds.put(com.zalvinix.app.R.id.circleProgress, 10);
        sViewsWithIds.put(com.zalvinix.app.R.id.tvSkills, 11);
        sViewsWithIds.put(com.zalvinix.app.R.id.tvNext, 12);
        sViewsWithIds.put(com.zalvinix.app.R.id.scrollView, 13);
        sViewsWithIds.put(com.zalvinix.app.R.id.helperText, 14);
        sViewsWithIds.put(com.zalvinix.app.R.id.filled_skill_container_rv, 15);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_add_more_skills, 16);
        sViewsWithIds.put(com.zalvinix.app.R.id.btn_save_skip_details, 17);
        sViewsWithIds.put(com.zalvinix.app.R.id.emptyView, 18);
        sViewsWithIds.put(com.zalvinix.app.R.id.view_shadow, 19);
    }
    /**
     * Starts with all bits set, so pending work is reported from construction on.
     */
    public long mDirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SkillDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // 20 slots: the highest mapped slot, 19, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public SkillDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observed local field count. Slot 1 is cast to ShimmerFrameLayout and slots
        // 6 and 7 to Guideline. Any slot whose view has another type throws ClassCastException at
        // construction.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ScrollView) bindings[13]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[19]
            );
        // Initialize Views
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Resets the tag of shimmerLayout, the superclass field assigned during the super call
        // above.
        this.shimmerLayout.setTag(null);
        // Records this binding on the root so it can be looked up from that view.
        setRootTag(root);
        // Runs last so all fields, including the root, are set before requestRebind().
        invalidateAll();
    }
    /**
     * Clears the flags and updates no view, since no expression is bound.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Locks so the check sees the latest value from executeBindings() or invalidateAll().
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 0x1 under the lock, then calls requestRebind().
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true for every id and value without storing it.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Returns false, so field changes never trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
