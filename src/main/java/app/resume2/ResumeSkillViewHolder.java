/*
 * Shows one skill with its level, and sends edit and delete taps to a SkillListener with the skill
 * object and the row's position. The name goes to labelText2 and the level to labelText1, so the
 * layout decides where each of them appears.
 */
package app.resume2;

import app.resume.model.SkillsItem;
import app.resume.model.ResumeItem;

import android.view.View;

import com.zalvinix.app.R;
import com.zalvinix.app.response.resume.GetResumeDetailResponse;

import app.databinding.AbstractIconPairBinding;

public class ResumeSkillViewHolder extends
        BaseResumeViewHolder {
    public final AbstractIconPairBinding binding;
    public final SkillListener listener;

    public ResumeSkillViewHolder(AbstractIconPairBinding binding, SkillListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

    public static int getLayoutId() {
        return R.layout.row_resume_skill_detail;
    }


    @Override
    public void bind(ResumeItem resumeItem) {
        SkillsItem item = (SkillsItem) resumeItem;
        if (item != null) {
            GetResumeDetailResponse.SkillsDTO skill = item.skills;
            // If the item or its skill is null, binding is skipped entirely, leaving a recycled
            // row's old text and handlers.
            if (skill != null) {
                binding.labelText2.setText(skill.name);
                binding.labelText1.setText(item.skills.level);
                // iconImage1 edits and iconImage2 deletes. Both lambdas capture this item.
                binding.iconImage1.setOnClickListener(v -> onEditClicked(item, v));
                binding.iconImage2.setOnClickListener(v -> onDeleteClicked(item, v));
            }
        }
    }

    /**
     * The position is read at tap time through getAdapterPosition. It may be
     * RecyclerView.NO_POSITION mid-update.
     */
    public final void onEditClicked(SkillsItem item, View view) {
        if (listener != null) {
            listener.onEdit(item.skills, getAdapterPosition());
        }
    }

    public final void onDeleteClicked(SkillsItem item, View view) {
        if (listener != null) {
            listener.onDelete(item.skills, getAdapterPosition());
        }
    }

    public interface SkillListener {
        void onEdit(GetResumeDetailResponse.SkillsDTO skill, int position);

        void onDelete(GetResumeDetailResponse.SkillsDTO skill, int position);
    }
}
