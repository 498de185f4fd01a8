/*
 * Binds a login form to fields of ApplicationFormBaseBinding: a Google sign-in row, user id and
 * password fields with their error texts, and forgot-password, login and register actions. The
 * root ScrollView at slot 0 is passed into the superclass with the other nine views rather than
 * held here. dirtyFlags, guarded by synchronized(this), is set by invalidateAll at the end of
 * construction. executeBindings clears it and writes no view.
 */
package app.databinding;

import android.view.View;

import com.zalvinix.app.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LoginBinding2 extends ApplicationFormBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Nine ids take slots 1 to 9; with the root at slot 0 that makes the 10 slots passed to
     * mapBindings.
     */
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.id.rlyt_google_sign_in_cta, 1);
        viewIdMap.put(R.id.txt_or, 2);
        viewIdMap.put(R.id.edt_userid, 3);
        viewIdMap.put(R.id.txt_email_error, 4);
        viewIdMap.put(R.id.edt_password, 5);
        viewIdMap.put(R.id.txt_password_error, 6);
        viewIdMap.put(R.id.txt_forgot_password_cta, 7);
        viewIdMap.put(R.id.btn_login, 8);
        viewIdMap.put(R.id.txt_register_cta, 9);
    }

    // non-zero while a rebind is pending
    public long dirtyFlags = -1;

    public LoginBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewIdMap));
    }

    public LoginBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: the button at slot 8 is first and the root
        // ScrollView at slot 0 fifth, matching the superclass parameters.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[8]
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[3]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.ScrollView) bindings[0]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[9]
        );
        // formScrollView is a superclass field, used only after super(...) has returned.
        this.formScrollView.setTag(null);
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
