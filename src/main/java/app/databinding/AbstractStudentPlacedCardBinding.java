package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of a placed-student review card (item_student_review).
 */
public abstract class AbstractStudentPlacedCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView studentImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView placedInText;

  @NonNull
  public final TextView titleText;

  protected AbstractStudentPlacedCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView studentImage, TextView contentText, TextView nameText, TextView placedInText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.studentImage = studentImage;
    this.contentText = contentText;
    this.nameText = nameText;
    this.placedInText = placedInText;
    this.titleText = titleText;
  }
}
