/*
 * Binds a layout with two icon, title and data rows to the views of JobHeaderBaseBinding. The
 * first constructor has mapBindings fill a 9-slot array from the root, and the second casts each
 * slot into the superclass constructor and keeps slot 0 as rootLayout. No variables or observed
 * fields exist, so executeBindings writes to no view and only resets dirtyFlags. That flag word is
 * the only state, and invalidateAll and hasPendingBindings share it under synchronized(this).
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AboutSectionBinding extends JobHeaderBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Gives each child view id its slot in the bindings array; slot 0 is absent and holds the
     * root, so 8 ids plus the root make the 9 slots passed to mapBindings.
     */
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(com.zalvinix.app.R.id.llyt_about_one, 1);
        viewIdMap.put(com.zalvinix.app.R.id.img_one, 2);
        viewIdMap.put(com.zalvinix.app.R.id.txt_title_one, 3);
        viewIdMap.put(com.zalvinix.app.R.id.txt_data_one, 4);
        viewIdMap.put(com.zalvinix.app.R.id.llyt_about_two, 5);
        viewIdMap.put(com.zalvinix.app.R.id.img_two, 6);
        viewIdMap.put(com.zalvinix.app.R.id.txt_title_two, 7);
        viewIdMap.put(com.zalvinix.app.R.id.txt_data_two, 8);
    }

    public final ConstraintLayout rootLayout;
    // non-zero while a rebind is pending
    public long dirtyFlags = -1;

    public AboutSectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIdMap));
    }

    public AboutSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. Arguments follow the superclass parameter
        // order rather than slot order, e.g. slot 2 (img_one) fills the first ImageView, and a
        // slot of the wrong type fails here with ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
