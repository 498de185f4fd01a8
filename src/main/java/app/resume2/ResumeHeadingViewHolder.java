/*
 * Shows a section heading. For a selected item, when a listener exists, it also shows an action
 * icon whose tap calls HeadingListener.onClick. A null item or empty text leaves the row
 * untouched.
 */
package app.resume2;

import android.text.TextUtils;
import android.view.View;

import app.resume.model.CheckableTextItem;
import app.resume.model.ResumeItem;

import com.zalvinix.app.R;

import app.databinding.ImageTextBinding;

public class ResumeHeadingViewHolder extends BaseResumeViewHolder {
    public final ImageTextBinding binding;
    public final HeadingListener listener;

    public ResumeHeadingViewHolder(ImageTextBinding binding, HeadingListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

    public static int getLayoutId() {
        return R.layout.row_resume_heading;
    }

    @Override
    public void bind(ResumeItem resumeItem) {
        CheckableTextItem item = (CheckableTextItem) resumeItem;
        if (item != null && !TextUtils.isEmpty(item.text)) {
            binding.textView.setText(item.text);
            // The icon is shown and wired only when a listener is present, which is why
            // onActionClicked can call it without a null check.
            if (item.selected && listener != null) {
                binding.imageView.setVisibility(View.VISIBLE);

                binding.imageView.setOnClickListener(this::onActionClicked);
            } else {
                // Hiding the icon resets a recycled row whose icon was visible for an earlier
                // heading.
                binding.imageView.setVisibility(View.GONE);
            }
        }
    }


    private void onActionClicked(View view) {
            listener.onClick();

    }

    public interface HeadingListener {
        void onClick();
    }


}
