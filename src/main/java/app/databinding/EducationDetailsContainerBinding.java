package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EducationDetailsContainerBinding extends AbstractItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The sub_item_education_details layout goes in slot 1, under the root in slot 0. The
        // constructor casts slot 1 to SubItemEducationDetailsBinding, so the two must stay in
        // step.
        sIncludes.setIncludes(0, new String[] {"sub_item_education_details"}, new int[] {1}, new int[] {com.zalvinix.app.R.layout.sub_item_education_details});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mRootLayout;

    public EducationDetailsContainerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 matches slots 0 and 1 and the size given to sIncludes.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public EducationDetailsContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (DualImageTextBinding) bindings[1]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // invalidateAll() below calls itemModel.invalidateAll(), so itemModel must be non-null before the constructor
        // reaches invalidateAll().
        setContainedBinding(itemModel);
        setRootTag(root);
        invalidateAll();
    }
    // Marks this binding and the included one dirty, then requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // If this value is nonzero, hasPendingBindings() returns true without asking the included binding.
                mDirtyFlags = 0x2L;
        }
        itemModel.invalidateAll();
        requestRebind();
    }

    // Reports whether this binding or the included one is still dirty.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    // Clears the dirty flags, then runs the included binding.
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(itemModel);
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
