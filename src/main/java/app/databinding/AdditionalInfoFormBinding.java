/*
 * Holds typed references to a form's views: a submit button, three text inputs each with its
 * TextInputLayout, two error texts and a character-limit text. A subclass finds the views and
 * passes them in. The constructor forwards the component, root and observable-field count to
 * ViewDataBinding, then stores each reference once in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AdditionalInfoFormBinding extends ViewDataBinding {
  public final Button submitButton;

  public final TextInputEditText firstEdit;

  public final TextInputEditText secondEdit;

  public final TextInputEditText thirdEdit;

  public final TextInputLayout firstLayout;

  public final TextInputLayout secondLayout;

  public final TextInputLayout thirdLayout;

  public final TextView firstErrorText;

  public final TextView secondErrorText;

  public final TextView charLimitText;

  /**
   * The three edits, the three layouts and the three text views each share a type, so argument
   * order alone decides which field gets which view.
   */
  public AdditionalInfoFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, TextInputEditText firstEdit, TextInputEditText secondEdit,
      TextInputEditText thirdEdit, TextInputLayout firstLayout, TextInputLayout secondLayout,
      TextInputLayout thirdLayout, TextView firstErrorText, TextView secondErrorText,
      TextView charLimitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.firstEdit = firstEdit;
    this.secondEdit = secondEdit;
    this.thirdEdit = thirdEdit;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.firstErrorText = firstErrorText;
    this.secondErrorText = secondErrorText;
    this.charLimitText = charLimitText;
  }
}
