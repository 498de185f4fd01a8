package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zalvinix.app.R;

import x0.f_2;
import x0.i_2;

/**
 * Binding for a single tip text inside a LinearLayout at slot 0, which has no viewIds entry.
 */
public class TipBinding extends SingleTextBinding {

    public static final i_2.i_3 includes = null;
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.txt_tip, 1);
    }

    public final android.widget.LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public TipBinding(f_2 bindingComponent, View view) {
        // 2 is one past the only slot in viewIds (1).
        this(bindingComponent, view, i_2.t(bindingComponent, view, 2, includes, viewIds));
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

    public TipBinding(f_2 bindingComponent, View root, Object[] bindings) {
        // Only the text goes to the superclass; slot 0 is kept in this class.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        // Cast to LinearLayout; any other root type throws ClassCastException.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        y(root);
        q();
    }
}
