/*
 * Lists Permission entries as checkboxes labelled by their code and tracks the ticked ones in
 * selectedItems, which getSelectedItems returns directly. Each bind resets both the box and the
 * item's selection entry from its isEnabled flag, and later ticks and unticks change only
 * selectedItems.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvinix.app.R;

import app.model.Permission;

import java.util.ArrayList;

public class CategoryCheckAdapter extends RecyclerView.Adapter<CategoryCheckAdapter.CategoryViewHolder> {

    public LayoutInflater inflater;
    public ArrayList<Permission> items, selectedItems;

    public CategoryCheckAdapter(Context context, ArrayList<Permission> items) {
        inflater = LayoutInflater.from(context);
        this.items = items;
        selectedItems = new ArrayList<>();
    }

    public ArrayList<Permission> getSelectedItems() {
        return selectedItems;
    }

    @Override
    public void onBindViewHolder(final CategoryViewHolder holder, int position) {

        final Permission item = items.get(position);

        holder.checkBox.setText(item.getCode());
        // Detaching the listener first keeps setChecked from calling onItemChecked, which would
        // add or remove the entry a second time.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(item.isEnabled());
        if (item.isEnabled()) {
            if (!selectedItems.contains(item)) {
                selectedItems.add(item);
            }
        } else {
            selectedItems.remove(item);
        }

        holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> onItemChecked(item, buttonView, isChecked));

    }

    /**
     * Adds without the duplicate check that onBindViewHolder makes. The item's own enabled flag is
     * not updated, so the next bind of this row resets the box from that flag.
     */
    private void onItemChecked(Permission item, CompoundButton v, boolean isChecked) {
        if (isChecked) {
            selectedItems.add(item);
        } else {
            selectedItems.remove(item);
        }
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = inflater.inflate(R.layout.item_help_center_sub_category, viewGroup, false);
        return new CategoryViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {
        public CheckBox checkBox;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            checkBox    = itemView.findViewById(R.id.chk_category);

        }
    }
}
