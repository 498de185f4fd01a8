package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CategoryFlowBinding extends AbstractSkillTagsBinding {

    @Nullable
    public static final x0.i_2.i_3 sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root LinearLayout, so the ids take slots 1 and 2.
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_category_title, 1);
        sViewsWithIds.put(com.zalvinix.app.R.id.flyt_category, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mRootLayout;

    public CategoryFlowBinding(@Nullable x0.f_2 bindingComponent, @NonNull View root) {
        // The count 3 covers slots 0 through 2.
        this(bindingComponent, root, x0.i_2.t(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CategoryFlowBinding(x0.f_2 bindingComponent, View root, Object[] bindings) {
        // A cast that does not match the view type in the layout throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.zalvinix.app.utils.FlowLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root is kept in this class and is not passed to the base.
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        y(root);
        q();
    }
    // Marks the binding dirty, then requests a rebind.
    @Override
    public void q() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        w();
    }

    // Reports whether a flag is still dirty.
    @Override
    public boolean o() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // Clears the dirty flags.
    @Override
    public void g() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
