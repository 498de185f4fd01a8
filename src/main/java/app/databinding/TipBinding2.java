package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvinix.app.R;

import x0.f_2;
import x0.i_2.i_3;

public class TipBinding2 extends LinearTextBinding2 {

    public static final i_3 sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
    sViewsWithIds.put(R.id.txt_tip, 1);
            }

    public long mDirtyFlags = -1L;
    public TipBinding2(f_2 bindingComponent, View root) {
        // Only txt_tip is mapped. Slot 0 is the root LinearLayout, which makes the two slots
        // requested here.
        this(bindingComponent, root, t(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public TipBinding2(f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
        );

        this.rootLayout.setTag(null);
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

    /**
     * Sets the flag to 1 under the lock before w() runs. o() returns true while any bit is set,
     * and g() resets it to 0.
     */
    @Override
    public void q() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        w();
    }
}
