/*
 * Holds a nested CardStatsBinding for an included layout together with a label TextView and a
 * separator View, each assigned once in the constructor after ViewDataBinding is initialised.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IncludedItemBaseBinding extends ViewDataBinding {
  public final CardStatsBinding innerBinding;

  public final TextView labelText;

  public final View separatorView;

  public IncludedItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardStatsBinding innerBinding, TextView labelText, View separatorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.innerBinding = innerBinding;
    this.labelText = labelText;
    this.separatorView = separatorView;
  }
}
