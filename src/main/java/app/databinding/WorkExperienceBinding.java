/*
 * Binds a layout whose root contains an included sub-layout. Mapping fills four slots: the
 * included binding at slot 1 goes to the parent together with a header text and a line view, while
 * the root stays here. Because the included binding is registered as contained, executeBindings,
 * hasPendingBindings and invalidateAll each also reach it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalvinix.app.R;

public class WorkExperienceBinding extends IncludedItemBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The include table has four entries to match the slot count. setIncludes records that the
        // view at slot 0 holds one include, placed at slot 1 and inflated from the named layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] {"sub_item_work_experience_details"}
            , new int[] {1}
            , new int[] {R.layout.sub_item_work_experience_details});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_jobs_internship_header, 2);
        sViewsWithIds.put(R.id.view_line_below_experience, 3);
    }
    // views
    public final android.widget.LinearLayout rootLayout;

    public WorkExperienceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public WorkExperienceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the observed-field count, unlike the other bindings here, which pass 0.
        super(bindingComponent, root, 1
            , (app.databinding.CardStatsBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the included binding as contained in this one.
        setContainedBinding(this.innerBinding);
        setRootTag(root);
        invalidateAll();
    }
    public long mDirtyFlags = -1L;

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs any pending work on the included binding right after clearing this binding's own
        // flag.
        ViewDataBinding.executeBindingsOn(this.innerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock. When this binding is clean, the included binding's state alone
        // decides the answer.
        if (this.innerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending. The included binding is invalidated too, before
            // the pass is requested.
            mDirtyFlags = 2;
        }
        this.innerBinding.invalidateAll();
        requestRebind();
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
