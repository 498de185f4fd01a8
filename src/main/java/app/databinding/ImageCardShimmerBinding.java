/*
 * Abstract binding for a card placeholder. It holds a ConstraintLayout card, leading and trailing
 * ImageViews, five LinearLayout rows, a ShimmerFrameLayout and seven TextView labels. Each is a
 * public final field assigned once in the constructor, in the same order as the parameters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ImageCardShimmerBinding extends ViewDataBinding {
    public final ConstraintLayout cardLayout;
    public final ImageView leadingImage;
    public final ImageView trailingImage;
    public final LinearLayout rowOne;
    public final LinearLayout rowTwo;
    public final LinearLayout rowThree;
    public final LinearLayout rowFour;
    public final LinearLayout rowFive;
    public final ShimmerFrameLayout shimmerFrame;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;
    public final TextView labelSix;
    public final TextView labelSeven;

    /**
     * Sixteen view arguments follow the three base arguments. Rows one to five and labels one to
     * seven share a type, so swapping two of them still compiles and only shows at runtime as the
     * wrong view in a field.
     */
    public ImageCardShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout cardLayout, ImageView leadingImage, ImageView trailingImage,
        LinearLayout rowOne, LinearLayout rowTwo, LinearLayout rowThree, LinearLayout rowFour,
        LinearLayout rowFive, ShimmerFrameLayout shimmerFrame, TextView labelOne, TextView labelTwo,
        TextView labelThree, TextView labelFour, TextView labelFive, TextView labelSix,
        TextView labelSeven) {
        // Java requires the base construction to come first, before any final view field is
        // written.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardLayout = cardLayout;
        this.leadingImage = leadingImage;
        this.trailingImage = trailingImage;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.shimmerFrame = shimmerFrame;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
    }

}
