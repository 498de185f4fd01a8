/*
 * Abstract holder pairing a CardView with a CheckBox. The constructor hands the root and
 * observable-field count to ViewDataBinding and keeps both views in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.cardview.widget.CardView;

import androidx.databinding.ViewDataBinding;

public abstract class CheckableCardBinding extends ViewDataBinding {
  public final CardView cardView;

  public final CheckBox checkBox;

  public CheckableCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.checkBox = checkBox;
  }
}
