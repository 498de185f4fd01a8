package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zalvinix.app.R;

import x0.f_2;
import x0.i_2;

/**
 * Binding for an image, a heading and a message. The ConstraintLayout at slot 0 has no viewIds
 * entry.
 */
public class StudentMessageBinding extends ConstraintTextBinding2 {

    public static final i_2.i_3 includes = null;
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.img, 1);
        viewIds.put(R.id.studentMessageHeading, 2);
        viewIds.put(R.id.studentMessage, 3);
    }

    public long dirtyFlags = -1L;

    public StudentMessageBinding(f_2 bindingComponent, View view) {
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

    public StudentMessageBinding(f_2 bindingComponent, View root, Object[] bindings) {
        // Superclass order is image (1), message (3), layout (0), heading (2). Message and heading
        // are both TextViews and would bind crosswise if swapped.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout.setTag(null);
        y(root);
        q();
    }
}
