package autocomplete;

import android.app.Activity;
import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * A screen that shows a shimmer while it loads and an error view when loading fails.
 */
public interface LoadingView {
    void showShimmer(View view, ShimmerFrameLayout shimmerFrameLayout, Activity activity);

    void hideShimmer(View view, ShimmerFrameLayout shimmerFrameLayout, Activity activity);

    void showError();

    void hideError();
}
