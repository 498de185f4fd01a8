/*
 * Binds a layout with a ConstraintLayout root containing an inner constraint layout, a progress
 * bar, two texts and a plain View. The first constructor collects six slots with mapBindings. The
 * second passes slots 1 to 5 to ProgressConstraintBinding and keeps slot 0 as rootLayout6. With no
 * variables or observed fields, the binding only records whether it has executed since the last
 * invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvinix.app.R;

public class GoToApplicationBinding extends ProgressConstraintBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 1 to 5 follow the ids; slot 0 is the root, found without an id entry.
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.txt_sub_heading, 2);
        sViewsWithIds.put(R.id.clyt_go_to_application_container, 3);
        sViewsWithIds.put(R.id.view32, 4);
        sViewsWithIds.put(R.id.txt_resume_header, 5);
    }

    public final ConstraintLayout rootLayout6;
    public long mDirtyFlags = -1L;

    public GoToApplicationBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 6, sIncludes, sViewsWithIds));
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
            // Any nonzero value makes hasPendingBindings return true until executeBindings zeroes
            // it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public GoToApplicationBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Superclass order is the inner container, the progress bar, txt_resume_header,
        // txt_sub_heading, then view32, so the slots go 3, 1, 5, 2, 4; the two texts share a type,
        // so swapping them compiles.
        super(dataBindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.ProgressBar) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[4]
        );
        this.rootLayout6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout6.setTag(null);
        setRootTag(root);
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
