/*
 * Holds a ScrollingPagerIndicator, two RecyclerViews, two LinearLayouts, three TextViews and a
 * ShimmerFrameLayout. After the superclass records the root, the constructor stores each once in a
 * public final field. Field declarations interleave types, while the parameters are grouped by
 * type.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class ShimmerPagerBinding extends ViewDataBinding {
  public final LinearLayout sectionLayout1;

  public final ScrollingPagerIndicator pagerIndicator;

  public final TextView textLabel1;

  public final LinearLayout sectionLayout2;

  public final RecyclerView contentList1;

  public final TextView textLabel2;

  public final RecyclerView contentList2;

  public final TextView textLabel3;

  public final ShimmerFrameLayout loadingShimmer;

  public ShimmerPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollingPagerIndicator pagerIndicator, LinearLayout sectionLayout1,
      LinearLayout sectionLayout2, RecyclerView contentList1, RecyclerView contentList2,
      ShimmerFrameLayout loadingShimmer, TextView textLabel1, TextView textLabel2,
      TextView textLabel3) {
    // contentList1 and contentList2 arrive next to each other, as do the three labels. Reversing
    // them in a call compiles, and the binding keeps whichever view arrives in each position.
    super(_bindingComponent, _root, _localFieldCount);
    this.pagerIndicator = pagerIndicator;
    this.sectionLayout1 = sectionLayout1;
    this.sectionLayout2 = sectionLayout2;
    this.contentList1 = contentList1;
    this.contentList2 = contentList2;
    this.loadingShimmer = loadingShimmer;
    this.textLabel1 = textLabel1;
    this.textLabel2 = textLabel2;
    this.textLabel3 = textLabel3;
  }
}
