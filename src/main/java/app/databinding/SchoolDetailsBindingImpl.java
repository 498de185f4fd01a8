/*
 * Binds the school-details form. mapBindings walks the layout into a twenty-eight-slot array using
 * the id table, and the constructor casts each slot and passes twenty-seven of them to
 * SchoolDetailsBinding. It then assigns the remaining view to contentLayout. A dirty-flag word
 * guarded by the instance lock records whether a rebind is pending. With no variables or
 * observable fields, executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SchoolDetailsBindingImpl extends SchoolDetailsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers 1 to 27 index the array mapBindings fills. The constructor reads the array
        // by these numbers, so renumbering an entry means updating every matching bindings cast.
        sViewsWithIds.put(com.zalvinix.app.R.id.llyt_school_details_container, 1);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_education_status, 2);
        sViewsWithIds.put(com.zalvinix.app.R.id.rdGrp_school_status, 3);
        sViewsWithIds.put(com.zalvinix.app.R.id.rdBtn_status_pursuing, 4);
        sViewsWithIds.put(com.zalvinix.app.R.id.rdBtn_status_completed, 5);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_status_error, 6);
        sViewsWithIds.put(com.zalvinix.app.R.id.til_completion_year, 7);
        sViewsWithIds.put(com.zalvinix.app.R.id.dropdown_completion_year, 8);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_completion_year_error, 9);
        sViewsWithIds.put(com.zalvinix.app.R.id.til_board, 10);
        sViewsWithIds.put(com.zalvinix.app.R.id.edt_board, 11);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_board_error, 12);
        sViewsWithIds.put(com.zalvinix.app.R.id.til_stream, 13);
        sViewsWithIds.put(com.zalvinix.app.R.id.dropdown_stream, 14);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_stream_error, 15);
        sViewsWithIds.put(com.zalvinix.app.R.id.til_school, 16);
        sViewsWithIds.put(com.zalvinix.app.R.id.edt_school, 17);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_school_error, 18);
        sViewsWithIds.put(com.zalvinix.app.R.id.til_performance_scale, 19);
        sViewsWithIds.put(com.zalvinix.app.R.id.dropdown_performance_scale, 20);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_performance_scale_error, 21);
        sViewsWithIds.put(com.zalvinix.app.R.id.til_performance, 22);
        sViewsWithIds.put(com.zalvinix.app.R.id.edt_performance, 23);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_performance_error, 24);
        sViewsWithIds.put(com.zalvinix.app.R.id.btn_save_school_details, 25);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_error_msg, 26);
        // Slot 27 is the one view not passed to the superclass; it becomes contentLayout after
        // super returns.
        sViewsWithIds.put(com.zalvinix.app.R.id.pb_school_details_loading, 27);
    }

    /**
     * Initial -1L has every bit set, so hasPendingBindings is true from construction until
     * executeBindings runs.
     */
    public long mDirtyFlags = -1L;


    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }

    }

    /**
     * Any nonzero flag counts as pending; the check runs under the same lock that invalidateAll
     * and executeBindings use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    public SchoolDetailsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots: the ScrollView root at 0 plus the 27 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public SchoolDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order rather than slot order. For example, the
        // Button from slot 25 comes first, then the dropdown from slot 8, and the ScrollView root
        // from slot 0 sits twelfth.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[25]
            , (android.widget.AutoCompleteTextView) bindings[8]
            , (android.widget.AutoCompleteTextView) bindings[20]
            , (android.widget.AutoCompleteTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.ScrollView) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            );
        // scrollView is the root at slot 0; its plain tag is cleared before setRootTag attaches
        // this binding to the root.
        this.scrollView.setTag(null);
        // Cast to plain View, so the slot accepts whatever view type pb_school_details_loading
        // has. The assignment must follow super because contentLayout is neither final nor a
        // constructor parameter.
        this.contentLayout = (android.view.View) bindings[27];
        setRootTag(root);
        // invalidateAll sets the flag to 1 and requests a rebind, which schedules the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * The 0 passed as local field count means nothing is observed, so no field change ever asks
     * for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
