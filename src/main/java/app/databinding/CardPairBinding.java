/*
 * Keeps the views of a two-card layout: two CardViews, two ImageViews, one LinearLayout and three
 * TextViews. The constructor stores each once in a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardPairBinding extends ViewDataBinding {
  public final ImageView imageView1;

  public final CardView cardContainer1;

  public final CardView cardContainer2;

  public final ImageView imageView2;

  public final LinearLayout contentLayout;

  public final TextView textLabel1;

  public final TextView textLabel2;

  public final TextView textLabel3;

  public CardPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardContainer1, CardView cardContainer2, ImageView imageView1, ImageView imageView2,
      LinearLayout contentLayout, TextView textLabel1, TextView textLabel2, TextView textLabel3) {
    // The parameters come in a different order from the field declarations. Same-typed pairs such
    // as cardContainer1 and cardContainer2 are matched only by position, so a swapped call still
    // compiles and binds each field to the other card.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView1 = imageView1;
    this.cardContainer1 = cardContainer1;
    this.cardContainer2 = cardContainer2;
    this.imageView2 = imageView2;
    this.contentLayout = contentLayout;
    this.textLabel1 = textLabel1;
    this.textLabel2 = textLabel2;
    this.textLabel3 = textLabel3;
  }
}
