package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of the home page search (fragment_home_page_search): the search box, the category dropdown and the popular categories.
 */
public abstract class CategoryDropdownBaseBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView resultsInput;

  @NonNull
  public final AppCompatAutoCompleteTextView searchInput;

  @NonNull
  public final LinearLayout popularContainer;

  @NonNull
  public final TextInputLayout categoryLayout;

  @NonNull
  public final TextInputLayout searchLayout;

  protected CategoryDropdownBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView resultsInput, AppCompatAutoCompleteTextView searchInput, LinearLayout popularContainer, TextInputLayout categoryLayout, TextInputLayout searchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultsInput = resultsInput;
    this.searchInput = searchInput;
    this.popularContainer = popularContainer;
    this.categoryLayout = categoryLayout;
    this.searchLayout = searchLayout;
  }
}
