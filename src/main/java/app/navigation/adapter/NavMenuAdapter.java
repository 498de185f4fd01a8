package app.navigation.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PermissionItemBinding;
import app.model.Permission;
import app.permission.holder.PermissionViewHolder;

import java.util.ArrayList;

import androidx.databinding.DataBindingUtil;

public class NavMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<Permission> items;
    public PermissionViewHolder.OnPermissionClickListener listener;

    /**
     * Call before the list is shown, because getItemCount reads items with no null check. Holders
     * created earlier keep the listener they were built with.
     */
    public void setItems(ArrayList<Permission> items, PermissionViewHolder.OnPermissionClickListener listener) {
        this.items = items;
        this.listener = listener;
        notifyItemRangeInserted(0, items.size());
    }

    /**
     * The list is shared with the screen's presenter: clearing it here empties the selection too.
     */
    public void clearItems() {
        if (items != null) {
            items.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * The caller has already removed the entry from the shared list; this updates the rows.
     */
    public void removeItem(int position) {
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever returns PermissionViewHolder, so this cast holds for every
        // position.
        PermissionViewHolder viewHolder = (PermissionViewHolder) holder;
        Permission item = items.get(position);
        viewHolder.bind(item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PermissionItemBinding binding = (PermissionItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), PermissionViewHolder.getLayoutId(), parent, false);
        return new PermissionViewHolder(binding, listener);
    }
}
