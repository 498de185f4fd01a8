/*
 * Abstract holder for ten views of one scrolling layout: three LinearLayouts, a ScrollView and six
 * TextViews. A subclass finds the views and passes them to the constructor, which stores each in a
 * public final field. Binding behaviour such as executeBindings and setVariable is left to the
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public abstract class ScrollableFormBinding extends androidx.databinding.ViewDataBinding {

    public final TextView actionText;
    public final LinearLayout bodyLayout;
    public final TextView captionText;
    public final TextView detailText;
    public final LinearLayout footerLayout;
    public final LinearLayout headerLayout;
    public final ScrollView scrollContainer;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView valueText;

    /**
     * Parameter order differs from field order, and the six TextViews share a type, so a swapped
     * argument compiles. Nothing here checks for null, so a missing view fails only when its field
     * is used.
     */
    public ScrollableFormBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout headerLayout, LinearLayout bodyLayout, LinearLayout footerLayout, ScrollView scrollContainer, TextView titleText, TextView subtitleText, TextView detailText, TextView valueText, TextView captionText, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.scrollContainer = scrollContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.valueText = valueText;
        this.captionText = captionText;
        this.actionText = actionText;
    }
}
