package app.databinding;

import android.view.View;

import com.zalvinix.app.R;

/**
 * Binds the check box at slot 1 and the label at slot 2 of the bindings array. Slot 0 must hold
 * the RelativeLayout root.
 */
public class FilterItemBinding extends CheckBoxLabelBinding {

    public static final x0.i_2.i_3 sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.ViewIds.chk_item, 1);
        sViewsWithIds.put(R.ViewIds.txt_filter_item, 2);
    }
    // views
    public final android.widget.RelativeLayout rootLayout;

    public FilterItemBinding(x0.f_2 bindingComponent, View root) {
        // The count 3 is one more than the highest slot in sViewsWithIds, which is 2.
        this(bindingComponent, root, x0.i_2.t(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FilterItemBinding(x0.f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        y(root);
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
            // After this, o() returns false until the next q() sets a bit again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
