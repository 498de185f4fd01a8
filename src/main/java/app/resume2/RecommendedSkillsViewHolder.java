/*
 * Shows a group of recommended skills as checkbox chips in a flow layout and reports checks to a
 * listener. bind rebuilds every chip from the item's entries. A chip whose label matches the
 * add_other_skills string asks for the skill section instead of picking a skill. The listener is
 * required: it supplies the Activity used to inflate the chips, and without it the whole group is
 * hidden.
 */
package app.resume2;

import androidx.core.content.ContextCompat;

import app.resume.model.ResumeItem;
import app.resume.model.ResumeSectionItem;
import app.resume.model.SectionGroupItem;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.zalvinix.app.R;

import app.util3.ViewHelper;

import app.databinding.HighlightsBaseBinding;

public class RecommendedSkillsViewHolder extends BaseResumeViewHolder {
    public final Context context;

    public final HighlightsBaseBinding binding;
    public final RecommendedSkillsListener listener;


    public RecommendedSkillsViewHolder(HighlightsBaseBinding binding, RecommendedSkillsListener listener,
                                       Context context) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
        this.context = context;
    }


    public static int getLayoutResId() {
        return R.layout.item_resume_add_recommended_skils;
    }

    @Override
    public void bind(ResumeItem resumeItem) {
        SectionGroupItem item = (SectionGroupItem) resumeItem;
        // Missing data or a missing listener hides the container and returns before any chip is
        // built.
        if(item == null ||  item.entries == null || listener == null){
            binding.highlightsContainer.setVisibility(View.GONE);
            return;
        }
        binding.highlightsContainer.setVisibility(View.VISIBLE);

        // An empty heading keeps whatever text the view already had.
        if (!TextUtils.isEmpty(item.heading)) {
            binding.highlightsText.setText(item.heading);
        }
        // Old chips are removed first so that rebinding does not append duplicates.
        binding.highlightsFlowLayout.removeAllViews();
        for (int i = 0; i < item.entries.size(); i++) {
            // Inflated with a null parent, so the chip root's own layout attributes are not
            // applied and addView gives it default layout params.
            View view = LayoutInflater.from(listener.getActivity()).inflate(R.layout.item_chip_checkbox_v2, null);
            CheckBox chkBox = view.findViewById(R.id.chkBox);
            chkBox.setText(item.entries.get(i).label);
            // The "add other skills" chip opens the skill section instead of selecting a skill
            if (item.entries.get(i).label.equalsIgnoreCase(context.getString(R.string.add_other_skills))) {
                chkBox.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_plus_blue, 0);
                chkBox.setTextColor(context.getResources().getColor(R.color.b_700));
                chkBox.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_chips_checked_false_26dp_b700));
                ViewHelper viewHelper = new ViewHelper();
                viewHelper.tintCheckBox(chkBox, context.getResources().getColor(R.color.b_700));
            } else {
                chkBox.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.plus_cross_drawable, 0);
            }

            // The entry's checked flag drives only the selected state; setChecked is never called
            // here.
            if (item.entries.get(i).checked)
                chkBox.setSelected(true);
            else
                chkBox.setSelected(false);

            binding.highlightsFlowLayout.addView(view);

            // Attached after the chip's state is set, so building the chips reports nothing.
            chkBox.setOnCheckedChangeListener((compoundButton, b) -> onSkillChecked(chkBox, compoundButton, b));
        }

    }

    /**
     * Only a change to checked is reported; unchecking sends nothing. The label is compared
     * ignoring case: the add_other_skills chip requests the SKILL section, and any other chip
     * reports its label as the skill name, both with getAdapterPosition read at tap time.
     */
    public final void onSkillChecked(CheckBox chkBox, CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            if (chkBox.getText().toString().equalsIgnoreCase(context.getString(R.string.add_other_skills))) {
                listener.onAddSection(ResumeSectionItem.SectionType.SKILL, getAdapterPosition());
            } else {
                listener.onSkillSelected(chkBox.getText().toString(), getAdapterPosition());
            }
        }
    }

    /**
     * getActivity must return a non-null Activity, because bind passes it to LayoutInflater.from
     * for every chip.
     */
    public interface RecommendedSkillsListener {
        void onSkillSelected(String skillName, int position);

        void onAddSection(ResumeSectionItem.SectionType sectionType, int position);

        Activity getActivity();
    }
}
