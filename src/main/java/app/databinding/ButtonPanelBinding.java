/*
 * Holds a panel's views: one Button, two LinearLayouts, three TextViews and a plain divider View.
 * The constructor hands them in and stores each in a public final field. The superclass keeps the
 * root view and binding component, and this class adds no behaviour beyond storing the references.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonPanelBinding extends ViewDataBinding {
  public final TextView textLabel1;

  public final View dividerView;

  public final LinearLayout sectionLayout1;

  public final TextView textLabel2;

  public final TextView textLabel3;

  public final LinearLayout sectionLayout2;

  public final Button actionButton;

  public ButtonPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, LinearLayout sectionLayout1, LinearLayout sectionLayout2,
      TextView textLabel1, TextView textLabel2, TextView textLabel3, View dividerView) {
    // Java requires the superclass call first, so the root and component are recorded before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.sectionLayout1 = sectionLayout1;
    this.sectionLayout2 = sectionLayout2;
    this.textLabel1 = textLabel1;
    this.textLabel2 = textLabel2;
    this.textLabel3 = textLabel3;
    this.dividerView = dividerView;
  }
}
