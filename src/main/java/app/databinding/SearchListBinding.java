/*
 * Holds a searchInput TextInputEditText, a ListView and an emptyText TextView. The constructor
 * stores each in declaration order in a public final field for callers to wire up.
 */
package app.databinding;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class SearchListBinding extends ViewDataBinding {
  public final TextInputEditText searchInput;

  public final ListView suggestionList;

  public final TextView emptyText;

  public SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText searchInput, ListView suggestionList, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.suggestionList = suggestionList;
    this.emptyText = emptyText;
  }
}
