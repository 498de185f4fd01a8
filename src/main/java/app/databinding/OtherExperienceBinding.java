/*
 * Binds a layout that includes one sub-layout with its own binding. The IncludedLayouts table
 * tells mapBindings() to place that binding in slot 1, and view ids fill slots 2 and 3. The
 * constructor registers the included binding with setContainedBinding(). executeBindings() runs it
 * after clearing the outer flags, and hasPendingBindings() also reports its pending work.
 * invalidateAll() invalidates it before requesting a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvinix.app.R;

public class OtherExperienceBinding extends SectionHeaderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 4 to match the four slots requested from mapBindings().
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // the included training/project details layout is bound at index 1
        sIncludes.setIncludes(0, new String[] {"sub_item_training_project_details"},
            new int[] {1}, new int[] {R.layout.sub_item_training_project_details});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_other_experience_training_heading, 2);
        sViewsWithIds.put(R.id.view_line_below_training_or_project, 3);
    }
    /**
     * Starts with every bit set, so pending work is reported until invalidateAll() replaces it.
     */
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.LinearLayout mboundView0;

    public OtherExperienceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public OtherExperienceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 here differs from the 0 the other bindings pass. invalidateAll() accordingly writes bit 0x2
        // rather than 0x1.
        super(bindingComponent, root, 1
            , (ImageStatsBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Initialize Views
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers headerBinding as a binding contained in this one.
        setContainedBinding(headerBinding);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
        // Runs the included binding's pending work after this binding's flags are cleared and the
        // lock is released.
        ViewDataBinding.executeBindingsOn(headerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Reached only when this binding's own flags are zero. Pending work in the included
        // binding still makes this return true.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Marks the included binding dirty too before requestRebind() runs.
        headerBinding.invalidateAll();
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
