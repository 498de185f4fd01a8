/*
 * Binds the complaint form layout's views to typed fields and holds no bound variables. The
 * two-argument constructor has mapBindings collect the views into a 29-slot array. The
 * three-argument constructor casts each slot to the type the superclass expects, clears the tags
 * of the root and the shimmer view, then marks bindings pending through invalidateAll().
 * executeBindings(), hasPendingBindings() and invalidateAll() share only dirtyFlags, under the
 * instance lock, and executeBindings() does nothing beyond resetting it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvinix.app.R;

/**
 * Extends FormScreenBinding, which receives the views through its constructor; loadingShimmer,
 * used in the constructor below, is an inherited field.
 */
public class ComplaintFormBinding extends FormScreenBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Static and shared by every instance; it is filled once in the static block before any
     * constructor can read it.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts at -1L, with every bit set, so hasPendingBindings() reports pending work until executeBindings() clears it.
     */
    public long dirtyFlags = -1L;
    /**
     * Holds slot 0 of the bindings array, the layout's root, which must be a LinearLayout or the
     * constructor's cast throws.
     */
    public final LinearLayout rootLayout;

    // Maps view ids to their slots in the bindings array.
    static {
        // Numbering starts at 2 because slots 0 and 1 hold the root layout and the shimmer view,
        // which have no entry in this map.
        viewIds.put(R.id.scrollView, 2);
        viewIds.put(R.id.llyt_form_layout, 3);
        viewIds.put(R.id.txt_greetings_message, 4);
        viewIds.put(R.id.til_name, 5);
        viewIds.put(R.id.edt_name, 6);
        viewIds.put(R.id.txt_name_error, 7);
        viewIds.put(R.id.til_email, 8);
        viewIds.put(R.id.edt_email, 9);
        viewIds.put(R.id.txt_email_error, 10);
        viewIds.put(R.id.til_choose_subject, 11);
        viewIds.put(R.id.dropdown_choose_subject, 12);
        viewIds.put(R.id.txt_choose_subject_error, 13);
        viewIds.put(R.id.til_choose_internships, 14);
        viewIds.put(R.id.dropdown_choose_internships, 15);
        viewIds.put(R.id.txt_choose_internship_error, 16);
        viewIds.put(R.id.llyt_sub_category, 17);
        viewIds.put(R.id.recyclerView_complaints_list, 18);
        viewIds.put(R.id.txt_add_complaint, 19);
        viewIds.put(R.id.txt_sub_category_error, 20);
        viewIds.put(R.id.til_query, 21);
        viewIds.put(R.id.edt_query, 22);
        viewIds.put(R.id.txt_query_error, 23);
        viewIds.put(R.id.txt_attachment_cta, 24);
        viewIds.put(R.id.llyt_attachment_screen_preview, 25);
        viewIds.put(R.id.btn_send_query, 26);
        viewIds.put(R.id.txt_helper_message, 27);
        viewIds.put(R.id.txt_support_details, 28);
    }

    public ComplaintFormBinding(androidx.databinding.DataBindingComponent component, View root) {
        // 29 is the array size: the highest slot in viewIds is 28, so indexes 0 through 28 are
        // needed.
        this(component, root, androidx.databinding.ViewDataBinding.mapBindings(component, root, 29, includes, viewIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0 rather than restoring -1L; any non-zero value makes
            // hasPendingBindings() return true.
            dirtyFlags = 1;
        }
        // Called after the lock is released, so the lock covers only the flag write.
        requestRebind();
    }

    public ComplaintFormBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // The cast order must match the superclass constructor's parameter order: a wrong type
        // throws ClassCastException at construction, while two swapped slots of the same type,
        // such as two TextViews, bind the wrong views without any error.
        super(component, root, 0, (Button) bindings[26],
                (AutoCompleteTextView) bindings[15], (AutoCompleteTextView) bindings[12], (TextInputEditText) bindings[9], (TextInputEditText) bindings[6],
                (TextInputEditText) bindings[22], (LinearLayout) bindings[25], (LinearLayout) bindings[3], (LinearLayout) bindings[17], (RecyclerView) bindings[18],
                (ScrollView) bindings[2], (ShimmerFrameLayout) bindings[1], (TextInputLayout) bindings[14], (TextInputLayout) bindings[11], (TextInputLayout) bindings[8],
                (TextInputLayout) bindings[5], (TextInputLayout) bindings[21], (TextView) bindings[19], (TextView) bindings[24], (TextView) bindings[16],
                (TextView) bindings[13], (TextView) bindings[10], (TextView) bindings[4], (TextView) bindings[27], (TextView) bindings[7],
                (TextView) bindings[23], (TextView) bindings[20], (TextView) bindings[28]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        // loadingShimmer is inherited, so it can only be used after super() has run.
        loadingShimmer.setTag(null);
        setRootTag(root);
        // Runs last, so every field is assigned before the flags are set and requestRebind() is called.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted and keeps nothing, since the class has no variable
        // field to store a value in.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change never asks for a rebind.
        return false;
    }
}
