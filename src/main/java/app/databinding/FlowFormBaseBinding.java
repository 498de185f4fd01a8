/*
 * Holds final references to fourteen views of one form layout, each assigned once in the
 * constructor. They are a FlowLayout from the app's utils package, four LinearLayout containers,
 * an ImageView and eight TextViews.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvinix.app.utils.FlowLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FlowFormBaseBinding extends ViewDataBinding {
  public final LinearLayout firstLayout;

  public final TextView firstText;

  public final FlowLayout flowLayout;

  public final TextView flowText;

  public final LinearLayout secondLayout;

  public final TextView secondText;

  public final LinearLayout thirdLayout;

  public final TextView thirdText;

  public final ImageView iconImage;

  public final TextView fourthText;

  public final TextView fifthText;

  public final LinearLayout bottomLayout;

  public final TextView sixthText;

  public final TextView seventhText;

  /**
   * Parameters are matched by position only, and eight of them are TextView. A subclass that
   * passes two text slots in swapped order still compiles but wires the wrong view to each field.
   * _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  public FlowFormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout firstLayout, TextView firstText, FlowLayout flowLayout, TextView flowText,
      LinearLayout secondLayout, TextView secondText, LinearLayout thirdLayout, TextView thirdText,
      ImageView iconImage, TextView fourthText, TextView fifthText, LinearLayout bottomLayout,
      TextView sixthText, TextView seventhText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLayout = firstLayout;
    this.firstText = firstText;
    this.flowLayout = flowLayout;
    this.flowText = flowText;
    this.secondLayout = secondLayout;
    this.secondText = secondText;
    this.thirdLayout = thirdLayout;
    this.thirdText = thirdText;
    this.iconImage = iconImage;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.bottomLayout = bottomLayout;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
  }
}
