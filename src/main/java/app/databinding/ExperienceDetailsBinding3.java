/*
 * Holds the views of a scrollable form for AbstractProfileFormBinding: auto-complete and text
 * inputs with their TextInputLayouts and error TextViews, two check boxes, an overlay view, a
 * character count TextView and a Button. The short constructor has mapBindings fill a 27-slot
 * array, with 26 children placed by id and the root ScrollView at index 0. The long constructor
 * casts each slot and passes it to the base. The class keeps no root field of its own and clears
 * the tag on the base's scrollContainer instead. No variables or observed fields exist, so
 * rebinding only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ExperienceDetailsBinding3 extends AbstractProfileFormBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each value is an index into the bindings array; the ids run 1 to 26 without gaps, and
        // index 0 stays free for the root.
        sViewsWithIds.put(com.zalvinix.app.R.id.llyt_experience_details_container, 1);
        sViewsWithIds.put(com.zalvinix.app.R.id.llyt_above_description, 2);
        sViewsWithIds.put(com.zalvinix.app.R.id.til_training_program, 3);
        sViewsWithIds.put(com.zalvinix.app.R.id.edt_training_course_name, 4);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_training_program_error, 5);
        sViewsWithIds.put(com.zalvinix.app.R.id.til_organization, 6);
        sViewsWithIds.put(com.zalvinix.app.R.id.edt_training_organisation_institute_name, 7);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_organization_error, 8);
        sViewsWithIds.put(com.zalvinix.app.R.id.chk_online, 9);
        sViewsWithIds.put(com.zalvinix.app.R.id.til_location, 10);
        sViewsWithIds.put(com.zalvinix.app.R.id.edt_location_name, 11);
        sViewsWithIds.put(com.zalvinix.app.R.id.view_location_overlay, 12);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_location_error, 13);
        sViewsWithIds.put(com.zalvinix.app.R.id.til_start_date, 14);
        sViewsWithIds.put(com.zalvinix.app.R.id.edt_start_date, 15);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_start_date_error, 16);
        sViewsWithIds.put(com.zalvinix.app.R.id.til_end_date, 17);
        sViewsWithIds.put(com.zalvinix.app.R.id.edt_end_date, 18);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_end_date_error, 19);
        // The constructor casts this view to CheckBox, so in the layout it must be a CheckBox or a
        // subclass, or the cast throws.
        sViewsWithIds.put(com.zalvinix.app.R.id.switch_is_ongoing, 20);
        sViewsWithIds.put(com.zalvinix.app.R.id.til_description, 21);
        sViewsWithIds.put(com.zalvinix.app.R.id.edt_experience_description, 22);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_description_error, 23);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_char_limit_count, 24);
        sViewsWithIds.put(com.zalvinix.app.R.id.btn_save_experience_details, 25);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_error_msg, 26);
    }

    public ExperienceDetailsBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is one past the highest index in sViewsWithIds, so every id has a slot.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public ExperienceDetailsBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not the array order:
        // bindings[25], a Button, comes first, and bindings[0], the ScrollView, comes eleventh.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[25]
            , (android.widget.CheckBox) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.CheckBox) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[12]
            );
        // scrollContainer is a base-class field, usable only once super has returned; clearing its
        // tag removes the marker mapBindings relied on.
        this.scrollContainer.setTag(null);
        // Stores this binding on root so DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        // After this call the flags are 1, so hasPendingBindings() is true until executeBindings() runs.
        invalidateAll();
    }
    // Marks the binding dirty, then requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Reports whether a flag is still dirty.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Before the constructor's invalidateAll() runs, the field holds its initial -1, which
            // is also nonzero and reads as pending.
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
            // No view is updated: with no variables there is nothing to write, so the flag reset
            // is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and value without storing them, so setting a variable never
        // dirties the binding.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this reports no change for any field and leaves the flags alone.
        return false;
    }
}
