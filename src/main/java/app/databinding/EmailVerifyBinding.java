/*
 * Binds a layout made of an email field and a verify button by mapping them into three slots and
 * passing them to the base class. With no variables or included layouts, the binding methods only
 * manage one dirty flag and schedule rebinds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.zalvinix.app.R;

public class EmailVerifyBinding extends SimpleEditBinding {

    /**
     * Null because the layout contains no included layouts.
     */
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    // views
    public final LinearLayout rootLayout;
    public long dirtyFlags;

    static {
        includedLayouts = null;
        // Slot 0 is the root, found by its tag, and the edit text and button fill slots 1 and 2 by
        // id, which gives the 3 slots requested below.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.edt_email, 1);
        viewIds.put(R.id.btn_verify, 2);
    }

    public EmailVerifyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }

    public EmailVerifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button from slot 2 is passed before the edit text from slot 1 to match the
        // base-class parameter order; swapping the indices would fail the casts.
        super(bindingComponent, root, 0, (Button) bindings[2], (EditText) bindings[1]);
        dirtyFlags = -1L;
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Stays nonzero until executeBindings resets it to 0.
            dirtyFlags = 1;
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
