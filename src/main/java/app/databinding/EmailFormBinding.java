/*
 * Builds the concrete binding for an email form layout. The two-argument constructor has
 * mapBindings locate the root and five views with ids in a six-slot array. The three-argument
 * constructor casts each slot and hands the views to AbstractEmailFormBinding. With no variables
 * or observed fields, the remaining methods only maintain one dirty flag, which invalidateAll sets
 * and executeBindings clears.
 */
package app.databinding;

import android.view.View;

public class EmailFormBinding extends AbstractEmailFormBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The values are array slots, not view ids. For example, edt_student_email maps to 2, so
     * bindings[2] is the TextInputEditText passed as the emailInput argument.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalvinix.app.R.id.til_email, 1);
        sViewsWithIds.put(com.zalvinix.app.R.id.edt_student_email, 2);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_email_error, 3);
        sViewsWithIds.put(com.zalvinix.app.R.id.btn_submit_email, 4);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_help, 5);
    }
    // views
    public final android.widget.LinearLayout rootLayout;

    public EmailFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public EmailFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 holds the root, which only this class keeps. Clearing its tag removes the marker
        // that mapBindings used to find it, and setRootTag then records this binding on the root
        // view so it can be looked up from that view later.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The all-bits value of mDirtyFlags comes from its field initializer, which runs after
        // super() returns. Any invalidateAll() call made from the superclass constructor would therefore be
        // overwritten. This call then leaves exactly 0x1 set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
