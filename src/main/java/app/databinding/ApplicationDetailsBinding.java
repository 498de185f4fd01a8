/*
 * Holds direct references to thirty-nine views of one inflated layout: two buttons, two material
 * cards, ten image views, eight linear layouts, a progress bar, a nested scroll view and fifteen
 * text views. It adds no binding logic of its own. A concrete subclass locates the views and
 * passes them into the constructor. From then on, callers change the screen by reading the public
 * final fields, which stay tied to that one view tree for the binding's lifetime.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.card.MaterialCardView;

/**
 * Abstract because it gives no body for executeBindings, hasPendingBindings, invalidateAll,
 * setVariable or onFieldChange, so a subclass must supply them along with the view lookup.
 */
public abstract class ApplicationDetailsBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Fields are declared in a different order from the constructor parameters, so match a field
     * to its argument by name, never by position.
     */
    public final MaterialCardView bottomCard;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final ImageView iconOne;
    public final ImageView payWithCardIcon;
    public final ImageView iconThree;
    public final ImageView iconFour;
    public final ImageView iconFive;
    public final ImageView iconSix;
    public final ImageView googlePayIcon;
    public final ImageView upiIcon;
    public final ImageView paytmIcon;
    public final ImageView phonepeIcon;
    /**
     * The only NestedScrollView here, so it cannot be swapped with a sibling argument of the same
     * type.
     */
    public final NestedScrollView scrollView;
    /**
     * This field and bottomCard are MaterialCardViews, and the rows below whose names end in
     * Button are LinearLayouts, so only primaryButton and secondaryButton are
     * android.widget.Button instances.
     */
    public final MaterialCardView payWithCardButton;
    public final TextView googlePayText;
    public final TextView textTwo;
    public final TextView upiText;
    public final TextView paytmText;
    public final TextView phonepeText;
    public final TextView subHeadingText;
    public final TextView timerText;
    public final TextView priceText;
    public final TextView originalPriceText;
    public final TextView payWithCardText;
    public final TextView textEleven;
    public final TextView savingsText;
    public final TextView noteText;
    public final TextView textFourteen;
    public final TextView leftHeadingText;
    public final LinearLayout layoutOne;
    public final LinearLayout layoutTwo;
    public final LinearLayout googlePayButton;
    public final LinearLayout layoutFour;
    public final LinearLayout upiButton;
    public final LinearLayout paytmButton;
    public final LinearLayout phonepeButton;
    public final LinearLayout layoutEight;
    /**
     * Like scrollView, the only member of its type, so a mismatched argument here fails to compile
     * instead of binding the wrong view.
     */
    public final ProgressBar progressBar;

    /**
     * Parameters come in groups: two buttons, the top and bottom cards, ten icons, eight layouts,
     * the progress bar, the scroll view, then fifteen texts. A subclass must pass them in this
     * exact order. Within a group all share a type, so passing iconThree where payWithCardIcon belongs, or
     * textEleven for savingsText, still compiles and only shows up as the wrong view being changed
     * at runtime. Values are stored as given, without any null check, so a missing view surfaces
     * only when its field is used.
     */
    public ApplicationDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button primaryButton, Button secondaryButton, MaterialCardView payWithCardButton, MaterialCardView bottomCard, ImageView iconOne, ImageView payWithCardIcon, ImageView iconThree, ImageView iconFour, ImageView iconFive, ImageView iconSix, ImageView googlePayIcon, ImageView upiIcon, ImageView paytmIcon, ImageView phonepeIcon, LinearLayout layoutOne, LinearLayout layoutTwo, LinearLayout googlePayButton, LinearLayout layoutFour, LinearLayout upiButton, LinearLayout paytmButton, LinearLayout phonepeButton, LinearLayout layoutEight, ProgressBar progressBar, NestedScrollView scrollView, TextView googlePayText, TextView textTwo, TextView upiText, TextView paytmText, TextView phonepeText, TextView subHeadingText, TextView timerText, TextView priceText, TextView originalPriceText, TextView payWithCardText, TextView textEleven, TextView savingsText, TextView noteText, TextView textFourteen, TextView leftHeadingText) {
        // The superclass keeps the binding component, root view and the number of observable local
        // fields it will track; the view fields are assigned only after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.payWithCardButton = payWithCardButton;
        this.bottomCard = bottomCard;
        this.iconOne = iconOne;
        this.payWithCardIcon = payWithCardIcon;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.iconSix = iconSix;
        this.googlePayIcon = googlePayIcon;
        this.upiIcon = upiIcon;
        this.paytmIcon = paytmIcon;
        this.phonepeIcon = phonepeIcon;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.googlePayButton = googlePayButton;
        this.layoutFour = layoutFour;
        this.upiButton = upiButton;
        this.paytmButton = paytmButton;
        this.phonepeButton = phonepeButton;
        this.layoutEight = layoutEight;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.googlePayText = googlePayText;
        this.textTwo = textTwo;
        this.upiText = upiText;
        this.paytmText = paytmText;
        this.phonepeText = phonepeText;
        this.subHeadingText = subHeadingText;
        this.timerText = timerText;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.payWithCardText = payWithCardText;
        this.textEleven = textEleven;
        this.savingsText = savingsText;
        this.noteText = noteText;
        this.textFourteen = textFourteen;
        // Every field is set by this point, and being final none can be reassigned later.
        this.leftHeadingText = leftHeadingText;
    }
}
