/*
 * Binds an employment card layout. mapBindings() fills a 24-slot array, and the constructor passes
 * each slot, cast to its view type, to the superclass. Slots 0 and 1 have no entry in the id
 * table, yet both are read as LinearLayouts. After the super call, the tags of rootLayout and
 * bodyLayout are reset, the binding is recorded on the root and marked dirty. The flag methods
 * track only whether a rebind is pending, because nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EmploymentCardBinding extends CardDetailBinding {

    /**
     * Null because no sub-layout is included, so only the id table guides mapBindings().
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists slots 2 to 23, one per view id. The highest, 23, plus one gives the 24 slots requested
     * below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.zalvinix.app.R.id.layout_actively_hiring_chip, 2);
        sViewsWithIds.put(com.zalvinix.app.R.id.cardView_employment, 3);
        sViewsWithIds.put(com.zalvinix.app.R.id.llyt_last_card_container, 4);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_last_card_heading, 5);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_last_card_cta, 6);
        sViewsWithIds.put(com.zalvinix.app.R.id.img_last_card, 7);
        sViewsWithIds.put(com.zalvinix.app.R.id.llyt_last_card_container_homepage, 8);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_last_card_heading_homepage, 9);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_last_card_message_homepage, 10);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_view_all, 11);
        sViewsWithIds.put(com.zalvinix.app.R.id.img_last_card_homepage, 12);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_employment_title, 13);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_company_name, 14);
        sViewsWithIds.put(com.zalvinix.app.R.id.img_company_logo, 15);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_locations, 16);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_salary, 17);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_duration, 18);
        sViewsWithIds.put(com.zalvinix.app.R.id.btn_view_details, 19);
        sViewsWithIds.put(com.zalvinix.app.R.id.clyt_type_view_container, 20);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_type, 21);
        sViewsWithIds.put(com.zalvinix.app.R.id.rlyt_bottom_btn_container, 22);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_view_details, 23);
    }
    /**
     * Starts with all bits set, so the binding reports pending work from construction on.
     */
    public long mDirtyFlags = -1L;

    public EmploymentCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public EmploymentCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. The argument order must follow the
        // superclass parameters. Many slots share a type, so two swapped slots would still cast
        // without error and reach the wrong parameter.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            );
        // Initialize Views
        this.rootLayout.setTag(null);
        // Both views have their tag reset here, after the super call has run.
        this.bodyLayout.setTag(null);
        // Records this binding on the root view so it can be found from that view.
        setRootTag(root);
        // Runs after all fields are set, so requestRebind() sees a fully built binding.
        invalidateAll();
    }
    /**
     * Clears the flags and touches no view, since no expression is bound.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any flag bit is set, whether from construction or from
        // invalidateAll().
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
     * Accepts every variable id and value without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Returns false, so field changes never mark the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
