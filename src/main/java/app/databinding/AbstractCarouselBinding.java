package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a RecyclerView, its ScrollingPagerIndicator, a container layout and title and subtitle
 * text, all fixed at construction.
 */
public abstract class AbstractCarouselBinding extends ViewDataBinding {
  public final ScrollingPagerIndicator pagerIndicator;

  public final LinearLayout carouselLayout;

  public final RecyclerView carouselList;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * titleText and subtitleText share a type, so passing them in the wrong order still compiles.
   */
  public AbstractCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollingPagerIndicator pagerIndicator, LinearLayout carouselLayout, RecyclerView carouselList,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pagerIndicator = pagerIndicator;
    this.carouselLayout = carouselLayout;
    this.carouselList = carouselList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
