/*
 * Binds a college-details form that has no data variables. The static table maps 24 view IDs to
 * array slots, ViewDataBinding.mapBindings fills a 25-slot array from the inflated tree, and the
 * views are cast and handed to FormBindingBase. One dirty-flag word, accessed here only under
 * synchronized(this), drives the cycle: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CollegeDetailsFormBinding extends FormBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, so the IDs take slots 1 to 24. For example, edt_college maps to 3, and
     * the constructor casts bindings[3] to AppCompatAutoCompleteTextView.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zalvinix.app.R.id.llyt_college_details_container, 1);
        sViewsWithIds.put(com.zalvinix.app.R.id.til_college, 2);
        sViewsWithIds.put(com.zalvinix.app.R.id.edt_college, 3);
        sViewsWithIds.put(com.zalvinix.app.R.id.progress_bar_college, 4);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_college_error, 5);
        sViewsWithIds.put(com.zalvinix.app.R.id.til_start_year, 6);
        sViewsWithIds.put(com.zalvinix.app.R.id.dropdown_start_year, 7);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_start_year_error, 8);
        sViewsWithIds.put(com.zalvinix.app.R.id.til_end_year, 9);
        sViewsWithIds.put(com.zalvinix.app.R.id.dropdown_end_year, 10);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_end_year_error, 11);
        sViewsWithIds.put(com.zalvinix.app.R.id.til_degree, 12);
        sViewsWithIds.put(com.zalvinix.app.R.id.edt_degree, 13);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_degree_error, 14);
        sViewsWithIds.put(com.zalvinix.app.R.id.til_stream, 15);
        sViewsWithIds.put(com.zalvinix.app.R.id.edt_stream, 16);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_stream_error, 17);
        sViewsWithIds.put(com.zalvinix.app.R.id.dropdown_performance_scale, 18);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_performance_scale_error, 19);
        sViewsWithIds.put(com.zalvinix.app.R.id.til_performance, 20);
        sViewsWithIds.put(com.zalvinix.app.R.id.edt_performance, 21);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_performance_error, 22);
        sViewsWithIds.put(com.zalvinix.app.R.id.btn_save_college_details, 23);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_error_msg, 24);
    }

    /**
     * Starts at -1 with all bits set, so hasPendingBindings is true even before the constructor's
     * invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public CollegeDetailsFormBinding(DataBindingComponent bindingComponent, View root) {
        // Size 25 is the largest slot, 24, plus one; with a smaller array, indexing slot 24 would
        // throw.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing bound, a pass only marks the binding clean.
            mDirtyFlags = 0L;
            return;
        }
    }

    public CollegeDetailsFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. Each cast must
        // fit the view at that slot or it throws ClassCastException; for example, the Button at
        // slot 23 goes first.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[23]
            , (android.widget.AutoCompleteTextView) bindings[10]
            , (android.widget.AutoCompleteTextView) bindings[18]
            , (android.widget.AutoCompleteTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.ScrollView) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            );
        // Clears scrollView's plain tag before setRootTag records this binding on the root view.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Runs last so that every view is in place before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind schedules executeBindings instead of running it
        // inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }
}
