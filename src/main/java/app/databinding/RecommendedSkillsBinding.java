/*
 * Binds a recommended-skills block, a heading and a FlowLayout of skills, to fields of
 * HighlightsBaseBinding, and passes the root LinearLayout at slot 0 into the superclass as well.
 * The 3-slot array holds the root and the two mapped ids. dirtyFlags is the only state, set by
 * invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.view.View;

import com.zalvinix.app.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RecommendedSkillsBinding extends HighlightsBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.id.txt_recommended_skill_heading, 1);
        viewIdMap.put(R.id.flyt_skills, 2);
    }

    // non-zero while a rebind is pending
    public long dirtyFlags = -1;

    public RecommendedSkillsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }

    public RecommendedSkillsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The FlowLayout at slot 2 goes first, then the root at slot 0, then the heading at slot
        // 1, in superclass parameter order.
        super(bindingComponent, root, 0
                , (com.zalvinix.app.utils.FlowLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
        );
        this.highlightsContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Returns true for any id without storing the value; there are no variables to set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
