/*
 * Shows the resume screen's apply button and forwards its taps to ApplyButtonListener.onApply,
 * with no arguments.
 */
package app.resume2;

import app.resume.model.ResumeItem;

import android.view.View;

import com.zalvinix.app.R;

import app.databinding.ButtonRowBinding;

public class ApplyButtonViewHolder extends BaseResumeViewHolder {

    public ButtonRowBinding binding;
    public final ApplyButtonListener listener;

    public ApplyButtonViewHolder(ButtonRowBinding binding, ApplyButtonListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

    public static int getLayoutResId() {
        return R.layout.row_resume_apply_btn;
    }

    /**
     * The ResumeItem is not read; binding only attaches the click handler, which does nothing when
     * the listener is null.
     */
    @Override
    public void bind(ResumeItem resumeItem) {

        binding.actionButton.setOnClickListener(v -> onApplyClick(v));
    }

    private void onApplyClick(View v) {
        if (listener != null)
            listener.onApply();
    }

    public interface ApplyButtonListener {
        void onApply();
    }
}
