package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.zalvinix.app.R;

import x0.f_2;
import x0.i_2;

/**
 * Three slots. Slot 0 is the LinearLayout kept as container; the filter text in 1 and the close
 * image in 2 go to the superclass.
 */
public class FilterBinding extends ImageTextBaseBinding {

    public static final i_2.i_3 includes = null;
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.id.txt_filter, 1);
        viewIdMap.put(R.id.img_filter_close_button, 2);
    }

    public final LinearLayout container;
    // non-zero while a rebind is pending
    public long dirtyFlags = -1;

    public FilterBinding(f_2 bindingComponent, View root) {
        // Keep 3 above the highest slot, which is 2.
        this(bindingComponent, root, i_2.t(bindingComponent, root, 3, includes, viewIdMap));
    }

    public FilterBinding(f_2 bindingComponent, View root, Object[] bindings) {
        // The image comes before the text here, the reverse of their slot order.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        y(root);
        q();
    }

    @Override
    public void q() {
        synchronized (this) {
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
