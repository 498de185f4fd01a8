package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.zalvinix.app.R;

import x0.f_2;
import x0.i_2.i_3;

public class ApplicationFooterBinding extends ButtonRowBinding {

    public static final i_3 sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
    sViewsWithIds.put(R.id.view_line, 1);
            sViewsWithIds.put(R.id.btn_go_to_application, 2);
            }

    public long mDirtyFlags = -1L;
    public ApplicationFooterBinding(f_2 bindingComponent, View root) {
        // Three slots: the root LinearLayout in slot 0, view_line in slot 1 and the button in slot
        // 2.
        this(bindingComponent, root, t(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ApplicationFooterBinding(f_2 bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast only to View, so any widget there passes. The Button and LinearLayout
        // casts throw ClassCastException if the layout changes those types.
        super(bindingComponent, root, 0
                , (Button) bindings[2]
                , (LinearLayout) bindings[0]
                , (View) bindings[1]
        );

        this.contentLayout.setTag(null);
        y(root);
        q();
    }

    @Override
    public void g() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void q() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        w();
    }
}
