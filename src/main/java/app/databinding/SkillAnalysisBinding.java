/*
 * Binds a layout with a FrameLayout root, three LinearLayouts and a ProgressBar; it has no binding
 * expressions. mapBindings places the root at slot 0 and the four views with ids at slots 1 to 4.
 * The second constructor casts them and passes them to ProgressLayoutBinding, then clears the root
 * tag, registers the binding on the root and marks it dirty.
 */
package app.databinding;

import android.view.View;

import com.zalvinix.app.R;

public class SkillAnalysisBinding extends ProgressLayoutBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 1);
        sViewsWithIds.put(R.id.ll_strengths_container, 2);
        sViewsWithIds.put(R.id.ll_gaps_container, 3);
        sViewsWithIds.put(R.id.progress_loading, 4);
    }
    // views
    public final android.widget.FrameLayout rootLayout;

    public SkillAnalysisBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public SkillAnalysisBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in as 1, 3, 2, 4. So ll_gaps_container (slot 3) comes before
        // ll_strengths_container (slot 2), and the superclass's second and third view parameters
        // receive them in that order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    /**
     * There are no expressions to evaluate, so executeBindings only clears the flags and writes no
     * view.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
