/*
 * Hooks a layout whose root CardView holds an ImageView and four TextViews into
 * AbstractIconTextBinding. mapBindings fills a six-slot array by id, and the second constructor
 * passes the children to the base and keeps slot 0 as mRootCard. No variables exist, so a rebind
 * only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StudentPlacedCardBinding extends AbstractIconTextBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_title, 1);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_content, 2);
        sViewsWithIds.put(com.zalvinix.app.R.id.img_student, 3);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_name, 4);
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_placed_in, 5);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mRootCard;

    public StudentPlacedCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and ids 1 to 5.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public StudentPlacedCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image at bindings[3] comes first and txt_title at bindings[1] comes last, matching
        // the base parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mRootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.mRootCard.setTag(null);
        // Stores this binding on root so DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        invalidateAll();
    }
    // Marks the binding dirty, then requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Reports whether a flag is still dirty.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is also true for the initial -1 held before the constructor's invalidateAll()
            // runs.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and value and keeps neither, so nothing here dirties the binding.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every report is answered with false.
        return false;
    }
}
