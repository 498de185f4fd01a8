/*
 * Exposes twenty-three views of one layout: containers, images, text views, a FlowLayout and a
 * WebView. A subclass finds the views and passes them to the constructor, which copies each into a
 * public final field. Nothing here sets content, visibility or listeners.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalvinix.app.utils.FlowLayout;

public abstract class JobDetailBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout jobDetailsRoot;
    @NonNull
    public final FlowLayout skillsFlow;
    @NonNull
    public final ImageView imgLeadingIcon;
    @NonNull
    public final ImageView imgTrailingIcon;
    @NonNull
    public final ImageView imgActionOne;
    @NonNull
    public final ImageView imgActionTwo;
    @NonNull
    public final ImageView imgActionThree;
    /**
     * Declared as plain View, so any view type in the layout fits this slot, and callers get no
     * narrower type without a cast.
     */
    @NonNull
    public final View dividerView;
    @NonNull
    public final LinearLayout llytContainer;
    @NonNull
    public final LinearLayout llytSkillsContainer;
    @NonNull
    public final LinearLayout llytDetailsContainer;
    @NonNull
    public final LinearLayout llytFooterContainer;
    @NonNull
    public final RelativeLayout rlytHeader;
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final TextView txtCompany;
    @NonNull
    public final TextView txtLocation;
    @NonNull
    public final TextView txtDuration;
    @NonNull
    public final TextView txtDescription;
    @NonNull
    public final TextView txtSalary;
    @NonNull
    public final TextView txtStatus;
    @NonNull
    public final TextView txtDeadline;
    @NonNull
    public final TextView txtKnowMore;
    /**
     * Both this WebView and txtDescription are exposed; which of them shows content is left to the
     * caller.
     */
    @NonNull
    public final WebView webDescription;

    /**
     * Nine TextView, five ImageView and four LinearLayout parameters share types, so within each
     * group only position decides which field receives which view. dividerView, typed View, would
     * accept any of them.
     */
    public JobDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout jobDetailsRoot, FlowLayout skillsFlow, ImageView imgLeadingIcon,
        ImageView imgTrailingIcon, ImageView imgActionOne, ImageView imgActionTwo,
        ImageView imgActionThree, View dividerView, LinearLayout llytContainer,
        LinearLayout llytSkillsContainer, LinearLayout llytDetailsContainer,
        LinearLayout llytFooterContainer, RelativeLayout rlytHeader, TextView txtTitle,
        TextView txtCompany, TextView txtLocation, TextView txtDuration, TextView txtDescription,
        TextView txtSalary, TextView txtStatus, TextView txtDeadline, TextView txtKnowMore,
        WebView webDescription) {
        // Stores begin only after the superclass constructor returns, so no field is readable from
        // inside it.
        super(_bindingComponent, _root, _localFieldCount);
        this.jobDetailsRoot = jobDetailsRoot;
        this.skillsFlow = skillsFlow;
        this.imgLeadingIcon = imgLeadingIcon;
        this.imgTrailingIcon = imgTrailingIcon;
        this.imgActionOne = imgActionOne;
        this.imgActionTwo = imgActionTwo;
        this.imgActionThree = imgActionThree;
        this.dividerView = dividerView;
        this.llytContainer = llytContainer;
        this.llytSkillsContainer = llytSkillsContainer;
        this.llytDetailsContainer = llytDetailsContainer;
        this.llytFooterContainer = llytFooterContainer;
        this.rlytHeader = rlytHeader;
        this.txtTitle = txtTitle;
        this.txtCompany = txtCompany;
        this.txtLocation = txtLocation;
        this.txtDuration = txtDuration;
        this.txtDescription = txtDescription;
        this.txtSalary = txtSalary;
        this.txtStatus = txtStatus;
        this.txtDeadline = txtDeadline;
        this.txtKnowMore = txtKnowMore;
        this.webDescription = webDescription;
    }
}
