/*
 * Holds the views of a carousel section: a RecyclerView, a ScrollingPagerIndicator, the
 * LinearLayout named carouselContainer, and heading and description TextViews. The constructor
 * hands each reference in and stores it once in a public final field. The base ViewDataBinding
 * keeps the binding component, root view and local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractCarouselBinding extends ViewDataBinding {
  public final ScrollingPagerIndicator carouselIndicator;

  public final LinearLayout carouselContainer;

  public final RecyclerView carouselRecycler;

  public final TextView headingText;

  public final TextView descriptionText;

  /**
   * headingText and descriptionText share a type, so passing them in the wrong order still compiles.
   */
  public AbstractCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollingPagerIndicator carouselIndicator, LinearLayout carouselContainer, RecyclerView carouselRecycler,
      TextView headingText, TextView descriptionText) {
    // Nothing is checked for null, so a null view argument leaves that field null for the life of
    // the object.
    super(_bindingComponent, _root, _localFieldCount);
    this.carouselIndicator = carouselIndicator;
    this.carouselContainer = carouselContainer;
    this.carouselRecycler = carouselRecycler;
    this.headingText = headingText;
    this.descriptionText = descriptionText;
  }
}
