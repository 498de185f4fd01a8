/*
 * Abstract holder for a section made of header, body, footer and action LinearLayouts, an avatar
 * ImageView and five text views. The constructor sets up ViewDataBinding and stores all ten views
 * in final fields once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileSectionBinding extends ViewDataBinding {
  public final LinearLayout headerLayout;

  public final ImageView avatarImage;

  public final LinearLayout bodyLayout;

  public final LinearLayout footerLayout;

  public final LinearLayout actionLayout;

  public final TextView nameText;

  public final TextView roleText;

  public final TextView dateText;

  public final TextView statusText;

  public final TextView detailText;

  /**
   * Parameters are positional: the four LinearLayouts and five TextViews must come in exactly this
   * order, since the type checker cannot catch a swap between views of the same type.
   */
  public ProfileSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerLayout, ImageView avatarImage, LinearLayout bodyLayout,
      LinearLayout footerLayout, LinearLayout actionLayout, TextView nameText, TextView roleText,
      TextView dateText, TextView statusText, TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.avatarImage = avatarImage;
    this.bodyLayout = bodyLayout;
    this.footerLayout = footerLayout;
    this.actionLayout = actionLayout;
    this.nameText = nameText;
    this.roleText = roleText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.detailText = detailText;
  }
}
