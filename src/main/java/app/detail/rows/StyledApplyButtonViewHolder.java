/*
 * Binds a server-styled apply button from an ApplyStatusItem. Text, visibility and enabled state
 * come from the DTO, and the background shape comes from the item's isEnabled flag. Fill, stroke
 * and text colors come from the DTO's color strings, with app colors as fallback. Every tap goes
 * to StyledApplyClickListener with both the DTO and isEnabled.
 */
package app.detail.rows;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.zalvinix.app.R;
import com.zalvinix.app.response.ralteZo.RalteZoResponse.ApplyNowButtonDataDTO;

import androidx.core.content.ContextCompat;

import app.databinding.ButtonBinding;
import app.internship.detail3.ApplyStatusItem;
import app.internship.detail3.InternshipDetailItem;
import app.util3.AppUtils;

public class StyledApplyButtonViewHolder extends InternshipDetailViewHolder {

    private final ButtonBinding binding;
    private final StyledApplyClickListener listener;
    private final Context context;
    /**
     * The button's text colors as inflated, put back when a filled button has no text color of its
     * own.
     */
    private final ColorStateList defaultTextColors;

    public StyledApplyButtonViewHolder(ButtonBinding binding, StyledApplyClickListener listener, Context context) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
        this.context = context;
        this.defaultTextColors = binding.actionButton.getTextColors();
    }

    @Override
    public void bind(InternshipDetailItem item) {
        ApplyStatusItem applyStatusItem = (ApplyStatusItem)item;
        if(applyStatusItem == null || applyStatusItem.applyNowButtonData == null){
            return;
        }
        final ApplyNowButtonDataDTO dto = applyStatusItem.applyNowButtonData;
        binding.actionButton.setEnabled(dto.isButtonEnabled);
        binding.actionButton.setText(dto.buttonValue);
        binding.actionButton.setVisibility(dto.isButtonVisible ? View.VISIBLE : View.GONE);
        int color;
        // The base shape follows the item's isEnabled, which can differ from the DTO's
        // isButtonEnabled used for setEnabled above.
        if(applyStatusItem.isEnabled) {
            binding.actionButton.setBackground(ContextCompat.getDrawable(context, R.drawable.button_blue_background));
        }else {
            binding.actionButton.setBackground(ContextCompat.getDrawable(context, R.drawable.round_solid_white_stroke_b500_1dp));
        }

        // An empty buttonColor falls back to b_500 when enabled, or to the disabled color
        // otherwise. A non-empty value must be in a form Color.parseColor accepts, such as
        // #RRGGBB, or it throws IllegalArgumentException.
        if(dto.buttonColor.isEmpty()){
            color = dto.isButtonEnabled ? AppUtils.getColor2(R.color.b_500) : AppUtils.getColor2(R.color.buttonBackgroundDisabled);
        } else {
            color = Color.parseColor(dto.buttonColor);
        }
        // Both possible backgrounds must be GradientDrawable shapes, or this cast fails. mutate
        // gives this button its own drawable state, so the color change does not reach other views
        // using the same resource.
        GradientDrawable shape = (GradientDrawable) binding.actionButton.getBackground();
        // Stroked: the color goes to the text and to a 2px border, and the fill stays as the
        // drawable has it. Filled: the color fills the shape, and the text takes buttonTextColor
        // or the saved defaults.
        if (dto.isStroked) {
            binding.actionButton.setTextColor(color);
            ((GradientDrawable)shape.mutate()).setStroke(2, color);
        } else {
            ((GradientDrawable)shape.mutate()).setColor(color);
            if(!dto.buttonTextColor.isEmpty()){
                binding.actionButton.setTextColor(Color.parseColor(dto.buttonTextColor));
            } else {
                binding.actionButton.setTextColor(defaultTextColors);
            }
        }

        // Set on every bind, so the tap reports the item bound last; the enabled state is passed
        // on, not checked here.
        binding.actionButton.setOnClickListener(v -> onStyledApplyClicked(applyStatusItem, v));

    }

    private void onStyledApplyClicked(final ApplyStatusItem applyStatusItem, View v){
        if(listener != null){
            listener.onStyledApply(applyStatusItem.applyNowButtonData, applyStatusItem.isEnabled);
        }
    }

    public interface StyledApplyClickListener {
        void onStyledApply(final ApplyNowButtonDataDTO applyNowButtonDataDto, boolean isEnabled);
    }
    public static int getLayoutResId() {
        return R.layout.row_detail_apply_button;
    }
}
