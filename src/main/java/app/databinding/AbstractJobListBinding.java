/*
 * Holds the views of a list screen as final fields: a retry button, two linear containers, a
 * RecyclerView, a shimmer placeholder layout and a text view. The constructor stores each argument
 * unchanged after the base ViewDataBinding constructor runs. Which of these views is visible at a
 * given moment is left to callers and is not decided here.
 */
package app.databinding;

import android.view.View;

public abstract class AbstractJobListBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final android.widget.Button retryButton;
    public final android.widget.LinearLayout firstContainer;
    public final android.widget.LinearLayout secondContainer;
    public final androidx.recyclerview.widget.RecyclerView jobList;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
    public final android.widget.TextView emptyText;

    public AbstractJobListBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.Button retryButton
        , android.widget.LinearLayout firstContainer
        , android.widget.LinearLayout secondContainer
        , androidx.recyclerview.widget.RecyclerView jobList
        , com.facebook.shimmer.ShimmerFrameLayout shimmerLayout
        , android.widget.TextView emptyText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.retryButton = retryButton;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.jobList = jobList;
        this.shimmerLayout = shimmerLayout;
        this.emptyText = emptyText;
    }
}
