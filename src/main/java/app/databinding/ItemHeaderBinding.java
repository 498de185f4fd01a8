/*
 * Holds final references to five views of one item layout: an ImageView, a RelativeLayout and
 * three TextViews. The constructor sets each field once, after ViewDataBinding is set up with the
 * component, root and observed field count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHeaderBinding extends ViewDataBinding {
  /**
   * iconImage and cardAction each have a unique type among the parameters, so a misplaced argument
   * for either is a compile error.
   */
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RelativeLayout cardAction;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView subHeaderText;

  /**
   * titleText, subtitleText and subHeaderText are three TextViews in a row. A swap among them
   * compiles and stores the wrong views.
   */
  public ItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, RelativeLayout cardAction, TextView titleText, TextView subtitleText,
      TextView subHeaderText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.cardAction = cardAction;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.subHeaderText = subHeaderText;
  }
}
