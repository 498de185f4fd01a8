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

/**
 * Views of a course detail layout, including three FlowLayouts, a RelativeLayout named for video
 * and a WebView. Every reference is final and set once here.
 */
public abstract class AbstractCourseDetailBinding extends ViewDataBinding {
  public final Button enrollButton;

  public final FlowLayout skillsLayout;

  public final FlowLayout perksLayout;

  public final FlowLayout tagsLayout;

  public final ImageView image1;

  public final ImageView image2;

  public final ImageView image3;

  public final ImageView image4;

  public final LinearLayout section1;

  public final LinearLayout section2;

  public final LinearLayout section3;

  public final LinearLayout section4;

  public final RelativeLayout videoLayout;

  public final TextView text1;

  public final TextView text2;

  public final TextView text3;

  public final TextView text4;

  public final TextView text5;

  public final TextView text6;

  public final TextView text7;

  public final WebView webView;

  /**
   * Positional arguments with long same-type runs: three FlowLayouts, four images, four sections
   * and seven texts. A swap within a run compiles silently. Fields keep whatever is passed,
   * including null.
   */
  public AbstractCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button enrollButton, FlowLayout skillsLayout, FlowLayout perksLayout, FlowLayout tagsLayout,
      ImageView image1, ImageView image2, ImageView image3, ImageView image4,
      LinearLayout section1, LinearLayout section2, LinearLayout section3, LinearLayout section4,
      RelativeLayout videoLayout, TextView text1, TextView text2, TextView text3, TextView text4,
      TextView text5, TextView text6, TextView text7, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enrollButton = enrollButton;
    this.skillsLayout = skillsLayout;
    this.perksLayout = perksLayout;
    this.tagsLayout = tagsLayout;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.section1 = section1;
    this.section2 = section2;
    this.section3 = section3;
    this.section4 = section4;
    this.videoLayout = videoLayout;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.webView = webView;
  }
}
