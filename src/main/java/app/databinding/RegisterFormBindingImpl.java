/*
 * Binds a sign-up form layout whose root ScrollView is slot 0 and whose other 19 views have ids
 * mapped to slots 1 to 19. The short constructor builds a 20-slot array with mapBindings and
 * passes it to the long constructor. That constructor casts every slot, slot 0 included, into the
 * superclass constructor, so this class keeps no view field of its own. It then clears
 * scrollView's tag, registers the binding on the root and calls invalidateAll. The flag methods
 * share dirtyFlags under the object's monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zalvinix.app.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RegisterFormBindingImpl extends EditProfileFormBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 through 19; slot 0, the root, has no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_heading_1, 1);
        sViewsWithIds.put(R.id.txt_heading_2, 2);
        sViewsWithIds.put(R.id.llyt_google_sign_in_cta, 3);
        sViewsWithIds.put(R.id.tvLoginGoogle, 4);
        sViewsWithIds.put(R.id.rlyt_or_txt, 5);
        sViewsWithIds.put(R.id.txt_or, 6);
        sViewsWithIds.put(R.id.edt_email, 7);
        sViewsWithIds.put(R.id.txt_email_error, 8);
        sViewsWithIds.put(R.id.txt_password_heading, 9);
        sViewsWithIds.put(R.id.edt_password, 10);
        sViewsWithIds.put(R.id.txt_password_error, 11);
        sViewsWithIds.put(R.id.edt_first_name, 12);
        sViewsWithIds.put(R.id.txt_first_name_error, 13);
        sViewsWithIds.put(R.id.edt_last_name, 14);
        sViewsWithIds.put(R.id.txt_last_name_error, 15);
        sViewsWithIds.put(R.id.btn_register, 16);
        sViewsWithIds.put(R.id.txt_signup_terms_and_condition, 17);
        sViewsWithIds.put(R.id.llyt_already_registered, 18);
        sViewsWithIds.put(R.id.txt_login_registration_page_cta, 19);
    }
    // Pending-binding flags; non-zero while bindings still have to be applied
    public long dirtyFlags = -1L;

    public RegisterFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 20 slots: index 0 plus the 19 id slots, so the highest slot is 19.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public RegisterFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // All 20 slots are passed in superclass order. For example, R.id.btn_register maps to 16,
        // so bindings[16] is cast to Button as the first argument, and slot 0 goes in as the
        // ScrollView in ninth place. A mismatched cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[16]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
        );
        // scrollView is a superclass field; its tag is cleared after the superclass constructor
        // has returned and before setRootTag runs.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Clears the pending-binding flags.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
                // Only the flag is reset; no text or error message is written to any view here.
                dirtyFlags = 0x0L;
        }
    }

    /**
     * Returns {@code true} while the pending-binding flags are set,
     * {@code false} otherwise.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks all bindings as pending and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id and value, stores nothing and returns true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, consistent with the 0 local fields given to the
        // superclass.
        return false;
    }
}
