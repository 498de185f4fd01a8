/*
 * Holds fourteen views of the education screen as public final fields, most of them text views,
 * alongside layouts, guidelines, images, a list and a shimmer container. The abstract class only
 * stores what its constructor receives. A subclass looks the views up and must pass them in the
 * exact parameter order shown, because many of the parameters share a type.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class EducationBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final ConstraintLayout rootLayout;
    public final Guideline leftGuideline;
    public final Guideline rightGuideline;
    public final ImageView chevronLeft;
    public final ImageView chevronRight;
    public final LinearLayout headerContainer;
    public final RecyclerView educationList;
    public final ShimmerFrameLayout shimmerLayout;
    public final TextView educationText;
    public final TextView headerText;
    public final TextView headerProTipText;
    public final TextView nextText;
    public final TextView progressCircleText;
    public final View shadowView;

    /**
     * Five TextView parameters sit side by side, so passing headerText where educationText belongs
     * still compiles but fills the wrong view. The Guideline pair and the ImageView pair carry the
     * same risk.
     */
    public EducationBinding(Object bindingComponent, View root, int localFieldCount,
                               ConstraintLayout rootLayout, Guideline leftGuideline, Guideline rightGuideline,
                               ImageView chevronLeft, ImageView chevronRight, LinearLayout headerContainer,
                               RecyclerView educationList, ShimmerFrameLayout shimmerLayout, TextView educationText,
                               TextView headerText, TextView headerProTipText, TextView nextText,
                               TextView progressCircleText, View shadowView) {

        super(bindingComponent, root, localFieldCount);
        // initialise the views

        this.rootLayout = rootLayout;
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
        this.chevronLeft = chevronLeft;
        this.chevronRight = chevronRight;
        this.headerContainer = headerContainer;
        this.educationList = educationList;
        this.shimmerLayout = shimmerLayout;
        this.educationText = educationText;
        this.headerText = headerText;
        this.headerProTipText = headerProTipText;
        this.nextText = nextText;
        this.progressCircleText = progressCircleText;
        this.shadowView = shadowView;
    }

}
