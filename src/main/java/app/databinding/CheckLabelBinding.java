/*
 * Wraps a row with an icon and a label. mapBindings() locates the root LinearLayout in slot 0, the
 * icon in slot 1 and the label in slot 2, passing the icon and label to the base class while this
 * class keeps the root. The binding has no variables or child bindings, so invalidateAll() sets
 * dirtyFlags to 0x1 and schedules a pass, and that pass just clears it.
 */
package app.databinding;

import android.view.View;

public class CheckLabelBinding extends IconLabelItemBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    public static final android.util.SparseIntArray viewIdMap;

    static {
        // Without include entries, only tags and the id map place views.
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.zalvinix.app.R.id.iv_check_icon, 1);
        viewIdMap.put(com.zalvinix.app.R.id.tv_label, 2);
    }
    /**
     * Starts at -1; the constructor's invalidateAll() lowers it to 0x1.
     */
    public long dirtyFlags = -1;
    public final android.widget.LinearLayout rootLayout;

    public CheckLabelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 passed to mapBindings() must exceed the highest slot in viewIdMap, which is 2.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }
    public CheckLabelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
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
                // Non-zero means a pass is still due, whichever bits are set.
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
