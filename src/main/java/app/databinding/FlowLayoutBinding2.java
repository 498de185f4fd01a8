package app.databinding;

import android.view.View;

public class FlowLayoutBinding2 extends FlowLayoutBinding {

    public static final x0.i_2.i_3 sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No ids are mapped, so only slot 0, the root, is used.
        sViewsWithIds = null;
    }

    public FlowLayoutBinding2(x0.f_2 bindingComponent, View root) {
        // Count 1 matches the single slot read by the other constructor.
        this(bindingComponent, root, x0.i_2.t(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public FlowLayoutBinding2(x0.f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalvinix.app.utils.FlowLayout) bindings[0]
            );
        // The root is the FlowLayout itself, held in the inherited flowLayout field, so there is
        // no separate rootLayout.
        this.flowLayout.setTag(null);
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
