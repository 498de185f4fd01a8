/*
 * Binds a single-button row. The button shows the item's summary text, and a tap is forwarded to a
 * BrowseListener with no arguments. bind casts without checking, so the item must be a SummaryItem
 * or null.
 */
package app.resume2;

import app.resume.model.SummaryItem;
import app.resume.model.ResumeItem;

import android.view.View;

import com.zalvinix.app.R;

import app.databinding.SingleButtonBinding;

public class ResumeBrowseButtonViewHolder extends
        BaseResumeViewHolder {
    public final SingleButtonBinding binding;
    public final BrowseListener listener;

    public ResumeBrowseButtonViewHolder(SingleButtonBinding binding, BrowseListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }



    /**
     * Layout resource the adapter inflates for this row. It is not read inside the holder.
     */
    public static int getLayoutId() {
        return R.layout.row_resume_browse_internship_button;
    }

    private void onBrowseClicked(View view) {
        if (listener != null)
            listener.onBrowse();

    }

    @Override
    public void bind(ResumeItem resumeItem) {
        // A null item passes the cast and leaves the button's previous text in place, but still
        // gets the click handler below.
        SummaryItem item= (SummaryItem) resumeItem;
        if(item!=null )
        {
            String text = item.summary;
            binding.actionButton.setText(text);
        }

        // The handler is set on every bind, even for a null item. With a null listener a tap does
        // nothing.
        binding.actionButton.setOnClickListener(this::onBrowseClicked);

    }



    public interface BrowseListener {
        void onBrowse();
    }
}
