/*
 * Keeps typed references to the views of a card layout: one CardView, two ImageViews, three
 * LinearLayouts and seven TextViews. The constructor sets each one once into a public final field,
 * and nothing changes them later. A subclass finds the views and passes them in. The base
 * ViewDataBinding receives the binding component, the root view and the local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractCardBinding extends ViewDataBinding {
  public final CardView cardView;

  public final ImageView icon1;

  public final ImageView icon2;

  public final LinearLayout layout1;

  public final LinearLayout layout2;

  public final LinearLayout layout3;

  public final TextView text1;

  public final TextView text2;

  public final TextView text3;

  public final TextView text4;

  public final TextView text5;

  public final TextView text6;

  public final TextView text7;

  /**
   * Arguments are matched to fields by position only. The seven TextViews sit next to each other
   * and share a type, so swapping two of them still compiles but points each field at the other's
   * view.
   */
  public AbstractCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView icon1, ImageView icon2, LinearLayout layout1,
      LinearLayout layout2, LinearLayout layout3, TextView text1, TextView text2, TextView text3,
      TextView text4, TextView text5, TextView text6, TextView text7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
  }
}
