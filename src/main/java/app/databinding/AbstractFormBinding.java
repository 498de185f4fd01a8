/*
 * Describes a form screen with several parts. It has EditText inputs for country code, email,
 * names and phone, and autocomplete inputs for city and otherGenderInput. It also has a gender
 * RadioGroup with three RadioButtons, a photo area, error TextViews, a ProgressBar, a
 * ShimmerFrameLayout and a ScrollView. A subclass resolves every view and passes them, with the
 * binding component, root and local field count, to the single constructor. The constructor stores
 * them in order. Views inside the two AbstractTagsBinding sections are reached through them, for
 * example languagesSection.chipLayout, languagesSection.titleText or userTypeSection.errorLabel.
 */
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
 * Holds one final reference per view of a form screen, fixed at construction. toolbar, languagesSection
 * and userTypeSection are nested bindings rather than views. languagesSection and userTypeSection share the
 * AbstractTagsBinding type but are separate fields.
 */
public abstract class AbstractFormBinding extends ViewDataBinding {
  public final Button continueButton;

  public final CheckBox womanReturningCheckBox;

  public final LinearLayout formLayout;

  /**
   * Declared as a plain AutoCompleteTextView, while cityInput uses the AppCompat subclass. The two
   * are different types and can't be swapped in the parameter list.
   */
  public final AutoCompleteTextView otherGenderInput;

  public final EditText countryCodeInput;

  public final EditText emailInput;

  public final EditText firstNameInput;

  public final EditText lastNameInput;

  public final AppCompatAutoCompleteTextView cityInput;

  public final EditText phoneInput;

  public final ProfileEditBinding2 toolbar;

  public final ImageView skipButton;

  /**
   * Typed as plain View, so only View methods such as setVisibility are available without a cast.
   */
  public final View countryCodeErrorIcon;

  public final ImageView profileImage;

  /**
   * Reaching this section's chipLayout or errorLabel gives views of its own, distinct from the
   * views under userTypeSection.
   */
  public final AbstractTagsBinding languagesSection;

  public final ConstraintLayout contentLayout;

  public final LinearLayout headerLayout;

  public final LinearLayout sectionLayout1;

  public final LinearLayout sectionLayout2;

  public final LinearLayout sectionLayout3;

  public final LinearLayout sectionLayout4;

  public final LinearLayout sectionLayout5;

  public final LinearLayout sectionLayout6;

  public final LinearLayout formContainer;

  public final LinearLayout photoContainer;

  public final LinearLayout photoPlaceholder;

  public final LinearLayout errorContainer;

  public final ProgressBar progressBar;

  /**
   * The group and its three RadioButtons are stored as separate fields. This object does not tie
   * the buttons to the group, so which button is checked can be read from either one.
   */
  public final RadioGroup genderGroup;

  public final RadioButton femaleRadio;

  public final RadioButton maleRadio;

  public final RadioButton otherRadio;

  public final ScrollView scrollView;

  public final ShimmerFrameLayout shimmerLayout;

  public final TextView titleText;

  public final TextInputLayout emailLayout;

  public final TextInputLayout otherGenderLayout;

  public final TextView infoText1;

  public final TextView headingTitle;

  public final TextView headingSubtitle;

  public final TextView hintText;

  public final TextView firstNameError;

  public final TextView infoText5;

  public final TextView cityError;

  public final TextView phoneError;

  public final TextView defaultHeadingTitle;

  public final TextView photoNameText;

  public final TextView label5;

  public final TextView label6;

  public final TextView photoActionText;

  public final TextView errorText;

  public final TextView label9;

  public final TextView defaultHeadingSubtitle;

  /**
   * Typed as TextView despite its name, so it has no Button-specific behaviour.
   */
  public final TextView uploadPhotoButton;

  public final AbstractTagsBinding userTypeSection;

  /**
   * The two separators and headerDivider are plain Views, the last three arguments and all of the
   * same type.
   */
  public final View separator1;

  public final View separator2;

  public final View headerDivider;

  /**
   * Arguments are matched by position only. Many neighbours share a type: ten LinearLayout
   * sections, sixteen TextViews in a row from infoText1 to uploadPhotoButton, three RadioButtons and three
   * separators. Swapping two of the same type still compiles but wires each field to the other's
   * view. Nothing is checked for null, so a null argument leaves that field null for the life of
   * the object.
   */
  public AbstractFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button continueButton, CheckBox womanReturningCheckBox, LinearLayout formLayout,
      AutoCompleteTextView otherGenderInput, EditText countryCodeInput, EditText emailInput,
      EditText firstNameInput, EditText lastNameInput, AppCompatAutoCompleteTextView cityInput,
      EditText phoneInput, ProfileEditBinding2 toolbar, ImageView skipButton, View countryCodeErrorIcon,
      ImageView profileImage, AbstractTagsBinding languagesSection, ConstraintLayout contentLayout,
      LinearLayout headerLayout, LinearLayout sectionLayout1, LinearLayout sectionLayout2,
      LinearLayout sectionLayout3, LinearLayout sectionLayout4, LinearLayout sectionLayout5,
      LinearLayout sectionLayout6, LinearLayout formContainer, LinearLayout photoContainer,
      LinearLayout photoPlaceholder, LinearLayout errorContainer, ProgressBar progressBar,
      RadioGroup genderGroup, RadioButton femaleRadio, RadioButton maleRadio,
      RadioButton otherRadio, ScrollView scrollView, ShimmerFrameLayout shimmerLayout,
      TextView titleText, TextInputLayout emailLayout, TextInputLayout otherGenderLayout,
      TextView infoText1, TextView headingTitle, TextView headingSubtitle, TextView hintText,
      TextView firstNameError, TextView infoText5, TextView cityError, TextView phoneError, TextView defaultHeadingTitle,
      TextView photoNameText, TextView label5, TextView label6, TextView photoActionText, TextView errorText,
      TextView label9, TextView defaultHeadingSubtitle, TextView uploadPhotoButton, AbstractTagsBinding userTypeSection,
      View separator1, View separator2, View headerDivider) {
    // The base constructor runs before any field is set. The assignments below then follow the
    // parameter list one for one, in the same order.
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.womanReturningCheckBox = womanReturningCheckBox;
    this.formLayout = formLayout;
    this.otherGenderInput = otherGenderInput;
    // countryCodeInput, emailInput, firstNameInput and lastNameInput are four EditText arguments
    // in a row, so the compiler can't catch a swap among them. phoneInput stands apart, after
    // cityInput.
    this.countryCodeInput = countryCodeInput;
    this.emailInput = emailInput;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.cityInput = cityInput;
    this.phoneInput = phoneInput;
    this.toolbar = toolbar;
    this.skipButton = skipButton;
    this.countryCodeErrorIcon = countryCodeErrorIcon;
    this.profileImage = profileImage;
    // languagesSection and userTypeSection take the same type. Passing them in the wrong order compiles,
    // and the two fields point at each other's section.
    this.languagesSection = languagesSection;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.sectionLayout1 = sectionLayout1;
    this.sectionLayout2 = sectionLayout2;
    this.sectionLayout3 = sectionLayout3;
    this.sectionLayout4 = sectionLayout4;
    this.sectionLayout5 = sectionLayout5;
    this.sectionLayout6 = sectionLayout6;
    this.formContainer = formContainer;
    this.photoContainer = photoContainer;
    this.photoPlaceholder = photoPlaceholder;
    this.errorContainer = errorContainer;
    this.progressBar = progressBar;
    this.genderGroup = genderGroup;
    // femaleRadio, maleRadio and otherRadio are three RadioButton arguments in a row. A swap among
    // them would compile and leave a field pointing at the wrong option.
    this.femaleRadio = femaleRadio;
    this.maleRadio = maleRadio;
    this.otherRadio = otherRadio;
    this.scrollView = scrollView;
    this.shimmerLayout = shimmerLayout;
    // titleText is a lone TextView placed before the two TextInputLayouts. It is apart from the
    // later run of sixteen TextViews.
    this.titleText = titleText;
    this.emailLayout = emailLayout;
    this.otherGenderLayout = otherGenderLayout;
    this.infoText1 = infoText1;
    this.headingTitle = headingTitle;
    this.headingSubtitle = headingSubtitle;
    this.hintText = hintText;
    this.firstNameError = firstNameError;
    this.infoText5 = infoText5;
    this.cityError = cityError;
    this.phoneError = phoneError;
    this.defaultHeadingTitle = defaultHeadingTitle;
    this.photoNameText = photoNameText;
    this.label5 = label5;
    this.label6 = label6;
    this.photoActionText = photoActionText;
    this.errorText = errorText;
    this.label9 = label9;
    this.defaultHeadingSubtitle = defaultHeadingSubtitle;
    this.uploadPhotoButton = uploadPhotoButton;
    // Assigned last among the nested bindings, though it shares its type with languagesSection,
    // which is assigned much earlier.
    this.userTypeSection = userTypeSection;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.headerDivider = headerDivider;
  }
}
