/*
 * Holds final references to the views of one form layout: a submit Button, four EditText inputs,
 * two LinearLayouts, a RelativeLayout, a ScrollView and eleven TextViews. The constructor sets
 * each field once, after first passing the component, root and observed field count to
 * ViewDataBinding. The class is abstract, so a subclass must find the views and call this
 * constructor with them in the declared order.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EditProfileFormBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  /**
   * emailInput, passwordInput, nameInput and phoneInput arrive as adjacent EditText parameters. A
   * swap among them compiles and stores the wrong input under each name.
   */
  @NonNull
  public final EditText emailInput;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText phoneInput;

  /**
   * formLayout and buttonsLayout are also same-typed neighbours, matched to their fields by
   * position alone.
   */
  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final LinearLayout buttonsLayout;

  /**
   * bottomLayout, scrollView and submitButton are each the only parameter of their type, so the
   * compiler rejects any of them placed in the wrong slot.
   */
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final ScrollView scrollView;

  /**
   * titleText through hintText are eleven TextViews passed in a row. Only their position in the
   * argument list ties each one to its field, so adding one in the middle shifts every later
   * argument.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelSix;

  @NonNull
  public final TextView helperText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView hintText;

  public EditProfileFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, EditText emailInput, EditText passwordInput, EditText nameInput,
      EditText phoneInput, LinearLayout formLayout, LinearLayout buttonsLayout,
      RelativeLayout bottomLayout, ScrollView scrollView, TextView titleText,
      TextView subtitleText, TextView labelOne, TextView labelTwo, TextView labelThree,
      TextView labelFour, TextView labelFive, TextView labelSix, TextView helperText,
      TextView errorText, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.formLayout = formLayout;
    this.buttonsLayout = buttonsLayout;
    this.bottomLayout = bottomLayout;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.helperText = helperText;
    this.errorText = errorText;
    this.hintText = hintText;
  }
}
