/*
 * Binds an ApplyNowRow to a single action button. The row's button data decides whether the button
 * is enabled and which of three label and color styles it gets. A tap is forwarded to the
 * ApplyClickListener only while that data says the button is enabled. layoutId gives the layout
 * the adapter should inflate for this holder.
 */
package app.jobdetail.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.zalvinix.app.R;
import com.zalvinix.app.response.jobDetail.GetJobDetailResponse;

import renralio.ApplyNowRow;
import renralio.DetailRow;

import app.databinding.ButtonBinding;

public class ApplyButtonHolder extends BaseDetailHolder {
    public ButtonBinding binding;
    public Context context;
    public ApplyClickListener listener;

    public interface ApplyClickListener {
        void onApplyClicked(GetJobDetailResponse.ApplyNowButtonDataDTO data);
    }

    public ApplyButtonHolder(ButtonBinding binding, Context context, ApplyClickListener listener) {
        super(binding.getRoot());

        this.binding = binding;
        this.context = context;
        this.listener = listener;
    }

    public static int layoutId() {
        return R.layout.row_detail_apply_button;
    }

    @Override
    public void bind(DetailRow internshipRow) {
        // The cast comes before the null check, which is fine for a null row. An early return
        // leaves the button exactly as its previous binding left it.
        ApplyNowRow row = (ApplyNowRow) internshipRow;
        if (row == null)
            return;

        GetJobDetailResponse.ApplyNowButtonDataDTO d = row.applyNowButton;
        if (d == null)
            return;

        binding.actionButton.setEnabled(d.isButtonEnabled);

        if (d.isButtonEnabled) {
            binding.actionButton.setText(context.getResources().getString(R.string.apply_now));
            binding.actionButton.setBackground(context.getResources().getDrawable(R.drawable.button_blue_background));
            binding.actionButton.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            // When the button is disabled, row text equal to "chat" (case-sensitive) selects the
            // already-applied label. Anything else, including null, selects not eligible. Both
            // cases share the same grey background and n_700 text.
            if (row.text != null && row.text.equals("chat")) {
                binding.actionButton.setText(context.getResources().getString(R.string.already_applied));
                binding.actionButton.setBackground(context.getResources().getDrawable(R.drawable.round_solid_n50_stroke_n200_1dp));
                binding.actionButton.setTextColor(context.getResources().getColor(R.color.n_700));

            } else {
                binding.actionButton.setText(context.getResources().getString(R.string.not_eligible));
                binding.actionButton.setBackground(context.getResources().getDrawable(R.drawable.round_solid_n50_stroke_n200_1dp));
                binding.actionButton.setTextColor(context.getResources().getColor(R.color.n_700));
            }
        }
        // A non-empty buttonValue replaces whichever label was chosen above. It leaves the
        // background and text color alone.
        if (!TextUtils.isEmpty(d.buttonValue)) {
            binding.actionButton.setText(d.buttonValue);
        }

        binding.actionButton.setOnClickListener(v -> handleApplyClick(d, v));
    }

    public final void handleApplyClick(GetJobDetailResponse.ApplyNowButtonDataDTO data, View v) {
        // Enablement is checked again at tap time on the same data object, so taps on a disabled
        // button never reach the listener.
        if (listener != null && data.isButtonEnabled) {
            listener.onApplyClicked(data);
        }
    }

}
