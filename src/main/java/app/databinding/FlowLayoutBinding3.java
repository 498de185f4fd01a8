/*
 * Holds one FlowLayout in a final field, assigned once after the base binding is built from the
 * given local field count.
 */
package app.databinding;

import android.view.View;

import com.zalvinix.app.utils.FlowLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FlowLayoutBinding3 extends ViewDataBinding {
  public final FlowLayout flowLayout;

  public FlowLayoutBinding3(Object bindingComponent, View root, int localFieldCount,
      FlowLayout flowLayout) {
    super(bindingComponent, root, localFieldCount);
    this.flowLayout = flowLayout;
  }
}
