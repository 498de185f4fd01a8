/*
 * Holds final references to twenty views of a detail layout: a Button, two FlowLayouts, four
 * ImageViews, four LinearLayouts, a RelativeLayout, seven TextViews and a WebView. The constructor
 * forwards the component, root and observed field count to ViewDataBinding, then stores each
 * argument in the field of the same name. It does no lookup, loading or configuration of any view;
 * the class is abstract, so a subclass supplies the views in the declared order.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zalvinix.app.utils.FlowLayout;

public abstract class JobDetailBinding2 extends ViewDataBinding {
  @NonNull
  public final Button applyButton;

  /**
   * companyNameContainer and labelsContainer are both FlowLayout from the utils package and are
   * adjacent parameters, so they too can be exchanged without a compile error.
   */
  @NonNull
  public final FlowLayout companyNameContainer;

  @NonNull
  public final FlowLayout labelsContainer;

  @NonNull
  public final ImageView imgCompanyLogo;

  @NonNull
  public final ImageView hybridInfoView;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView salaryInfoView;

  @NonNull
  public final LinearLayout htmlContentContainer;

  @NonNull
  public final LinearLayout experienceContainer;

  @NonNull
  public final LinearLayout layoutThree;

  @NonNull
  public final LinearLayout layoutFour;

  /**
   * itemContainer is the only RelativeLayout, applyButton the only Button and webViewContent the
   * only WebView. The compiler therefore rejects a misplaced argument for any of these three.
   */
  @NonNull
  public final RelativeLayout itemContainer;

  @NonNull
  public final TextView txtExperience;

  @NonNull
  public final TextView viewPosition;

  @NonNull
  public final TextView viewListTitle;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtSalary;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView btnViewDetails;

  /**
   * The WebView is stored as given, and nothing here loads content into it.
   */
  @NonNull
  public final WebView webViewContent;

  /**
   * The numbered fields, imgCompanyLogo to salaryInfoView and htmlContentContainer to layoutFour, take their numbers
   * from parameter order. Seven TextViews run from txtExperience to btnViewDetails. Any swap within
   * a run of one type compiles, so arguments must follow this order exactly.
   */
  public JobDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button applyButton, FlowLayout companyNameContainer, FlowLayout labelsContainer,
      ImageView imgCompanyLogo, ImageView hybridInfoView, ImageView imgLocation, ImageView salaryInfoView,
      LinearLayout htmlContentContainer, LinearLayout experienceContainer, LinearLayout layoutThree,
      LinearLayout layoutFour, RelativeLayout itemContainer, TextView txtExperience,
      TextView viewPosition, TextView viewListTitle, TextView txtLocation, TextView txtSalary,
      TextView txtTitle, TextView btnViewDetails, WebView webViewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.companyNameContainer = companyNameContainer;
    this.labelsContainer = labelsContainer;
    this.imgCompanyLogo = imgCompanyLogo;
    this.hybridInfoView = hybridInfoView;
    this.imgLocation = imgLocation;
    this.salaryInfoView = salaryInfoView;
    this.htmlContentContainer = htmlContentContainer;
    this.experienceContainer = experienceContainer;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.itemContainer = itemContainer;
    this.txtExperience = txtExperience;
    this.viewPosition = viewPosition;
    this.viewListTitle = viewListTitle;
    this.txtLocation = txtLocation;
    this.txtSalary = txtSalary;
    this.txtTitle = txtTitle;
    this.btnViewDetails = btnViewDetails;
    this.webViewContent = webViewContent;
  }
}
