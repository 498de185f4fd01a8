/*
 * Binds an availability form layout whose views are found by id. The two-argument constructor has
 * mapBindings() walk the root and fill a 19-slot array from sViewsWithIds. The other constructor
 * casts each slot to its view type for the superclass, keeps slot 0 as the root layout and marks
 * the binding dirty. mDirtyFlags is shared by executeBindings(), hasPendingBindings() and
 * invalidateAll() under the instance lock. Nothing is bound, so executing only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AvailabilityBinding extends RadioGroupFormBinding {

    /**
     * Null because no sub-layout is included, so mapBindings() fills slots only from
     * sViewsWithIds.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, from 1 to 18. Slot 0 has no entry here
     * but is read as the root layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.zalvinix.app.R.id.rdGrp_relocate, 1);
        sViewsWithIds.put(com.zalvinix.app.R.id.rdBtn_yes_immediate, 2);
        sViewsWithIds.put(com.zalvinix.app.R.id.rdBtn_no_on_notice, 3);
        sViewsWithIds.put(com.zalvinix.app.R.id.llyt_joining_date_container, 4);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_joining_date_calendar, 5);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_joining_date_error, 6);
        sViewsWithIds.put(com.zalvinix.app.R.id.rdBtn_no_serve_notice, 7);
        sViewsWithIds.put(com.zalvinix.app.R.id.llyt_notice_period_container, 8);
        sViewsWithIds.put(com.zalvinix.app.R.id.til_notice_period, 9);
        sViewsWithIds.put(com.zalvinix.app.R.id.dropdown_notice_period, 10);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_on_notice_period_error, 11);
        sViewsWithIds.put(com.zalvinix.app.R.id.rdBtn_other, 12);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_rdBtn_availability_error, 13);
        sViewsWithIds.put(com.zalvinix.app.R.id.llyt_no_availability_answer, 14);
        sViewsWithIds.put(com.zalvinix.app.R.id.til_availability_answer, 15);
        sViewsWithIds.put(com.zalvinix.app.R.id.edt_availability_answer, 16);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_availability_answer_error, 17);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_char_limit_counter_availability, 18);
    }
    /**
     * Starts with every bit set, so hasPendingBindings() is true from the moment the object
     * exists.
     */
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.LinearLayout mboundView0;

    public AvailabilityBinding(DataBindingComponent bindingComponent, View root) {
        // The count 19 is the highest slot, 18, plus one, so every mapped view fits in the
        // returned array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public AvailabilityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. Each cast must match the view's type in
        // the layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.AutoCompleteTextView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioGroup) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        // Initialize Views
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last, so every view field exists before requestRebind() is reached.
        invalidateAll();
    }
    /**
     * Only clears the flags; no view is changed. Afterwards hasPendingBindings() returns false
     * until invalidateAll() runs again.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that executeBindings() and invalidateAll() write
        // them under.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks bit 0x1 dirty, then calls requestRebind() after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true for every id and value without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Returns false for every change, so no field notification marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
