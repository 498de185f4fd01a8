/*
 * Gives direct, final access to three views of a highlights block: a FlowLayout, a LinearLayout
 * and a text view. A subclass sets each of them once through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalvinix.app.utils.FlowLayout;

public abstract class HighlightsBaseBinding extends ViewDataBinding {
    public final FlowLayout highlightsFlowLayout;
    public final LinearLayout highlightsContainer;
    public final TextView highlightsText;

    /**
     * The arguments are stored exactly as passed, with no null check.
     */
    public HighlightsBaseBinding(Object bindingComponent, View root, int localFieldCount
        , FlowLayout highlightsFlowLayout
        , LinearLayout highlightsContainer
        , TextView highlightsText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.highlightsFlowLayout = highlightsFlowLayout;
        this.highlightsContainer = highlightsContainer;
        this.highlightsText = highlightsText;
    }
}
