/*
 * Wraps a row holding one checkbox. mapBindings() finds the root LinearLayout in slot 0 and the
 * checkbox by id in slot 1; the base class receives the checkbox and this class keeps the root.
 * With no variables and no child bindings, the binding cycle only moves dirtyFlags between 0x1 and
 * 0.
 */
package app.databinding;

import android.view.View;

public class CheckItemBinding extends CheckBoxItemBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    public static final android.util.SparseIntArray viewIdMap;

    static {
        // There are no include entries, so mapBindings() relies on binding tags and viewIdMap
        // alone.
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.zalvinix.app.R.id.chk_item, 1);
    }
    /**
     * -1 lasts only until the constructor's invalidateAll() sets 0x1.
     */
    public long dirtyFlags = -1;
    public final android.widget.LinearLayout rootLayout;

    public CheckItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 here must exceed the highest slot used, which is 1. invalidateAll() later marks the binding
        // with bit 0x1.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }
    public CheckItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root is found by its binding tag, which is cleared once the view is held here.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Clearing the flags is the whole pass; no view value is written.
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
