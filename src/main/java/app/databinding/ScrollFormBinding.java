/*
 * Stores a Button, two LinearLayouts, a TextView and a ScrollView for a data-binding layout. The
 * constructor copies each into a public final field and does no binding work of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollFormBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final LinearLayout contentContainer;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout footerContainer;
    @NonNull
    public final ScrollView scrollContainer;

    /**
     * contentContainer and footerContainer are both LinearLayout, so swapping them compiles;
     * Button also extends TextView and fits the titleText slot.
     */
    public ScrollFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button actionButton, LinearLayout contentContainer, TextView titleText,
        LinearLayout footerContainer, ScrollView scrollContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.contentContainer = contentContainer;
        this.titleText = titleText;
        this.footerContainer = footerContainer;
        this.scrollContainer = scrollContainer;
    }
}
