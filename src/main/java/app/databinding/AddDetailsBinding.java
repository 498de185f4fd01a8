/*
 * Binds a layout with a LinearLayout root and four child views that have ids; it has no binding
 * expressions. The first constructor lets ViewDataBinding.mapBindings collect the views into a
 * five-slot array. The second constructor casts those slots, hands them to the HeaderBinding
 * constructor, clears the root's tag and registers this binding on the root. After that, the dirty
 * flag only tracks whether a rebind is pending.
 */
package app.databinding;

import android.view.View;

import com.zalvinix.app.R;

public class AddDetailsBinding extends HeaderBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 holds the root,
     * so the ids use slots 1 to 4, which is why five slots are requested.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_add_details, 1);
        sViewsWithIds.put(R.id.llyt_add_work_experience_container, 2);
        sViewsWithIds.put(R.id.txt_add_job_button, 3);
        sViewsWithIds.put(R.id.txt_add_internship_button, 4);
    }
    // views
    public final android.widget.LinearLayout rootLayout;

    public AddDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public AddDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the superclass parameters expect, not in index order. For
        // example, bindings[3], the view with id txt_add_job_button, is the fourth view argument.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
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
