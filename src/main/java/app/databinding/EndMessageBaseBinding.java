package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the end-of-list message of the jobs list (item_jobs_end_message).
 */
public abstract class EndMessageBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView linkText;

  @NonNull
  public final TextView messageText;

  protected EndMessageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView linkText, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linkText = linkText;
    this.messageText = messageText;
  }
}
