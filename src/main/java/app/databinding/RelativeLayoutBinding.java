/*
 * Holds two RelativeLayouts, a LinearLayout and two plain Views in final fields. Each field is
 * assigned once from the matching constructor argument after the base binding is built.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class RelativeLayoutBinding extends ViewDataBinding {
  public final RelativeLayout headerLayout;

  public final LinearLayout contentLayout;

  public final RelativeLayout footerLayout;

  public final View topDivider;

  public final View bottomDivider;

  /**
   * headerLayout and footerLayout share a type, as do the two dividers, so swapped arguments
   * compile but bind the wrong views.
   */
  public RelativeLayoutBinding(Object bindingComponent, View root, int localFieldCount,
      RelativeLayout headerLayout, LinearLayout contentLayout, RelativeLayout footerLayout,
      View topDivider, View bottomDivider) {
    super(bindingComponent, root, localFieldCount);
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }
}
