/*
 * Abstract holder for a list screen: four LinearLayouts, two RecyclerViews, a RelativeLayout with
 * a WebView for the no-results case, a shimmer placeholder and two text views. The constructor
 * sets up ViewDataBinding and stores the eleven views in final fields. JobSearchResultsBinding is
 * one subclass that fills them from mapped slots.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class JobListBinding2 extends ViewDataBinding {
  public final LinearLayout filterCountedLayout;

  public final LinearLayout filterUncountedLayout;

  public final LinearLayout jobTitleContainer;

  public final LinearLayout filterLayout;

  public final RecyclerView appliedFiltersList;

  public final RecyclerView jobList;

  public final RelativeLayout noJobFoundLayout;

  public final ShimmerFrameLayout shimmerLayout;

  public final TextView filterCount;

  public final TextView jobTitleText;

  public final WebView noJobWebView;

  /**
   * The two RecyclerViews, four LinearLayouts and two TextViews share types, so argument order
   * alone decides which field gets which view.
   */
  public JobListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout filterCountedLayout, LinearLayout filterUncountedLayout,
      LinearLayout jobTitleContainer, LinearLayout filterLayout, RecyclerView appliedFiltersList,
      RecyclerView jobList, RelativeLayout noJobFoundLayout, ShimmerFrameLayout shimmerLayout,
      TextView filterCount, TextView jobTitleText, WebView noJobWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterCountedLayout = filterCountedLayout;
    this.filterUncountedLayout = filterUncountedLayout;
    this.jobTitleContainer = jobTitleContainer;
    this.filterLayout = filterLayout;
    this.appliedFiltersList = appliedFiltersList;
    this.jobList = jobList;
    this.noJobFoundLayout = noJobFoundLayout;
    this.shimmerLayout = shimmerLayout;
    this.filterCount = filterCount;
    this.jobTitleText = jobTitleText;
    this.noJobWebView = noJobWebView;
  }
}
