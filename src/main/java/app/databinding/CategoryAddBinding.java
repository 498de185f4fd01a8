/*
 * Binds a layout holding a RecyclerView and a bottom row with clear and add buttons to the fields
 * of ButtonsRecyclerBaseBinding, and declares the RelativeLayout root as its own field.
 * mapBindings fills five slots (the root plus four ids), and the second constructor casts them
 * into the order the base constructor expects. invalidateAll then requests one rebind, which only
 * resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvinix.app.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CategoryAddBinding extends ButtonsRecyclerBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The constructor reads these slots out of numeric order, add (4) before clear (3),
        // because it follows the base constructor's parameter order rather than slot order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView_add_new_category_list, 1);
        sViewsWithIds.put(R.id.llyt_bottom_layout, 2);
        sViewsWithIds.put(R.id.btn_clear, 3);
        sViewsWithIds.put(R.id.btn_add, 4);
    }
    // views
    public final RelativeLayout rootLayout;

    public long mDirtyFlags = -1L;

    public CategoryAddBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public CategoryAddBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[4], (Button) bindings[3], (LinearLayout) bindings[2],
                (RecyclerView) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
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

    /**
     * Accepts any variable id and stores nothing, so setting a variable never causes a rebind.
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
