package app.databinding;

import android.view.View;

public class ProfileDetailItemBinding extends ImageTextBinding2 {

    public static final x0.i_2.i_3 sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalvinix.app.R.ViewIds.txt_name, 1);
        sViewsWithIds.put(com.zalvinix.app.R.ViewIds.txt_email_id, 2);
        sViewsWithIds.put(com.zalvinix.app.R.ViewIds.txt_phone_number, 3);
        sViewsWithIds.put(com.zalvinix.app.R.ViewIds.txt_location, 4);
        sViewsWithIds.put(com.zalvinix.app.R.ViewIds.img_edit_profile_detail_item, 5);
    }
    // views
    public final android.widget.RelativeLayout rootLayout;

    public ProfileDetailItemBinding(x0.f_2 bindingComponent, View root) {
        // Count 6 is the highest slot, 5, plus one.
        this(bindingComponent, root, x0.i_2.t(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ProfileDetailItemBinding(x0.f_2 bindingComponent, View root, Object[] bindings) {
        // Arguments follow the ids alphabetically: image, email, location, name, phone. So slots
        // 5, 2, 4, 1 and 3 go in that order. Four are TextViews, so a misplaced index compiles
        // silently.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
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
        // This reads under the same lock that q() and g() write under, so a change made on another
        // thread is seen here.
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
