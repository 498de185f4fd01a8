/*
 * Binds a categories screen's heading, autocomplete field, flow layout, bottom bar, divider and
 * done button to fields of SkillsEditBaseBinding. mapBindings fills a 7-slot array, and the second
 * constructor casts each slot into the superclass and keeps slot 0 as container. invalidateAll
 * runs last, so the binding starts dirty. dirtyFlags is the only state and is read and written
 * under synchronized(this).
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import com.zalvinix.app.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CategoriesBinding extends SkillsEditBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Six ids take slots 1 to 6; slot 0 is the root RelativeLayout, so the array mapped below has
     * 7 slots.
     */
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.id.txt_heading, 1);
        viewIdMap.put(R.id.autoComplete_categories, 2);
        viewIdMap.put(R.id.flowLayout_categories, 3);
        viewIdMap.put(R.id.clyt_continue_bottom, 4);
        viewIdMap.put(R.id.view_line, 5);
        viewIdMap.put(R.id.btn_done, 6);
    }

    public final RelativeLayout container;
    // non-zero while a rebind is pending
    public long dirtyFlags = -1;

    public CategoriesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }

    public CategoriesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in superclass parameter order, not slot order: slot 2 is the first argument
        // and slot 1 the fifth. The project FlowLayout at slot 3 is cast like any framework
        // widget.
        super(bindingComponent, root, 0
                , (android.widget.AutoCompleteTextView) bindings[2]
                , (android.widget.Button) bindings[6]
                , (android.widget.LinearLayout) bindings[4]
                , (com.zalvinix.app.utils.FlowLayout) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[5]
        );
        this.container = (android.widget.RelativeLayout) bindings[0];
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
