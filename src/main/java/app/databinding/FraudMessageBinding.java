package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the dashboard fraud warning (item_fraud_message_dashboard): a heading that expands the details.
 */
public abstract class FraudMessageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ImageView alertIcon;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final TextView linkText;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  protected FraudMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerLayout, ImageView alertIcon, ImageView expandIcon, LinearLayout detailsLayout, TextView linkText, TextView buttonText, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.alertIcon = alertIcon;
    this.expandIcon = expandIcon;
    this.detailsLayout = detailsLayout;
    this.linkText = linkText;
    this.buttonText = buttonText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
