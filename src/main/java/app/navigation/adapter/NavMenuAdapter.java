/*
 * Shows Permission entries as rows built by PermissionViewHolder, each given the listener passed
 * to setItems. The adapter keeps the caller's list itself, so the caller changes it and the notify
 * calls report those changes. getItemCount reads the list directly, so setItems is expected to run
 * before the list is shown.
 */
package app.navigation.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.model.Permission;
import app.permission.holder.PermissionViewHolder;

import java.util.ArrayList;

import androidx.databinding.DataBindingUtil;

public class NavMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<Permission> items;
    public PermissionViewHolder.OnPermissionClickListener listener;

    public void setItems(ArrayList<Permission> items, PermissionViewHolder.OnPermissionClickListener listener) {
        this.items = items;
        this.listener = listener;
        // Reports every entry as inserted from row 0; for example, five items give rows 0 to 4.
        notifyItemRangeInserted(0, items.size());
    }

    /**
     * Empties the list given to setItems; nothing happens before setItems.
     */
    public void clearItems() {
        if (items != null) {
            // The count is read before clearing, since afterwards the size is zero and the removal
            // range would be empty.
            int count = items.size();
            items.clear();
            notifyItemRangeRemoved(0, count);
        }
    }

    /**
     * The caller has already removed the entry from the list it shares with this adapter, so only
     * the rows are updated here.
     */
    public void removeItem(int position) {
        notifyItemRemoved(position);
        // The rows after the removed one shift up and are rebound. For example, with 5 items left
        // after removing position 2, rows 2 to 4 change.
        notifyItemRangeChanged(position, items.size() - position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PermissionViewHolder viewHolder = (PermissionViewHolder) holder;
        Permission item = items.get(position);
        viewHolder.bind(item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView attaches the row itself, so it is not attached to the parent here.
        android.view.View binding = LayoutInflater.from(parent.getContext()).inflate(PermissionViewHolder.getLayoutId(), parent, false);
        return new PermissionViewHolder(binding, listener);
    }
}
