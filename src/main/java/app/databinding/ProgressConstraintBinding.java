/*
 * Holds a ConstraintLayout, a ProgressBar, two TextViews and a divider View, each handed in by the
 * constructor in declaration order and kept in a public final field. rootLayout is separate from
 * the root argument given to the superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressConstraintBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ProgressBar loadingBar;

  public final TextView textLabel1;

  public final TextView textLabel2;

  public final View dividerView;

  public ProgressConstraintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ProgressBar loadingBar, TextView textLabel1, TextView textLabel2,
      View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.loadingBar = loadingBar;
    this.textLabel1 = textLabel1;
    this.textLabel2 = textLabel2;
    this.dividerView = dividerView;
  }
}
