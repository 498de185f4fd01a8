/*
 * Holds the views of a card: a CardView, one Button, three FlowLayouts, six ImageViews, three
 * LinearLayouts and six TextViews. The constructor passes each into a public final field.
 * FlowLayout is imported from a utils package rather than android.widget, so its methods and
 * layout rules are those of that class.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zalvinix.app.utils.FlowLayout;

public abstract class TagCardBinding extends ViewDataBinding {
  public final LinearLayout contentLayout1;

  public final Button actionButton;

  public final CardView cardContainer;

  public final LinearLayout contentLayout2;

  public final LinearLayout footerLayout;

  /**
   * Labels run from textLabel2 to textLabel7, six TextViews in all.
   */
  public final TextView textLabel2;

  public final TextView textLabel3;

  public final TextView textLabel4;

  /**
   * The three FlowLayouts are distinct containers; anything added to one appears only there.
   */
  public final FlowLayout tagFlow1;

  public final TextView textLabel5;

  public final FlowLayout tagFlow2;

  public final FlowLayout tagFlow3;

  public final TextView textLabel6;

  public final TextView textLabel7;

  public final ImageView imageView1;

  public final ImageView imageView2;

  public final ImageView imageView3;

  public final ImageView imageView4;

  public final ImageView imageView5;

  public final ImageView imageView6;

  /**
   * Parameters put the Button, FlowLayouts and six ImageViews first, then the layouts, the
   * CardView and the labels. With six ImageViews in a row, a shifted argument compiles and moves
   * each image into its neighbour's field.
   */
  public TagCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, FlowLayout tagFlow1, FlowLayout tagFlow2, FlowLayout tagFlow3,
      ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4,
      ImageView imageView5, ImageView imageView6, LinearLayout contentLayout1,
      LinearLayout contentLayout2, CardView cardContainer, LinearLayout footerLayout,
      TextView textLabel2, TextView textLabel3, TextView textLabel4, TextView textLabel5,
      TextView textLabel6, TextView textLabel7) {
    // No null or type check is made beyond the compiler's, so each field holds exactly the
    // reference passed in.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.tagFlow1 = tagFlow1;
    this.tagFlow2 = tagFlow2;
    this.tagFlow3 = tagFlow3;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.contentLayout1 = contentLayout1;
    this.contentLayout2 = contentLayout2;
    this.cardContainer = cardContainer;
    this.footerLayout = footerLayout;
    this.textLabel2 = textLabel2;
    this.textLabel3 = textLabel3;
    this.textLabel4 = textLabel4;
    this.textLabel5 = textLabel5;
    this.textLabel6 = textLabel6;
    this.textLabel7 = textLabel7;
  }
}
