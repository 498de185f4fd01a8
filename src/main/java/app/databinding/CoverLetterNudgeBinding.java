package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the cover-letter nudge (layout_cover_letter_nudge): a heading that opens a dropdown of tips.
 */
public abstract class CoverLetterNudgeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dropdownView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView iconBulb;

  @NonNull
  public final ImageView iconDropdown;

  @NonNull
  public final TextView messageHeading;

  protected CoverLetterNudgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dropdownView, LinearLayout rootLayout, ImageView iconBulb, ImageView iconDropdown, TextView messageHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropdownView = dropdownView;
    this.rootLayout = rootLayout;
    this.iconBulb = iconBulb;
    this.iconDropdown = iconDropdown;
    this.messageHeading = messageHeading;
  }
}
