/*
 * Binds a job application form whose root is a ScrollView. mapBindings() places views in a 25-slot
 * array: slots 1 to 24 by id, and slot 0 as the root. The constructor casts every slot for the
 * superclass in its parameter order, then resets scrollView's tag, records the binding on the root
 * and marks it dirty. executeBindings(), hasPendingBindings() and invalidateAll() share
 * mDirtyFlags under the instance lock. The binding holds no variables, so running it only clears
 * that state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class JobApplyFormBinding extends ProfileEditFormBinding {

    /**
     * Null: no sub-layout is included, so slots come only from sViewsWithIds.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to a slot from 1 to 24. Slot 0 is not listed and is read as the root
     * ScrollView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.zalvinix.app.R.id.llyt_success_msg_container, 1);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_back_to_search_cta, 2);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_title, 3);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_sub_heading, 4);
        sViewsWithIds.put(com.zalvinix.app.R.id.llyt_bullet_points, 5);
        sViewsWithIds.put(com.zalvinix.app.R.id.recyclerView_top_companies, 6);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_discounted_price, 7);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_actual_price, 8);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_emi, 9);
        sViewsWithIds.put(com.zalvinix.app.R.id.til_degree, 10);
        sViewsWithIds.put(com.zalvinix.app.R.id.dropdown_degree, 11);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_degree_error, 12);
        sViewsWithIds.put(com.zalvinix.app.R.id.til_graduation_year, 13);
        sViewsWithIds.put(com.zalvinix.app.R.id.dropdown_graduation_year, 14);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_graduation_error, 15);
        sViewsWithIds.put(com.zalvinix.app.R.id.til_phone_number, 16);
        sViewsWithIds.put(com.zalvinix.app.R.id.edt_phone_number, 17);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_phone_number_error, 18);
        sViewsWithIds.put(com.zalvinix.app.R.id.til_why_pursue, 19);
        sViewsWithIds.put(com.zalvinix.app.R.id.edt_why_pursue, 20);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_why_pursue_error, 21);
        sViewsWithIds.put(com.zalvinix.app.R.id.chk_confirm, 22);
        sViewsWithIds.put(com.zalvinix.app.R.id.apply_btn, 23);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_not_interested, 24);
    }
    /**
     * Begins as -1L, every bit set, so pending work is reported from the start.
     */
    public long mDirtyFlags = -1L;

    public JobApplyFormBinding(DataBindingComponent bindingComponent, View root) {
        // 25 slots: the highest mapped slot, 24, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public JobApplyFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. Slot 17 is cast to
        // AppCompatAutoCompleteTextView and slots 11 and 14 to AutoCompleteTextView. A layout
        // whose view has a different type at any slot fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[23]
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.AutoCompleteTextView) bindings[11]
            , (android.widget.AutoCompleteTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ScrollView) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            );
        // Initialize Views
        this.scrollView.setTag(null);
        // Records this binding on the root so it can be looked up from that view.
        setRootTag(root);
        // Runs after every field is set, so requestRebind() never meets an unassigned view.
        invalidateAll();
    }
    /**
     * Sets the flags to zero and changes no view, since nothing is bound.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Locks so the check sees the latest value written by executeBindings() or
        // invalidateAll().
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks bit 0x1 dirty before calling requestRebind(), so requestRebind() sees the binding as changed.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true for any id and value without keeping the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Always false, so no field change triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
