/*
 * Binds a card layout with a RelativeLayout root. mapBindings fills seventeen slots from the id
 * table, and the constructor passes sixteen typed views to ImageCardShimmerBinding and keeps the
 * root. A dirty-flag word under the instance lock tracks pending rebinds. Because there are no
 * variables or observable fields, executeBindings only clears it, and the shimmer container is not
 * started here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SpecializationCardBindingImpl extends ImageCardShimmerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 16 are the array indexes the constructor reads; slot 0 is the root, so
        // mapBindings is asked for seventeen slots.
        sViewsWithIds.put(com.zalvinix.app.R.id.clyt_specialization_card, 1);
        sViewsWithIds.put(com.zalvinix.app.R.id.img_specialization, 2);
        // Slot 3 is cast to ShimmerFrameLayout, so the layout's view with this id must be that
        // class or a subclass.
        sViewsWithIds.put(com.zalvinix.app.R.id.shimmer_view_container, 3);
        sViewsWithIds.put(com.zalvinix.app.R.id.llyt_ratings, 4);
        sViewsWithIds.put(com.zalvinix.app.R.id.img_rating_star, 5);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_rating, 6);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_title, 7);
        sViewsWithIds.put(com.zalvinix.app.R.id.linearLayout, 8);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_description, 9);
        sViewsWithIds.put(com.zalvinix.app.R.id.relativeLayout, 10);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_duration, 11);
        sViewsWithIds.put(com.zalvinix.app.R.id.linearLayout2, 12);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_salary, 13);
        sViewsWithIds.put(com.zalvinix.app.R.id.linearLayout8, 14);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_opportunity, 15);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_know_more, 16);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    /**
     * Begins at -1L, all bits set, so hasPendingBindings reports true until executeBindings first
     * runs.
     */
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

    public SpecializationCardBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public SpecializationCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ImageCardShimmerBinding's parameter order, grouped by type rather than
        // slot. The ConstraintLayout comes from slot 1 and the ImageViews from 5 then 2. The
        // LinearLayouts come from 8, 12, 14, 4 and 10, and the ShimmerFrameLayout from 3. The
        // TextViews come from 9, 11, 16, 15, 6, 13 and 7.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            );
        // The root is kept in this class's own field rather than passed up; its plain tag is
        // cleared, and setRootTag then attaches this binding to it.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
