/*
 * Renders a dashboard card with a pro badge and up to two nudge panels, and forwards button taps
 * to a NudgeClickListener. bind casts the item to ProNudgeItem, feeds the first nudge into the
 * mock panel and the second into the resume panel. When the data object, the list or an entry is
 * missing, the affected views are left as they were. The item's isDismissed flag hides both lock
 * icons and is also passed, together with the nudge's url, on every click.
 */
package app.dashboard.viewholders;

import android.content.Context;
import android.view.View;

import app.dashboard.items.ListItem;
import app.dashboard.items.ProNudgeItem;

import com.zalvinix.app.R;
import com.zalvinix.app.response.dashboard.GetPaginatedApplicationsResponse.IsProNudgeDataDTO;
import com.zalvinix.app.response.dashboard.GetPaginatedApplicationsResponse.IsProNudgeDataDTO.NudgesDTO;

import java.util.List;

import app.util3.ImageLoader;

import app.databinding.AiToolsBaseBinding;

public class IsProNudgeViewHolder extends DashboardViewHolder {

    public interface NudgeClickListener {
        void onNudgePrimaryAction(String actionUrl, boolean isDismissed);

        void onNudgeSecondaryAction(String actionUrl, boolean isDismissed);
    }

    private final AiToolsBaseBinding binding;
    private final Context context;
    private final NudgeClickListener listener;

    public IsProNudgeViewHolder(AiToolsBaseBinding binding, Context context, NudgeClickListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void bind(ListItem item) {
        ProNudgeItem proNudgeItem = (ProNudgeItem) item;
        IsProNudgeDataDTO isProHeaderDataDTO = proNudgeItem.nudgeData;
        // A null nudge data object yields a null list, so both panels are skipped below.
        List<NudgesDTO> nudgeDataDTOList = isProHeaderDataDTO != null ? isProHeaderDataDTO.nudges : null;

        // Index 0 feeds the mock panel and index 1 the resume panel; with a one-entry list,
        // secondNudgeData is null and the resume views keep whatever text they already show.
        NudgesDTO firstNudgeData = nudgeDataDTOList != null && nudgeDataDTOList.size() > 0 ? nudgeDataDTOList.get(0) : null;
        NudgesDTO secondNudgeData = nudgeDataDTOList != null && nudgeDataDTOList.size() > 1 ? nudgeDataDTOList.get(1) : null;
        boolean isDismissed = proNudgeItem.isDismissed;

        if (isProHeaderDataDTO != null && isProHeaderDataDTO.header != null) {
            String proLogo = isProHeaderDataDTO.header.isProLogo;
            // The badge image is loaded only when a logo URL is present; otherwise proBadgeImage
            // is not touched.
            if (proLogo != null) {
                ImageLoader.loadImage(
                        binding.proBadgeImage,
                        context,
                        proLogo,
                        false,
                        false,
                        null
                );
            }
        }

        if (firstNudgeData != null) {
            binding.mockTitleText.setText(firstNudgeData.heading);
            binding.mockDescText.setText(firstNudgeData.description);
            binding.mockActionLabel.setText(firstNudgeData.cta);

            // Dismissed nudges hide the lock icon; undismissed ones show it.
            if (isDismissed) {
                binding.mockLockIcon.setVisibility(View.GONE);
            } else {
                binding.mockLockIcon.setVisibility(View.VISIBLE);
            }
        }

        if (secondNudgeData != null) {
            binding.resumeTitleText.setText(secondNudgeData.heading);
            binding.resumeDescText.setText(secondNudgeData.description);
            binding.resumeActionLabel.setText(secondNudgeData.cta);

            if (isDismissed) {
                binding.resumeLockIcon.setVisibility(View.GONE);
            } else {
                binding.resumeLockIcon.setVisibility(View.VISIBLE);
            }
        }

        // Listeners are attached even when a nudge is null; the click handlers then do nothing
        // because they check the captured nudge.
        binding.mockActionButton.setOnClickListener(v -> onFirstNudgeClicked(firstNudgeData, isDismissed, v));
        binding.resumeActionButton.setOnClickListener(v -> onSecondNudgeClicked(secondNudgeData, isDismissed, v));
    }

    /**
     * The View argument is unused; only the captured nudge's url and the dismissed flag reach the
     * listener.
     */
    private void onFirstNudgeClicked(NudgesDTO nudgesDTO, boolean isDismissed, View x) {
        if (listener != null && nudgesDTO != null) {
            listener.onNudgePrimaryAction(nudgesDTO.url, isDismissed);
        }
    }

    private void onSecondNudgeClicked(NudgesDTO nudgesDTO, boolean isDismissed, View x) {
        if (listener != null && nudgesDTO != null) {
            listener.onNudgeSecondaryAction(nudgesDTO.url, isDismissed);
        }
    }

    /**
     * Static so the layout can be looked up without an existing holder.
     */
    static public int getLayoutId() {
        return R.layout.item_is_pro_in_my_applications_card;
    }
}
