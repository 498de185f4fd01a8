package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class InternshipsJobsBinding extends AbstractPagerBinding {

    @Nullable
    public static final x0.i_2.i_3 sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root ConstraintLayout, so the ids take slots 1 to 3.
        sViewsWithIds.put(com.zalvinix.app.R.id.txt_heading, 1);
        sViewsWithIds.put(com.zalvinix.app.R.id.rv_internships_jobs, 2);
        sViewsWithIds.put(com.zalvinix.app.R.id.internships_jobs_indicator, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public InternshipsJobsBinding(@Nullable x0.f_2 bindingComponent, @NonNull View root) {
        // The count 4 covers slots 0 through 3.
        this(bindingComponent, root, x0.i_2.t(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public InternshipsJobsBinding(x0.f_2 bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class at that id. If the layout changes a view's class,
        // for example the indicator, construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root is held here, not in the base class.
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
