/*
 * Shows the description of a TextItem as a single message line. A null item skips setText, so a
 * recycled row keeps its old message.
 */
package app.resume2;

import app.resume.model.TextItem;
import app.resume.model.ResumeItem;

import com.zalvinix.app.R;

import app.databinding.SingleTextBinding;

public class ResumeTipViewHolder extends
        BaseResumeViewHolder {
    public final SingleTextBinding binding;

    public ResumeTipViewHolder(SingleTextBinding binding) {
        super(binding.getRoot());
        this.binding=binding;
    }



    public static int getLayoutId() {
        return R.layout.row_resume_item_tip;
    }

    @Override
    public void bind(ResumeItem resumeItem) {
        TextItem item = (TextItem) resumeItem;
        if(item!=null) {
            String text = item.description;
            binding.messageText.setText(text);
        }


    }
}
