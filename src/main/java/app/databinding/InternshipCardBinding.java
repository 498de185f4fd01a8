package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvinix.app.R;

/**
 * Binding of item_internship_basic_info: the root LinearLayout in slot 0, the views of JobDetailBinding in slots 1 to 23,
 * found by their ids.
 */
public class InternshipCardBinding extends JobDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.job_details_root, 1);
        sViewsWithIds.put(R.id.skills_flow, 2);
        sViewsWithIds.put(R.id.img_leading_icon, 3);
        sViewsWithIds.put(R.id.img_trailing_icon, 4);
        sViewsWithIds.put(R.id.img_action_one, 5);
        sViewsWithIds.put(R.id.img_action_two, 6);
        sViewsWithIds.put(R.id.img_action_three, 7);
        sViewsWithIds.put(R.id.divider_view, 8);
        sViewsWithIds.put(R.id.llyt_container, 9);
        sViewsWithIds.put(R.id.llyt_skills_container, 10);
        sViewsWithIds.put(R.id.llyt_details_container, 11);
        sViewsWithIds.put(R.id.llyt_footer_container, 12);
        sViewsWithIds.put(R.id.rlyt_header, 13);
        sViewsWithIds.put(R.id.txt_title, 14);
        sViewsWithIds.put(R.id.txt_company, 15);
        sViewsWithIds.put(R.id.txt_location, 16);
        sViewsWithIds.put(R.id.txt_duration, 17);
        sViewsWithIds.put(R.id.txt_description, 18);
        sViewsWithIds.put(R.id.txt_salary, 19);
        sViewsWithIds.put(R.id.txt_status, 20);
        sViewsWithIds.put(R.id.txt_deadline, 21);
        sViewsWithIds.put(R.id.txt_know_more, 22);
        sViewsWithIds.put(R.id.web_description, 23);
    }

    public final android.widget.LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    public InternshipCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private InternshipCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.zalvinix.app.utils.FlowLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.webkit.WebView) bindings[23]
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
