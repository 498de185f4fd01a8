/*
 * Holds final references to an OTP entry form's views, assigned once in the constructor. They are
 * a verify Button, the EditText for the code, and four TextViews for the email, a timer, a resend
 * action and a code-exhausted message.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class OtpVerifyBaseBinding extends ViewDataBinding {
  public final Button verifyButton;

  public final EditText otpField;

  public final TextView codeExhaustedText;

  public final TextView emailText;

  public final TextView resendOtpText;

  public final TextView timerText;

  /**
   * The four TextView parameters share a type, so a subclass must pass them in exactly this order.
   */
  public OtpVerifyBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button verifyButton, EditText otpField, TextView codeExhaustedText, TextView emailText,
      TextView resendOtpText, TextView timerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.verifyButton = verifyButton;
    this.otpField = otpField;
    this.codeExhaustedText = codeExhaustedText;
    this.emailText = emailText;
    this.resendOtpText = resendOtpText;
    this.timerText = timerText;
  }
}
