/*
 * Holds one help-center complaint row: bind shows the complaint's code as the title and sends taps
 * on the icon to the listener with this row's adapter position.
 */
package app.helpcenter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvinix.app.R;

import app.databinding.IconLabelBinding;
import app.model.Permission;

public class ComplaintViewHolder extends RecyclerView.ViewHolder {

    public interface ComplaintClickListener {
        void onItemClick(int position);
    }

    public final IconLabelBinding binding;
    public final ComplaintClickListener clickListener;

    public ComplaintViewHolder(IconLabelBinding binding, ComplaintClickListener clickListener) {
        super(binding.getRoot());
        this.binding = binding;
        this.clickListener = clickListener;
    }

    public static int getLayoutResId() {
        return R.layout.item_help_center_complaint;
    }

    public void bind(Permission complaint) {
        binding.titleLabel.setText(complaint.getCode());
        binding.iconView.setOnClickListener(this::onComplaintClicked);
    }

    private void onComplaintClicked(View view) {
        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the row has no current
        // adapter position, so the listener can receive -1.
        clickListener.onItemClick(getAdapterPosition());
    }
}
