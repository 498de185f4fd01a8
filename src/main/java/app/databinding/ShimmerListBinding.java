package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a list with a shimmer placeholder, retry button and empty state. References
 * are final once assigned.
 */
public abstract class ShimmerListBinding extends ViewDataBinding {

    // views
    public final android.widget.LinearLayout containerLayout;
    public final android.widget.Button retryButton;
    public final android.widget.LinearLayout emptyLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
    public final android.widget.TextView titleText;

    /**
     * Values are stored as given, with no null checks, and localFieldCount passes to ViewDataBinding
     * unchanged. The two LinearLayout parameters would swap silently if a caller passed them in
     * the wrong order.
     */
    public ShimmerListBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout containerLayout
        , android.widget.Button retryButton
        , android.widget.LinearLayout emptyLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.facebook.shimmer.ShimmerFrameLayout shimmerLayout
        , android.widget.TextView titleText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.retryButton = retryButton;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
        this.titleText = titleText;
    }
}
