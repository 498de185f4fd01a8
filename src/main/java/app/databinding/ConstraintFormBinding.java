/*
 * Collects the fifteen views of a form built on a ConstraintLayout, from title and subtitle text
 * through two input fields to a submit button and footer. After the superclass stores the root
 * view and binding component, the constructor copies each view into the public final field of the
 * same name. Nothing else is computed here; code that fills or reads the form reaches the views
 * only through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * inputField is a plain EditText, while descriptionInput is a TextInputEditText. Only the second is the
 * Material type, so Material-specific calls apply only to it.
 */
public abstract class ConstraintFormBinding extends ViewDataBinding {
  public final TextView titleText;

  public final EditText inputField;

  public final LinearLayout sectionLayout1;

  /**
   * rootLayout is an ordinary field; the root handed to the superclass is a separate argument, and
   * nothing in this class ties the two together.
   */
  public final ConstraintLayout rootLayout;

  public final TextView subtitleText;

  public final View dividerView;

  public final ImageView iconImage;

  public final LinearLayout sectionLayout2;

  public final TextInputEditText descriptionInput;

  public final TextView labelText;

  public final Button submitButton;

  /**
   * inputLayout is the only TextInputLayout here, and this class does not connect it to inputField
   * or descriptionInput.
   */
  public final TextInputLayout inputLayout;

  public final TextView hintText;

  public final LinearLayout sectionLayout3;

  public final TextView footerText;

  /**
   * Parameters follow the field declaration order one to one, so adding a view at the same
   * position in both lists keeps them easy to compare.
   */
  public ConstraintFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, EditText inputField, LinearLayout sectionLayout1,
      ConstraintLayout rootLayout, TextView subtitleText, View dividerView, ImageView iconImage,
      LinearLayout sectionLayout2, TextInputEditText descriptionInput, TextView labelText,
      Button submitButton, TextInputLayout inputLayout, TextView hintText,
      LinearLayout sectionLayout3, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.inputField = inputField;
    this.sectionLayout1 = sectionLayout1;
    this.rootLayout = rootLayout;
    this.subtitleText = subtitleText;
    this.dividerView = dividerView;
    this.iconImage = iconImage;
    this.sectionLayout2 = sectionLayout2;
    this.descriptionInput = descriptionInput;
    this.labelText = labelText;
    this.submitButton = submitButton;
    this.inputLayout = inputLayout;
    this.hintText = hintText;
    this.sectionLayout3 = sectionLayout3;
    this.footerText = footerText;
  }
}
