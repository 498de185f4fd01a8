/*
 * Collects a form inside a root ScrollView and hands it to AbstractProfileEditBinding: a date row
 * with a chosen-date text and close image, start and end time fields in TextInputLayouts, a
 * message input, an error container, a character count and two Buttons. mapBindings fills an
 * 18-slot array, with ids 1 to 17 plus the root at 0. The second constructor passes the children
 * to the base and keeps the root in mRootScroll. Nothing is bound, so a rebind only clears the
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class InterviewDateTimeBinding extends AbstractProfileEditBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.zalvinix.app.R.id.rlyt_interview_date, 1);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_date, 2);
        sViewsWithIds.put(com.zalvinix.app.R.id.llyt_show_selected_date, 3);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_chosen_date, 4);
        sViewsWithIds.put(com.zalvinix.app.R.id.img_chosen_date_close_button, 5);
        // The constructor casts this view to LinearLayout, so in the layout it must be one, or the
        // cast throws.
        sViewsWithIds.put(com.zalvinix.app.R.id.minimum_duration_filter_btn, 6);
        sViewsWithIds.put(com.zalvinix.app.R.id.til_start_time, 7);
        sViewsWithIds.put(com.zalvinix.app.R.id.dropdown_start_time_slot, 8);
        // bindings[9] is passed eleventh to the base, right after the RelativeLayout at index 1.
        sViewsWithIds.put(com.zalvinix.app.R.id.textView4, 9);
        sViewsWithIds.put(com.zalvinix.app.R.id.til_end_time, 10);
        sViewsWithIds.put(com.zalvinix.app.R.id.edt_end_time_slot, 11);
        sViewsWithIds.put(com.zalvinix.app.R.id.edt_message, 12);
        sViewsWithIds.put(com.zalvinix.app.R.id.llyt_submit_error_container, 13);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_submit_error, 14);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_char_limit, 15);
        sViewsWithIds.put(com.zalvinix.app.R.id.btn_submit, 16);
        sViewsWithIds.put(com.zalvinix.app.R.id.btn_cancel, 17);
    }
    // views
    @NonNull
    public final android.widget.ScrollView mRootScroll;

    public InterviewDateTimeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is one past the last id index, 17, so every id gets a slot.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public InterviewDateTimeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor, so btn_cancel at bindings[17] comes before
        // btn_submit at bindings[16].
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[16]
            , (android.widget.AutoCompleteTextView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            );
        this.mRootScroll = (android.widget.ScrollView) bindings[0];
        // Clears the tag mapBindings used to put the root at index 0.
        this.mRootScroll.setTag(null);
        setRootTag(root);
        // After this call the flags are 1, so hasPendingBindings() reports dirty right after construction.
        invalidateAll();
    }
    // Marks the binding dirty, then requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The write is made under the lock, so another thread's hasPendingBindings() sees
                // 1 and not a stale 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Reports whether a flag is still dirty.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // Clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is all a rebind does here; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id and value is accepted without being stored, so setVariable never dirties the
        // binding.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }
}
