/*
 * Abstract holder for a back button and two text views. A subclass maps the views and passes them
 * in, and the constructor stores each in a final field after ViewDataBinding is set up with the
 * root and field count.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BrochureDownloadBinding extends ViewDataBinding {
  public final Button backButton;

  public final TextView downloadBrochureText;

  public final TextView headingText;

  public BrochureDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button backButton, TextView downloadBrochureText, TextView headingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.downloadBrochureText = downloadBrochureText;
    this.headingText = headingText;
  }
}
