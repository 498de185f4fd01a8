/*
 * Shows an item's skills as tappable chips, one inflated view per skill, and hands the tapped
 * skill's link to TrainingLinkClickListener.
 */
package app.detail.rows;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zalvinix.app.R;
import com.zalvinix.app.response.ralteZo.RalteZoResponse.RalteZoDTO.InternshipSkillWithTrainingLinkDTO;

import app.databinding.FlowLayoutBinding;
import app.internship.detail3.InternshipDetailItem;
import app.internship.detail3.InternshipSkillsItem;

public class TrainingLinksViewHolder extends InternshipDetailViewHolder {

    private final FlowLayoutBinding binding;
    private final Context context;
    private final TrainingLinkClickListener listener;

    public TrainingLinksViewHolder(FlowLayoutBinding binding, Context context, TrainingLinkClickListener listener) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
        this.listener = listener;
    }

    @Override
    public void bind(InternshipDetailItem item) {
        // A null item or an empty skill list leaves the container empty, because the clear below
        // runs before the check.
        InternshipSkillsItem internshipSkillsItem = (InternshipSkillsItem) item;
        // Clears first so that rebinding a recycled row does not keep or stack chips from an
        // earlier item.
        binding.flowLayout.removeAllViews();
        if (internshipSkillsItem == null || internshipSkillsItem.skills == null || internshipSkillsItem.skills.isEmpty()) {
            return;
        }

        // Chips appear in list order, and each lambda keeps its own skill, so a tap reports that
        // skill's link.
        for (final InternshipSkillWithTrainingLinkDTO skillWithTrainingLinkDTO : internshipSkillsItem.skills) {
            // No parent is passed, so the chip's root layout attributes from XML are dropped and
            // addView gives it default ones.
            @SuppressLint("InflateParams") View view =
                    LayoutInflater.from(context).inflate(R.layout.row_detail_training_links_item, null);
            TextView textView = view.findViewById(R.id.txt_training_links);
            textView.setText(skillWithTrainingLinkDTO.text);
            textView.setOnClickListener(v -> onTrainingLinkClicked(skillWithTrainingLinkDTO, v));
            binding.flowLayout.addView(view);
        }
    }

    private void onTrainingLinkClicked(final InternshipSkillWithTrainingLinkDTO skillWithTrainingLinkDTO, View view) {
        // With no listener, the tap does nothing.
        if (listener != null) {
            listener.onLinkClick(skillWithTrainingLinkDTO.link);
        }
    }

    public static int getLayoutResId() {
        return R.layout.row_detail_training_links;
    }

    public interface TrainingLinkClickListener{
        void onLinkClick(String link);
    }
}
