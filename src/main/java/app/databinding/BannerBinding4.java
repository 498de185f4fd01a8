package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zalvinix.app.R;

public class BannerBinding4 extends PhotoCardBinding {

    public static final x0.i_2.i_3 sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is left out of this map; it holds the MaterialCardView passed first to the super
        // constructor, so the map starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.progress_bar, 1);
        sViewsWithIds.put(R.ViewIds.img_banner, 2);
        sViewsWithIds.put(R.ViewIds.rlyt_banner_data_container, 3);
        sViewsWithIds.put(R.ViewIds.txt_cta, 4);
    }

    public long mDirtyFlags = -1L;

    public BannerBinding4(x0.f_2 dataBindingComponent, View root) {
        // 5 is one above the highest slot, 4; adding a view means raising it.
        this(dataBindingComponent, root, t(dataBindingComponent, root, 5, sIncludes, sViewsWithIds));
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

    public BannerBinding4(x0.f_2 dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 0
                , (com.google.android.material.card.MaterialCardView) bindings[0]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ProgressBar) bindings[1]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        this.cardContainer.setTag(null);
        y(root);
        q();
    }

}
