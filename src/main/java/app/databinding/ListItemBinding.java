/*
 * Holds final references to four views of one list item: an ImageView, a LinearLayout, a
 * RelativeLayout and a TextView. The constructor sets each once, after ViewDataBinding gets the
 * component, root and observed field count. Each parameter has a distinct type, so a misordered
 * argument fails to compile.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout actionLayout;

  @NonNull
  public final TextView titleText;

  public ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, LinearLayout contentLayout, RelativeLayout actionLayout,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.actionLayout = actionLayout;
    this.titleText = titleText;
  }
}
