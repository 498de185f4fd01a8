/*
 * Keeps five views of the internship list screen, two of them LinearLayouts, as public final
 * fields. Each is set once in the constructor after super receives the ViewDataBinding arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding class to hold the instances of all related views.
 *
 */
public abstract class InternshipListBinding extends androidx.databinding.ViewDataBinding {

    public final LinearLayout contentLayout;

    public final LinearLayout successMessageContainer;

    public final RecyclerView internshipList;
    public final ShimmerFrameLayout shimmerLayout;
    public final TextView backToSearchText;

    /**
     * The two LinearLayout parameters come first and share a type, so a caller that swaps
     * contentLayout and successMessageContainer compiles without error.
     */
    public InternshipListBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout contentLayout, LinearLayout successMessageContainer,
                                 RecyclerView internshipList, ShimmerFrameLayout shimmerLayout, TextView backToSearchText) {

        super(bindingComponent, root, localFieldCount);
        // initialise the views
        this.contentLayout = contentLayout;
        this.successMessageContainer = successMessageContainer;
        this.internshipList = internshipList;
        this.shimmerLayout = shimmerLayout;
        this.backToSearchText = backToSearchText;
    }
}
