/*
 * Holds a photo card's views: a MaterialCardView, an ImageView, a ProgressBar, a RelativeLayout
 * overlay and a caption TextView, each stored by the constructor in a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class PhotoCardBinding extends ViewDataBinding {
  public final MaterialCardView cardContainer;

  public final ImageView photoImage;

  public final ProgressBar loadingBar;

  public final RelativeLayout overlayLayout;

  public final TextView captionText;

  public PhotoCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardContainer, ImageView photoImage, ProgressBar loadingBar,
      RelativeLayout overlayLayout, TextView captionText) {
    // No argument is checked, so a null view is stored as null and fails only when a caller uses
    // that field.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.photoImage = photoImage;
    this.loadingBar = loadingBar;
    this.overlayLayout = overlayLayout;
    this.captionText = captionText;
  }
}
