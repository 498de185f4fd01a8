/*
 * Recycler row that shows a Permission's code as its label and forwards taps on its icon, with the
 * row position, to a ComplaintClickListener.
 */
package app.help;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvinix.app.R;
import app.databinding.IconLabelBinding;
import app.model.Permission;

public class HelpCenterComplaintViewHolder extends RecyclerView.ViewHolder {
    public final IconLabelBinding binding;
    public final ComplaintClickListener listener;

    public interface ComplaintClickListener {
        void onItemClicked(View view, Permission item, int position);
    }

    public HelpCenterComplaintViewHolder(IconLabelBinding binding,
                                         ComplaintClickListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

    public static int getLayoutId() {
        return R.layout.item_help_center_complaint;
    }

    public final void notifyItemClicked(Permission item, View view) {
        // The position is read when the tap happens, so it reflects any moves after binding.
        // During removal it can be RecyclerView.NO_POSITION.
        listener.onItemClicked(view, item, getLayoutPosition());
    }

    public void bind(Permission item) {
        binding.titleLabel.setText(item.getCode());
        // A new click handler is set on each bind and captures the current item, so a recycled row
        // never reports its previous item.
        binding.iconView.setOnClickListener(view -> notifyItemClicked(item, view));
    }
}
