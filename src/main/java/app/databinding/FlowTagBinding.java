/*
 * Abstract binding for a tag row. It holds a FlowLayout container, a close ImageView, a label
 * TextView and a divider View, each assigned once in the constructor after the base
 * ViewDataBinding is set up.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalvinix.app.utils.FlowLayout;

public abstract class FlowTagBinding extends ViewDataBinding {
    public final FlowLayout suggestionsContainer;
    public final ImageView closeButton;
    public final TextView suggestionsLabel;
    public final View tagDivider;

    public FlowTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FlowLayout suggestionsContainer, ImageView closeButton, TextView suggestionsLabel, View tagDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.suggestionsContainer = suggestionsContainer;
        this.closeButton = closeButton;
        this.suggestionsLabel = suggestionsLabel;
        this.tagDivider = tagDivider;
    }

}
