/*
 * Shows the title of a TitleItem as a single line of text. A null item or empty title skips
 * setText, so a recycled row keeps its previous text.
 */
package app.resume2;

import app.resume.model.TitleItem;
import app.resume.model.ResumeItem;

import android.text.TextUtils;

import com.zalvinix.app.R;

import app.databinding.TextSingleBinding;

public class ResumeLowExperienceViewHolder extends
        BaseResumeViewHolder {
    public final TextSingleBinding binding;

    public ResumeLowExperienceViewHolder(TextSingleBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }



    public static int getLayoutId() {
        return R.layout.row_resume_low_exp;
    }

    @Override
    public void bind(ResumeItem resumeItem) {
        TitleItem item = (TitleItem) resumeItem;
        if (item != null && !TextUtils.isEmpty(item.title)) {
            binding.label.setText(item.title);
        }
    }
}
