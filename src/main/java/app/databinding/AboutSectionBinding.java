package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import x0.f_2;
import x0.i_2;

/**
 * Nine slots. Slot 0 is the ConstraintLayout kept as rootLayout. Slots 1 to 4 and 5 to 8 form two
 * matching groups of container, image, title and data text.
 */
public class AboutSectionBinding extends JobHeaderBaseBinding {

    public static final i_2.i_3 includes = null;
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(com.zalvinix.app.R.id.llyt_about_one, 1);
        viewIdMap.put(com.zalvinix.app.R.id.img_one, 2);
        viewIdMap.put(com.zalvinix.app.R.id.txt_title_one, 3);
        viewIdMap.put(com.zalvinix.app.R.id.txt_data_one, 4);
        viewIdMap.put(com.zalvinix.app.R.id.llyt_about_two, 5);
        viewIdMap.put(com.zalvinix.app.R.id.img_two, 6);
        viewIdMap.put(com.zalvinix.app.R.id.txt_title_two, 7);
        viewIdMap.put(com.zalvinix.app.R.id.txt_data_two, 8);
    }

    public final ConstraintLayout rootLayout;
    // non-zero while a rebind is pending
    public long dirtyFlags = -1;

    public AboutSectionBinding(f_2 bindingComponent, View root) {
        // Keep 9 above the highest slot, which is 8.
        this(bindingComponent, root, i_2.t(bindingComponent, root, 9, includes, viewIdMap));
    }

    public AboutSectionBinding(f_2 bindingComponent, View root, Object[] bindings) {
        // Arguments pair the two groups by type: images 2 then 6, containers 1 then 5, data 4 then
        // 8, titles 3 then 7. Swapping a pair mixes the groups without any cast error.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        y(root);
        q();
    }

    @Override
    public void q() {
        synchronized (this) {
            // Replaces any pending bits with the single bit 0x1.
            dirtyFlags = 0x1L;
        }
        w();
    }

    @Override
    public boolean o() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void g() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
