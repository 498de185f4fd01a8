/*
 * Holder for a static divider row. The layout carries all of its content, so bind ignores the item
 * and sets nothing.
 */
package app.resume2;

import app.resume.model.ResumeItem;

import com.zalvinix.app.R;

import app.databinding.EmptyBaseBinding;

public class ResumeDividerViewHolder extends BaseResumeViewHolder {
    public ResumeDividerViewHolder(EmptyBaseBinding binding) {
        super(binding.getRoot());
    }



    public static int getLayoutId() {
        return R.layout.row_resume_divider;
    }

    @Override
    public void bind(ResumeItem resumeItem) {

    }
}
