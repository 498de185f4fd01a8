/*
 * Maps a layout of twenty views, made up of TextViews, ImageViews, LinearLayouts, a
 * RelativeLayout, a ConstraintLayout and a plain View, onto AbstractDashboardBinding. The short
 * constructor has mapBindings fill a 20-slot array, with ids 1 to 19 plus the root LinearLayout at
 * 0. The long constructor casts each slot and passes all of them, the root included, to the base,
 * so the class keeps no root field of its own. Only the dirty flag changes on rebind, since no
 * variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class InternshipItemBinding extends AbstractDashboardBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Values are indices into the bindings array; index 0 has no entry because mapBindings
        // fills it with the root.
        sViewsWithIds.put(com.zalvinix.app.R.id.rlyt_internship_layout, 1);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_profile, 2);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_company_name, 3);
        sViewsWithIds.put(com.zalvinix.app.R.id.img_company_logo, 4);
        sViewsWithIds.put(com.zalvinix.app.R.id.llyt_application_status_container, 5);
        sViewsWithIds.put(com.zalvinix.app.R.id.img_status_icon, 6);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_application_status, 7);
        sViewsWithIds.put(com.zalvinix.app.R.id.img_application_status_message_tooltip, 8);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_application_count, 9);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_applied_on, 10);
        sViewsWithIds.put(com.zalvinix.app.R.id.bottomContainer, 11);
        sViewsWithIds.put(com.zalvinix.app.R.id.llyt_employment_badge_container, 12);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_employment_type_badge, 13);
        sViewsWithIds.put(com.zalvinix.app.R.id.llyt_get_certificate_container, 14);
        sViewsWithIds.put(com.zalvinix.app.R.id.llyt_view_application_container, 15);
        sViewsWithIds.put(com.zalvinix.app.R.id.lastItemBottomView, 16);
        sViewsWithIds.put(com.zalvinix.app.R.id.img_application_highlight, 17);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_certificate_download_url, 18);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_certificate_download_allowed, 19);
    }

    public InternshipItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the highest id index, 19, plus one, so bindings[19] is the last slot.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public InternshipItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order: bindings[11], a ConstraintLayout, goes first,
        // and the root, bindings[0], goes tenth.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            );
        // fourthSection is a base-class field. Its tag is cleared after super returns.
        this.fourthSection.setTag(null);
        // Stores this binding on root so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // After this call the flags are 1, so hasPendingBindings() reports dirty until executeBindings() clears them.
        invalidateAll();
    }
    // Marks the binding dirty, then requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The write happens under the lock, so hasPendingBindings() on another thread sees
                // either the old value or 1, never a torn one.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Reports whether a flag is still dirty.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the initial -1 that the field holds before the
            // constructor's invalidateAll().
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // Clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole rebind; no view is set because there are no variables.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and value without storing them, so the call never affects the flags.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change report returns false and nothing is
        // invalidated.
        return false;
    }
}
