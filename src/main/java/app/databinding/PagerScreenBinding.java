/*
 * Holds a paged screen's views: a RecyclerView with a ScrollingPagerIndicator, a ProgressBar, four
 * LinearLayouts named header, body, footer and empty, a ScrollView, and title and subtitle
 * TextViews. The superclass records the root, then the constructor copies each argument into a
 * public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class PagerScreenBinding extends ViewDataBinding {
  /**
   * ScrollingPagerIndicator draws page dots but shows nothing useful until attached to a list or
   * pager, which this class does not do.
   */
  public final ScrollingPagerIndicator pagerIndicator;

  public final LinearLayout headerLayout;

  public final LinearLayout bodyLayout;

  public final LinearLayout footerLayout;

  public final ProgressBar loadingBar;

  public final TextView titleText;

  public final LinearLayout emptyLayout;

  public final TextView subtitleText;

  public final RecyclerView contentList;

  public final ScrollView scrollContainer;

  /**
   * The four LinearLayout parameters are consecutive, so a mix-up among them compiles unnoticed
   * and the wrong layout ends up in each field.
   */
  public PagerScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollingPagerIndicator pagerIndicator, LinearLayout headerLayout, LinearLayout bodyLayout,
      LinearLayout footerLayout, ProgressBar loadingBar, LinearLayout emptyLayout,
      RecyclerView contentList, ScrollView scrollContainer, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pagerIndicator = pagerIndicator;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.footerLayout = footerLayout;
    this.loadingBar = loadingBar;
    this.emptyLayout = emptyLayout;
    this.contentList = contentList;
    this.scrollContainer = scrollContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
