/*
 * Wraps a filter header with a label and a close icon. mapBindings() puts the root
 * ConstraintLayout in slot 0, the label in slot 1 and the icon in slot 2. The base class receives
 * the icon before the label, following its parameter order rather than slot order, and this class
 * keeps the root. No variables or child bindings exist, so each pass only clears dirtyFlags.
 */
package app.databinding;

import android.view.View;

public class FilterHeaderBinding extends IconLabelBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    public static final android.util.SparseIntArray viewIdMap;

    static {
        // There are no include entries; views are placed only by tag or by viewIdMap.
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.zalvinix.app.R.id.txt_filter, 1);
        viewIdMap.put(com.zalvinix.app.R.id.img_filter_close_button, 2);
    }
    /**
     * -1 makes hasPendingBindings() report pending work until executeBindings() clears it; invalidateAll() then sets it to 0x1.
     */
    public long dirtyFlags = -1;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FilterHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root and the two id-mapped views.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }
    public FilterHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root was found by its binding tag, which is cleared once this class holds the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
