/*
 * Holds final references to fourteen views of one header layout. The constructor sets each once,
 * after ViewDataBinding receives the component, root and observed field count. Alongside text and
 * image views, it keeps two Guidelines, a RecyclerView, a ShimmerFrameLayout and a plain View. The
 * class is abstract, so a subclass must supply the views in the declared order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ProfileHeaderBinding extends ViewDataBinding {
  /**
   * titleText comes first and apart from the other TextViews, which run from nameText to dateText.
   * Since all five share a type, position alone ties each to its field.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout headerLayout;

  /**
   * startGuideline and endGuideline are adjacent Guideline parameters, so swapping them compiles
   * and exchanges the two references.
   */
  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  /**
   * avatarImage and logoImage form another same-typed pair, matched only by order.
   */
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView roleText;

  @NonNull
  public final TextView companyText;

  @NonNull
  public final TextView dateText;

  /**
   * dividerView is a plain View, so any widget type is accepted in that slot.
   */
  @NonNull
  public final View dividerView;

  public ProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ConstraintLayout headerLayout, Guideline startGuideline,
      Guideline endGuideline, ImageView avatarImage, ImageView logoImage, LinearLayout infoLayout,
      RecyclerView listRecyclerView, ShimmerFrameLayout shimmerLayout, TextView nameText,
      TextView roleText, TextView companyText, TextView dateText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.headerLayout = headerLayout;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.avatarImage = avatarImage;
    this.logoImage = logoImage;
    this.infoLayout = infoLayout;
    this.listRecyclerView = listRecyclerView;
    this.shimmerLayout = shimmerLayout;
    this.nameText = nameText;
    this.roleText = roleText;
    this.companyText = companyText;
    this.dateText = dateText;
    this.dividerView = dividerView;
  }
}
