/*
 * Binds one position-of-responsibility row with its description and edit and delete buttons. Only
 * the row marked "firstPOR" shows the section heading and divider. Edit and delete clicks report
 * the holder's current adapter position through the listener's onEdit3 and onDelete3.
 */
package app.ui.resume;

import android.text.TextUtils;
import android.view.View;

import com.zalvinix.app.R;

import app.databinding.AbstractStatusItemBinding;
import app.resume.item.ListItem;
import app.resume.item.PorItem;

public class PositionOfResponsibilityViewHolder extends ResumeViewHolder {

    public final AbstractStatusItemBinding binding;
    public final PositionOfResponsibilityListener listener;

    public PositionOfResponsibilityViewHolder(AbstractStatusItemBinding binding, PositionOfResponsibilityListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

    public static int getLayoutId() {
        return R.layout.item_other_experience_postion_of_responsibility_details_list;
    }

    private void onEditClicked(View view) {
        if (listener != null) {
            // The position is read at click time rather than bind time, so it follows later
            // inserts and removals; RecyclerView can return -1 (NO_POSITION) while the row is
            // being removed.
            listener.onEdit3(getAdapterPosition());
        }
    }

    private void onDeleteClicked(View view) {
        if (listener != null) {
            listener.onDelete3(getAdapterPosition());
        }
    }

    @Override
    public void bind(ListItem item) {
        // The item must be a PorItem or null; other types throw ClassCastException.
        PorItem porItem = (PorItem) item;
        if (porItem != null) {
            // The marker is matched without regard to case; a null or empty marker hides the
            // heading, which also resets a recycled holder that last showed it.
            if (!TextUtils.isEmpty(porItem.marker) && porItem.marker.equalsIgnoreCase("firstPOR")) {
                binding.statusText.setVisibility(View.VISIBLE);
                binding.divider.setVisibility(View.VISIBLE);
            } else {
                binding.statusText.setVisibility(View.GONE);
                binding.divider.setVisibility(View.GONE);
            }

            // The tags keep the position at bind time, while the click callbacks read a fresh
            // position.
            binding.statusIndicator.editButton.setTag(getAdapterPosition());
            binding.statusIndicator.deleteButton.setTag(getAdapterPosition());
            binding.statusIndicator.subtitleText.setText(porItem.description);

            binding.statusIndicator.editButton.setOnClickListener(this::onEditClicked);
            binding.statusIndicator.deleteButton.setOnClickListener(this::onDeleteClicked);
        }
    }

    public interface PositionOfResponsibilityListener {
        void onEdit3(int position);
        void onDelete3(int position);
    }
}
