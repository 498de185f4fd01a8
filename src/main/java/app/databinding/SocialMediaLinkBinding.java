package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zalvinix.app.R.ViewIds;

import x0.f_2;
import x0.i_2;

/**
 * Binds a social media link row. The root LinearLayout in slot 0 goes to the base class together
 * with the two keyed views.
 */
public class SocialMediaLinkBinding extends LinearImageTextBinding  {

    public static final i_2.i_3 sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.social_media_page, 1);
        sViewsWithIds.put(ViewIds.icon_link_social_media, 2);
    }

    public SocialMediaLinkBinding(f_2 bindingComponent, View root) {
        // 3 covers slots 0 to 2.
        this(bindingComponent, root, i_2.t(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SocialMediaLinkBinding(f_2 bindingComponent, View root, Object[] bindings) {
        // The root is the second argument, between the icon in slot 2 and the page text in slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // rootLayout is inherited and must be set by super(...), or this throws
        // NullPointerException.
        this.rootLayout.setTag(null);
        y(root);
        q();
    }

    /**
     * Leaves only bit 0 dirty, then calls w() outside the lock.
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
