/*
 * Holds final references to nine views of one card layout: two ConstraintLayouts, two ImageViews
 * and five TextViews. The constructor stores each one once, after ViewDataBinding receives the
 * component, root and observed field count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class JobCardBinding extends ViewDataBinding {
  /**
   * Each type comes as a contiguous run of parameters: cardLayout then footerCardLayout, iconImage
   * then badgeImage, then the five TextViews. An exchange within a run compiles and stores the
   * wrong view under each name.
   */
  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final ConstraintLayout footerCardLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView footerText;

  public JobCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cardLayout, ConstraintLayout footerCardLayout, ImageView iconImage,
      ImageView badgeImage, TextView titleText, TextView subtitleText, TextView detailText,
      TextView statusText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLayout = cardLayout;
    this.footerCardLayout = footerCardLayout;
    this.iconImage = iconImage;
    this.badgeImage = badgeImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.statusText = statusText;
    this.footerText = footerText;
  }
}
