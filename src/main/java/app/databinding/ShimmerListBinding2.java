/*
 * Abstract binding for a list screen that holds a RecyclerView and a ShimmerFrameLayout loader as
 * final fields, both set once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerListBinding2 extends ViewDataBinding {
    public final RecyclerView recyclerList;
    public final ShimmerFrameLayout shimmerLoader;

    /**
     * The recycler list comes first, then the loader.
     */
    public ShimmerListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerList, ShimmerFrameLayout shimmerLoader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerList = recyclerList;
        this.shimmerLoader = shimmerLoader;
    }

}
