/*
 * Groups a FlowLayout named chipLayout with a title TextView and an error TextView.
 * AbstractFormBinding embeds two of these, as languagesSection and userTypeSection.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.zalvinix.app.utils.FlowLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractTagsBinding extends ViewDataBinding {
  public final FlowLayout chipLayout;

  public final TextView titleText;

  public final TextView errorLabel;

  public AbstractTagsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout chipLayout, TextView titleText, TextView errorLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipLayout = chipLayout;
    this.titleText = titleText;
    this.errorLabel = errorLabel;
  }
}
