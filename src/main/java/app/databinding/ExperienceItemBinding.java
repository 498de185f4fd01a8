/*
 * Builds an experience list item's binding from an inflated root. mapBindings fills a seven-slot
 * array from the six-entry id table, and the constructor casts slots 1 to 6 into its superclass's
 * view parameters. Slot 0 becomes the RelativeLayout root. Binding state is a single dirtyFlags
 * value that invalidateAll() sets and executeBindings() clears, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvinix.app.R;

public class ExperienceItemBinding extends CardStatsBinding {
    public final RelativeLayout rootLayout;

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    // maps each view id to its index in the bindings array
    static {
        viewsWithIds.put(R.id.txt_job_position, 1);
        viewsWithIds.put(R.id.txt_company_name_and_location, 2);
        viewsWithIds.put(R.id.txt_job_duration, 3);
        viewsWithIds.put(R.id.txt_job_description, 4);
        viewsWithIds.put(R.id.img_edit_experience_item, 5);
        viewsWithIds.put(R.id.img_delete_experience_item, 6);
    }

    public ExperienceItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    public ExperienceItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are not in index order: the delete image (slot 6) comes before the edit image
        // (slot 5), and the text views follow as slots 2, 4, 3, 1. The casts check only the view
        // type, so swapping two slots of the same type would compile and run.
        super(bindingComponent, root, 0, (ImageView) bindings[6], (ImageView) bindings[5], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, so every field above is set before a rebind is requested.
        invalidateAll();
    }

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
