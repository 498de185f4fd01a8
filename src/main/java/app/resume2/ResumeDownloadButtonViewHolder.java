/*
 * Holder for a download row whose whole content layout is clickable, and a tap calls
 * DownloadListener.onDownload. bind never reads the item, so any item type, or null, works.
 */
package app.resume2;

import app.resume.model.ResumeItem;

import android.view.View;

import com.zalvinix.app.R;

import app.databinding.ContentBinding;

public class ResumeDownloadButtonViewHolder extends BaseResumeViewHolder {

    public final ContentBinding binding;


    public final DownloadListener listener;

    public ResumeDownloadButtonViewHolder(ContentBinding binding, DownloadListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }


    public static int getLayoutId() {
        return R.layout.row_download_resume_button;
    }

    @Override
    public void bind(ResumeItem resumeItem) {
        // The click target is the content layout itself, so a tap anywhere in that area counts. A
        // null listener makes the tap a no-op.
        binding.contentLayout.setOnClickListener(this::onDownloadClicked);
    }


    private void onDownloadClicked(View view) {
        if (listener != null)
            listener.onDownload();

    }

    public interface DownloadListener {
        void onDownload();
    }
}
