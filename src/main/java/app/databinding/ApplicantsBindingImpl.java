/*
 * Binds one layout to a CheckableItemBaseBinding. mapBindings fills an eight-slot array from the
 * inflated root: slot 0 holds mboundView0, and slots 1 to 7 hold the views whose R.id entries are
 * listed in sViewsWithIds. The second constructor casts the slots and passes seven of them to the
 * superclass, then tags the root with this binding and marks everything dirty. The layout has no
 * variables, so a rebind only clears mDirtyFlags, which every method here touches only under the
 * object's lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ApplicantsBindingImpl extends CheckableItemBaseBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each R.id is paired with its slot in the bindings array. The numbers must stay below the
        // size 8 given to mapBindings and must match the casts in the second constructor, e.g.
        // slot 7 is cast to Button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalvinix.app.R.id.applicantsShareContainer, 1);
        sViewsWithIds.put(com.zalvinix.app.R.id.ivApplicantIcon, 2);
        sViewsWithIds.put(com.zalvinix.app.R.id.tvApplicants, 3);
        sViewsWithIds.put(com.zalvinix.app.R.id.applicantsContainer, 4);
        sViewsWithIds.put(com.zalvinix.app.R.id.chk_bookmark, 5);
        sViewsWithIds.put(com.zalvinix.app.R.id.share, 6);
        sViewsWithIds.put(com.zalvinix.app.R.id.apply_btn, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ApplicantsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ApplicantsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 4 goes first and
        // slot 1 second. The leading 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.Button) bindings[7]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single dirty bit. The constructor's call here overwrites the all-ones
                // start value of mDirtyFlags, because field initializers run before the
                // constructor body.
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
