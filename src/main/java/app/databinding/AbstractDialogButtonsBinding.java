/*
 * Holds the views of a dialog: three Buttons, a CheckBox, a LinearLayout holding the buttons and
 * title and message TextViews. The constructor stores each view once in a public final field for
 * callers to use.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractDialogButtonsBinding extends ViewDataBinding {
  public final Button primaryButton;

  public final Button secondaryButton;

  public final Button tertiaryButton;

  public final CheckBox confirmCheckBox;

  public final LinearLayout buttonLayout;

  public final TextView titleText;

  public final TextView messageText;

  /**
   * Three Buttons come first and two TextViews come last. Within either run a swapped pair still
   * compiles, for example titleText receiving the message view.
   */
  public AbstractDialogButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, Button secondaryButton, Button tertiaryButton,
      CheckBox confirmCheckBox, LinearLayout buttonLayout, TextView titleText,
      TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.confirmCheckBox = confirmCheckBox;
    this.buttonLayout = buttonLayout;
    this.titleText = titleText;
    this.messageText = messageText;
  }
}
