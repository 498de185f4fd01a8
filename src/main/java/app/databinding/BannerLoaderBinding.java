package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zalvinix.app.R;

import x0.f_2;
import x0.i_2;

/**
 * Three-slot binding. The loader view and the image come from viewIds at 1 and 2; slot 0 has no id
 * entry.
 */
public class BannerLoaderBinding extends IconRelativeBinding {

    public static final i_2.i_3 includes = null;
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.view_loader, 1);
        viewIds.put(R.id.img_banner, 2);
    }

    public long dirtyFlags = -1L;

    public BannerLoaderBinding(f_2 bindingComponent, View view) {
        // 3 is one past the highest slot in viewIds (2).
        this(bindingComponent, view, i_2.t(bindingComponent, view, 3, includes, viewIds));
    }

    // Clears the dirty flags.
    @Override
    public void g() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    // True while any dirty flag is set.
    @Override
    public boolean o() {
        synchronized (this) {
            {
                return dirtyFlags != 0L;
            }
        }
    }

    // Marks the binding dirty again.
    @Override
    public void q() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        w();
    }

    public BannerLoaderBinding(f_2 bindingComponent, View root, Object[] bindings) {
        // The order is image, layout, loader view, matching the superclass parameters rather than
        // slots 2, 0, 1.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.view.View) bindings[1]
        );
        this.rootLayout.setTag(null);
        y(root);
        q();
    }
}
