/*
 * Binds a locked-features panel, with its pro logo, feature rows and unlock call to action, to
 * fields of PerksBaseBinding. Unlike bindings that keep their root in a field of their own, this
 * one passes slot 0 to the superclass with the other eight views and declares only dirtyFlags.
 * Construction ends with invalidateAll, so the binding is dirty until executeBindings clears it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LockedFeaturesBinding extends PerksBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Eight ids fill slots 1 to 8; slot 0 is the root, not listed, giving the 9 slots mapped
     * below.
     */
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(com.zalvinix.app.R.id.img_is_pro_logo, 1);
        viewIdMap.put(com.zalvinix.app.R.id.ll_locked_features, 2);
        viewIdMap.put(com.zalvinix.app.R.id.ll_view_employer_contact, 3);
        viewIdMap.put(com.zalvinix.app.R.id.tv_view_employer_contact, 4);
        viewIdMap.put(com.zalvinix.app.R.id.ll_get_application_feedback, 5);
        viewIdMap.put(com.zalvinix.app.R.id.tv_get_application_feedback, 6);
        viewIdMap.put(com.zalvinix.app.R.id.ll_unlock_cta, 7);
        viewIdMap.put(com.zalvinix.app.R.id.tv_unlock_with_pro, 8);
    }

    // non-zero while a rebind is pending
    public long dirtyFlags = -1;

    public LockedFeaturesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIdMap));
    }

    public LockedFeaturesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root LinearLayout, is the first argument; the rest follow the superclass
        // parameter order, so slot 5 comes before slot 2.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
        );
        // perksLayout is a superclass field, read here only after super(...) has returned.
        this.perksLayout.setTag(null);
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
        // Clears every bit, so hasPendingBindings() reports nothing pending until invalidateAll() runs again.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Returns false for every change, so no observed field ever triggers a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
