/*
 * Abstract binding for a detail screen with a loading placeholder. It holds an action Button, four
 * ConstraintLayout cards, three LinearLayout sections, a ScrollView, a ShimmerFrameLayout, six
 * TextView labels and one ShimmerPlaceholderBinding from the same package. The constructor stores
 * each in field declaration order after the base ViewDataBinding is built.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerDetailBinding extends ViewDataBinding {
    public final Button actionButton;
    public final ConstraintLayout cardOne;
    public final ConstraintLayout cardTwo;
    public final ConstraintLayout cardThree;
    public final ConstraintLayout cardFour;
    /**
     * Typed as another app.databinding class rather than a view, and stored as passed.
     */
    public final ShimmerPlaceholderBinding includedBanner;
    public final LinearLayout sectionOne;
    public final LinearLayout sectionTwo;
    public final ScrollView scrollView;
    public final LinearLayout sectionThree;
    public final ShimmerFrameLayout shimmerLoader;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;
    public final TextView labelSix;

    /**
     * Seventeen view arguments follow the base three. scrollView sits between sectionTwo and
     * sectionThree, so passing the three sections back to back would put a LinearLayout where a
     * ScrollView is expected, and that fails to compile.
     */
    public ShimmerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button actionButton, ConstraintLayout cardOne, ConstraintLayout cardTwo,
        ConstraintLayout cardThree, ConstraintLayout cardFour,
        ShimmerPlaceholderBinding includedBanner, LinearLayout sectionOne, LinearLayout sectionTwo,
        ScrollView scrollView, LinearLayout sectionThree, ShimmerFrameLayout shimmerLoader,
        TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour,
        TextView labelFive, TextView labelSix) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.cardFour = cardFour;
        this.includedBanner = includedBanner;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.scrollView = scrollView;
        this.sectionThree = sectionThree;
        this.shimmerLoader = shimmerLoader;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
    }

}
