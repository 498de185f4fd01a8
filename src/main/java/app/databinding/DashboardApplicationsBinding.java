/*
 * Abstract holder for a layout's LinearLayout container and RecyclerView list, both fixed at
 * construction and exposed as public final fields. A subclass passes the views in, along with the
 * component, root and observed field count that go on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DashboardApplicationsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final RecyclerView listRecyclerView;

  public DashboardApplicationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout containerLayout, RecyclerView listRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.listRecyclerView = listRecyclerView;
  }
}
