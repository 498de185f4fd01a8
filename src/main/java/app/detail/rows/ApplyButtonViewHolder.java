/*
 * Binds the apply-now button row of a detail list from an ApplyNowButtonItem. The DTO's
 * isButtonEnabled flag sets both the button's enabled state and its look, and taps reach
 * ApplyClickListener only while that flag is true.
 */
package app.detail.rows;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.zalvinix.app.R;
import com.zalvinix.app.response.ralteZo.RalteZoResponse;
import com.zalvinix.app.response.ralteZo.RalteZoResponse.ApplyNowButtonDataDTO;

import app.databinding.ButtonBinding;
import app.internship.detail3.ApplyNowButtonItem;
import app.internship.detail3.InternshipDetailItem;

public class ApplyButtonViewHolder extends InternshipDetailViewHolder {

    private final ButtonBinding binding;
    private final Context context;
    private final ApplyClickListener listener;

    public ApplyButtonViewHolder(ButtonBinding binding, Context context, ApplyClickListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void bind(InternshipDetailItem item) {
        // A null item passes the cast and returns below; an item of any other type throws
        // ClassCastException here.
        ApplyNowButtonItem applyNowButtonItem = (ApplyNowButtonItem) item;
        if (applyNowButtonItem == null || applyNowButtonItem.applyNowButtonData == null) {
            return;
        }

        final ApplyNowButtonDataDTO dto = applyNowButtonItem.applyNowButtonData;
        binding.actionButton.setEnabled(dto.isButtonEnabled);

        // There are three looks. Enabled gives the apply text on blue; disabled with label "chat"
        // gives the already-applied text; any other disabled case gives the not-eligible text.
        // Both disabled looks use the same background and text color.
        if(dto.isButtonEnabled){
            binding.actionButton.setText(context.getResources().getString(R.string.apply_now));
            binding.actionButton.setBackground(context.getResources().getDrawable(R.drawable.button_blue_background));
            binding.actionButton.setTextColor(context.getResources().getColor(R.color.white));
        } else{
            if(applyNowButtonItem.label != null && applyNowButtonItem.label.equals("chat")){
                binding.actionButton.setText(context.getResources().getString(R.string.already_applied));
                binding.actionButton.setBackground(context.getResources().getDrawable(R.drawable.round_solid_n50_stroke_n200_1dp));
                binding.actionButton.setTextColor(context.getResources().getColor(R.color.n_700));
            } else {
                binding.actionButton.setText(context.getResources().getString(R.string.not_eligible));
                binding.actionButton.setBackground(context.getResources().getDrawable(R.drawable.round_solid_n50_stroke_n200_1dp));
                binding.actionButton.setTextColor(context.getResources().getColor(R.color.n_700));
            }
        }

        // A non-empty buttonValue replaces whichever text was chosen above, while the colors and
        // background stay as set.
        if (!TextUtils.isEmpty(dto.buttonValue)) {
            binding.actionButton.setText(dto.buttonValue);
        }
        // The lambda keeps this bind's DTO, so a recycled row reports the item it was last bound
        // to.
        binding.actionButton.setOnClickListener(v -> onApplyButtonClicked(dto, v));
    }

    private void onApplyButtonClicked(final ApplyNowButtonDataDTO dto, View view) {
        // Checks the flag as well as relying on setEnabled, so no apply call reaches the listener
        // for a disabled DTO.
        if (listener != null && dto.isButtonEnabled) {
            listener.onApplyNow(dto);
        }
    }

    public static int getLayoutResId() {
        return R.layout.row_detail_apply_button;
    }

    public interface ApplyClickListener{
        void onApplyNow(RalteZoResponse.ApplyNowButtonDataDTO applyNowButtonData);
    }
}
