/*
 * Binds a long form whose root LinearLayout contains two included sub-layouts, each with its own
 * AbstractTagsBinding, plus autocomplete fields, edit texts, text input layouts, clear views and
 * many error and title texts. mapBindings fills a 38-slot array from both the id table and the
 * include table. The second constructor passes slots 1 to 37 to ProfileEditBinding2 and keeps the
 * root. Execution, pending checks and invalidation all reach the two nested bindings: this class
 * handles its own flag first, then forwards to them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.zalvinix.app.R;

/**
 * Education details form, with fields of a single education details.
 */
public class EducationDetailsBinding extends ProfileEditBinding2 {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout rootLayout;
    /**
     * Starts with every bit set so the binding reads as dirty before anything else runs; the
     * constructor's invalidateAll() call replaces it with 4.
     */
    public long mDirtyFlags = -1L;

    static {
        // 38 is the total slot count; setIncludes registers each include under the index of the
        // layout that contains it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(38);
        // Index 0, the root, contains an item_title_flow_lyt include whose binding lands in slot
        // 2.
        sIncludes.setIncludes(0, new String[]{"item_title_flow_lyt"}, new int[]{2}, new int[]{
                R.layout.item_title_flow_lyt
        });

        // Index 1 has no entry in sViewsWithIds, so mapBindings finds that LinearLayout by its
        // tag; it contains the second include, bound in slot 3.
        sIncludes.setIncludes(1, new String[]{"item_title_flow_lyt"}, new int[]{3}, new int[]{
                R.layout.item_title_flow_lyt
        });

        sViewsWithIds = new SparseIntArray();
        // Ids start at 4 because slots 0 to 3 are taken by the root, the tagged layout and the two
        // includes.
        sViewsWithIds.put(R.id.llyt_experience,
                4);
        sViewsWithIds
                .put(R.id.txt_ctc_title, 5);
        sViewsWithIds
                .put(R.id.txt_ctc_optional, 6);
        sViewsWithIds
                .put(R.id.txt_ctc_helper, 7);
        sViewsWithIds
                .put(R.id.til_ctc, 8);
        sViewsWithIds
                .put(R.id.edt_ctc, 9);
        sViewsWithIds
                .put(R.id.txt_error_ctc, 10);
        sViewsWithIds
                .put(R.id.til_courses_auto, 11);
        sViewsWithIds
                .put(R.id.edt_courses_auto, 12);
        sViewsWithIds
                .put(R.id.btn_courses_cross, 13);
        sViewsWithIds.put(R.id.edt_courses_specific, 14);
        sViewsWithIds.put(R.id.txt_error_course_specific, 15);
        sViewsWithIds.put(R.id.llyt_college_details_container, 16);
        sViewsWithIds.put(R.id.txt_college_title, 17);
        sViewsWithIds.put(R.id.til_college_auto, 18);
        sViewsWithIds.put(R.id.edt_college_auto, 19);
        sViewsWithIds.put(R.id.btn_college_cross, 20);
        sViewsWithIds.put(R.id.txt_error_college, 21);
        sViewsWithIds.put(R.id.edt_college_specific, 22);
        sViewsWithIds.put(R.id.txt_error_college_specific, 23);
        sViewsWithIds.put(R.id.txt_stream_title, 24);
        sViewsWithIds.put(R.id.txt_stream_optional, 25);
        sViewsWithIds.put(R.id.til_stream_auto, 26);
        sViewsWithIds.put(R.id.edt_stream_auto, 27);
        sViewsWithIds.put(R.id.btn_stream_cross, 28);
        sViewsWithIds.put(R.id.txt_error_stream, 29);
        sViewsWithIds.put(R.id.edt_stream_specific, 30);
        sViewsWithIds.put(R.id.txt_error_stream_specific, 31);
        sViewsWithIds.put(R.id.txt_start_year_title, 32);
        sViewsWithIds.put(R.id.edt_start_year, 33);
        sViewsWithIds.put(R.id.txt_error_start_year, 34);
        sViewsWithIds.put(R.id.txt_end_year_title, 35);
        sViewsWithIds.put(R.id.edt_end_year, 36);
        sViewsWithIds.put(R.id.txt_error_end_year, 37);
    }

    public EducationDetailsBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
        // 38 matches the IncludedLayouts size and is one past the highest id index, 37.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 38,
                sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Runs after the own flag is cleared; each nested binding executes only if it has pending
        // work of its own.
        androidx.databinding.ViewDataBinding.executeBindingsOn(experienceSection);
        androidx.databinding.ViewDataBinding.executeBindingsOn(courseSection);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the own flag, so a clean parent still reports pending while either
        // included layout has unexecuted changes.
        if (experienceSection.hasPendingBindings()) {
            return true;
        }
        if (courseSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4L differs from the 1 used by the other bindings here, but hasPendingBindings() only tests for
            // nonzero, so any nonzero value marks it dirty.
            mDirtyFlags = 4L;
        }
        // The nested bindings get invalidateAll() too, so experienceSection and courseSection must already be set; both
        // come from the super constructor.
        experienceSection.invalidateAll();
        courseSection.invalidateAll();
        requestRebind();
    }

    public EducationDetailsBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Passes 2 observed local fields, yet onFieldChange returns false, so a change reported
        // for either never requests a rebind. The include bindings from slots 3 and 2 go fourth
        // and last, and those positions decide which superclass field receives each.
        super(dataBindingComponent, root, 2
                , (android.view.View) bindings[20]
                , (android.view.View) bindings[13]
                , (android.view.View) bindings[28]
                , (app.databinding.AbstractTagsBinding) bindings[3]
                , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[19]
                , (android.widget.EditText) bindings[22]
                , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[12]
                , (android.widget.EditText) bindings[14]
                , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[9]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[33]
                , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[27]
                , (android.widget.EditText) bindings[30]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[4]
                , (com.google.android.material.textfield.TextInputLayout) bindings[18]
                , (com.google.android.material.textfield.TextInputLayout) bindings[11]
                , (com.google.android.material.textfield.TextInputLayout) bindings[8]
                , (com.google.android.material.textfield.TextInputLayout) bindings[26]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[24]
                , (app.databinding.AbstractTagsBinding) bindings[2]
        );
        // Links the nested binding to this one, so a rebind it requests is routed to this
        // binding's requestRebind; courseSection must already be set by the super constructor.
        setContainedBinding(this.courseSection);
        // sectionLayout2 is inherited; its tag is cleared like the root's so it no longer carries
        // the marker mapBindings read.
        this.sectionLayout2.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.experienceSection);
        setRootTag(root);
        // invalidateAll() runs last, after every field it touches has been assigned.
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
