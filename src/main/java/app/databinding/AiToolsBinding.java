/*
 * Concrete binding for the AI tools layout. The two-argument constructor has
 * ViewDataBinding.mapBindings walk the root and collect views into an 18-slot array, and the
 * three-argument constructor casts those slots into the base class fields. A full invalidation
 * then schedules one rebind. The layout has no variables or observed fields, so executeBindings
 * only clears the dirty flag, and hasPendingBindings reports true from construction until that
 * first pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvinix.app.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AiToolsBinding extends AiToolsBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, with slot 0 kept for the root, so
        // ids run from 1 to 17. For example, btn_mock_action is stored at 9, which is why
        // bindings[9] becomes mockActionButton below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_header, 1);
        sViewsWithIds.put(R.id.img_is_pro_logo, 2);
        sViewsWithIds.put(R.id.view_separator, 3);
        sViewsWithIds.put(R.id.tv_ai_tools, 4);
        sViewsWithIds.put(R.id.ll_body, 5);
        sViewsWithIds.put(R.id.ll_mock_interviews, 6);
        sViewsWithIds.put(R.id.tv_mock_title, 7);
        sViewsWithIds.put(R.id.tv_mock_desc, 8);
        sViewsWithIds.put(R.id.btn_mock_action, 9);
        sViewsWithIds.put(R.id.tex_mock_action_label, 10);
        sViewsWithIds.put(R.id.iv_mock_action_lock_icon, 11);
        sViewsWithIds.put(R.id.ll_resume_feedback, 12);
        sViewsWithIds.put(R.id.tv_resume_title, 13);
        sViewsWithIds.put(R.id.tv_resume_desc, 14);
        sViewsWithIds.put(R.id.btn_resume_action, 15);
        sViewsWithIds.put(R.id.tex_resume_action_label, 16);
        sViewsWithIds.put(R.id.iv_resume_action_lock_icon, 17);
    }
    // views
    public final LinearLayout rootLayout;

    /**
     * Starts at -1 so the binding counts as pending before its first pass; invalidateAll sets it
     * to 1 and executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public AiToolsBinding(DataBindingComponent bindingComponent, View root) {
        // 18 is the slot count: the root at 0 plus the 17 mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public AiToolsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[9], (LinearLayout) bindings[15],
                (ImageView) bindings[2], (ImageView) bindings[11], (ImageView) bindings[17],
                (LinearLayout) bindings[5], (LinearLayout) bindings[1], (LinearLayout) bindings[6],
                (LinearLayout) bindings[12], (TextView) bindings[10], (TextView) bindings[16],
                (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[7],
                (TextView) bindings[14], (TextView) bindings[13], (View) bindings[3]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout placed on the root for binding lookup, before setRootTag
        // stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
