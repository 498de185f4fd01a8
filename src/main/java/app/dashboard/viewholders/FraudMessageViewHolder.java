/*
 * Binds an expandable message card from a navigation item. bind fills the title, subtitle, button
 * and link text and always resets the card to collapsed. Tapping the title or the arrow icon
 * toggles the details with an animated layout change, a rotation of the icon and a larger bottom
 * padding while open. Tapping the link text hands the item to the optional listener.
 */
package app.dashboard.viewholders;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dashboard.items.ListItem;
import app.dashboard.items.NavigationItem;

import app.databinding.FraudMessageBinding;

import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util2.WebUtils;

import com.zalvinix.app.R;

public class FraudMessageViewHolder extends DashboardViewHolder {

    public final FraudMessageBinding binding;
    public final Context context;
    public final FraudActionListener listener;

    public FraudMessageViewHolder(@NonNull FraudMessageBinding binding,
                                  @NonNull Context context,
                                  @Nullable FraudActionListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void bind(@NonNull ListItem item) {
        // The cast expects the adapter to send only NavigationItem here; another type throws
        // ClassCastException.
        NavigationItem navItem = (NavigationItem) item;
        binding.titleText.setText(navItem.title);
        binding.subtitleText.setText(navItem.subtitle);
        binding.buttonText.setText(navItem.buttonText);

        // A recycled holder starts collapsed.
        final float scale = context.getResources().getDisplayMetrics().density;
        // Converts 12dp to pixels, rounding to nearest: at density 2.0 this gives (int) 24.5 = 24.
        int collapsedPadding = (int) (12.0f * scale + 0.5f);
        binding.detailsLayout.setVisibility(View.GONE);
        binding.expandIcon.clearAnimation();
        binding.containerLayout.setPadding(collapsedPadding, collapsedPadding, collapsedPadding, collapsedPadding);

        String label = WebUtils.emptyIfNull(navItem.link);
        binding.linkText.setText(WebUtils.emptyIfNull(navItem.link));

        try {
            if (navItem.isEnabled) {
                // Underlined only when the item is enabled, otherwise the plain text set above
                // stays; any exception is logged and the plain text is kept.
                SpannableString spannableString = new SpannableString(label);
                spannableString.setSpan(new UnderlineSpan(), 0, label.length(), 0);
                binding.linkText.setText(spannableString);
            }
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }

        binding.expandIcon.setOnClickListener(this::onExpandClick);
        binding.titleText.setOnClickListener(this::onHeaderClick);
        binding.linkText.setOnClickListener(v -> onItemClick(navItem, v));
    }

    public final void onExpandClick(View view) {
        toggleDetails();
    }

    public final void onHeaderClick(View view) {
        toggleDetails();
    }

    public final void onItemClick(@NonNull NavigationItem item, View view) {
        if (listener != null) {
            listener.onItemSelected(item);
        }
    }

    public final void toggleDetails() {
        Animation RotateAntiClockwise;
        Animation RotateClockwise;

        final float scale = context.getResources().getDisplayMetrics().density;
        int expandPadding = (int) (12.0f * scale + 0.5f);
        int expandPaddingBottomDp = (int) (16.0f * scale + 0.5f);

        // The details view's visibility is the only record of open or closed, so every toggle
        // reads it again.
        if (binding.detailsLayout.getVisibility() == View.GONE) {
            RotateClockwise = AnimationUtils.loadAnimation(context, R.anim.rotate_clockwise);
            // beginDelayedTransition must run before the visibility change for the transition to
            // animate it.
            TransitionManager.beginDelayedTransition(binding.detailsLayout, new AutoTransition());
            binding.detailsLayout.setVisibility(View.VISIBLE);
            binding.expandIcon.startAnimation(RotateClockwise);
            // The open state uses 16dp of bottom padding, 48 pixels at density 3.0; closing
            // returns all four sides to 12dp.
            binding.containerLayout.setPadding(expandPadding, expandPadding, expandPadding, expandPaddingBottomDp);
        } else {
            TransitionManager.beginDelayedTransition(binding.detailsLayout, new AutoTransition());
            binding.detailsLayout.setVisibility(View.GONE);
            RotateAntiClockwise = AnimationUtils.loadAnimation(context, R.anim.rotate_anticlockwise);
            binding.expandIcon.startAnimation(RotateAntiClockwise);
            binding.containerLayout.setPadding(expandPadding, expandPadding, expandPadding, expandPadding);
        }
    }

    public static int getLayoutId() {
        return R.layout.item_fraud_message_dashboard;
    }

    public interface FraudActionListener {
        void onItemSelected(NavigationItem item);
    }
}
