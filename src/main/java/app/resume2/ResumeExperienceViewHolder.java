/*
 * Fills a five-text experience row from a StudentExperienceResponse and forwards edit and delete
 * taps to an ExperienceListener. From the experience type, bind derives a heading, an organization
 * line carrying a location or the virtual label, a date range followed by the duration, and a type
 * label with a capital first letter. The description line is hidden when it is empty.
 */
package app.resume2;

import app.resume.model.ExperienceItem;
import app.resume.model.ResumeItem;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.zalvinix.app.R;
import com.zalvinix.app.response.resume.StudentExperienceResponse;

import app.util2.AppConstants;

import app.databinding.ImageTextBinding3;

public class ResumeExperienceViewHolder extends
        BaseResumeViewHolder {
    public final ImageTextBinding3 binding;
    public final ExperienceListener listener;

    public final Context context;

    public ResumeExperienceViewHolder(ImageTextBinding3 binding, Context context, ExperienceListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.context=context;
        this.listener = listener;
    }



    public static int getLayoutId() {
        return R.layout.row_resume_experience_detail;
    }

    @Override
    public void bind(ResumeItem resumeItem) {
        ExperienceItem item = (ExperienceItem) resumeItem;
        if (item != null) {
            StudentExperienceResponse experience = item.experience;
            if (experience != null) {
                // For the job type, the designation is shown and the profile is the fallback when
                // designation is empty. Every other type shows the profile.
                if (experience.experienceType.equalsIgnoreCase(AppConstants.jobType)) {
                    binding.counterText.setText(TextUtils.isEmpty(experience.designation) ? experience.profile : experience.designation);
                } else {
                    binding.counterText.setText(experience.profile);
                }
                binding.captionText.setText(experience.description);

                // Visibility is set in both branches, so a recycled row never keeps the state from
                // an earlier entry.
                if(TextUtils.isEmpty(experience.description)){
                    binding.captionText.setVisibility(View.GONE);
                }else {binding.captionText.setVisibility(View.VISIBLE);}

                // Work-from-home entries show the organization followed by the virtual string, and
                // never the location.
                if (experience.workFromHome)
                    binding.titleText.setText(experience.experienceOrganization + " " + context.getResources().getString(R.string.virtual));


                else {
                    String displayLocation = experience.displayLocation;
                    // A null or empty displayLocation gives the organization alone. Otherwise the
                    // line reads organization, a comma, then the location.
                    if (displayLocation != null && !displayLocation.equalsIgnoreCase(""))
                        binding.titleText.setText(experience.experienceOrganization + ", " + displayLocation);

                    else
                        binding.titleText.setText(experience.experienceOrganization);

                }
                // Example: start "Jan 2020", ongoing, duration "2 years" gives "Jan 2020 - " plus
                // the present string plus " 2 years". A finished entry puts endDateDisplay in
                // place of the present string.
                String generatedDate = experience.startDateDisplay + " - ";
                if (experience.onGoing)
                    generatedDate = generatedDate + context.getResources().getString(R.string.present);
                else {
                    generatedDate = generatedDate + experience.endDateDisplay;
                }

                generatedDate = generatedDate + " " + experience.workDuration;
                binding.footerText.setText(generatedDate);


                String type = experience.experienceType;
                // Only the first character is uppercased, so "job" becomes "Job". substring needs
                // a non-empty type here or it throws.
                String ee=type.substring(0, 1).toUpperCase() + type.substring(1);
                binding.subtitleText.setText(ee);

                // leftImage edits and rightImage deletes. Both lambdas capture this item for the
                // tap.
                binding.leftImage.setOnClickListener(view -> onEditClicked(item, view));
                binding.rightImage.setOnClickListener(view -> onDeleteClicked(item, view));
            }
        }
    }

    /**
     * getAdapterPosition is read at tap time, so it follows later moves. It can be
     * RecyclerView.NO_POSITION mid-update.
     */
    public final void onEditClicked(ExperienceItem item, View view) {
        if (listener != null) {
            listener.onEdit(item.experience, getAdapterPosition());
        }
    }

    public final void onDeleteClicked(ExperienceItem item, View view) {
        if (listener != null) {
            listener.onDelete(item.experience, getAdapterPosition());
        }
    }

    public interface ExperienceListener {
        void onEdit(StudentExperienceResponse experience, int position);

        void onDelete(StudentExperienceResponse experience, int position);
    }


}
