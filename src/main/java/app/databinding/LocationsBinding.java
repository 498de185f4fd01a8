package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the locations bottom sheet (bottom_sheet_locations): a check box per location in checkBoxContainer, and clear, done and cancel actions.
 */
public abstract class LocationsBinding extends ViewDataBinding {
  @NonNull
  public final Button clearButton;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final LinearLayout checkBoxContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View cancelButton;

  protected LocationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button clearButton, Button doneButton, ConstraintLayout headerLayout, ConstraintLayout footerLayout, LinearLayout listLayout, LinearLayout checkBoxContainer, ScrollView scrollView, TextView titleText, View dividerView, View cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearButton = clearButton;
    this.doneButton = doneButton;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.listLayout = listLayout;
    this.checkBoxContainer = checkBoxContainer;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.dividerView = dividerView;
    this.cancelButton = cancelButton;
  }
}
