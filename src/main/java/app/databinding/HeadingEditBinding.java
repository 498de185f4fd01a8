package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zalvinix.app.R.ViewIds;

import x0.f_2;
import x0.i_2;

/**
 * Binds a heading with an edit icon. The RelativeLayout root is kept here, and only the two keyed
 * views go to the base class.
 */
public class HeadingEditBinding extends ImageTextBinding  {

    public static final i_2.i_3 sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.txt_heading, 1);
        sViewsWithIds.put(ViewIds.img_edit, 2);
    }
    // views
    public final android.widget.RelativeLayout rootLayout;

    public HeadingEditBinding(f_2 bindingComponent, View root) {
        // 3 covers the root in slot 0 plus txt_heading and img_edit in slots 1 and 2.
        this(bindingComponent, root, i_2.t(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public HeadingEditBinding(f_2 bindingComponent, View root, Object[] bindings) {
        // The image in slot 2 comes before the heading in slot 1, following the base parameter
        // order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        y(root);
        // Runs after field initializers, so the dirty state ends as bit 0 alone.
        q();
    }

    /**
     * Keeps only bit 0 dirty and calls w() once the lock is released.
     */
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
