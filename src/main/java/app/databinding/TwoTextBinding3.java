/*
 * Abstract holder for a title and a subtitle text view. The constructor sets up ViewDataBinding,
 * then keeps both in final fields, with argument order deciding which is which.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding3 extends ViewDataBinding {
  public final TextView titleText;

  public final TextView subtitleText;

  public TwoTextBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
