package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of a home page training image (item_homepage_training).
 */
public abstract class TrainingImageBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView trainingImage;

  @NonNull
  public final LinearLayout llytRoot;

  protected TrainingImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView trainingImage, LinearLayout llytRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.trainingImage = trainingImage;
    this.llytRoot = llytRoot;
  }
}
