/*
 * Renders a resume row that prompts the user to add a section, and reports each tap as an
 * add-section request with a section type and the row position. bind picks the prompt text from
 * the item's section type, and WORK_EXPERIENCE shows the container instead of the single prompt.
 * Three tappable views map to section types: firstText reports the item's own type, thirdText
 * reports JOB and secondText reports INTERNSHIP. With a null listener every tap does nothing.
 */
package app.resume2;

import app.resume.model.ResumeItem;
import app.resume.model.ResumeSectionItem;

import android.view.View;

import com.zalvinix.app.R;

import app.databinding.HeaderBinding;

public class AddResumeDetailsViewHolder extends BaseResumeViewHolder {

    public final HeaderBinding binding;
    public final AddSectionListener listener;

    public AddResumeDetailsViewHolder(HeaderBinding binding, AddSectionListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

    public static int getLayoutResId() {
        return R.layout.row_add_resume_details;
    }

    @Override
    public void bind(ResumeItem resumeItem) {
        // The cast throws ClassCastException for any other ResumeItem subtype. A null item passes
        // the cast and is caught by the check below.
        ResumeSectionItem item = (ResumeSectionItem) resumeItem;
        if (item == null || item.sectionType == null)
            return;

        // Section types not listed here leave both views as the previous bind set them.
        switch (item.sectionType) {
            case EDUCATION:
                binding.firstText.setVisibility(View.VISIBLE);
                binding.container.setVisibility(View.GONE);
                binding.firstText.setText("Add education");
                break;

            // The only case that hides the prompt and shows the container, and it sets no text.
            case WORK_EXPERIENCE:
                binding.firstText.setVisibility(View.GONE);
                binding.container.setVisibility(View.VISIBLE);
                break;

            case POSITION_OF_RESPONSIBILITY:
                binding.firstText.setVisibility(View.VISIBLE);
                binding.container.setVisibility(View.GONE);
                binding.firstText.setText("Add extra curricular activities");
                break;

            case TRAINING_COURSE:
                binding.firstText.setVisibility(View.VISIBLE);
                binding.container.setVisibility(View.GONE);
                binding.firstText.setText("Add training/course");
                break;

            case ACADEMIC_PROJECT:
                binding.firstText.setVisibility(View.VISIBLE);
                binding.container.setVisibility(View.GONE);
                binding.firstText.setText("Add academic/personal project");
                break;

            case SKILL:
                binding.firstText.setVisibility(View.VISIBLE);
                binding.container.setVisibility(View.GONE);
                binding.firstText.setText("Add skill");
                break;

            case PORTFOLIO:
                binding.firstText.setVisibility(View.VISIBLE);
                binding.container.setVisibility(View.GONE);
                binding.firstText.setText("Add portfolio/ work sample");
                break;

            case ADDITION_DETAILS:
                binding.firstText.setVisibility(View.VISIBLE);
                binding.container.setVisibility(View.GONE);
                binding.firstText.setText("Add addition detail/ accomplishment");
                break;

            case CAREER_OBJECTIVE:
                binding.firstText.setVisibility(View.VISIBLE);
                binding.container.setVisibility(View.GONE);
                binding.firstText.setText("Add Career objective");
                break;

        }

        // Handlers are replaced on every bind so the lambda captures the current item. Positions
        // are read at tap time with getBindingAdapterPosition, which can be
        // RecyclerView.NO_POSITION for a row being removed.
        binding.firstText.setOnClickListener(v -> onSectionClick(item, v));
        binding.thirdText.setOnClickListener(this::onJobClick);
        binding.secondText.setOnClickListener(this::onInternshipClick);

    }

    private void onJobClick(View v) {
        if (listener != null)
            listener.onAddSection(ResumeSectionItem.SectionType.JOB, getBindingAdapterPosition());
    }

    private void onInternshipClick(View v) {
        if (listener != null)
            listener.onAddSection(ResumeSectionItem.SectionType.INTERNSHIP, getBindingAdapterPosition());
    }

    public final void onSectionClick(ResumeSectionItem item, View v) {
        if (listener != null)
            listener.onAddSection(item.sectionType, getBindingAdapterPosition());
    }

    /**
     * Receives the requested section type and the row's binding adapter position, read at tap
     * time.
     */
    public interface AddSectionListener {
        void onAddSection(ResumeSectionItem.SectionType sectionType, int position);
    }
}
