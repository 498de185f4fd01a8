/*
 * Binds a filter chip's label and close image to fields of ImageTextBaseBinding, keeping the root
 * LinearLayout as container. The bindings array has 3 slots, with the root at 0 and the two mapped
 * ids at 1 and 2. invalidateAll at the end of construction leaves dirtyFlags at 0x1 until
 * executeBindings clears it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.zalvinix.app.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FilterBinding extends ImageTextBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.id.txt_filter, 1);
        viewIdMap.put(R.id.img_filter_close_button, 2);
    }

    public final LinearLayout container;
    // non-zero while a rebind is pending
    public long dirtyFlags = -1;

    public FilterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }

    public FilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2, the close image, is passed before slot 1, the label, to match the superclass
        // parameter order.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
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
     * Accepts every variable id and returns true without storing the value, as this binding
     * declares no variables.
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
