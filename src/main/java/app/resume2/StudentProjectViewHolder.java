/*
 * Binds one student project entry of a resume: description, date range, title and an optional
 * project link styled as an external link. The edit and delete icons report the project DTO and
 * the row position to a listener, and a null listener ignores taps.
 */
package app.resume2;

import app.resume.model.ProjectItem;
import app.resume.model.ResumeItem;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.zalvinix.app.response.resume.GetResumeDetailResponse;

import app.util3.ViewHelper;

import app.databinding.ProfileItemBaseBinding;

public class StudentProjectViewHolder extends BaseResumeViewHolder {

    public final ProfileItemBaseBinding binding;
    public final Context context;
    public final StudentProjectListener listener;

    public StudentProjectViewHolder(ProfileItemBaseBinding binding, Context context, StudentProjectListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void bind(ResumeItem resumeItem) {
        // A wrong item type fails the cast. A null item or project returns and leaves the previous
        // bind's views in place.
        ProjectItem item = (ProjectItem) resumeItem;
        if (item == null || item.project == null)
            return;

        binding.subtitleText.setText(item.project.description);
        // Hidden when empty so that no blank line remains.
        if (TextUtils.isEmpty(item.project.description)) {
            binding.subtitleText.setVisibility(View.GONE);
        } else {
            binding.subtitleText.setVisibility(View.VISIBLE);
        }

        // Builds "start - Present" for ongoing projects and "start - end" otherwise, e.g. start
        // "S" and end "E" give "S - E". A null display value prints as "null".
        String dateText = item.project.startDateDisplay + " - ";
        if (item.project.isOnGoing) {
            dateText += "Present";
        } else {
            dateText += item.project.endDateDisplay;
        }

        // detailText gets the date range first, but the block below overwrites it with the link or
        // hides it; the date range stays visible in titleText.
        binding.detailText.setText(dateText);
        binding.footerText.setText(item.project.title);
        binding.titleText.setText(dateText);
        if (!TextUtils.isEmpty(item.project.projectLink)) {
            binding.detailText.setText(item.project.projectLink);
            ViewHelper.styleExternalLink(context, binding.detailText);
            binding.detailText.setVisibility(View.VISIBLE);
        } else {
            binding.detailText.setVisibility(View.GONE);
        }

        // Rebound each time so the callbacks carry this item's project.
        binding.leadingImage.setOnClickListener(v -> onProjectEditClick(item, v));
        binding.trailingImage.setOnClickListener(v -> onProjectDeleteClick(item, v));
    }

    public final void onProjectEditClick(ProjectItem item, View v) {
        if (listener != null)
            listener.onProjectEdit(item.project, getBindingAdapterPosition());
    }

    public final void onProjectDeleteClick(ProjectItem item, View v) {
        if (listener != null)
            listener.onProjectDelete(item.project, getBindingAdapterPosition());
    }

    public interface StudentProjectListener {
        void onProjectEdit(GetResumeDetailResponse.OtherExperiencesDTO.StudentProjectsDataDTO project, int position);
        void onProjectDelete(GetResumeDetailResponse.OtherExperiencesDTO.StudentProjectsDataDTO project, int position);
    }
}
