/*
 * Holds typed references to the 21 views of a detail layout: a Button, three FlowLayouts, four
 * ImageViews, four LinearLayouts, a RelativeLayout, seven TextViews and a WebView. A subclass
 * resolves the views and passes them to the one constructor, which stores each in a public final
 * field that stays fixed. The superclass keeps the binding component, root view and local field
 * count. FlowLayout is a layout class from the app's own utils package.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvinix.app.utils.FlowLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractCourseDetailBinding extends ViewDataBinding {
  public final Button enrollButton;

  public final FlowLayout skillsLayout;

  public final FlowLayout companyNameContainer;

  public final FlowLayout labelsContainer;

  public final ImageView imgCompanyLogo;

  public final ImageView image2;

  public final ImageView imgLocation;

  /**
   * Typed as ImageView, so callers get image methods here and no text methods.
   */
  public final ImageView salaryInfoView;

  public final LinearLayout htmlContentContainer;

  public final LinearLayout section2;

  public final LinearLayout section3;

  public final LinearLayout section4;

  public final RelativeLayout itemContainer;

  public final TextView txtDuration;

  public final TextView viewPosition;

  public final TextView viewListTitle;

  public final TextView txtLocation;

  public final TextView txtStipend;

  public final TextView txtTitle;

  /**
   * Typed as TextView, not Button, despite the btn prefix, so only TextView methods are available
   * without a cast.
   */
  public final TextView btnViewDetails;

  public final WebView webViewContent;

  /**
   * Views are matched by position. The three FlowLayouts, four ImageViews, four LinearLayouts and
   * seven TextViews each form a run of one type, so a swap inside a run compiles but wires a field
   * to the wrong view. No argument is checked for null.
   */
  public AbstractCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button enrollButton, FlowLayout skillsLayout, FlowLayout companyNameContainer, FlowLayout labelsContainer,
      ImageView imgCompanyLogo, ImageView image2, ImageView imgLocation, ImageView salaryInfoView,
      LinearLayout htmlContentContainer, LinearLayout section2, LinearLayout section3, LinearLayout section4,
      RelativeLayout itemContainer, TextView txtDuration, TextView viewPosition, TextView viewListTitle, TextView txtLocation,
      TextView txtStipend, TextView txtTitle, TextView btnViewDetails, WebView webViewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enrollButton = enrollButton;
    this.skillsLayout = skillsLayout;
    this.companyNameContainer = companyNameContainer;
    this.labelsContainer = labelsContainer;
    this.imgCompanyLogo = imgCompanyLogo;
    this.image2 = image2;
    this.imgLocation = imgLocation;
    this.salaryInfoView = salaryInfoView;
    this.htmlContentContainer = htmlContentContainer;
    this.section2 = section2;
    this.section3 = section3;
    this.section4 = section4;
    this.itemContainer = itemContainer;
    this.txtDuration = txtDuration;
    this.viewPosition = viewPosition;
    this.viewListTitle = viewListTitle;
    this.txtLocation = txtLocation;
    this.txtStipend = txtStipend;
    this.txtTitle = txtTitle;
    this.btnViewDetails = btnViewDetails;
    this.webViewContent = webViewContent;
  }
}
