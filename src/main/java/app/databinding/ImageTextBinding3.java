/*
 * Holds two ImageViews and five TextViews in final fields. Each field is assigned once from the
 * constructor argument of the same name, after the base binding is built.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding3 extends ViewDataBinding {
  public final ImageView leftImage;

  public final ImageView rightImage;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView captionText;

  public final TextView footerText;

  public final TextView counterText;

  /**
   * The five TextView parameters run back to back, so a subclass that swaps two of them still
   * compiles but binds the wrong view.
   */
  public ImageTextBinding3(Object bindingComponent, View root, int localFieldCount,
      ImageView leftImage, ImageView rightImage, TextView titleText, TextView subtitleText,
      TextView captionText, TextView footerText, TextView counterText) {
    super(bindingComponent, root, localFieldCount);
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.footerText = footerText;
    this.counterText = counterText;
  }
}
