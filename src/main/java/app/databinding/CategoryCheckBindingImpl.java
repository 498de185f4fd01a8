package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.zalvinix.app.R;

/**
 * Binding class to hold the instances of all related views.
 *
 */
public class CategoryCheckBindingImpl extends CategoryCheckBinding {

    // layout
    public final LinearLayout rootLayout;

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    // maps each view id to its index in the bindings array
    static {
        viewsWithIds.put(R.id.chk_category, 1);
    }

    public CategoryCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: the root LinearLayout at 0 and the check box at 1.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    /**
     *  Initialise the views of this binding from the array of bound views.
     */
    public CategoryCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Throws ClassCastException if the view at chk_category is not an AppCompatCheckBox.
        super(bindingComponent, root, 0, (AppCompatCheckBox) bindings[1]);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    /**
     * Initialised to -1 after the base constructor, then set to 0x1 by invalidateAll() before the constructor
     * ends.
     */
    public long dirtyFlags = -1;

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock is held only for the read.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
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
