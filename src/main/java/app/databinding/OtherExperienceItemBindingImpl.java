/*
 * Binds a RelativeLayout root with four TextViews and two ImageViews. mapBindings fills seven
 * slots, the constructor hands six of them to ImageStatsBinding, and the root stays in this class.
 * A dirty-flag word tracks pending rebinds. With no variables or observable fields,
 * executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class OtherExperienceItemBindingImpl extends ImageStatsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 6; slot 0 stays for the root, which is why the array below has seven
        // slots.
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_training_title, 1);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_company_name_and_location, 2);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_duration, 3);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_description, 4);
        sViewsWithIds.put(com.zalvinix.app.R.id.img_edit_other_experience_item, 5);
        sViewsWithIds.put(com.zalvinix.app.R.id.img_delete_other_experience_item, 6);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public long mDirtyFlags = -1L;


    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }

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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    public OtherExperienceItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public OtherExperienceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ImageStatsBinding's parameter order, not slot order. Slot 6
        // (img_delete_other_experience_item) comes first, then slot 5
        // (img_edit_other_experience_item), then TextView slots 2, 4, 3 and 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The root is cast to RelativeLayout, so a layout whose top view has another type fails
        // here with a ClassCastException.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * There is no variable field, so the value is dropped and true is returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
