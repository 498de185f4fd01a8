/*
 * Holds the views of a profile block: name, email and bio TextViews, an avatar and two badge
 * ImageViews, a FlowLayout of skills, three row LinearLayouts with their texts, an arrow image, a
 * plain View separator and four more TextViews. The constructor stores each view once in a public
 * final field, in parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvinix.app.utils.FlowLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractProfileBinding extends ViewDataBinding {
  public final TextView nameText;

  public final ImageView avatarImage;

  public final TextView emailText;

  public final FlowLayout skillsLayout;

  public final TextView bioText;

  public final ImageView badgeImage1;

  public final ImageView badgeImage2;

  /**
   * Typed as plain View, so only View methods apply without a cast.
   */
  public final View separator;

  public final LinearLayout row1Layout;

  public final LinearLayout row2Layout;

  public final TextView row1Text;

  public final LinearLayout row3Layout;

  public final TextView row2Text;

  public final ImageView arrowImage;

  public final TextView text1;

  public final TextView text2;

  public final TextView text3;

  public final TextView text4;

  /**
   * Same-type neighbours are badgeImage1 and badgeImage2, row1Layout and row2Layout, and text1 to
   * text4, so swaps among them compile. row3Layout sits between row1Text and row2Text, so the row
   * views do not appear in 1-2-3 order here.
   */
  public AbstractProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, ImageView avatarImage, TextView emailText, FlowLayout skillsLayout,
      TextView bioText, ImageView badgeImage1, ImageView badgeImage2, View separator,
      LinearLayout row1Layout, LinearLayout row2Layout, TextView row1Text,
      LinearLayout row3Layout, TextView row2Text, ImageView arrowImage, TextView text1,
      TextView text2, TextView text3, TextView text4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.avatarImage = avatarImage;
    this.emailText = emailText;
    this.skillsLayout = skillsLayout;
    this.bioText = bioText;
    this.badgeImage1 = badgeImage1;
    this.badgeImage2 = badgeImage2;
    this.separator = separator;
    this.row1Layout = row1Layout;
    this.row2Layout = row2Layout;
    this.row1Text = row1Text;
    this.row3Layout = row3Layout;
    this.row2Text = row2Text;
    this.arrowImage = arrowImage;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
  }
}
