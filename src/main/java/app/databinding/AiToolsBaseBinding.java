/*
 * Holds final references to the seventeen views of one layout so callers can reach them directly:
 * six LinearLayouts, three ImageViews, seven TextViews and one plain View. The constructor only
 * forwards the binding component, root and local field count to ViewDataBinding and then stores
 * each view it is given. A concrete subclass decides which found view goes into which parameter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AiToolsBaseBinding extends ViewDataBinding {
  public final LinearLayout mockActionButton;

  public final LinearLayout resumeActionButton;

  public final ImageView proBadgeImage;

  public final ImageView mockLockIcon;

  public final ImageView resumeLockIcon;

  public final LinearLayout bodyLayout;

  public final LinearLayout headerLayout;

  public final LinearLayout mockInterviewsLayout;

  public final LinearLayout resumeFeedbackLayout;

  public final TextView mockActionLabel;

  public final TextView resumeActionLabel;

  public final TextView aiToolsTitleText;

  public final TextView mockDescText;

  public final TextView mockTitleText;

  public final TextView resumeDescText;

  public final TextView resumeTitleText;

  public final View separatorView;

  /**
   * Parameters are matched by position only, and six LinearLayout and seven TextView slots share a
   * type. A subclass that swaps two of them still compiles but binds the wrong view to each field.
   * _localFieldCount is the number of observable fields the subclass asks ViewDataBinding to
   * track.
   */
  public AiToolsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mockActionButton, LinearLayout resumeActionButton, ImageView proBadgeImage,
      ImageView mockLockIcon, ImageView resumeLockIcon, LinearLayout bodyLayout,
      LinearLayout headerLayout, LinearLayout mockInterviewsLayout,
      LinearLayout resumeFeedbackLayout, TextView mockActionLabel, TextView resumeActionLabel,
      TextView aiToolsTitleText, TextView mockDescText, TextView mockTitleText,
      TextView resumeDescText, TextView resumeTitleText, View separatorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mockActionButton = mockActionButton;
    this.resumeActionButton = resumeActionButton;
    this.proBadgeImage = proBadgeImage;
    this.mockLockIcon = mockLockIcon;
    this.resumeLockIcon = resumeLockIcon;
    this.bodyLayout = bodyLayout;
    this.headerLayout = headerLayout;
    this.mockInterviewsLayout = mockInterviewsLayout;
    this.resumeFeedbackLayout = resumeFeedbackLayout;
    this.mockActionLabel = mockActionLabel;
    this.resumeActionLabel = resumeActionLabel;
    this.aiToolsTitleText = aiToolsTitleText;
    this.mockDescText = mockDescText;
    this.mockTitleText = mockTitleText;
    this.resumeDescText = resumeDescText;
    this.resumeTitleText = resumeTitleText;
    this.separatorView = separatorView;
  }
}
