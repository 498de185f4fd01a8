package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import com.zalvinix.app.R;

import x0.f_2;
import x0.i_2;

/**
 * Seven slots. Slot 0 is the RelativeLayout kept here as container, and slots 1 to 6 go to the
 * superclass.
 */
public class CategoriesBinding extends SkillsEditBaseBinding {

    public static final i_2.i_3 includes = null;
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.id.txt_heading, 1);
        viewIdMap.put(R.id.autoComplete_categories, 2);
        viewIdMap.put(R.id.flowLayout_categories, 3);
        viewIdMap.put(R.id.clyt_continue_bottom, 4);
        viewIdMap.put(R.id.view_line, 5);
        viewIdMap.put(R.id.btn_done, 6);
    }

    public final RelativeLayout container;
    // non-zero while a rebind is pending
    public long dirtyFlags = -1;

    public CategoriesBinding(f_2 bindingComponent, View root) {
        // Keep 7 above the highest slot read from bindings, which is 6.
        this(bindingComponent, root, i_2.t(bindingComponent, root, 7, includes, viewIdMap));
    }

    public CategoriesBinding(f_2 bindingComponent, View root, Object[] bindings) {
        // Slot 5 is cast to plain View, so any view type in that slot passes the cast.
        super(bindingComponent, root, 0
                , (android.widget.AutoCompleteTextView) bindings[2]
                , (android.widget.Button) bindings[6]
                , (android.widget.LinearLayout) bindings[4]
                , (com.zalvinix.app.utils.FlowLayout) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[5]
        );
        this.container = (android.widget.RelativeLayout) bindings[0];
        this.container.setTag(null);
        y(root);
        // Requested last, once container is assigned.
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
