package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the profile editing views. These are four AppCompatAutoCompleteTextView inputs, three
 * plain EditText fields with four TextInputLayout wrappers, text labels, three sections and
 * separators, plus two AbstractTagsBinding fields. Label numbering starts at textLabel3.
 */
public abstract class ProfileEditBinding2 extends ViewDataBinding {
  public final TextView textLabel3;

  /**
   * headerView is typed AbstractTagsBinding, not View, and footerView has the same type. Reaching
   * their views goes through that type.
   */
  public final AbstractTagsBinding headerView;

  public final TextView textLabel4;

  public final AppCompatAutoCompleteTextView inputField1;

  public final TextView textLabel5;

  public final EditText editField1;

  public final TextView textLabel6;

  public final AppCompatAutoCompleteTextView inputField2;

  public final TextView textLabel7;

  public final EditText editField2;

  public final AppCompatAutoCompleteTextView inputField3;

  public final TextView textLabel8;

  public final TextView textLabel9;

  public final EditText editField3;

  public final AppCompatAutoCompleteTextView inputField4;

  public final TextView textLabel10;

  public final LinearLayout sectionLayout1;

  public final TextView textLabel11;

  public final TextView textLabel12;

  public final TextView textLabel13;

  public final TextView textLabel14;

  public final TextView textLabel15;

  public final LinearLayout sectionLayout2;

  public final LinearLayout sectionLayout3;

  public final TextView textLabel16;

  public final TextView textLabel17;

  public final TextView textLabel18;

  public final TextInputLayout inputLayout1;

  public final TextInputLayout inputLayout2;

  public final TextInputLayout inputLayout3;

  public final TextInputLayout inputLayout4;

  public final TextView textLabel19;

  public final TextView textLabel20;

  /**
   * The separator fields are typed as plain View, so any View subclass may be passed in.
   */
  public final View separatorView1;

  public final View separatorView2;

  public final View separatorView3;

  public final AbstractTagsBinding footerView;

  /**
   * Argument order differs sharply from field order. textLabel3 and textLabel4 appear early,
   * between inputField3 and inputField4, while textLabel5 to textLabel20 come later. footerView is
   * the final argument, far from headerView; both share a type, so swapping them compiles.
   */
  public ProfileEditBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      View separatorView1, View separatorView2, View separatorView3,
      AbstractTagsBinding headerView, AppCompatAutoCompleteTextView inputField1,
      EditText editField1, AppCompatAutoCompleteTextView inputField2, EditText editField2,
      AppCompatAutoCompleteTextView inputField3, TextView textLabel3, TextView textLabel4,
      AppCompatAutoCompleteTextView inputField4, EditText editField3, LinearLayout sectionLayout1,
      LinearLayout sectionLayout2, LinearLayout sectionLayout3, TextInputLayout inputLayout1,
      TextInputLayout inputLayout2, TextInputLayout inputLayout3, TextInputLayout inputLayout4,
      TextView textLabel5, TextView textLabel6, TextView textLabel7, TextView textLabel8,
      TextView textLabel9, TextView textLabel10, TextView textLabel11, TextView textLabel12,
      TextView textLabel13, TextView textLabel14, TextView textLabel15, TextView textLabel16,
      TextView textLabel17, TextView textLabel18, TextView textLabel19, TextView textLabel20,
      AbstractTagsBinding footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.separatorView1 = separatorView1;
    this.separatorView2 = separatorView2;
    this.separatorView3 = separatorView3;
    this.headerView = headerView;
    this.inputField1 = inputField1;
    this.editField1 = editField1;
    this.inputField2 = inputField2;
    this.editField2 = editField2;
    this.inputField3 = inputField3;
    this.textLabel3 = textLabel3;
    this.textLabel4 = textLabel4;
    this.inputField4 = inputField4;
    this.editField3 = editField3;
    this.sectionLayout1 = sectionLayout1;
    this.sectionLayout2 = sectionLayout2;
    this.sectionLayout3 = sectionLayout3;
    this.inputLayout1 = inputLayout1;
    this.inputLayout2 = inputLayout2;
    this.inputLayout3 = inputLayout3;
    this.inputLayout4 = inputLayout4;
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
    this.footerView = footerView;
  }
}
