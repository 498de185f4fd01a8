/*
 * Binds a layout whose root LinearLayout holds three texts, an inner LinearLayout, a plain View
 * and a Button. All seven slots from mapBindings go to ButtonPanelBinding. The class adds only the
 * static id table and a dirty flag, and clears the tag of the inherited sectionLayout1 before
 * attaching itself to the root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zalvinix.app.R;

/**
 * Layout for no applications sent page
 */
public class NoApplicationsBinding extends ButtonPanelBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_no_applications_sub_heading, 1);
        sViewsWithIds.put(R.id.txt_no_applications_message, 2);
        sViewsWithIds.put(R.id.llyt_no_applications_cta_container, 3);
        sViewsWithIds.put(R.id.txt_browse_more_message, 4);
        sViewsWithIds.put(R.id.view_12dp, 5);
        // Highest index is 6, so mapBindings is asked for 7 slots.
        sViewsWithIds.put(R.id.btn_no_applications_browse, 6);
    }

    public long mDirtyFlags = -1L;

    public NoApplicationsBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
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
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public NoApplicationsBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The Button from slot 6 is the first argument and the root from slot 0 the second. The
        // three TextViews come in slot order 4, 2, 1, so a mix-up among them would still compile.
        super(dataBindingComponent, root, 0
                , (android.widget.Button) bindings[6]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[5]
        );
        this.sectionLayout1.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules a rebind, whose executeBindings only resets it to 0.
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
