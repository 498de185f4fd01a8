/*
 * Gathers the 79 views of a scrolling form and holds each in a public final field. These are five
 * TextInputEditText inputs, five AppCompatAutoCompleteTextView and seven AutoCompleteTextView
 * fields, and fourteen TextInputLayouts. There are also a RadioGroup and two RadioButtons, three
 * ImageViews, nine LinearLayouts, twenty-eight TextViews, a ProgressBar, a ShimmerFrameLayout, a
 * ScrollView, a RelativeLayout and one Button. After the superclass records the root view, the
 * constructor takes the views grouped by type and assigns each to the field of the same name,
 * doing nothing else. Fields are declared in an interleaved order, so the declaration list is no
 * guide to argument positions.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class RegistrationFormBinding extends ViewDataBinding {
  public final TextInputEditText inputField1;

  /**
   * suggestionField1 to suggestionField5 are AppCompatAutoCompleteTextView, an AppCompat subclass
   * of AutoCompleteTextView, while the dropdownField views are the platform class. Code that needs
   * the AppCompat type must use the suggestion fields.
   */
  public final AppCompatAutoCompleteTextView suggestionField1;

  public final LinearLayout sectionLayout1;

  /**
   * Like every suggestion field, each dropdownField lists its choices from the adapter set on it,
   * and it shows nothing until one is set.
   */
  public final AutoCompleteTextView dropdownField1;

  public final TextInputEditText inputField2;

  public final TextView textLabel1;

  public final TextView textLabel2;

  public final AppCompatAutoCompleteTextView suggestionField2;

  public final TextInputEditText inputField3;

  public final TextInputEditText inputField4;

  public final AppCompatAutoCompleteTextView suggestionField3;

  public final AutoCompleteTextView dropdownField2;

  public final TextInputEditText inputField5;

  public final LinearLayout sectionLayout2;

  public final RelativeLayout relativeContainer;

  /**
   * RadioGroup keeps a single checked option only among RadioButtons that are its direct children;
   * this class does not record whether radioOption1 and radioOption2 are.
   */
  public final RadioGroup radioGroup;

  public final RadioButton radioOption1;

  public final RadioButton radioOption2;

  public final LinearLayout sectionLayout3;

  public final TextView textLabel3;

  public final TextView textLabel4;

  public final TextView textLabel5;

  public final AutoCompleteTextView dropdownField3;

  public final AutoCompleteTextView dropdownField4;

  public final TextView textLabel6;

  public final AppCompatAutoCompleteTextView suggestionField4;

  public final TextView textLabel7;

  public final AppCompatAutoCompleteTextView suggestionField5;

  public final TextView textLabel8;

  public final TextView textLabel9;

  public final TextView textLabel10;

  public final TextView textLabel11;

  public final ImageView iconImage1;

  public final ImageView iconImage2;

  public final ImageView iconImage3;

  public final TextView textLabel12;

  public final TextView textLabel13;

  public final AutoCompleteTextView dropdownField5;

  public final AutoCompleteTextView dropdownField6;

  public final AutoCompleteTextView dropdownField7;

  public final TextView textLabel14;

  public final TextView textLabel15;

  public final TextView textLabel16;

  /**
   * actionButton is the only Button and comes first among the constructor's view arguments.
   */
  public final Button actionButton;

  public final TextView textLabel17;

  public final TextView textLabel18;

  public final TextView textLabel19;

  public final TextView textLabel20;

  public final TextView textLabel21;

  public final TextView textLabel22;

  public final TextView textLabel23;

  public final TextView textLabel24;

  public final TextView textLabel25;

  public final TextView textLabel26;

  /**
   * progressIndicator and loadingShimmer are two separate loading views; nothing in this class
   * links their visibility, so showing one leaves the other as it was.
   */
  public final ProgressBar progressIndicator;

  public final TextView textLabel27;

  public final TextView textLabel28;

  public final LinearLayout sectionLayout4;

  public final LinearLayout sectionLayout5;

  public final LinearLayout sectionLayout6;

  public final LinearLayout sectionLayout7;

  public final LinearLayout sectionLayout8;

  public final LinearLayout sectionLayout9;

  public final ShimmerFrameLayout loadingShimmer;

  public final ScrollView scrollContainer;

  /**
   * The fourteen TextInputLayouts are numbered independently of the seventeen text-entry fields,
   * so this code does not establish that inputLayoutN wraps inputFieldN.
   */
  public final TextInputLayout inputLayout1;

  public final TextInputLayout inputLayout2;

  public final TextInputLayout inputLayout3;

  public final TextInputLayout inputLayout4;

  public final TextInputLayout inputLayout5;

  public final TextInputLayout inputLayout6;

  public final TextInputLayout inputLayout7;

  public final TextInputLayout inputLayout8;

  public final TextInputLayout inputLayout9;

  public final TextInputLayout inputLayout10;

  public final TextInputLayout inputLayout11;

  public final TextInputLayout inputLayout12;

  public final TextInputLayout inputLayout13;

  public final TextInputLayout inputLayout14;

  /**
   * Parameters come grouped by type, with suggestion and input fields interleaved, while the
   * fields mix types freely. Long same-typed runs such as textLabel1 to textLabel28 or
   * inputLayout1 to inputLayout14 mean an off-by-one shift in the call still compiles and binds
   * each view to its neighbour's field. Counting arguments against this list is the only check.
   */
  public RegistrationFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, AutoCompleteTextView dropdownField1,
      AutoCompleteTextView dropdownField2, AutoCompleteTextView dropdownField3,
      AutoCompleteTextView dropdownField4, AutoCompleteTextView dropdownField5,
      AutoCompleteTextView dropdownField6, AutoCompleteTextView dropdownField7,
      AppCompatAutoCompleteTextView suggestionField1, TextInputEditText inputField1,
      AppCompatAutoCompleteTextView suggestionField2, AppCompatAutoCompleteTextView suggestionField3,
      TextInputEditText inputField2, TextInputEditText inputField3, TextInputEditText inputField4,
      TextInputEditText inputField5, AppCompatAutoCompleteTextView suggestionField4,
      AppCompatAutoCompleteTextView suggestionField5, ImageView iconImage1, ImageView iconImage2,
      ImageView iconImage3, LinearLayout sectionLayout1, LinearLayout sectionLayout2,
      LinearLayout sectionLayout3, LinearLayout sectionLayout4, LinearLayout sectionLayout5,
      LinearLayout sectionLayout6, LinearLayout sectionLayout7, LinearLayout sectionLayout8,
      LinearLayout sectionLayout9, ProgressBar progressIndicator, RadioButton radioOption1,
      RadioButton radioOption2, RadioGroup radioGroup, RelativeLayout relativeContainer,
      ScrollView scrollContainer, ShimmerFrameLayout loadingShimmer,
      TextInputLayout inputLayout1, TextInputLayout inputLayout2, TextInputLayout inputLayout3,
      TextInputLayout inputLayout4, TextInputLayout inputLayout5, TextInputLayout inputLayout6,
      TextInputLayout inputLayout7, TextInputLayout inputLayout8, TextInputLayout inputLayout9,
      TextInputLayout inputLayout10, TextInputLayout inputLayout11, TextInputLayout inputLayout12,
      TextInputLayout inputLayout13, TextInputLayout inputLayout14, TextView textLabel1,
      TextView textLabel2, TextView textLabel3, TextView textLabel4, TextView textLabel5,
      TextView textLabel6, TextView textLabel7, TextView textLabel8, TextView textLabel9,
      TextView textLabel10, TextView textLabel11, TextView textLabel12, TextView textLabel13,
      TextView textLabel14, TextView textLabel15, TextView textLabel16, TextView textLabel17,
      TextView textLabel18, TextView textLabel19, TextView textLabel20, TextView textLabel21,
      TextView textLabel22, TextView textLabel23, TextView textLabel24, TextView textLabel25,
      TextView textLabel26, TextView textLabel27, TextView textLabel28) {
    // ViewDataBinding takes the binding component and root view, plus _localFieldCount, the number
    // of observable local fields the binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments follow the parameter order exactly, which makes it easy to confirm each argument
    // reaches its own field. Keep new lines in step with the parameter list.
    this.actionButton = actionButton;
    this.dropdownField1 = dropdownField1;
    this.dropdownField2 = dropdownField2;
    this.dropdownField3 = dropdownField3;
    this.dropdownField4 = dropdownField4;
    this.dropdownField5 = dropdownField5;
    this.dropdownField6 = dropdownField6;
    this.dropdownField7 = dropdownField7;
    this.suggestionField1 = suggestionField1;
    this.inputField1 = inputField1;
    this.suggestionField2 = suggestionField2;
    this.suggestionField3 = suggestionField3;
    this.inputField2 = inputField2;
    this.inputField3 = inputField3;
    this.inputField4 = inputField4;
    this.inputField5 = inputField5;
    this.suggestionField4 = suggestionField4;
    this.suggestionField5 = suggestionField5;
    this.iconImage1 = iconImage1;
    this.iconImage2 = iconImage2;
    this.iconImage3 = iconImage3;
    this.sectionLayout1 = sectionLayout1;
    this.sectionLayout2 = sectionLayout2;
    this.sectionLayout3 = sectionLayout3;
    this.sectionLayout4 = sectionLayout4;
    this.sectionLayout5 = sectionLayout5;
    this.sectionLayout6 = sectionLayout6;
    this.sectionLayout7 = sectionLayout7;
    this.sectionLayout8 = sectionLayout8;
    this.sectionLayout9 = sectionLayout9;
    this.progressIndicator = progressIndicator;
    this.radioOption1 = radioOption1;
    this.radioOption2 = radioOption2;
    this.radioGroup = radioGroup;
    this.relativeContainer = relativeContainer;
    this.scrollContainer = scrollContainer;
    this.loadingShimmer = loadingShimmer;
    this.inputLayout1 = inputLayout1;
    this.inputLayout2 = inputLayout2;
    this.inputLayout3 = inputLayout3;
    this.inputLayout4 = inputLayout4;
    this.inputLayout5 = inputLayout5;
    this.inputLayout6 = inputLayout6;
    this.inputLayout7 = inputLayout7;
    this.inputLayout8 = inputLayout8;
    this.inputLayout9 = inputLayout9;
    this.inputLayout10 = inputLayout10;
    this.inputLayout11 = inputLayout11;
    this.inputLayout12 = inputLayout12;
    this.inputLayout13 = inputLayout13;
    this.inputLayout14 = inputLayout14;
    this.textLabel1 = textLabel1;
    this.textLabel2 = textLabel2;
    this.textLabel3 = textLabel3;
    this.textLabel4 = textLabel4;
    this.textLabel5 = textLabel5;
    this.textLabel6 = textLabel6;
    this.textLabel7 = textLabel7;
    this.textLabel8 = textLabel8;
    this.textLabel9 = textLabel9;
    this.textLabel10 = textLabel10;
    this.textLabel11 = textLabel11;
    this.textLabel12 = textLabel12;
    this.textLabel13 = textLabel13;
    this.textLabel14 = textLabel14;
    this.textLabel15 = textLabel15;
    this.textLabel16 = textLabel16;
    this.textLabel17 = textLabel17;
    this.textLabel18 = textLabel18;
    this.textLabel19 = textLabel19;
    this.textLabel20 = textLabel20;
    this.textLabel21 = textLabel21;
    this.textLabel22 = textLabel22;
    this.textLabel23 = textLabel23;
    this.textLabel24 = textLabel24;
    this.textLabel25 = textLabel25;
    this.textLabel26 = textLabel26;
    this.textLabel27 = textLabel27;
    this.textLabel28 = textLabel28;
  }
}
