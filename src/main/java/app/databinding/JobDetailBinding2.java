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

/**
 * Holds the views of a detail layout, including two FlowLayouts and a WebView.
 */
public abstract class JobDetailBinding2 extends ViewDataBinding {
  @NonNull
  public final Button applyButton;

  /**
   * FlowLayout is the app's own class. Both FlowLayout fields share that type, so skills and tags
   * are told apart only by argument position.
   */
  @NonNull
  public final FlowLayout skillsFlowLayout;

  @NonNull
  public final FlowLayout tagsFlowLayout;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final LinearLayout layoutThree;

  @NonNull
  public final LinearLayout layoutFour;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView companyText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView salaryText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView requirementsText;

  /**
   * A WebView field keeps the view, and with it its loaded page, reachable for as long as this
   * binding is.
   */
  @NonNull
  public final WebView webView;

  /**
   * The numbered fields, imageOne to imageFour and layoutOne to layoutFour, take their numbers
   * from parameter order. Seven TextViews run from titleText to requirementsText. Any swap within
   * a run of one type compiles, so arguments must follow this order exactly.
   */
  public JobDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button applyButton, FlowLayout skillsFlowLayout, FlowLayout tagsFlowLayout,
      ImageView imageOne, ImageView imageTwo, ImageView imageThree, ImageView imageFour,
      LinearLayout layoutOne, LinearLayout layoutTwo, LinearLayout layoutThree,
      LinearLayout layoutFour, RelativeLayout headerLayout, TextView titleText,
      TextView companyText, TextView locationText, TextView salaryText, TextView durationText,
      TextView descriptionText, TextView requirementsText, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.skillsFlowLayout = skillsFlowLayout;
    this.tagsFlowLayout = tagsFlowLayout;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.companyText = companyText;
    this.locationText = locationText;
    this.salaryText = salaryText;
    this.durationText = durationText;
    this.descriptionText = descriptionText;
    this.requirementsText = requirementsText;
    this.webView = webView;
  }
}
