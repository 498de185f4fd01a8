/*
 * Binds an ApplyNowFlagRow to the shared apply button layout, taking label, visibility and enabled
 * state from the server button data. The background drawable is chosen by the row's own enabled
 * flag and then recolored in place. It is either outlined with matching text or filled with an
 * optional explicit text color. Taps pass the button data and the row flag to the
 * ApplyNowListener.
 */
package app.jobdetail.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.zalvinix.app.R;
import com.zalvinix.app.response.jobDetail.GetJobDetailResponse;

import renralio.ApplyNowFlagRow;

import app.databinding.ButtonBinding;
import app.util3.AppUtils;

public class ApplyNowHolder extends BaseDetailHolder {

    public ButtonBinding binding;
    public ApplyNowListener listener;
    public Context context;
    /**
     * Text colors captured from the freshly inflated button. They let a recycled holder restore
     * its default text color when no buttonTextColor is sent.
     */
    private final android.content.res.ColorStateList defaultTextColors;

    public interface ApplyNowListener {
        void onApplyNowRequested(GetJobDetailResponse.ApplyNowButtonDataDTO apply,
                                 boolean canDowngrade);
    }

    public ApplyNowHolder(ButtonBinding binding, ApplyNowListener listener, Context context) {
        super(binding.getRoot());

        this.binding = binding;
        this.listener = listener;
        this.context = context;
        this.defaultTextColors = binding.actionButton.getTextColors();
    }

    public static int layoutId() {
        return R.layout.row_detail_apply_button;
    }

    @Override
    public void bind(final renralio.DetailRow row) {
        final ApplyNowFlagRow data = (ApplyNowFlagRow) row;
        if (row != null && data.applyNowButton != null) {
            final GetJobDetailResponse.ApplyNowButtonDataDTO d = data.applyNowButton;

            binding.actionButton.setEnabled(d.isButtonEnabled);
            binding.actionButton.setText(d.buttonValue);
            binding.actionButton.setVisibility(d.isButtonVisible ? View.VISIBLE : View.GONE);

            // The drawable follows the row's enabled flag, not d.isButtonEnabled, so the two can
            // differ. Both drawables must be GradientDrawable instances for the cast further down
            // to succeed.
            if (data.enabled) {
                binding.actionButton.setBackground(
                        androidx.core.content.ContextCompat.getDrawable(context, R.drawable.button_blue_background));
            } else {
                binding.actionButton.setBackground(androidx.core.content.ContextCompat.getDrawable(context,
                        R.drawable.round_solid_white_stroke_b500_1dp));
            }

            final int color;
            // buttonColor must be non-null because isEmpty is called on it. A non-empty value
            // wins, and Color.parseColor throws IllegalArgumentException on text it cannot parse.
            // Otherwise an enabled button uses b_500 and a disabled one buttonBackgroundDisabled.
            if (!d.buttonColor.isEmpty()) {
                color = android.graphics.Color.parseColor(d.buttonColor);
            } else {
                if (d.isButtonEnabled) {
                    color = AppUtils.getColor2(R.color.b_500);
                } else {
                    color = AppUtils.getColor2(R.color.buttonBackgroundDisabled);
                }
            }
            // mutate gives this view its own drawable state, so changing the stroke or fill does
            // not recolor other views that share the drawable resource.
            GradientDrawable drawable = (GradientDrawable) binding.actionButton.getBackground();

            // The stroked style draws a 2-pixel outline and text in the same color and leaves the
            // drawable's fill as it was. The filled style recolors the fill instead.
            if (d.isStroked) {
                binding.actionButton.setTextColor(color);
                ((GradientDrawable) drawable.mutate()).setStroke(2, color);
            } else {
                ((GradientDrawable) drawable.mutate()).setColor(color);
                if (!d.buttonTextColor.isEmpty()) {
                    final int textColor = android.graphics.Color.parseColor(d.buttonTextColor);
                    binding.actionButton.setTextColor(textColor);
                } else {
                    binding.actionButton.setTextColor(defaultTextColors);
                }
            }

            binding.actionButton.setOnClickListener((v) -> handleApplyNowClick(data, v));
        }
    }

    /**
     * The row's enabled flag is what the listener receives as canDowngrade.
     */
    public final void handleApplyNowClick(ApplyNowFlagRow row, View v) {
        if (listener != null) {
            listener.onApplyNowRequested(row.applyNowButton, row.enabled);
        }
    }
}
