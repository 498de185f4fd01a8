/*
 * Binds the personal-details form layout, 80 views in all, to typed fields and holds no bound
 * variables. mapBindings fills an 80-slot array from the root, the shimmer view and the 78 id
 * entries below. The three-argument constructor casts each slot in the order the
 * RegistrationFormBinding constructor takes them, keeps slot 0 as rootLayout, clears the tags of
 * the root and the shimmer view, and marks every binding pending. dirtyFlags, read and written
 * under the instance lock, is the only state that executeBindings(), hasPendingBindings() and
 * invalidateAll() share.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvinix.app.R;

/**
 * Adds rootLayout to the inherited view fields; loadingShimmer, touched in the constructor, comes
 * from a superclass.
 */
public class PersonalDetailsBinding extends RegistrationFormBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Shared across instances and written only in the static block, so changing an entry changes
     * the slot every instance reads.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * -1L sets every bit, so hasPendingBindings() returns true until executeBindings() first runs.
     */
    public long dirtyFlags = -1L;
    /**
     * Slot 0, typed as LinearLayout; the root view must be a LinearLayout or the constructor's
     * cast throws.
     */
    public final LinearLayout rootLayout;

    // Maps view ids to their slots in the bindings array.
    static {
        // Slots 0 and 1 are left out because they hold the root and the shimmer view; the id
        // entries run from 2 to 79 with no gap.
        viewIds.put(R.id.scrollView, 2);
        viewIds.put(R.id.llyt_root_container, 3);
        viewIds.put(R.id.llyt_hi_message_placeholder, 4);
        viewIds.put(R.id.txt_name_initials, 5);
        viewIds.put(R.id.txt_message_hi_user, 6);
        viewIds.put(R.id.txt_message_for_user, 7);
        viewIds.put(R.id.til_first_name, 8);
        viewIds.put(R.id.edt_first_name, 9);
        viewIds.put(R.id.txt_first_name_error, 10);
        viewIds.put(R.id.til_last_name, 11);
        viewIds.put(R.id.edt_last_name, 12);
        viewIds.put(R.id.txt_last_name_error, 13);
        viewIds.put(R.id.llyt_profile_picture_preview_container, 14);
        viewIds.put(R.id.img_profile_picture, 15);
        viewIds.put(R.id.txt_image_name, 16);
        viewIds.put(R.id.img_cancel_profile_picture, 17);
        viewIds.put(R.id.llyt_profile_picture_upload_container, 18);
        viewIds.put(R.id.txt_upload_picture_text, 19);
        viewIds.put(R.id.profile_picture_error_container, 20);
        viewIds.put(R.id.txt_profile_picture_error, 21);
        viewIds.put(R.id.dropdown_gender, 22);
        viewIds.put(R.id.txt_gender_error, 23);
        viewIds.put(R.id.mobile_placeholder, 24);
        viewIds.put(R.id.til_country_code, 25);
        viewIds.put(R.id.edt_country_code, 26);
        viewIds.put(R.id.txt_country_code_error, 27);
        viewIds.put(R.id.til_mobile_number, 28);
        viewIds.put(R.id.edt_mobile_number, 29);
        viewIds.put(R.id.txt_mobile_number_error, 30);
        viewIds.put(R.id.til_current_city, 31);
        viewIds.put(R.id.edt_current_city, 32);
        viewIds.put(R.id.txt_current_city_error, 33);
        viewIds.put(R.id.til_secondary_city, 34);
        viewIds.put(R.id.edt_second_city_of_residence, 35);
        viewIds.put(R.id.img_clear_location, 36);
        viewIds.put(R.id.txt_second_city_error, 37);
        viewIds.put(R.id.dropdown_highest_education, 38);
        viewIds.put(R.id.txt_highest_education_error, 39);
        viewIds.put(R.id.llyt_education_container, 40);
        viewIds.put(R.id.txt_education_status, 41);
        // Slot 42 is the radio group and 43 and 44 the two radio buttons; the constructor passes
        // them as 44, 43, 42, so the parameter order, not the slot order, decides which field gets
        // which view.
        viewIds.put(R.id.rdGrp_education_status, 42);
        viewIds.put(R.id.rdBtn_status_pursuing, 43);
        viewIds.put(R.id.rdBtn_status_completed, 44);
        viewIds.put(R.id.txt_status_error, 45);
        viewIds.put(R.id.llyt_college_details_container, 46);
        viewIds.put(R.id.rlyt_college, 47);
        viewIds.put(R.id.til_college, 48);
        viewIds.put(R.id.edt_college, 49);
        viewIds.put(R.id.progress_bar_college, 50);
        viewIds.put(R.id.til_completion_year, 51);
        viewIds.put(R.id.dropdown_completion_year, 52);
        viewIds.put(R.id.txt_completion_year_error, 53);
        viewIds.put(R.id.txt_college_error, 54);
        viewIds.put(R.id.llyt_college_years_container, 55);
        viewIds.put(R.id.til_start_year, 56);
        viewIds.put(R.id.dropdown_start_year, 57);
        viewIds.put(R.id.txt_start_year_error, 58);
        viewIds.put(R.id.til_end_year, 59);
        viewIds.put(R.id.dropdown_end_year, 60);
        viewIds.put(R.id.txt_end_year_error, 61);
        viewIds.put(R.id.til_degree_board, 62);
        viewIds.put(R.id.edt_degree_board, 63);
        viewIds.put(R.id.txt_degree_board_error, 64);
        viewIds.put(R.id.txt_degree_not_found_error, 65);
        viewIds.put(R.id.txt_cant_find_degree, 66);
        viewIds.put(R.id.til_school_stream, 67);
        viewIds.put(R.id.dropdown_school_stream, 68);
        viewIds.put(R.id.txt_school_stream_error, 69);
        viewIds.put(R.id.til_stream_schoolname, 70);
        viewIds.put(R.id.edt_stream_schoolname, 71);
        viewIds.put(R.id.txt_stream_schoolname_error, 72);
        viewIds.put(R.id.dropdown_performance_scale, 73);
        viewIds.put(R.id.txt_performance_scale_error, 74);
        viewIds.put(R.id.til_performance, 75);
        viewIds.put(R.id.edt_performance, 76);
        viewIds.put(R.id.txt_performance_error, 77);
        viewIds.put(R.id.txt_error_msg, 78);
        // 79 is the highest slot, which is why the array is sized 80 below.
        viewIds.put(R.id.btn_save_personal_details, 79);
    }

    public PersonalDetailsBinding(androidx.databinding.DataBindingComponent component, View root) {
        // 80 slots cover indexes 0 through 79.
        this(component, root, androidx.databinding.ViewDataBinding.mapBindings(component, root, 80, includes, viewIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears every pending bit. hasPendingBindings() then returns false until invalidateAll() sets the flags again.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The read takes the same lock as the writes in executeBindings() and invalidateAll(). The return itself needs
            // no lock.
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is set and the -1L start value is not restored, but both count as
            // pending.
            dirtyFlags = 1;
        }
        // Runs after the lock is released, so the rebind request does not hold the binding's
        // monitor.
        requestRebind();
    }

    public PersonalDetailsBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Arguments are largely grouped by view type, not by slot: slot 79, a Button, comes first,
        // and slot 1, the shimmer view, comes right after the ScrollView at slot 2. Slots 9, 12,
        // 26, 29 and 76 are cast to TextInputEditText, while 32, 35, 49, 63 and 71 are cast to
        // AppCompatAutoCompleteTextView, so the layout must use those widget types. A wrong type
        // throws ClassCastException here, while two swapped slots of the same type, such as two
        // error TextViews, bind the wrong views without any error.
        super(component, root, 0,
                (Button) bindings[79], (AutoCompleteTextView) bindings[52], (AutoCompleteTextView) bindings[60], (AutoCompleteTextView) bindings[22], (AutoCompleteTextView) bindings[38], (AutoCompleteTextView) bindings[73], (AutoCompleteTextView) bindings[68], (AutoCompleteTextView) bindings[57],
                (AppCompatAutoCompleteTextView) bindings[49], (TextInputEditText) bindings[26], (AppCompatAutoCompleteTextView) bindings[32], (AppCompatAutoCompleteTextView) bindings[63], (TextInputEditText) bindings[9], (TextInputEditText) bindings[12], (TextInputEditText) bindings[29], (TextInputEditText) bindings[76], (AppCompatAutoCompleteTextView) bindings[35], (AppCompatAutoCompleteTextView) bindings[71],
                (ImageView) bindings[17], (ImageView) bindings[36], (ImageView) bindings[15], (LinearLayout) bindings[46], (LinearLayout) bindings[55], (LinearLayout) bindings[40], (LinearLayout) bindings[4], (LinearLayout) bindings[14], (LinearLayout) bindings[18], (LinearLayout) bindings[3], (LinearLayout) bindings[24],
                (LinearLayout) bindings[20], (ProgressBar) bindings[50], (RadioButton) bindings[44], (RadioButton) bindings[43], (RadioGroup) bindings[42], (RelativeLayout) bindings[47], (ScrollView) bindings[2], (ShimmerFrameLayout) bindings[1], (TextInputLayout) bindings[48], (TextInputLayout) bindings[51], (TextInputLayout) bindings[25], (TextInputLayout) bindings[31], (TextInputLayout) bindings[62], (TextInputLayout) bindings[59], (TextInputLayout) bindings[8], (TextInputLayout) bindings[11], (TextInputLayout) bindings[28], (TextInputLayout) bindings[75], (TextInputLayout) bindings[67], (TextInputLayout) bindings[34], (TextInputLayout) bindings[56], (TextInputLayout) bindings[70],
                (TextView) bindings[66], (TextView) bindings[54], (TextView) bindings[53], (TextView) bindings[27], (TextView) bindings[33], (TextView) bindings[64], (TextView) bindings[65], (TextView) bindings[41], (TextView) bindings[61], (TextView) bindings[78], (TextView) bindings[10], (TextView) bindings[23], (TextView) bindings[39], (TextView) bindings[16], (TextView) bindings[13], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[30], (TextView) bindings[5], (TextView) bindings[77], (TextView) bindings[74], (TextView) bindings[21], (TextView) bindings[69], (TextView) bindings[37], (TextView) bindings[58], (TextView) bindings[45], (TextView) bindings[72], (TextView) bindings[19]);
        // rootLayout is final, so this is its only assignment; the two-argument constructor
        // reaches it through this().
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        // loadingShimmer is inherited, so it can only be used after super() has run.
        loadingShimmer.setTag(null);
        setRootTag(root);
        // Last step, so rootLayout and the tags are set before requestRebind() runs.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and discards the value; there is no variable field to store it
        // in.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change never marks bindings dirty.
        return false;
    }
}
