/*
 * Gives typed access to a LinearLayout root with six text views, an image and a
 * ShimmerFrameLayout, and runs the data-binding pending cycle without writing values. mapBindings
 * fills nine slots from the id table. The second constructor passes slots 1 to 8 to the superclass
 * and keeps the root from slot 0 in mboundView0. It then clears the root's tag, registers on the
 * root and marks itself dirty. mDirtyFlags is read and written only inside synchronized blocks on
 * this instance.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class SectionDetailsBinding extends ShimmerPlaceholderBinding {

    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Slots run 1 to 8; the shimmer container sits in slot 8, the highest, which sets the
        // array length of 9 below.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.zalvinix.app.R.id.txt_heading, 1);
        viewsWithIds.put(com.zalvinix.app.R.id.txt_bullet_heading, 2);
        viewsWithIds.put(com.zalvinix.app.R.id.txt_sub_heading_1, 3);
        viewsWithIds.put(com.zalvinix.app.R.id.txt_sub_heading_2, 4);
        viewsWithIds.put(com.zalvinix.app.R.id.txt_sub_heading_3, 5);
        viewsWithIds.put(com.zalvinix.app.R.id.txt_post_script, 6);
        viewsWithIds.put(com.zalvinix.app.R.id.img_certificate, 7);
        viewsWithIds.put(com.zalvinix.app.R.id.shimmer_view_container, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public SectionDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    public SectionDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Text views go in the superclass order 2, 1, 6, 3, 4, 5; since all six casts are to
        // TextView, swapping two slots here would point a field at the wrong view without any
        // error.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 is the root LinearLayout, the one slot the superclass constructor does not
        // receive.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already run, so this narrows mDirtyFlags from all ones to 0x1.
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
            // Any nonzero value counts, so both 0x1 and all ones report pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 ends the pending state; the shimmer and text views keep whatever
            // state they already had.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field change ever marks this binding dirty.
        return false;
    }
}
