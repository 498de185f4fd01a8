/*
 * Holds final references to leading and trailing ImageViews and to title, subtitle, detail and
 * footer TextViews, each assigned once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileItemBaseBinding extends ViewDataBinding {
  public final ImageView leadingImage;

  public final ImageView trailingImage;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView detailText;

  public final TextView footerText;

  /**
   * Both ImageView and all four TextView parameters are positional, so a subclass must pass them
   * in exactly this order.
   */
  public ProfileItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leadingImage, ImageView trailingImage, TextView titleText, TextView subtitleText,
      TextView detailText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leadingImage = leadingImage;
    this.trailingImage = trailingImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.footerText = footerText;
  }
}
