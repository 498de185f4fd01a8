/*
 * Binds a layout whose RelativeLayout root holds a loader view and a banner ImageView, and passes
 * the three mapped views to IconRelativeBinding. mapBindings fills a three-slot array. The second
 * constructor casts the slots, clears the root's tag and marks the binding dirty so a rebind is
 * requested. executeBindings then only resets dirtyFlags, since nothing is bound to data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zalvinix.app.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BannerLoaderBinding extends IconRelativeBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.view_loader, 1);
        viewIds.put(R.id.img_banner, 2);
    }

    public long dirtyFlags = -1L;

    public BannerLoaderBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, viewIds));
    }

    // Clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    // True while any dirty flag is set.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            {
                return dirtyFlags != 0L;
            }
        }
    }

    // Marks the binding dirty again.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public BannerLoaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: img_banner from slot 2
        // comes first, then the root from slot 0 and view_loader from slot 1.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.view.View) bindings[1]
        );
        this.rootLayout.setTag(null);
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
