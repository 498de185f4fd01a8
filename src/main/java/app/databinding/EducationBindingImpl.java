/*
 * Binds an already inflated root: mapBindings fills a fifteen-slot array from the id table, and
 * the second constructor casts each slot into the EducationBinding fields. Slots 0 and 1 have no
 * id entry; slot 0 becomes rootLayout4 and slot 1 becomes the shimmer layout. The constructor ends
 * with invalidateAll(), which sets dirtyFlags and requests a rebind; executeBindings() later
 * clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zalvinix.app.R;

public class EducationBindingImpl extends EducationBinding {

    public final ConstraintLayout rootLayout4;

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    // maps each view id to its index in the bindings array
    static {
        viewsWithIds.put(R.id.clyt_root_layout, 2);
        viewsWithIds.put(R.id.llyt_header_container, 3);
        viewsWithIds.put(R.id.txt_header, 4);
        viewsWithIds.put(R.id.txt_header_pro_tip, 5);
        viewsWithIds.put(R.id.guideline_left, 6);
        viewsWithIds.put(R.id.guideline_right, 7);
        viewsWithIds.put(R.id.img_chevron_left, 8);
        viewsWithIds.put(R.id.img_chevron_right, 9);
        viewsWithIds.put(R.id.txt_progress_circle, 10);
        viewsWithIds.put(R.id.txt_education, 11);
        viewsWithIds.put(R.id.txt_next, 12);
        viewsWithIds.put(R.id.view_shadow, 13);
        viewsWithIds.put(R.id.recyclerView_education_list, 14);
    }

    public EducationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 15 covers indices 0 through 14, and the highest entry in the id table is 14.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }

    public EducationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two ConstraintLayouts are held here. The inherited rootLayout comes from slot 2, the
        // view with id clyt_root_layout. The outer view in slot 0 is kept separately as
        // rootLayout4.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[2], (Guideline) bindings[6],
                (Guideline) bindings[7], (ImageView) bindings[8], (ImageView) bindings[9], (LinearLayout) bindings[3],
                (RecyclerView) bindings[14], (ShimmerFrameLayout) bindings[1], (TextView) bindings[11],
                (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[12],
                (TextView) bindings[10], (View) bindings[13]);

        this.rootLayout4 = (ConstraintLayout) bindings[0];
        this.rootLayout4.setTag(null);
        // shimmerLayout is the inherited field that the super call assigns from slot 1, so this
        // line must come after that call. Tags are cleared only on slots 0 and 1, the two with no
        // id entry.
        this.shimmerLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts at -1, but the constructor's invalidateAll() call sets it to 0x1 before the constructor returns.
     */
    public long dirtyFlags = -1;

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // requestRebind() is called outside the synchronized block, so the lock is not held while
        // the rebind is requested.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
