package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Views of a list page with a loading shimmer and an error view (fragment_new_internship_detail).
 */
public abstract class RecyclerErrorBaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final LinearLayout shimmerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final TextView errorMessage;

  protected RecyclerErrorBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout errorLayout, Button closeButton, LinearLayout shimmerLayout, RecyclerView recyclerView, ShimmerFrameLayout shimmerView, TextView errorMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorLayout = errorLayout;
    this.closeButton = closeButton;
    this.shimmerLayout = shimmerLayout;
    this.recyclerView = recyclerView;
    this.shimmerView = shimmerView;
    this.errorMessage = errorMessage;
  }
}
