package app.databinding;

import android.view.View;

import com.zalvinix.app.R;

/**
 * Holds one TextView at slot 1 under a LinearLayout root at slot 0.
 */
public class SpecializationItemBinding extends TextBinding {

    public static final x0.i_2.i_3 sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.ViewIds.txt_specialization_sub_heading, 1);
    }
    // views
    public final android.widget.LinearLayout rootLayout;

    public SpecializationItemBinding(x0.f_2 bindingComponent, View root) {
        // Count 2 is the only mapped slot, 1, plus one.
        this(bindingComponent, root, x0.i_2.t(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public SpecializationItemBinding(x0.f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        y(root);
        // This runs after every view field is assigned, so nothing reached from q() sees a null
        // view field.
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
