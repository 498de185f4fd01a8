/*
 * Shows one career-objective entry as a text line with two icons, and reports edit and delete taps
 * to a CareerObjectiveListener. bind reads the description from the item's careerObjectives
 * object. The tap handlers pass that same object to the listener, together with the row's
 * position, so the listener receives exactly the entry that was shown.
 */
package app.resume2;

import app.resume.model.CareerObjectiveItem;
import app.resume.model.ResumeItem;

import android.view.View;

import com.zalvinix.app.response.resume.GetResumeDetailResponse;

import app.databinding.AbstractIconTextBinding2;

public class ResumeCareerObjectiveViewHolder extends
        BaseResumeViewHolder {
    public final AbstractIconTextBinding2 binding;
    public final CareerObjectiveListener listener;

    public ResumeCareerObjectiveViewHolder(AbstractIconTextBinding2 binding, CareerObjectiveListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

    /** The career objective row shares the additional-detail row layout (text with edit and delete icons). */
    public static int getLayoutResId() {
        return com.zalvinix.app.R.layout.row_resume_additional_detail;
    }

    @Override
    public void bind(ResumeItem resumeItem) {
        CareerObjectiveItem career = (CareerObjectiveItem) resumeItem;
        // If the item or its objective is null, nothing is set, so a recycled row keeps the
        // previous text and click handlers.
        if (career != null) {

            GetResumeDetailResponse.CareerObjectivesDTO dto = career.careerObjectives;
            if (dto != null) {
                binding.labelText.setText(dto.description);
                // iconImage1 edits and iconImage2 deletes. Each lambda captures this item, so a
                // tap reports the item bound last.
                binding.iconImage1.setOnClickListener(v -> onEditClicked(career, v));
                binding.iconImage2.setOnClickListener(v -> onDeleteClicked(career, v));
            }
        }
    }

    /**
     * The position is read at tap time through getAdapterPosition, so it reflects moves since
     * bind. It can be RecyclerView.NO_POSITION while the adapter is updating.
     */
    public final void onEditClicked(CareerObjectiveItem item, View v) {
        if (listener != null) {
            listener.onEdit(item.careerObjectives, getAdapterPosition());
        }
    }

    public final void onDeleteClicked(CareerObjectiveItem item, View v) {
        if (listener != null) {
            listener.onDelete(item.careerObjectives, getAdapterPosition());
        }
    }

    public interface CareerObjectiveListener {
        void onEdit(GetResumeDetailResponse.CareerObjectivesDTO dto, int position);

        void onDelete(GetResumeDetailResponse.CareerObjectivesDTO dto, int position);
    }
}
