package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zalvinix.app.R;

import x0.f_2;
import x0.i_2;

/**
 * Binding for three hiring-info texts inside a LinearLayout at slot 0, which has no viewIds entry.
 */
public class HiringInfoBinding extends LinearLayoutTextBinding {

    public static final i_2.i_3 includes = null;
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.txt_hiring_since, 1);
        viewIds.put(R.id.txt_opportunity_posted, 2);
        viewIds.put(R.id.txt_candidate_selected, 3);
    }

    public long dirtyFlags = -1L;

    public HiringInfoBinding(f_2 bindingComponent, View view) {
        // 4 is one past the highest slot in viewIds (3).
        this(bindingComponent, view, i_2.t(bindingComponent, view, 4, includes, viewIds));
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

    public HiringInfoBinding(f_2 bindingComponent, View root, Object[] bindings) {
        // The TextViews are passed as slots 3, 1, 2 to match the superclass parameters. They share
        // a type, so a reordering compiles but shows values in the wrong place.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.container.setTag(null);
        y(root);
        q();
    }
}
