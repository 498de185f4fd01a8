package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SummaryCardBinding extends ViewDataBinding {
  public final RelativeLayout containerLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView valueText;

  public final TextView footerText;

  public final TextView actionText;

  /**
   * The five TextViews are all one type. Their order (title, subtitle, value, footer, action) must
   * match the caller's, because a swap still compiles.
   */
  public SummaryCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout containerLayout, TextView titleText, TextView subtitleText, TextView valueText,
      TextView footerText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.footerText = footerText;
    this.actionText = actionText;
  }
}
