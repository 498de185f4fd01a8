package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class SingleLayoutBinding extends ContentBinding {

    public static final x0.i_2.i_3 sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Both maps are null: nothing is looked up by id and nothing is included, so only the root
        // occupies a slot.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public long mDirtyFlags = -1L;

    public SingleLayoutBinding(x0.f_2 dataBindingComponent, View root) {
        // 1 covers that single slot, bindings[0], the LinearLayout passed to the super
        // constructor.
        this(dataBindingComponent, root, t(dataBindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public void g() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean o() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void q() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        w();
    }

    public SingleLayoutBinding(x0.f_2 dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
        );
        this.contentLayout.setTag(null);
        y(root);
        q();
    }

}
