/*
 * Binds a title-and-tags layout. Slots 1 to 3 hold a title TextView, an error TextView and a
 * FlowLayout, which go to AbstractTagsBinding; slot 0, a LinearLayout, is kept in rootLayout.
 * Binding work reduces to the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zalvinix.app.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FlowTitleBindingImpl extends AbstractTagsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // views
    public final android.widget.LinearLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // All three ids are the app's own (com.zalvinix.app.R).
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_error, 2);
        sViewsWithIds.put(com.zalvinix.app.R.id.flyt, 3);
    }

    // dirty flag
    public long mDirtyFlags = -1;


    public FlowTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 slots, 0 to 3, with flyt at the highest index 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FlowTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The FlowLayout from slot 3 leads the arguments. Slots 1 and 2 are both TextViews, so
        // passing them in swapped order would compile but exchange the title and error views.
        super(bindingComponent, root, 0
                , (com.zalvinix.app.utils.FlowLayout) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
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
            mDirtyFlags = 1;
        }
        // Asks the library to schedule a pass that ends in executeBindings, so mDirtyFlags stays 1
        // until that pass runs.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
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
}
