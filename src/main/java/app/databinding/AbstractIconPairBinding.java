/*
 * Holds two ImageViews and two TextViews of one layout. The constructor stores each in a public
 * final field, and they stay fixed for the life of the object.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractIconPairBinding extends ViewDataBinding {
  public final ImageView iconImage1;

  public final ImageView iconImage2;

  public final TextView labelText1;

  public final TextView labelText2;

  /**
   * Both ImageViews and then both TextViews are adjacent same-type pairs, so a swap within either
   * pair compiles silently.
   */
  public AbstractIconPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage1, ImageView iconImage2, TextView labelText1, TextView labelText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage1 = iconImage1;
    this.iconImage2 = iconImage2;
    this.labelText1 = labelText1;
    this.labelText2 = labelText2;
  }
}
