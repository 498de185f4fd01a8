/*
 * Binds an experience section that includes sub_item_por_details as a nested binding held in
 * statusIndicator. The constructor registers that binding as contained. invalidateAll,
 * hasPendingBindings and executeBindings each handle this binding's own flag and then forward to
 * it. This binding's own views are a heading TextView, a divider View and the LinearLayout from
 * slot 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zalvinix.app.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding with one included layout, statusIndicator. Its pending state counts toward this
 * binding's own in hasPendingBindings().
 */
public class OtherExperienceBindingImpl extends AbstractStatusItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // views
    public final android.widget.LinearLayout rootLayout;

    static {
        // 4 is the slot count. setIncludes(0, …) places the include under slot 0 and puts its
        // binding, built from sub_item_por_details, at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
                , new String[]{"sub_item_por_details"}
                , new int[]{1}
                , new int[]{R.layout.sub_item_por_details});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_other_experience_por_heading, 2);
        sViewsWithIds.put(R.id.view_line_below_por, 3);
    }

    // dirty flag
    public long mDirtyFlags = -1;


    public OtherExperienceBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public OtherExperienceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable local field. Slot 1 is cast to TwoImageTextBinding and
        // becomes statusIndicator.
        super(bindingComponent, root, 1
                , (app.databinding.TwoImageTextBinding) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[3]
        );
        // This call must follow super, which assigns statusIndicator, and come before
        // invalidateAll, which dereferences it.
        this.setContainedBinding(this.statusIndicator);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (statusIndicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is 1 << 1, the bit just above bit 0, which belongs to the single local field.
            mDirtyFlags = 2;
        }
        // The included binding is invalidated too, so the next pass refreshes both bindings.
        statusIndicator.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending pass after this binding has cleared its own flag.
        ViewDataBinding.executeBindingsOn(this.statusIndicator);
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
