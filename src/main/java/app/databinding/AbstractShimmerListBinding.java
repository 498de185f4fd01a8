package app.databinding;

import android.view.View;

/**
 * Holds two containers, the list, the shimmer layout and emptyText, all final and set only here.
 */
public abstract class AbstractShimmerListBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final android.widget.LinearLayout headerContainer;
    public final android.widget.LinearLayout contentContainer;
    public final androidx.recyclerview.widget.RecyclerView itemList;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
    public final android.widget.TextView emptyText;

    /**
     * headerContainer and contentContainer are both LinearLayouts passed next to each other, so
     * the compiler cannot catch a swap between them.
     */
    public AbstractShimmerListBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout headerContainer
        , android.widget.LinearLayout contentContainer
        , androidx.recyclerview.widget.RecyclerView itemList
        , com.facebook.shimmer.ShimmerFrameLayout shimmerLayout
        , android.widget.TextView emptyText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.headerContainer = headerContainer;
        this.contentContainer = contentContainer;
        this.itemList = itemList;
        this.shimmerLayout = shimmerLayout;
        this.emptyText = emptyText;
    }
}
