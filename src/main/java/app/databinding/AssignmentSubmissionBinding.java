/*
 * Binds a form layout with a ConstraintLayout root and fifteen identified children: text views, an
 * edit text, linear layouts, an inner constraint layout, a plain View, an image, a text input
 * field with its layout, and a button. mapBindings fills a sixteen-slot array from the id table.
 * The second constructor casts each slot and hands slots 1 to 15 to ConstraintFormBinding, keeping
 * only the root here. No variables are bound, so binding work is just setting and clearing a dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvinix.app.R;

public class AssignmentSubmissionBinding extends ConstraintFormBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a fixed index in the array mapBindings returns; index 0 is left for the
        // root, so the values run 1 to 15.
        sViewsWithIds.put(R.id.llyt_limit_message_warning, 1);
        sViewsWithIds.put(R.id.cappingMsg, 2);
        sViewsWithIds.put(R.id.assignment_submission_attachment_layout, 3);
        sViewsWithIds.put(R.id.upload_container, 4);
        sViewsWithIds.put(R.id.icon_upload, 5);
        sViewsWithIds.put(R.id.upload_file_text, 6);
        sViewsWithIds.put(R.id.attachment_link_layout, 7);
        sViewsWithIds.put(R.id.assignment_link_et, 8);
        sViewsWithIds.put(R.id.cta_divider, 9);
        sViewsWithIds.put(R.id.add_link_cta, 10);
        sViewsWithIds.put(R.id.tilNotes, 11);
        sViewsWithIds.put(R.id.notes, 12);
        sViewsWithIds.put(R.id.notes_error, 13);
        sViewsWithIds.put(R.id.txt_char_limit, 14);
        sViewsWithIds.put(R.id.submit_button, 15);
    }

    public final ConstraintLayout rootLayout5;
    public long mDirtyFlags = -1L;

    public AssignmentSubmissionBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
        // 16 must stay one more than the highest index in sViewsWithIds, or mapBindings has no
        // slot for the last view.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public AssignmentSubmissionBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // add_link_cta in slot 10 goes first, while llyt_limit_message_warning in slot 1 goes
        // eighth. Each cast throws ClassCastException if the inflated view has another type.
        super(dataBindingComponent, root, 0
                , (android.widget.TextView) bindings[10]
                , (android.widget.EditText) bindings[8]
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[9]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[1]
                , (com.google.android.material.textfield.TextInputEditText) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.Button) bindings[15]
                , (com.google.android.material.textfield.TextInputLayout) bindings[11]
                , (android.widget.TextView) bindings[14]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[6]
        );
        this.rootLayout5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, before setRootTag stores this binding
        // on the root view.
        this.rootLayout5.setTag(null);
        setRootTag(root);
        // Called last so the flag is set and a rebind is scheduled once every field is assigned.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
