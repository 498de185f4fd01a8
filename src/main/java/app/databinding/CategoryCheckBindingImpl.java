package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.zalvinix.app.R;

/**
 * Binding class to hold the instances of all related views.
 *
 */
public class CategoryCheckBindingImpl extends CategoryCheckBinding {

    // layout
    public final LinearLayout rootLayout;

    public static final x0.i_2.i_3 includes = null;

    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    // maps each view id to its index in the bindings array
    static {
        viewsWithIds.put(R.id.chk_category, 1);
    }

    public CategoryCheckBindingImpl(x0.f_2 bindingComponent, View root) {
        // Two slots: the root LinearLayout at 0 and the check box at 1.
        this(bindingComponent, root, x0.i_2.t(bindingComponent, root, 2, includes, viewsWithIds));
    }

    /**
     *  Initialise the views of this binding from the array of bound views.
     */
    public CategoryCheckBindingImpl(x0.f_2 bindingComponent, View root, Object[] bindings) {
        // Throws ClassCastException if the view at chk_category is not an AppCompatCheckBox.
        super(bindingComponent, root, 0, (AppCompatCheckBox) bindings[1]);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        y(root);

        q();
    }

    /**
     * Initialised to -1 after the base constructor, then set to 0x1 by q() before the constructor
     * ends.
     */
    public long dirtyFlags = -1;

    @Override
    public void g() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean o() {
        // The lock is held only for the read.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void q() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        w();
    }

}
