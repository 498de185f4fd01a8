/*
 * Builds the experience-details binding from an inflated root. mapBindings fills a twenty-one-slot
 * array using the twenty-entry id table, and the second constructor casts every slot and passes
 * all of them to its superclass's constructor. Slot 0, the ScrollView, is the only slot without an
 * id entry, and its tag is cleared afterward. dirtyFlags is the only mutable state; it is guarded
 * by the instance lock and is set by invalidateAll() and cleared by executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvinix.app.R;

public class ExperienceDetailsBindingImpl extends FragmentOtherExperienceProjectsBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    // maps each view id to its index in the bindings array
    static {
        viewsWithIds.put(R.id.llyt_experience_details_container, 1);
        viewsWithIds.put(R.id.til_title, 2);
        viewsWithIds.put(R.id.edt_title, 3);
        viewsWithIds.put(R.id.txt_title_error, 4);
        viewsWithIds.put(R.id.til_start_date, 5);
        viewsWithIds.put(R.id.edt_start_date, 6);
        viewsWithIds.put(R.id.txt_start_date_error, 7);
        viewsWithIds.put(R.id.til_end_date, 8);
        viewsWithIds.put(R.id.edt_end_date, 9);
        viewsWithIds.put(R.id.txt_end_date_error, 10);
        viewsWithIds.put(R.id.chk_is_ongoing, 11);
        viewsWithIds.put(R.id.til_description, 12);
        viewsWithIds.put(R.id.edt_experience_description, 13);
        viewsWithIds.put(R.id.txt_description_error, 14);
        viewsWithIds.put(R.id.txt_char_limit_count, 15);
        viewsWithIds.put(R.id.til_project_link, 16);
        viewsWithIds.put(R.id.edt_project_link, 17);
        viewsWithIds.put(R.id.txt_project_link_error, 18);
        viewsWithIds.put(R.id.btn_save_experience_details, 19);
        viewsWithIds.put(R.id.txt_error_msg, 20);
    }

    public ExperienceDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 21 is the highest id index, 20, plus one for slot 0.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 21, includes, viewsWithIds));
    }

    public ExperienceDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows FragmentOtherExperienceProjectsBinding's constructor, not index order: save
        // button 19, check box 11, then edit fields 9, 13, 17, 6, 3. A wrong index only fails if
        // its view type differs.
        super(bindingComponent, root, 0, (Button) bindings[19], (CheckBox) bindings[11],
                (TextInputEditText) bindings[9], (TextInputEditText) bindings[13],
                (TextInputEditText) bindings[17], (TextInputEditText) bindings[6],
                (TextInputEditText) bindings[3], (LinearLayout) bindings[1], (ScrollView) bindings[0],
                (TextInputLayout) bindings[12], (TextInputLayout) bindings[8], (TextInputLayout) bindings[16],
                (TextInputLayout) bindings[5], (TextInputLayout) bindings[2],
                (TextView) bindings[15], (TextView) bindings[14], (TextView) bindings[10],
                (TextView) bindings[20], (TextView) bindings[18], (TextView) bindings[7],
                (TextView) bindings[4]);

        // Reads the inherited scrollView field, so this line relies on the super call above having
        // stored bindings[0] there; if that field were null, this line would throw.
        this.scrollView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts at -1 and is replaced by 0x1 when the constructor calls invalidateAll().
     */
    public long dirtyFlags = -1;

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags to 0 updates no views; it only makes hasPendingBindings() return
            // false until invalidateAll() sets the bit again.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and any value while storing nothing, so callers are told the
        // variable was accepted even though no view changes.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false and ignores all three arguments; this binding passes a local field
        // count of 0 to super.
        return false;
    }
}
