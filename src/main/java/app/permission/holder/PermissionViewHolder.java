package app.permission.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvinix.app.R;

import app.model.Permission;

/**
 * One chosen sub-category of the further-assistance form: its label and a cross that removes it.
 */
public class PermissionViewHolder extends RecyclerView.ViewHolder {

    public interface OnPermissionClickListener {
        /** The cross of the row at this adapter position was tapped. */
        void onRemove(int position);
    }

    private final TextView labelText;

    public PermissionViewHolder(View itemView, OnPermissionClickListener listener) {
        super(itemView);
        labelText = itemView.findViewById(R.id.txt_label);
        itemView.findViewById(R.id.img_cross).setOnClickListener(v -> {
            int position = getBindingAdapterPosition();
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onRemove(position);
            }
        });
    }

    public static int getLayoutId() {
        return R.layout.item_permission;
    }

    public void bind(Permission item) {
        labelText.setText(item.label);
    }
}
