/*
 * Holds a status row: statusIndicator, which is another binding object rather than a view, a
 * statusText TextView and a plain View divider. The constructor stores each once.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractStatusItemBinding extends ViewDataBinding {
  public final TwoImageTextBinding statusIndicator;

  public final TextView statusText;

  public final View divider;

  public AbstractStatusItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TwoImageTextBinding statusIndicator, TextView statusText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusIndicator = statusIndicator;
    this.statusText = statusText;
    this.divider = divider;
  }
}
