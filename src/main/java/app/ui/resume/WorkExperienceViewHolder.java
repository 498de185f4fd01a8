/*
 * Binds one work-experience row, either a job or an internship, chosen by comparing the item's
 * type with the job and internship constants. Each branch fills title, description, an
 * organisation and location subtitle, and a start-to-end date line, and shows the JOBS or
 * INTERNSHIPS label only on the item flagged isFirst. Edit and delete clicks report the holder's
 * current adapter position through WorkExperienceListener.
 */
package app.ui.resume;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.zalvinix.app.R;

import app.databinding.IncludedItemBaseBinding;
import app.resume.item.ListItem;
import app.resume.item.WorkExperienceItem;
import app.util2.AppConstants;
import app.util2.WebUtils;

public class WorkExperienceViewHolder extends ResumeViewHolder {

    public final IncludedItemBaseBinding binding;
    public final Context context;
    public final WorkExperienceListener listener;

    public WorkExperienceViewHolder(IncludedItemBaseBinding binding, Context context, WorkExperienceListener listener) {
        super(binding.getRoot());

        this.binding = binding;
        this.context = context;
        this.listener = listener;
    }

    public static int getLayoutId() {
        return R.layout.item_work_experience_details_list;
    }

    private void onEditClicked(View view) {
        if (listener != null) {
            // The position is taken at click time and can be -1 if the row is being removed.
            listener.onEdit(getAdapterPosition());
        }
    }

    private void onDeleteClicked(View view) {
        if (listener != null) {
            listener.onDelete(getAdapterPosition());
        }
    }

    @Override
    public void bind(ListItem item) {
        // The item must be a WorkExperienceItem or null; any other type throws ClassCastException.
        WorkExperienceItem workExperienceItem = (WorkExperienceItem) item;
        if (workExperienceItem != null) {
                    // Case-insensitive match against AppConstants.jobType. An item matching
                    // neither type only has its click listeners rebound, and its views keep the
                    // previous row's values.
                    if (!TextUtils.isEmpty(workExperienceItem.type) && workExperienceItem.type.equalsIgnoreCase(AppConstants.jobType)) {
                        binding.innerBinding.titleText.setText(workExperienceItem.jobExperience.profile);
                        binding.innerBinding.descriptionText.setText(workExperienceItem.jobExperience.description);
                        // Hidden for an empty description or the literal text "null".
                        if (!TextUtils.isEmpty(workExperienceItem.jobExperience.description)
                                && !workExperienceItem.jobExperience.description.equalsIgnoreCase("null")) {
                            binding.innerBinding.descriptionText.setVisibility(View.VISIBLE);
                        } else {
                            binding.innerBinding.descriptionText.setVisibility(View.GONE);
                        }
                        // emptyIfNull turns a missing location into text that the empty-string
                        // test below can treat as absent.
                        String location = WebUtils.emptyIfNull(workExperienceItem.jobExperience.displayLocation);
                        // Order matters: work from home wins over any location, giving "Acme
                        // (Virtual)"; then a non-empty location gives "Acme, Pune"; otherwise the
                        // organisation alone is shown.
                        if (workExperienceItem.jobExperience.workFromHome) {
                            binding.innerBinding.subtitleText.setText(WebUtils.emptyIfNull(workExperienceItem.jobExperience.experienceOrganization) + " (Virtual)");

                        } else if (location != null && !location.equalsIgnoreCase("")) {
                            binding.innerBinding.subtitleText.setText(WebUtils.emptyIfNull(workExperienceItem.jobExperience.experienceOrganization) + ", " + location);
                        } else {
                            binding.innerBinding.subtitleText.setText(workExperienceItem.jobExperience.experienceOrganization);
                        }
                        // isFirst, not a marker string, decides whether this row starts the jobs
                        // group and shows the label and separator.
                        if (workExperienceItem.isFirst) {
                            binding.labelText.setText(context.getString(R.string.jobs_caps));
                            binding.labelText.setVisibility(View.VISIBLE);
                            binding.separatorView.setVisibility(View.VISIBLE);
                        } else {
                            binding.labelText.setVisibility(View.GONE);
                            binding.separatorView.setVisibility(View.GONE);
                        }
                        // The tags hold the bind-time position, while the listeners read the
                        // position again at click time.
                        binding.innerBinding.editButton.setTag(getAdapterPosition());
                        binding.innerBinding.deleteButton.setTag(getAdapterPosition());
                        // Produces, for example, "Jun 2019 - Present" for an ongoing job and "Jun
                        // 2019 - Aug 2020" otherwise; a null end date leaves a trailing " - ".
                        String start = WebUtils.emptyIfNull(workExperienceItem.jobExperience.startDateDisplay) + " - ";
                        String date;
                        if (workExperienceItem.jobExperience.onGoing) {
                            date = start + "Present";
                        } else {
                            date = start + WebUtils.emptyIfNull(workExperienceItem.jobExperience.endDateDisplay);
                        }
                        binding.innerBinding.dateText.setText(date);
                    } else if (!TextUtils.isEmpty(workExperienceItem.type) && workExperienceItem.type.equalsIgnoreCase(AppConstants.internshipType)) {
                        binding.innerBinding.titleText.setText(workExperienceItem.internshipExperience.profile);
                        binding.innerBinding.descriptionText.setText(workExperienceItem.internshipExperience.description);
                        if (!TextUtils.isEmpty(workExperienceItem.internshipExperience.description)
                                && !workExperienceItem.internshipExperience.description.equalsIgnoreCase("null")) {
                            binding.innerBinding.descriptionText.setVisibility(View.VISIBLE);
                        } else {
                            binding.innerBinding.descriptionText.setVisibility(View.GONE);
                        }

                        String location = WebUtils.emptyIfNull(workExperienceItem.internshipExperience.displayLocation);
                        // Same priority as for jobs: virtual first, then location, then the
                        // organisation alone.
                        if (workExperienceItem.internshipExperience.workFromHome) {
                            binding.innerBinding.subtitleText.setText(WebUtils.emptyIfNull(workExperienceItem.internshipExperience.experienceOrganization) + " (Virtual)");

                        } else if (location != null && !location.equalsIgnoreCase("")) {
                            binding.innerBinding.subtitleText.setText(WebUtils.emptyIfNull(workExperienceItem.internshipExperience.experienceOrganization) + ", " + location);
                        } else {
                            binding.innerBinding.subtitleText.setText(workExperienceItem.internshipExperience.experienceOrganization);
                        }
                        if (workExperienceItem.isFirst) {
                            binding.labelText.setText(context.getString(R.string.internships_caps));
                            binding.labelText.setVisibility(View.VISIBLE);
                            binding.separatorView.setVisibility(View.VISIBLE);
                        } else {
                            binding.labelText.setVisibility(View.GONE);
                            binding.separatorView.setVisibility(View.GONE);
                        }
                        binding.innerBinding.editButton.setTag(getAdapterPosition());
                        binding.innerBinding.deleteButton.setTag(getAdapterPosition());
                        String start = WebUtils.emptyIfNull(workExperienceItem.internshipExperience.startDateDisplay) + " - ";
                        String date;
                        if (workExperienceItem.internshipExperience.onGoing) {
                            date = start + "Present";
                        } else {
                            date = start + WebUtils.emptyIfNull(workExperienceItem.internshipExperience.endDateDisplay);
                        }
                        binding.innerBinding.dateText.setText(date);
                    }

                    // Set for every non-null item, whatever its type.
                    binding.innerBinding.editButton.setOnClickListener(this::onEditClicked);
                    binding.innerBinding.deleteButton.setOnClickListener(this::onDeleteClicked);
                }
    }

    /**
     * Both callbacks receive the adapter position read when the button was clicked.
     */
    public interface WorkExperienceListener {
        void onEdit(int position);
        void onDelete(int position);
    }
}
