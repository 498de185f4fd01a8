package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvinix.app.R;

/**
 * CompanyCardBindingImpl class to represent the binding of all related views (holding their references).
 *
 */
public class CompanyCardBindingImpl extends CompanyCardBinding {

    // layout
    public final LinearLayout rootLayout;

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    // maps each view id to its index in the bindings array
    static {
        viewsWithIds.put(R.id.txt_profile, 1);
        viewsWithIds.put(R.id.txt_company_name, 2);
        viewsWithIds.put(R.id.llyt_early_applicant, 3);
        viewsWithIds.put(R.id.img_applicant_icon, 4);
        viewsWithIds.put(R.id.txt_applicants, 5);
    }

    public CompanyCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 and the five ids from viewsWithIds at 1 to 5.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    /**
     *  Initialise the views of this binding from the array of bound views.
     */
    public CompanyCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: 4, 3, 5, 2, 1. The last three are
        // TextViews, so swapping them passes the casts and binds the wrong text.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (LinearLayout) bindings[3], (TextView) bindings[5],
                (TextView) bindings[2], (TextView) bindings[1]);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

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

    /**
     * Sets only bit 0x1, replacing any other bits, then calls requestRebind() after leaving the lock.
     */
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
