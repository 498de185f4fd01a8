/*
 * Shows one position-of-responsibility entry as its description with two icons, and reports edit
 * and delete taps to a PorListener. The handlers pass the item's responsibility object, the same
 * one whose description was bound, along with the row's position at tap time.
 */
package app.resume2;

import app.resume.model.ResumeItem;
import app.resume.model.ResponsibilityItem;

import android.view.View;

import com.zalvinix.app.R;
import com.zalvinix.app.response.resume.GetResumeDetailResponse;

import app.databinding.AbstractTwoImageBinding;

public class ResumePorViewHolder extends
        BaseResumeViewHolder {
    public final AbstractTwoImageBinding binding;
    public final PorListener listener;

    public ResumePorViewHolder(AbstractTwoImageBinding binding, PorListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

    public static int getLayoutId() {
        return R.layout.row_resume_por_detail;
    }


    @Override
    public void bind(ResumeItem resumeItem) {

        ResponsibilityItem item = (ResponsibilityItem) resumeItem;
        if (item != null) {
            GetResumeDetailResponse.OtherExperiencesDTO.StudentPositionOfResponsibilitiesDataDTO responsibility = item.responsibility;
            // With a null item or responsibility nothing is set, so a recycled row keeps its
            // earlier text and click handlers.
            if (responsibility != null) {
                binding.captionText.setText(responsibility.description);

                // firstImage edits and secondImage deletes. Both lambdas capture this item.
                binding.firstImage.setOnClickListener(view -> onEditClicked(item, view));
                binding.secondImage.setOnClickListener(view -> onDeleteClicked(item, view));
            }
        }
    }

    /**
     * getAdapterPosition is read when tapped, so it follows moves since bind. It can be
     * RecyclerView.NO_POSITION during an adapter update.
     */
    public final void onEditClicked(ResponsibilityItem item, View view) {
        if (listener != null) {
            listener.onEdit(item.responsibility, getAdapterPosition());
        }
    }

    public final void onDeleteClicked(ResponsibilityItem item, View view) {
        if (listener != null) {
            listener.onDelete(item.responsibility, getAdapterPosition());
        }
    }

    public interface PorListener {
        void onEdit(GetResumeDetailResponse.OtherExperiencesDTO.StudentPositionOfResponsibilitiesDataDTO data, int position);

        void onDelete(GetResumeDetailResponse.OtherExperiencesDTO.StudentPositionOfResponsibilitiesDataDTO data, int position);
    }
}
