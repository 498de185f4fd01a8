/*
 * Holds final references to eight views of one row layout: two LinearLayouts, four TextViews and
 * two plain Views. The constructor sets each once, after ViewDataBinding gets the component, root
 * and observed field count.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryRowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  /**
   * labelText, valueText, infoText and hintText are adjacent TextViews matched to fields by
   * position alone, as are the two LinearLayouts and the two divider Views. Swaps within each
   * group compile.
   */
  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final View dividerViewTop;

  @NonNull
  public final View dividerViewBottom;

  public SummaryRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout leftLayout, LinearLayout rightLayout, TextView labelText, TextView valueText,
      TextView infoText, TextView hintText, View dividerViewTop, View dividerViewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.labelText = labelText;
    this.valueText = valueText;
    this.infoText = infoText;
    this.hintText = hintText;
    this.dividerViewTop = dividerViewTop;
    this.dividerViewBottom = dividerViewBottom;
  }
}
