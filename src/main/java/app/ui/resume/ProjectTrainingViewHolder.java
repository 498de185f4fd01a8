/*
 * Binds one row of the other-experience list, which is either a project or a training chosen by
 * the item's type string. Each branch fills title, subtitle, date and description, and shows a
 * "Projects" or "Trainings" heading only on the item whose marker names it as the first of its
 * kind. Edit and delete clicks report the current adapter position through
 * ProjectTrainingListener. The visibility of every view is set again on each bind because holders
 * are recycled between both kinds of row.
 */
package app.ui.resume;

import android.content.Context;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.View;

import com.zalvinix.app.R;

import app.databinding.SectionHeaderBinding;
import app.resume.item.ListItem;
import app.resume.item.OtherExperienceItem;
import app.util2.WebUtils;

public class ProjectTrainingViewHolder extends ResumeViewHolder {

    public final SectionHeaderBinding binding;
    public final Context context;
    public final ProjectTrainingListener listener;

    public ProjectTrainingViewHolder(SectionHeaderBinding binding, Context context, ProjectTrainingListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.listener = listener;
    }

    public static int getLayoutId() {
        return R.layout.item_other_experience_training_project_details_list;
    }

    /**
     * Reads the position when clicked, so it reflects the row's place at that moment and not at
     * bind time.
     */
    private void onEditClicked(View view) {
        if (listener != null) {
            listener.onEdit2(getAdapterPosition());
        }
    }

    private void onDeleteClicked(View view) {
        if (listener != null) {
            listener.onDelete2(getAdapterPosition());
        }
    }

    @Override
    public void bind(ListItem item) {
        // The item must be an OtherExperienceItem or null; any other type throws
        // ClassCastException.
        OtherExperienceItem otherExperienceItem = (OtherExperienceItem) item;
        if (otherExperienceItem != null) {
                    // Reset to visible on every bind because the training branch can hide it, and
                    // a recycled holder would otherwise keep it hidden.
                    binding.headerBinding.deleteButton.setVisibility(View.VISIBLE);

                    // Type matching ignores case. An item whose type is neither "project" nor
                    // "training" only gets the delete reset, tags and listeners, so its text views
                    // keep whatever the holder last showed.
                    if (!TextUtils.isEmpty(otherExperienceItem.type) && otherExperienceItem.type.equalsIgnoreCase("project")) {
                        binding.headerBinding.descriptionText.setText(otherExperienceItem.project.description);
                        // The description is hidden when it is empty or the literal text "null",
                        // not just when it is Java null.
                        if (!TextUtils.isEmpty(otherExperienceItem.project.description)
                                && !otherExperienceItem.project.description.equalsIgnoreCase("null")) {
                            binding.headerBinding.descriptionText.setVisibility(View.VISIBLE);
                        } else {
                            binding.headerBinding.descriptionText.setVisibility(View.GONE);
                        }

                        // For example, start "Jan 2020" gives "Jan 2020 - Present" when ongoing,
                        // and "Jan 2020 - " when not ongoing and the end date is null.
                        String start = WebUtils.emptyIfNull(otherExperienceItem.project.startDateDisplay) + " - ";
                        String date;
                        if (otherExperienceItem.project.onGoing) {
                            date = start + "Present";
                        } else {
                            date = start + WebUtils.emptyIfNull(otherExperienceItem.project.endDateDisplay);
                        }
                        binding.headerBinding.dateText.setText(date);

                        // The marker "firstProject", in any case, makes this row carry the
                        // "Projects" heading and divider; every other project row hides them.
                        if (!TextUtils.isEmpty(otherExperienceItem.marker) && otherExperienceItem.marker.equalsIgnoreCase("firstProject")) {
                            binding.titleView.setText("Projects");
                            binding.titleView.setVisibility(View.VISIBLE);
                            binding.dividerView.setVisibility(View.VISIBLE);
                        } else {
                            binding.titleView.setVisibility(View.GONE);
                            binding.dividerView.setVisibility(View.GONE);
                        }

                        binding.headerBinding.titleText.setText(otherExperienceItem.project.title);
                        // For projects the date goes to the subtitle and the date view shows the project link
                        binding.headerBinding.subtitleText.setText(date);
                        binding.headerBinding.dateText.setText(otherExperienceItem.project.projectLink);
                        // Linkify turns web addresses in the link into tappable spans; an empty or
                        // null link hides the view instead of leaving a blank line.
                        if (!TextUtils.isEmpty(otherExperienceItem.project.projectLink)) {
                            Linkify.addLinks(binding.headerBinding.dateText, Linkify.WEB_URLS);
                            binding.headerBinding.dateText.setVisibility(View.VISIBLE);
                        } else {
                            binding.headerBinding.dateText.setVisibility(View.GONE);
                        }
                        binding.headerBinding.descriptionText.setText(otherExperienceItem.project.description);
                        if (!TextUtils.isEmpty(otherExperienceItem.project.description)
                                && !otherExperienceItem.project.description.equalsIgnoreCase("null")) {
                            binding.headerBinding.descriptionText.setVisibility(View.VISIBLE);
                        } else {
                            binding.headerBinding.descriptionText.setVisibility(View.GONE);
                        }
                    } else if (!TextUtils.isEmpty(otherExperienceItem.type) && otherExperienceItem.type.equalsIgnoreCase("training")) {
                        binding.headerBinding.descriptionText.setText(otherExperienceItem.training.description);
                        if (!TextUtils.isEmpty(otherExperienceItem.training.description)
                                && !otherExperienceItem.training.description.equalsIgnoreCase("null")) {
                            binding.headerBinding.descriptionText.setVisibility(View.VISIBLE);
                        } else {
                            binding.headerBinding.descriptionText.setVisibility(View.GONE);
                        }

                        // Same date format as projects, for example "Mar 2021 - Present".
                        String start = WebUtils.emptyIfNull(otherExperienceItem.training.startDateDisplay) + " - ";
                        String date;
                        if (otherExperienceItem.training.onGoing) {
                            date = start + "Present";
                        } else {
                            date = start + WebUtils.emptyIfNull(otherExperienceItem.training.endDateDisplay);
                        }
                        binding.headerBinding.dateText.setText(date);
                        // Always shown for trainings, which undoes a GONE left by a recycled
                        // project row with no link.
                        binding.headerBinding.dateText.setVisibility(View.VISIBLE);

                        // Only the row marked "firstTraining" shows the "Trainings" heading.
                        if (!TextUtils.isEmpty(otherExperienceItem.marker) && otherExperienceItem.marker.equalsIgnoreCase("firstTraining")) {
                            binding.titleView.setText("Trainings");
                            binding.titleView.setVisibility(View.VISIBLE);
                            binding.dividerView.setVisibility(View.VISIBLE);
                        } else {
                            binding.titleView.setVisibility(View.GONE);
                            binding.dividerView.setVisibility(View.GONE);
                        }

                        binding.headerBinding.titleText.setText(otherExperienceItem.training.training);
                        // Subtitle choice: work from home gives the organisation followed by the
                        // online label, a non-empty location gives "Acme, Pune" style text, and
                        // otherwise the organisation alone. displayLocation must be non-null when
                        // workFromHome is false, because equalsIgnoreCase is called on it.
                        if (otherExperienceItem.training.workFromHome) {
                            binding.headerBinding.subtitleText.setText(WebUtils.emptyIfNull(otherExperienceItem.training.experienceOrganization)
                                    + " " + context.getResources().getString(R.string.online_braces));
                        } else if (!otherExperienceItem.training.displayLocation.equalsIgnoreCase("")) {
                            binding.headerBinding.subtitleText.setText(WebUtils.emptyIfNull(otherExperienceItem.training.experienceOrganization)
                                    + ", " + otherExperienceItem.training.displayLocation);
                        } else {
                            binding.headerBinding.subtitleText.setText(otherExperienceItem.training.experienceOrganization);
                        }
                        binding.headerBinding.descriptionText.setText(otherExperienceItem.training.description);
                        // Non-editable trainings lose the delete button; projects always keep it
                        // because of the reset at the top of bind.
                        if (!otherExperienceItem.training.editable) {
                            binding.headerBinding.deleteButton.setVisibility(View.GONE);
                        }
                    }

                    // The tags keep the bind-time position for anything reading the button tag.
                    binding.headerBinding.editButton.setTag(getAdapterPosition());
                    binding.headerBinding.deleteButton.setTag(getAdapterPosition());

                    binding.headerBinding.editButton.setOnClickListener(this::onEditClicked);
                    binding.headerBinding.deleteButton.setOnClickListener(this::onDeleteClicked);
                }
    }

    /**
     * The numbered method names keep this listener distinct from the other holders' edit and
     * delete callbacks, so one adapter can implement all of them.
     */
    public interface ProjectTrainingListener {
        void onEdit2(int position);
        void onDelete2(int position);
    }
}
