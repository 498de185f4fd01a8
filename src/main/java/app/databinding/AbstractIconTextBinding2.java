/*
 * Like AbstractIconPairBinding but with a single TextView: it holds two ImageViews and one label.
 * The constructor stores each reference once, in parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractIconTextBinding2 extends ViewDataBinding {
  public final ImageView iconImage1;

  public final ImageView iconImage2;

  public final TextView labelText;

  public AbstractIconTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage1, ImageView iconImage2, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage1 = iconImage1;
    this.iconImage2 = iconImage2;
    this.labelText = labelText;
  }
}
