/*
 * Holds the 28 views of a scrolling form screen: three TextInputEditText inputs, two
 * AutoCompleteTextView fields, five TextInputLayouts, a RecyclerView, a ShimmerFrameLayout, three
 * LinearLayouts, a submit button and eleven TextViews. The constructor takes the views grouped by
 * type, while the fields are declared in a mixed order. It copies each argument into the public
 * final field of the same name. No view is created, checked or configured here; the superclass
 * keeps the root and binding component, and all further work is left to code reading these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormScreenBinding extends ViewDataBinding {
  public final ScrollView scrollContainer;

  public final LinearLayout firstSection;

  public final TextInputEditText nameInput;

  public final TextInputEditText emailInput;

  public final TextInputEditText phoneInput;

  public final TextView headerText;

  public final TextView subheaderText;

  public final TextView hintText;

  /**
   * ShimmerFrameLayout comes from the Shimmer library and animates a placeholder effect over its
   * children while its shimmer is started.
   */
  public final ShimmerFrameLayout loadingShimmer;

  public final LinearLayout secondSection;

  public final LinearLayout thirdSection;

  public final TextView errorText;

  public final TextView counterText;

  public final Button submitButton;

  /**
   * countryField and cityField are platform AutoCompleteTextViews rather than TextInputEditText,
   * so they show dropdown suggestions from whatever adapter is set on them.
   */
  public final AutoCompleteTextView countryField;

  public final TextInputLayout nameLayout;

  public final TextInputLayout emailLayout;

  public final TextInputLayout phoneLayout;

  public final TextView helperText;

  public final AutoCompleteTextView cityField;

  public final RecyclerView itemList;

  public final TextInputLayout countryLayout;

  public final TextInputLayout cityLayout;

  public final TextView bodyText;

  public final TextView footerText;

  public final TextView noteText;

  public final TextView statusText;

  public final TextView actionText;

  /**
   * The eleven TextView parameters sit side by side at the end of the list. Because they share one
   * type, a pair swapped by position still compiles and silently fills the wrong field, so check
   * each position against its field name.
   */
  public FormScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, AutoCompleteTextView countryField, AutoCompleteTextView cityField,
      TextInputEditText nameInput, TextInputEditText emailInput, TextInputEditText phoneInput,
      LinearLayout firstSection, LinearLayout secondSection, LinearLayout thirdSection,
      RecyclerView itemList, ScrollView scrollContainer, ShimmerFrameLayout loadingShimmer,
      TextInputLayout nameLayout, TextInputLayout emailLayout, TextInputLayout phoneLayout,
      TextInputLayout countryLayout, TextInputLayout cityLayout, TextView headerText,
      TextView subheaderText, TextView hintText, TextView errorText, TextView counterText,
      TextView helperText, TextView bodyText, TextView footerText, TextView noteText,
      TextView statusText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.countryField = countryField;
    this.cityField = cityField;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.firstSection = firstSection;
    this.secondSection = secondSection;
    this.thirdSection = thirdSection;
    this.itemList = itemList;
    this.scrollContainer = scrollContainer;
    this.loadingShimmer = loadingShimmer;
    this.nameLayout = nameLayout;
    this.emailLayout = emailLayout;
    this.phoneLayout = phoneLayout;
    this.countryLayout = countryLayout;
    this.cityLayout = cityLayout;
    this.headerText = headerText;
    this.subheaderText = subheaderText;
    this.hintText = hintText;
    this.errorText = errorText;
    this.counterText = counterText;
    this.helperText = helperText;
    this.bodyText = bodyText;
    this.footerText = footerText;
    this.noteText = noteText;
    this.statusText = statusText;
    this.actionText = actionText;
  }
}
