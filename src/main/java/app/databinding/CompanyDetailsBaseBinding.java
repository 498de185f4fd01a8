/*
 * Holds final references to the views of a detail screen: four images, nine LinearLayouts, a
 * NestedScrollView, a RecyclerView, a ShimmerFrameLayout, four texts and a LoopingViewPager. A
 * subclass maps the layout and hands each view to the constructor, after which the fields never
 * change. Nothing here reads or writes view state; callers use the fields to fill in the content.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Abstract, so only a concrete binding that knows the layout can create it. The fields are public
 * and final, so any holder of the binding can read them but none can reassign them.
 */
public abstract class CompanyDetailsBaseBinding extends ViewDataBinding {
    public final ImageView imageViewOne;
    public final ImageView imageViewTwo;
    public final ImageView imageViewThree;
    public final ImageView imageViewFour;
    public final LinearLayout linearLayoutOne;
    public final LinearLayout linearLayoutTwo;
    public final LinearLayout linearLayoutThree;
    public final LinearLayout linearLayoutFour;
    public final LinearLayout linearLayoutFive;
    public final LinearLayout linearLayoutSix;
    public final LinearLayout linearLayoutSeven;
    public final LinearLayout linearLayoutEight;
    public final LinearLayout linearLayoutNine;
    public final NestedScrollView nestedScrollView;
    public final RecyclerView recyclerView;
    /**
     * A library view stored like any other; nothing here starts or stops its animation.
     */
    public final ShimmerFrameLayout shimmerLayout;
    public final TextView textViewOne;
    public final TextView textViewTwo;
    public final TextView textViewThree;
    public final TextView textViewFour;
    public final LoopingViewPager loopingViewPager;

    /**
     * Twenty-one views arrive in field order. Nine of them are consecutive LinearLayouts and four
     * are ImageViews, so an argument list that shifts by one still compiles but puts views into
     * the wrong fields.
     */
    public CompanyDetailsBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView imageViewOne
        , ImageView imageViewTwo
        , ImageView imageViewThree
        , ImageView imageViewFour
        , LinearLayout linearLayoutOne
        , LinearLayout linearLayoutTwo
        , LinearLayout linearLayoutThree
        , LinearLayout linearLayoutFour
        , LinearLayout linearLayoutFive
        , LinearLayout linearLayoutSix
        , LinearLayout linearLayoutSeven
        , LinearLayout linearLayoutEight
        , LinearLayout linearLayoutNine
        , NestedScrollView nestedScrollView
        , RecyclerView recyclerView
        , ShimmerFrameLayout shimmerLayout
        , TextView textViewOne
        , TextView textViewTwo
        , TextView textViewThree
        , TextView textViewFour
        , LoopingViewPager loopingViewPager
    ) {
        // ViewDataBinding gets the root and the observed-field count first, because Java requires
        // the super call before the fields are set.
        super(bindingComponent, root, localFieldCount);
        this.imageViewOne = imageViewOne;
        this.imageViewTwo = imageViewTwo;
        this.imageViewThree = imageViewThree;
        this.imageViewFour = imageViewFour;
        this.linearLayoutOne = linearLayoutOne;
        this.linearLayoutTwo = linearLayoutTwo;
        this.linearLayoutThree = linearLayoutThree;
        this.linearLayoutFour = linearLayoutFour;
        this.linearLayoutFive = linearLayoutFive;
        this.linearLayoutSix = linearLayoutSix;
        this.linearLayoutSeven = linearLayoutSeven;
        this.linearLayoutEight = linearLayoutEight;
        this.linearLayoutNine = linearLayoutNine;
        this.nestedScrollView = nestedScrollView;
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
        this.textViewOne = textViewOne;
        this.textViewTwo = textViewTwo;
        this.textViewThree = textViewThree;
        this.textViewFour = textViewFour;
        this.loopingViewPager = loopingViewPager;
    }
}
