/*
 * Binds the view-application screen to fields of FragmentViewAppliedApplicationBinding and nests a
 * separate binding for an included resume layout. The screen covers the application summary,
 * status, feedback, cover letter, availability, assessment, attachment and error views.
 * mapBindings fills 40 slots: 0 to 2 hold the root LinearLayout, another LinearLayout and a
 * ShimmerFrameLayout, 3 holds the included binding, and 4 to 39 come from viewIdMap.
 * invalidateAll, hasPendingBindings and executeBindings act on this binding's dirtyFlags and then
 * on resumeLayout, so the included layout is handled together with its parent.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.zalvinix.app.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewApplicationBinding extends FragmentViewAppliedApplicationBinding {

    /**
     * Uses the same 40 as the slot count passed to mapBindings below.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(40);
    public static final android.util.SparseIntArray viewIdMap;

    static {
        // The included resume layout sits inside the view at slot 1, and its binding object is
        // stored at slot 3, which the constructor casts to LayoutResumeViewApplicationBinding.
        includes.setIncludes(1
                , new String[]{"layout_resume_view_application"}
                , new int[]{3}
                , new int[]{R.layout.layout_resume_view_application});
        // Ids start at 4 because slots 0 to 3 are not listed here: the constructor reads them as
        // the root, a LinearLayout, the shimmer layout and the included binding. The 36 ids plus
        // those four give 40.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.scrollView_view_application, 4);
        viewIdMap.put(R.id.txt_employment_type_badge, 5);
        viewIdMap.put(R.id.llyt_detail, 6);
        viewIdMap.put(R.id.txt_internship_profile_name, 7);
        viewIdMap.put(R.id.txt_company_name, 8);
        viewIdMap.put(R.id.llyt_application_status_container, 9);
        viewIdMap.put(R.id.img_status_icon, 10);
        viewIdMap.put(R.id.txt_application_status, 11);
        viewIdMap.put(R.id.llyt_invited_application, 12);
        viewIdMap.put(R.id.img_company_logo, 13);
        viewIdMap.put(R.id.llyt_feedback_sunday, 14);
        viewIdMap.put(R.id.txt_feedback_sunday_heading, 15);
        viewIdMap.put(R.id.txt_feedback_sunday_sub_heading, 16);
        viewIdMap.put(R.id.llyt_feedback_container, 17);
        viewIdMap.put(R.id.txt_sample_cover_letter_feedback_heading, 18);
        viewIdMap.put(R.id.llyt_feedback_list_container, 19);
        viewIdMap.put(R.id.txt_see_sample_cover_letters, 20);
        viewIdMap.put(R.id.cardview_assessment_questions, 21);
        viewIdMap.put(R.id.llyt_assessment_questions_container, 22);
        viewIdMap.put(R.id.txt_applied_ago, 23);
        viewIdMap.put(R.id.llyt_cover_letter_container, 24);
        viewIdMap.put(R.id.txt_cover_letter_question, 25);
        viewIdMap.put(R.id.txt_cover_letter_answer, 26);
        viewIdMap.put(R.id.llyt_availability_container, 27);
        viewIdMap.put(R.id.txt_availability_question, 28);
        viewIdMap.put(R.id.txt_availability_answer, 29);
        viewIdMap.put(R.id.llyt_assessment_container, 30);
        viewIdMap.put(R.id.lyt_custom_resume, 31);
        viewIdMap.put(R.id.clyt_attachment_parent_view, 32);
        viewIdMap.put(R.id.txt_file_preview, 33);
        viewIdMap.put(R.id.txt_file_preview_name, 34);
        viewIdMap.put(R.id.img_file_name_and_size_divider, 35);
        viewIdMap.put(R.id.txt_file_preview_size, 36);
        viewIdMap.put(R.id.img_download_attachment_cta, 37);
        viewIdMap.put(R.id.llyt_view_application_error, 38);
        viewIdMap.put(R.id.txt_application_view_error_email, 39);
    }

    /**
     * Slot 0, the root LinearLayout, held here while every other slot goes to the superclass.
     */
    public final LinearLayout rootContainer;
    // non-zero while a rebind is pending
    public long dirtyFlags = -1;

    public ViewApplicationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, includes, viewIdMap));
    }

    public ViewApplicationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the superclass's count of observed local fields, where the other bindings here
        // pass 0. The remaining arguments follow superclass parameter order, including slot 3 cast
        // to the included binding type.
        super(bindingComponent, root, 1
                , (androidx.cardview.widget.CardView) bindings[21]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[37]
                , (android.widget.ImageView) bindings[35]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[27]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[38]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[31]
                , (LayoutResumeViewApplicationBinding) bindings[3]
                , (android.widget.ScrollView) bindings[4]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[20]
        );
        // mainContainer and shimmerLayout are assigned by the superclass constructor from the
        // arguments above.
        this.mainContainer.setTag(null);
        this.rootContainer = (android.widget.LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        // Registers this binding as the container of resumeLayout, so rebinds requested by the
        // included binding are routed through this one.
        setContainedBinding(this.resumeLayout);
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        // invalidateAll() calls resumeLayout.invalidateAll(), so resumeLayout must be non-null before this line or it throws
        // NullPointerException.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 rather than the 0x1 used elsewhere; hasPendingBindings only tests for non-zero,
            // so either value marks the binding dirty.
            dirtyFlags = 0x2L;
        }
        // Invalidating the included binding before requestRebind means the scheduled pass finds
        // both bindings dirty.
        resumeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released, so a clean parent still reports pending work while
        // the included resume binding is dirty: flags 0 here and a dirty resumeLayout gives true.
        if (resumeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Own flags are cleared first, and the included binding is then passed to ViewDataBinding.i.
        ViewDataBinding.executeBindingsOn(resumeLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Returns false for every field id, so a field change never sets dirtyFlags; rebinds come only
     * from invalidateAll or the included binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
