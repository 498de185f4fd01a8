package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zalvinix.app.R;

import x0.f_2;
import x0.i_2.i_3;

public class HelpCenterFaqBinding extends ShimmerRecyclerBinding2 {

    public static final i_3 sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
    // Only the list is mapped. The shimmer in slot 1 and the container in slot 0 are not listed,
    // and those two are the views whose tags are cleared below.
    sViewsWithIds.put(R.id.recyclerView_help_center_faq_list, 2);
            }

    public long mDirtyFlags = -1L;
    public final LinearLayout container;
    public HelpCenterFaqBinding(f_2 bindingComponent, View root) {
        // Three slots, 0 to 2, one past the highest mapped index.
        this(bindingComponent, root, t(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public HelpCenterFaqBinding(f_2 bindingComponent, View root, Object[] bindings) {
        // The RecyclerView from slot 2 comes first to match the base constructor's parameter
        // order.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (ShimmerFrameLayout) bindings[1]
        );

        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.shimmerLayout.setTag(null);
        y(root);
        q();
    }

    @Override
    public void g() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean o() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void q() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        w();
    }
}
