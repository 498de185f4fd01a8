package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zalvinix.app.R;

public class PromoCardBinding extends CardPairBinding {

    public static final x0.i_2.i_3 sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers belong to this binding only: txt_cta sits at 6 here but at 4 in
        // BannerBinding4, though the id is the same.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.img_background, 1);
        sViewsWithIds.put(R.ViewIds.txt_heading, 2);
        sViewsWithIds.put(R.ViewIds.txt_sub_heading, 3);
        sViewsWithIds.put(R.ViewIds.layout_point, 4);
        sViewsWithIds.put(R.ViewIds.card_btn, 5);
        sViewsWithIds.put(R.ViewIds.txt_cta, 6);
        sViewsWithIds.put(R.ViewIds.image, 7);
    }

    public long mDirtyFlags = -1L;

    public PromoCardBinding(x0.f_2 dataBindingComponent, View root) {
        // 8 is one above the highest slot, 7.
        this(dataBindingComponent, root, t(dataBindingComponent, root, 8, sIncludes, sViewsWithIds));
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

    public PromoCardBinding(x0.f_2 dataBindingComponent, View root, Object[] bindings) {
        // Two CardViews are passed, slot 5 and slot 0, and the compiler cannot tell them apart;
        // swapping them wires the wrong card.
        super(dataBindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[5]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.cardContainer2.setTag(null);
        y(root);
        q();
    }

}
