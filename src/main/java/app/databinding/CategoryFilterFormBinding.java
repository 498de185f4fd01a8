package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the internship category filter (fragment_internship_category_filter): a search box, the chosen categories and the list to pick from.
 */
public abstract class CategoryFilterFormBinding extends ViewDataBinding {
  @NonNull
  public final EditText filterInput;

  @NonNull
  public final RecyclerView appliedFiltersList;

  @NonNull
  public final RecyclerView categoriesList;

  @NonNull
  public final TextView noResultView;

  protected CategoryFilterFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText filterInput, RecyclerView appliedFiltersList, RecyclerView categoriesList, TextView noResultView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterInput = filterInput;
    this.appliedFiltersList = appliedFiltersList;
    this.categoriesList = categoriesList;
    this.noResultView = noResultView;
  }
}
