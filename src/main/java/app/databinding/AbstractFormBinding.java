package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Holds one final reference per view of a form screen, fixed at construction. toolbar, tagsSection
 * and footerSection are nested bindings rather than views. tagsSection and footerSection share the
 * AbstractTagsBinding type but are separate fields.
 */
public abstract class AbstractFormBinding extends ViewDataBinding {
  public final Button primaryButton;

  public final CheckBox termsCheckBox;

  public final LinearLayout formLayout;

  public final AutoCompleteTextView autoCompleteInput;

  public final EditText emailInput;

  public final EditText passwordInput;

  public final EditText nameInput;

  public final EditText phoneInput;

  public final AppCompatAutoCompleteTextView suggestionInput;

  public final EditText otpInput;

  public final ProfileEditBinding2 toolbar;

  public final ImageView logoImage;

  public final View divider;

  public final ImageView iconImage;

  public final AbstractTagsBinding tagsSection;

  public final ConstraintLayout contentLayout;

  public final LinearLayout headerLayout;

  public final LinearLayout sectionLayout1;

  public final LinearLayout sectionLayout2;

  public final LinearLayout sectionLayout3;

  public final LinearLayout sectionLayout4;

  public final LinearLayout sectionLayout5;

  public final LinearLayout sectionLayout6;

  public final LinearLayout sectionLayout7;

  public final LinearLayout sectionLayout8;

  public final LinearLayout sectionLayout9;

  public final LinearLayout sectionLayout10;

  public final ProgressBar progressBar;

  public final RadioGroup optionGroup;

  public final RadioButton option1Button;

  public final RadioButton option2Button;

  public final RadioButton option3Button;

  public final ScrollView scrollView;

  public final ShimmerFrameLayout shimmerLayout;

  public final TextView titleText;

  public final TextInputLayout emailLayout;

  public final TextInputLayout passwordLayout;

  public final TextView infoText1;

  public final TextView infoText2;

  public final TextView infoText3;

  public final TextView hintText;

  public final TextView infoText4;

  public final TextView infoText5;

  public final TextView label1;

  public final TextView label2;

  public final TextView label3;

  public final TextView label4;

  public final TextView label5;

  public final TextView label6;

  public final TextView label7;

  public final TextView label8;

  public final TextView label9;

  public final TextView label10;

  public final TextView label11;

  public final AbstractTagsBinding footerSection;

  public final View separator1;

  public final View separator2;

  public final View separator3;

  /**
   * Arguments are matched by position only. Many neighbours share a type: ten LinearLayout
   * sections, sixteen TextViews in a row from infoText1 to label11, three RadioButtons and three
   * separators. Swapping two of the same type still compiles but wires each field to the other's
   * view. Nothing is checked for null, so a null argument leaves that field null for the life of
   * the object.
   */
  public AbstractFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, CheckBox termsCheckBox, LinearLayout formLayout,
      AutoCompleteTextView autoCompleteInput, EditText emailInput, EditText passwordInput,
      EditText nameInput, EditText phoneInput, AppCompatAutoCompleteTextView suggestionInput,
      EditText otpInput, ProfileEditBinding2 toolbar, ImageView logoImage, View divider,
      ImageView iconImage, AbstractTagsBinding tagsSection, ConstraintLayout contentLayout,
      LinearLayout headerLayout, LinearLayout sectionLayout1, LinearLayout sectionLayout2,
      LinearLayout sectionLayout3, LinearLayout sectionLayout4, LinearLayout sectionLayout5,
      LinearLayout sectionLayout6, LinearLayout sectionLayout7, LinearLayout sectionLayout8,
      LinearLayout sectionLayout9, LinearLayout sectionLayout10, ProgressBar progressBar,
      RadioGroup optionGroup, RadioButton option1Button, RadioButton option2Button,
      RadioButton option3Button, ScrollView scrollView, ShimmerFrameLayout shimmerLayout,
      TextView titleText, TextInputLayout emailLayout, TextInputLayout passwordLayout,
      TextView infoText1, TextView infoText2, TextView infoText3, TextView hintText,
      TextView infoText4, TextView infoText5, TextView label1, TextView label2, TextView label3,
      TextView label4, TextView label5, TextView label6, TextView label7, TextView label8,
      TextView label9, TextView label10, TextView label11, AbstractTagsBinding footerSection,
      View separator1, View separator2, View separator3) {
    // The base constructor runs before any field below is assigned, so during that call every
    // field of this class is still null.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.termsCheckBox = termsCheckBox;
    this.formLayout = formLayout;
    this.autoCompleteInput = autoCompleteInput;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.suggestionInput = suggestionInput;
    this.otpInput = otpInput;
    // toolbar is a ProfileEditBinding2, not a View, so its views are reached through that binding.
    this.toolbar = toolbar;
    this.logoImage = logoImage;
    this.divider = divider;
    this.iconImage = iconImage;
    // tagsSection and footerSection take the same type. Passing them in the wrong order compiles,
    // and the two fields point at each other's section.
    this.tagsSection = tagsSection;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.sectionLayout1 = sectionLayout1;
    this.sectionLayout2 = sectionLayout2;
    this.sectionLayout3 = sectionLayout3;
    this.sectionLayout4 = sectionLayout4;
    this.sectionLayout5 = sectionLayout5;
    this.sectionLayout6 = sectionLayout6;
    this.sectionLayout7 = sectionLayout7;
    this.sectionLayout8 = sectionLayout8;
    this.sectionLayout9 = sectionLayout9;
    this.sectionLayout10 = sectionLayout10;
    this.progressBar = progressBar;
    this.optionGroup = optionGroup;
    this.option1Button = option1Button;
    this.option2Button = option2Button;
    this.option3Button = option3Button;
    this.scrollView = scrollView;
    this.shimmerLayout = shimmerLayout;
    this.titleText = titleText;
    this.emailLayout = emailLayout;
    this.passwordLayout = passwordLayout;
    this.infoText1 = infoText1;
    this.infoText2 = infoText2;
    this.infoText3 = infoText3;
    this.hintText = hintText;
    this.infoText4 = infoText4;
    this.infoText5 = infoText5;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
    this.label8 = label8;
    this.label9 = label9;
    this.label10 = label10;
    this.label11 = label11;
    this.footerSection = footerSection;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
  }
}
