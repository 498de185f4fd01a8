/*
 * Binds the OTP layout's LinearLayout root and six id-mapped views. mapBindings gathers them into
 * seven slots, and the second constructor casts slots 1 to 6 into the base fields and keeps slot 0
 * as rootLayout. invalidateAll then schedules a rebind. No data is bound, so each rebind only
 * resets mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvinix.app.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class OtpVerifyBinding extends OtpVerifyBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_email, 1);
        sViewsWithIds.put(R.id.edt_otp, 2);
        sViewsWithIds.put(R.id.btn_verify, 3);
        sViewsWithIds.put(R.id.txt_timer, 4);
        sViewsWithIds.put(R.id.txt_resend_otp, 5);
        sViewsWithIds.put(R.id.txt_code_exhausted, 6);
    }
    // views
    public final LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    public OtpVerifyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public OtpVerifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in base-parameter order, not slot order. For example, txt_code_exhausted
        // sits at slot 6 but is the third argument, and txt_email at slot 1 is the fourth.
        super(bindingComponent, root, 0, (Button) bindings[3], (EditText) bindings[2], (TextView) bindings[6],
                (TextView) bindings[1], (TextView) bindings[5], (TextView) bindings[4]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding as the root view's tag so the binding can later be looked up from
        // the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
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

    /**
     * Returns true for every id without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
