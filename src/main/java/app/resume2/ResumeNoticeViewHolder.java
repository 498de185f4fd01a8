/*
 * Holder for a fixed notice row. The layout supplies the content, so bind ignores the item and the
 * binding is not kept.
 */
package app.resume2;

import app.resume.model.ResumeItem;

import com.zalvinix.app.R;

import app.databinding.CaptionTextBinding;

public class ResumeNoticeViewHolder extends
        BaseResumeViewHolder {

    public ResumeNoticeViewHolder(CaptionTextBinding binding) {
        super(binding.getRoot());
    }

    public static int getLayoutId() {
        return R.layout.row_resume_notice_info;
    }

    @Override
    public void bind(ResumeItem resumeItem) {

    }
}
