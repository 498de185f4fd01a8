/*
 * Drives a RecyclerView of resume rows from one shared list of ResumeItem objects. Each item
 * reports its own view type, and onCreateViewHolder turns that type into a data-bound view holder,
 * handing it the listener field mapped to that type. setItems, insertItem, replaceItem and
 * removeItem edit the list and send the matching RecyclerView notification. indexOfItem and
 * getSectionHeaderAt locate rows. Listeners are read only when a holder is built, so they need to
 * be set before rows are created.
 */
package app.resume;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.resume.model.ResumeDataItem;
import app.resume.model.ResumeItem;
import app.resume.model.SectionGroupItem;

import app.resume2.AddResumeDetailsViewHolder;
import app.resume2.AdditionalDetailViewHolder;
import app.resume2.ApplyButtonViewHolder;
import app.resume2.BaseResumeViewHolder;
import app.resume2.PersonalDetailsViewHolder;
import app.resume2.ProceedToApplicationViewHolder;
import app.resume2.RecommendedSkillsViewHolder;
import app.resume2.ResumeBrowseButtonViewHolder;
import app.resume2.ResumeCareerObjectiveViewHolder;
import app.resume2.ResumeDividerViewHolder;
import app.resume2.ResumeDownloadButtonViewHolder;
import app.resume2.ResumeEducationViewHolder;
import app.resume2.ResumeExperienceViewHolder;
import app.resume2.ResumeHeadingViewHolder;
import app.resume2.ResumeLowExperienceViewHolder;
import app.resume2.ResumeNoticeViewHolder;
import app.resume2.ResumePorViewHolder;
import app.resume2.ResumeSkillViewHolder;
import app.resume2.ResumeTipViewHolder;
import app.resume2.ResumeTrainingBadgeViewHolder;
import app.resume2.ResumeTrainingViewHolder;
import app.resume2.ResumeWorkSampleViewHolder;
import app.resume2.StudentProjectViewHolder;

public class SectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Each listener field feeds exactly one view holder type in onCreateViewHolder. Go by the
     * declared type, not the field name, to see which one: for example, educationListener reaches
     * AdditionalDetailViewHolder and footerListener reaches ResumeTrainingViewHolder. Fields stay
     * null until set, and that null is passed to the holder as is.
     */
    public AdditionalDetailViewHolder.AdditionalDetailListener educationListener;
    public AddResumeDetailsViewHolder.AddSectionListener contactListener;
    public ResumeCareerObjectiveViewHolder.CareerObjectiveListener additionalListener;
    public ResumeDownloadButtonViewHolder.DownloadListener positionListener;
    public ResumeEducationViewHolder.EducationListener publicationsListener;
    public ResumeExperienceViewHolder.ExperienceListener languagesListener;
    public ResumeHeadingViewHolder.HeadingListener workSamplesListener;
    public PersonalDetailsViewHolder.PersonalDetailsListener summaryListener;
    public ResumePorViewHolder.PorListener hobbiesListener;
    public ResumeBrowseButtonViewHolder.BrowseListener referencesListener;
    public ApplyButtonViewHolder.ApplyButtonListener skillsListener;
    public StudentProjectViewHolder.StudentProjectListener experienceListener;
    public RecommendedSkillsViewHolder.RecommendedSkillsListener trainingListener;
    public ResumeSkillViewHolder.SkillListener projectsListener;

    public ResumeTrainingViewHolder.TrainingListener footerListener;

    /**
     * The single backing list for every count, type and bind call. It is public, so code that
     * edits it directly skips the notifications the helper methods send and must notify the
     * adapter itself.
     */
    public ArrayList<ResumeItem> items = new ArrayList<>();

    /**
     * With clear false the new items are appended after the existing ones. With clear true the
     * list is emptied first. The caller's elements are copied into this adapter's own list, so
     * later changes to the caller's list do not show here. notifyDataSetChanged rebinds every row
     * either way.
     */
    public void setItems(ArrayList<ResumeItem> items, boolean clear) {
        if (clear) this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Returns null both for an out-of-range position and for a row that is not a SectionGroupItem.
     * Callers therefore cannot tell those two cases apart from the result.
     */
    @Nullable
    public SectionGroupItem getSectionHeaderAt(int position) {
        return position >= 0 && position < items.size() && items.get(position) instanceof SectionGroupItem
                ? (SectionGroupItem) items.get(position) : null;
    }

    /**
     * Linear scan that compares each ResumeDataItem's payload.toString() with the given string and
     * returns the first match, so a duplicate payload later in the list is never found. Items of
     * other types and items with a null payload are skipped. A null argument never equals
     * anything, giving -1.
     */
    public int indexOfItem(String payload) {
        for (int i = 0; i < items.size(); i++)
            if (this.items.get(i) instanceof ResumeDataItem)
                if (((ResumeDataItem) items.get(i)).payload != null)
                    if (((ResumeDataItem) items.get(i)).payload.toString().equals(payload))
                        return i;
        return -1;
    }

    /**
     * Only positions already occupied (0 to size-1) are accepted, and the new item pushes the old
     * one down. Inserting at size, which would append, is silently ignored, as is any call on an
     * empty list.
     */
    public void insertItem(int pos, ResumeItem item) {
        if (pos >= 0 && pos < items.size()) {
            this.items.add(pos, item);
            notifyItemInserted(pos);
        }
    }

    /**
     * Out-of-range positions are ignored. With notify false the list changes but the on-screen row
     * keeps its old content until something else rebinds it, which lets a caller batch several
     * changes before one notification.
     */
    public void replaceItem(int pos, SectionGroupItem item, boolean notify) {
        if (pos >= 0 && pos < items.size()) {
            this.items.set(pos, item);
            if (notify)
                notifyItemChanged(pos);
        }
    }

    /**
     * Out-of-range positions are ignored without error. Otherwise the row is removed and
     * RecyclerView is told so that it can animate the shift of later rows.
     */
    public void removeItem(int pos) {
        if (pos >= 0 && pos < items.size()) {
            items.remove(pos);
            notifyItemRemoved(pos);
        }
    }

    /**
     * Each setter only stores the reference. A holder receives the listener value once, in its
     * constructor, so holders built before the setter call keep the earlier listener, or null.
     */
    public void setContactListener(AddResumeDetailsViewHolder.AddSectionListener contactListener) {
        this.contactListener = contactListener;
    }

    public void setEducationListener(AdditionalDetailViewHolder.AdditionalDetailListener educationListener) {
        this.educationListener = educationListener;
    }

    public void setReferencesListener(ResumeBrowseButtonViewHolder.BrowseListener referencesListener) {
        this.referencesListener = referencesListener;
    }

    public void setAdditionalListener(ResumeCareerObjectiveViewHolder.CareerObjectiveListener additionalListener) {
        this.additionalListener = additionalListener;
    }

    public void setPositionListener(ResumeDownloadButtonViewHolder.DownloadListener positionListener) {
        this.positionListener = positionListener;
    }

    public void setPublicationsListener(ResumeEducationViewHolder.EducationListener publicationsListener) {
        this.publicationsListener = publicationsListener;
    }

    public void setLanguagesListener(ResumeExperienceViewHolder.ExperienceListener languagesListener) {
        this.languagesListener = languagesListener;
    }

    public void setWorkSamplesListener(ResumeHeadingViewHolder.HeadingListener workSamplesListener) {
        this.workSamplesListener = workSamplesListener;
    }

    public void setSummaryListener(PersonalDetailsViewHolder.PersonalDetailsListener summaryListener) {
        this.summaryListener = summaryListener;
    }

    public void setHobbiesListener(ResumePorViewHolder.PorListener hobbiesListener) {
        this.hobbiesListener = hobbiesListener;
    }

    public void setSkillsListener(ApplyButtonViewHolder.ApplyButtonListener skillsListener) {
        this.skillsListener = skillsListener;
    }

    public void setExperienceListener(StudentProjectViewHolder.StudentProjectListener experienceListener) {
        this.experienceListener = experienceListener;
    }

    public void setTrainingListener(RecommendedSkillsViewHolder.RecommendedSkillsListener trainingListener) {
        this.trainingListener = trainingListener;
    }

    public void setProjectsListener(ResumeSkillViewHolder.SkillListener projectsListener) {
        this.projectsListener = projectsListener;
    }

    public void setFooterListener(ResumeTrainingViewHolder.TrainingListener footerListener) {
        this.footerListener = footerListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The item decides its own view type. Every value an item can return must have a matching case
     * in onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return items.get(position).getItemViewType();
    }

    /**
     * The cast requires every holder created below to extend BaseResumeViewHolder; any other
     * holder class would throw ClassCastException here.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((BaseResumeViewHolder) holder).bind(items.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View types are the values reported by ResumeItem.getItemViewType()
        switch (viewType) {
            // attachToRoot is false because RecyclerView attaches the view itself; parent is still
            // passed so the row's layout params are resolved against it.
            case ResumeItem.DIVIDER_MODEL:
                return new ResumeDividerViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        ResumeDividerViewHolder.getLayoutId(), parent, false));

            case ResumeItem.CHECKABLE_TEXT_MODEL:
                return new ResumeHeadingViewHolder(DataBindingUtil.inflate(LayoutInflater
                        .from(parent.getContext()), ResumeHeadingViewHolder.getLayoutId(), parent, false),
                        workSamplesListener);

            // SectionGroupItem rows use this type, and the same rows are the ones
            // getSectionHeaderAt returns.
            case ResumeItem.SECTION_GROUP_MODEL:
                return new RecommendedSkillsViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        RecommendedSkillsViewHolder.getLayoutResId(), parent, false), trainingListener, parent.getContext());

            case ResumeItem.WORK_SAMPLE_MODEL:
                return new ResumeWorkSampleViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        ResumeWorkSampleViewHolder.getLayoutId(), parent, false), parent.getContext());

            case ResumeItem.TEXT_MODEL:
                return new ResumeTipViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        ResumeTipViewHolder.getLayoutId(), parent, false));

            case ResumeItem.EXPERIENCE_MODEL:
                return new ResumeExperienceViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        ResumeExperienceViewHolder.getLayoutId(), parent, false), parent.getContext(), languagesListener);

            case ResumeItem.PERSONAL_DETAILS_MODEL:
                return new PersonalDetailsViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        PersonalDetailsViewHolder.getLayoutResId(), parent, false), summaryListener);

            case ResumeItem.RESPONSIBILITY_MODEL:
                return new ResumePorViewHolder(DataBindingUtil.inflate(LayoutInflater
                        .from(parent.getContext()), ResumePorViewHolder.getLayoutId(),
                        parent, false), hobbiesListener);

            case ResumeItem.CAREER_OBJECTIVE_MODEL:
                return new ResumeCareerObjectiveViewHolder(DataBindingUtil.inflate(LayoutInflater
                        .from(parent.getContext()), ResumeCareerObjectiveViewHolder.getLayoutResId(),
                        parent, false), additionalListener);

            // Literal view types such as 406 and 852 only produce holders when some item's
            // getItemViewType returns that same number.
            case 406:
                return new ProceedToApplicationViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        ProceedToApplicationViewHolder.getLayoutResId(), parent, false));

            case ResumeItem.ADDITIONAL_DETAILS_MODEL:
                return new AdditionalDetailViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        AdditionalDetailViewHolder.getLayoutResId(), parent, false),
                        educationListener);

            case ResumeItem.RESUME_DATA_MODEL:
                return new ResumeNoticeViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        ResumeNoticeViewHolder.getLayoutId(), parent, false));

            case ResumeItem.SKILLS_MODEL:
                return new ResumeSkillViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        ResumeSkillViewHolder.getLayoutId(), parent, false), projectsListener);

            case ResumeItem.TRAINING_MODEL:
                return new ResumeTrainingViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        ResumeTrainingViewHolder.getLayoutId(), parent, false), parent.getContext(), footerListener);

            case ResumeItem.EMPTY_MODEL:
                return new ResumeDownloadButtonViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        ResumeDownloadButtonViewHolder.getLayoutId(), parent, false), positionListener);

            case ResumeItem.SUMMARY_MODEL:
                return new ResumeBrowseButtonViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        ResumeBrowseButtonViewHolder.getLayoutId(), parent, false), referencesListener);

            case ResumeItem.TRAINING_BADGE_MODEL:
                return new ResumeTrainingBadgeViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        ResumeTrainingBadgeViewHolder.getLayoutId(), parent, false), parent.getContext());

            case ResumeItem.TITLE_MODEL:
                return new ResumeLowExperienceViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        ResumeLowExperienceViewHolder.getLayoutId(), parent, false));

            case ResumeItem.RESUME_SECTION_MODEL:
                return new AddResumeDetailsViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        AddResumeDetailsViewHolder.getLayoutResId(), parent, false), contactListener);

            case 852:
                // This holder is built on the layout id taken from ResumeTrainingViewHolder, not
                // on a layout of its own.
                return new StudentProjectViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        ResumeTrainingViewHolder.getLayoutId(), parent, false), parent.getContext(), experienceListener);

            case ResumeItem.EDUCATION_MODEL:
                return new ResumeEducationViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        ResumeEducationViewHolder.getLayoutId(), parent, false), publicationsListener, parent.getContext());

            case ResumeItem.SEPARATOR_MODEL:
                return new ApplyButtonViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        ApplyButtonViewHolder.getLayoutResId(), parent, false), skillsListener);

            default:
                return null;
        }
    }
}
