/*
 * Fills a TwoImageBaseBinding from one layout. mapBindings collects five slots: slot 0 is the root
 * RelativeLayout, and slots 1 to 4 are the IDs in sViewsWithIds. The second constructor passes two
 * ImageViews and two TextViews to the superclass, clears the root's tag, registers this binding on
 * the root and requests a first rebind. No variables or observed fields exist, so that rebind just
 * zeroes the dirty flags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EducationItemBindingImpl extends TwoImageBaseBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_stream_details, 1);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_institute_performance_details, 2);
        sViewsWithIds.put(com.zalvinix.app.R.id.img_edit_education_item, 3);
        sViewsWithIds.put(com.zalvinix.app.R.id.img_delete_education_item, 4);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public EducationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public EducationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, which here is slots 4, 3, 2, 1.
        // Reordering compiles wherever types agree, e.g. swapping slots 3 and 4 exchanges the two
        // images.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
