/*
 * Shows one additional-detail entry of a resume as a line of text with edit and delete icons. Each
 * tap passes the entry's DTO and the row position to a listener, and a null listener ignores taps.
 */
package app.resume2;

import app.resume.model.AdditionalDetailsItem;
import app.resume.model.ResumeItem;

import android.view.View;

import com.zalvinix.app.R;
import com.zalvinix.app.response.resume.GetResumeDetailResponse;

import app.databinding.AbstractIconTextBinding2;

public class AdditionalDetailViewHolder extends BaseResumeViewHolder {

    public final AbstractIconTextBinding2 binding;
    public final AdditionalDetailListener listener;

    public AdditionalDetailViewHolder(AbstractIconTextBinding2 binding, AdditionalDetailListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

    public static int getLayoutResId() {
        return R.layout.row_resume_additional_detail;
    }

    @Override
    public void bind(ResumeItem resumeItem) {
        // A wrong item type fails the cast. A null item or missing DTO returns before any view is
        // touched, so the row keeps its previous text and click handlers.
        AdditionalDetailsItem item = (AdditionalDetailsItem) resumeItem;
        if (item == null || item.additionalDetails == null)
            return;

        binding.labelText.setText(item.additionalDetails.description);

        // Both icons are rebound each time so the callbacks carry this item's DTO rather than one
        // from an earlier bind.
        binding.iconImage1.setOnClickListener(v -> onDetailEditClick(item, v));
        binding.iconImage2.setOnClickListener(v -> onDetailDeleteClick(item, v));
    }

    public final void onDetailEditClick(AdditionalDetailsItem item, View v) {
        if (listener != null)
            listener.onDetailEdit(item.additionalDetails, getBindingAdapterPosition());
    }

    public final void onDetailDeleteClick(AdditionalDetailsItem item, View v) {
        if (listener != null)
            listener.onDetailDelete(item.additionalDetails, getBindingAdapterPosition());
    }

    public interface AdditionalDetailListener {
        void onDetailEdit(GetResumeDetailResponse.AdditionalDetailsDTO additionalDetail, int position);

        void onDetailDelete(GetResumeDetailResponse.AdditionalDetailsDTO additionalDetail, int position);
    }
}
