package app.databinding;

import android.view.View;

public class EmailFormBinding extends AbstractEmailFormBinding {

    public static final x0.i_2.i_3 sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalvinix.app.R.ViewIds.til_email, 1);
        sViewsWithIds.put(com.zalvinix.app.R.ViewIds.edt_student_email, 2);
        sViewsWithIds.put(com.zalvinix.app.R.ViewIds.txt_email_error, 3);
        sViewsWithIds.put(com.zalvinix.app.R.ViewIds.btn_submit_email, 4);
        sViewsWithIds.put(com.zalvinix.app.R.ViewIds.txt_help, 5);
    }
    // views
    public final android.widget.LinearLayout rootLayout;

    public EmailFormBinding(x0.f_2 bindingComponent, View root) {
        this(bindingComponent, root, x0.i_2.t(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public EmailFormBinding(x0.f_2 bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the alphabetical order of their ids: btn_submit_email 4,
        // edt_student_email 2, til_email 1, txt_email_error 3, txt_help 5.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        y(root);
        // The all-bits value of mDirtyFlags comes from its field initializer, which runs after
        // super() returns. Any q() call made from the superclass constructor would therefore be
        // overwritten. This call then leaves exactly 0x1 set.
        q();
    }

    @Override
    public void q() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        w();
    }

    @Override
    public boolean o() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void g() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
