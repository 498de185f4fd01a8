/*
 * Fills a flow layout with one clickable text chip per skill in a SkillsRow. Tapping a chip hands
 * that skill's link to the TrainingLinkListener.
 */
package app.jobdetail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zalvinix.app.R;
import com.zalvinix.app.response.jobDetail.GetJobDetailResponse;

import renralio.DetailRow;
import renralio.SkillsRow;

import app.databinding.FlowLayoutBinding;

public class TrainingLinksHolder extends BaseDetailHolder {
    public FlowLayoutBinding binding;
    public Context context;
    public TrainingLinkListener listener;

    public interface TrainingLinkListener {
        void onTrainingLinkSelected(String link);
    }

    public TrainingLinksHolder(FlowLayoutBinding binding, Context context, TrainingLinkListener listener) {
        super(binding.getRoot());

        this.context = context;
        this.binding = binding;
        this.listener = listener;
    }

    public static int layoutId() {
        return R.layout.row_detail_training_links;
    }

    @Override
    public void bind(DetailRow internshipRow) {
        SkillsRow row = (SkillsRow) internshipRow;
        // Clearing comes before the null and empty checks, so a missing or empty skill list leaves
        // no chips rather than stale ones from a recycled binding.
        binding.flowLayout.removeAllViews();

        if (row == null ||
                row.skills == null ||
                row.skills.isEmpty())
            return;

        binding.flowLayout.removeAllViews();
        // Each lambda captures its own loop skill, so every chip reports its own link.
        for (GetJobDetailResponse.RalteZoDTO.InternshipSkillWithTrainingLinkDTO skill : row.skills) {
            View view = LayoutInflater.from(context).inflate(R.layout.row_detail_training_links_item, null);
            TextView sub = view.findViewById(R.id.txt_training_links);
            sub.setText(skill.text);
            sub.setOnClickListener((v) -> handleTrainingLinkClick(skill, v));
            binding.flowLayout.addView(view);
        }
    }

    public final void handleTrainingLinkClick(GetJobDetailResponse.RalteZoDTO.InternshipSkillWithTrainingLinkDTO data, View v) {
        // The link is passed on unchecked; the listener decides how to handle it.
        if (listener != null) {
            listener.onTrainingLinkSelected(data.link);
        }
    }
}
