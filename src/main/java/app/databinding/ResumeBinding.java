package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvinix.app.R;

/**
 * Binding of layout_resume_view_application: the root LinearLayout in slot 0, the views of LayoutResumeViewApplicationBinding in slots 1 to 26,
 * found by their ids.
 */
public class ResumeBinding extends LayoutResumeViewApplicationBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.resume_additional_details_container, 1);
        sViewsWithIds.put(R.id.resume_additional_details_heading, 2);
        sViewsWithIds.put(R.id.resume_alert_banner, 3);
        sViewsWithIds.put(R.id.resume_certifications_section, 4);
        sViewsWithIds.put(R.id.resume_close_alert_button, 5);
        sViewsWithIds.put(R.id.resume_edit_button, 6);
        sViewsWithIds.put(R.id.resume_education_container, 7);
        sViewsWithIds.put(R.id.resume_hobbies_section, 8);
        sViewsWithIds.put(R.id.resume_internships_section, 9);
        sViewsWithIds.put(R.id.resume_lanla_tix_container, 10);
        sViewsWithIds.put(R.id.resume_lanla_tix_heading, 11);
        sViewsWithIds.put(R.id.resume_melda_dor_section, 12);
        sViewsWithIds.put(R.id.resume_melda_dor_text, 13);
        sViewsWithIds.put(R.id.resume_primary_experience_container, 14);
        sViewsWithIds.put(R.id.resume_projects_container, 15);
        sViewsWithIds.put(R.id.resume_projects_heading, 16);
        sViewsWithIds.put(R.id.resume_responsibilities_container, 17);
        sViewsWithIds.put(R.id.resume_responsibilities_heading, 18);
        sViewsWithIds.put(R.id.resume_save_button, 19);
        sViewsWithIds.put(R.id.resume_secondary_action_button, 20);
        sViewsWithIds.put(R.id.resume_secondary_experience_container, 21);
        sViewsWithIds.put(R.id.resume_skills_container, 22);
        sViewsWithIds.put(R.id.resume_skills_heading, 23);
        sViewsWithIds.put(R.id.resume_trainings_container, 24);
        sViewsWithIds.put(R.id.resume_trainings_heading, 25);
        sViewsWithIds.put(R.id.resume_trainings_recycler_view, 26);
    }

    public final android.widget.LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    public ResumeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private ResumeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
