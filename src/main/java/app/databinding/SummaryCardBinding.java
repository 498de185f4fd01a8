/*
 * Abstract holder for a card made of a RelativeLayout action area and five text views. They are
 * stored in final fields after ViewDataBinding is set up with the root and field count.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SummaryCardBinding extends ViewDataBinding {
  public final RelativeLayout cardAction;

  public final TextView captionText;

  public final TextView bottomHeaderText;

  public final TextView headerText;

  public final TextView topSubHeaderText;

  public final TextView subHeaderText;

  /**
   * All five text views share a type, so only argument order decides which field each one lands
   * in; a swap compiles without error.
   */
  public SummaryCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cardAction, TextView captionText, TextView bottomHeaderText, TextView headerText,
      TextView topSubHeaderText, TextView subHeaderText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardAction = cardAction;
    this.captionText = captionText;
    this.bottomHeaderText = bottomHeaderText;
    this.headerText = headerText;
    this.topSubHeaderText = topSubHeaderText;
    this.subHeaderText = subHeaderText;
  }
}
