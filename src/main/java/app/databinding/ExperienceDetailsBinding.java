/*
 * Binds a long work-experience form with 33 slots. Slot 0 is the ScrollView root, and slots 1 to
 * 32 are views located by id through sViewsWithIds. The constructor maps the views once, passes
 * all 33 to the ExperienceDetailsBaseBinding base, clears the root tag, records this binding on
 * the root and marks it dirty. No view holds a bound expression, so the rebind cycle only sets and
 * clears a single flag bit. Logic that fills or validates the form must be supplied by the code
 * using the base binding's fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvinix.app.R;

public class ExperienceDetailsBinding extends ExperienceDetailsBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Fields are grouped by input: a TextInputLayout, its edit view and an error TextView. For
        // example, designation uses slots 3, 4 and 5, and the start date uses 17, 18 and 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llyt_experience_details_container, 1);
        sViewsWithIds.put(R.id.llyt_designation, 2);
        sViewsWithIds.put(R.id.til_designation, 3);
        sViewsWithIds.put(R.id.edt_designation, 4);
        sViewsWithIds.put(R.id.txt_designation_error, 5);
        sViewsWithIds.put(R.id.til_profile, 6);
        sViewsWithIds.put(R.id.edt_profile_name, 7);
        sViewsWithIds.put(R.id.txt_profile_error, 8);
        sViewsWithIds.put(R.id.til_organization, 9);
        sViewsWithIds.put(R.id.edt_organisation_name, 10);
        sViewsWithIds.put(R.id.txt_organization_error, 11);
        sViewsWithIds.put(R.id.chk_work_from_home, 12);
        sViewsWithIds.put(R.id.til_location, 13);
        sViewsWithIds.put(R.id.edt_location_name, 14);
        // Slot 15 is a plain View, which is passed last to the base as android.view.View.
        sViewsWithIds.put(R.id.view_location_overlay, 15);
        sViewsWithIds.put(R.id.txt_location_error, 16);
        sViewsWithIds.put(R.id.til_start_date, 17);
        sViewsWithIds.put(R.id.edt_start_date, 18);
        sViewsWithIds.put(R.id.txt_start_date_error, 19);
        sViewsWithIds.put(R.id.til_end_date, 20);
        sViewsWithIds.put(R.id.edt_end_date, 21);
        sViewsWithIds.put(R.id.txt_end_date_error, 22);
        sViewsWithIds.put(R.id.chk_working_here, 23);
        sViewsWithIds.put(R.id.llyt_pro_tip_internship_container, 24);
        sViewsWithIds.put(R.id.llyt_pro_tip_job_container, 25);
        sViewsWithIds.put(R.id.tilWorkDescription, 26);
        sViewsWithIds.put(R.id.edt_experience_description, 27);
        sViewsWithIds.put(R.id.txt_description_error, 28);
        sViewsWithIds.put(R.id.txt_char_limit_count, 29);
        sViewsWithIds.put(R.id.llyt_auto_focus, 30);
        // Slot 32, the highest index, is why mapBindings is given the size 33.
        sViewsWithIds.put(R.id.btn_save_experience_details, 31);
        sViewsWithIds.put(R.id.txt_error_msg, 32);
    }
    // pending rebind flags
    public long mDirtyFlags = -1L;

    public ExperienceDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // The array size must exceed the largest slot. With 33, indices 0 to 32 fit, and slot 0 is
        // left for the root ScrollView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    public ExperienceDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order rather than slot order. The
        // first is slot 31 (the save button), the two check boxes come from slots 12 and 23, and
        // the last is slot 15.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[31]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[23]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[27]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ScrollView) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[15]
            );
        // formScrollView is slot 0. It must be present because setTag is called on it, and
        // clearing its tag stops it being matched again.
        this.formScrollView.setTag(null);
        // Marks the root with this binding so the binding can later be retrieved from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1L with 0x1, meaning a full rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules a later executeBindings call instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flag is checked, because it contains no included bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every id is reported as accepted, and no value is stored.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since no view has a bound value.
            mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
