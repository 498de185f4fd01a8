/*
 * Fills a training row from the item's StudentTrainingsDataDTO. The row shows an organization line
 * with a location or the online label, a date range, the training name and an optional
 * description, plus edit and delete icons that report to a TrainingListener. The edit icon is
 * hidden when isEditable is false, while delete stays. Each view whose visibility depends on the
 * data is set in both directions, because rows are recycled.
 */
package app.resume2;

import app.resume.model.TrainingItem;
import app.resume.model.ResumeItem;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.zalvinix.app.R;
import com.zalvinix.app.response.resume.GetResumeDetailResponse;

import app.databinding.ProfileItemBaseBinding;

public class ResumeTrainingViewHolder extends
        BaseResumeViewHolder {
    public final ProfileItemBaseBinding binding;
    public final TrainingListener listener;
    public final Context context;

    public ResumeTrainingViewHolder(ProfileItemBaseBinding binding, Context context, TrainingListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
        this.context=context;
    }


    public static int getLayoutId() {
        return R.layout.row_resume_training_detail;
    }

    @Override
    public void bind(ResumeItem resumeItem) {
        TrainingItem item = (TrainingItem) resumeItem;
        if (item != null) {

            GetResumeDetailResponse.OtherExperiencesDTO.StudentTrainingsDataDTO transactionalTrainingDetails = item.training;
            if (transactionalTrainingDetails != null) {
                binding.subtitleText.setText(transactionalTrainingDetails.description);

                // A null or empty description hides the subtitle line.
                if(TextUtils.isEmpty(transactionalTrainingDetails.description)){
                    binding.subtitleText.setVisibility(View.GONE);
                }else {
                    binding.subtitleText.setVisibility(View.VISIBLE);
                }
                // Example: start "Mar 2021", ongoing, gives "Mar 2021 - Present", and otherwise
                // endDateDisplay follows the dash. "Present" is a literal here, not a string
                // resource.
                String generatedDate = transactionalTrainingDetails.startDateDisplay + " - ";
                if (transactionalTrainingDetails.isOnGoing)
                    generatedDate = generatedDate + "Present";
                else
                    generatedDate = generatedDate + transactionalTrainingDetails.endDateDisplay;
                binding.detailText.setText(generatedDate);

                // footerText carries the training name.
                binding.footerText.setText(transactionalTrainingDetails.training);

                // Online entries show the organization with the online_braces string and never the
                // location. Other entries add ", " and the location only when it is not empty.
                if (transactionalTrainingDetails.isWorkFromHome)
                    binding.titleText.setText(transactionalTrainingDetails.experienceOrganization + " " + context.getResources().getString(R.string.online_braces));

                else {
                    if (!TextUtils.isEmpty(transactionalTrainingDetails.displayLocation))
                        binding.titleText.setText(transactionalTrainingDetails.experienceOrganization + ", " + transactionalTrainingDetails.displayLocation);
                    else
                        binding.titleText.setText(transactionalTrainingDetails.experienceOrganization);
                }
                // leadingImage edits and trailingImage deletes. The edit listener stays attached
                // when the icon is hidden, but a GONE view receives no taps.
                binding.leadingImage.setOnClickListener(view -> onEditClicked(item, view));
                binding.trailingImage.setOnClickListener(view -> onDeleteClicked(item, view));
                // item.training is the object checked non-null above, so this read is safe from
                // null.
                if(!item.training.isEditable){
                    binding.leadingImage.setVisibility(View.GONE);
                }else binding.leadingImage.setVisibility(View.VISIBLE);

            }
        }
    }

    /**
     * The position is read at tap time through getAdapterPosition. It may be
     * RecyclerView.NO_POSITION mid-update.
     */
    public final void onEditClicked(TrainingItem item, View view) {
        if (listener != null) {
            listener.onEdit(item.training, getAdapterPosition());
        }
    }

    public final void onDeleteClicked(TrainingItem item, View view) {
        if (listener != null) {
            listener.onDelete(item.training, getAdapterPosition());
        }
    }

    public interface TrainingListener {
        void onEdit(GetResumeDetailResponse.OtherExperiencesDTO.StudentTrainingsDataDTO data, int position);

        void onDelete(GetResumeDetailResponse.OtherExperiencesDTO.StudentTrainingsDataDTO data, int position);
    }
}
