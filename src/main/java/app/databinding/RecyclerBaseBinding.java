/*
 * Pairs a RecyclerView with a ShimmerFrameLayout as final fields, both set once by a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class RecyclerBaseBinding extends ViewDataBinding {
    public final RecyclerView itemRecyclerView;
    public final ShimmerFrameLayout itemShimmerLayout;

    /**
     * Both views are stored as given, after ViewDataBinding receives the root.
     */
    public RecyclerBaseBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView itemRecyclerView
        , ShimmerFrameLayout itemShimmerLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.itemRecyclerView = itemRecyclerView;
        this.itemShimmerLayout = itemShimmerLayout;
    }
}
