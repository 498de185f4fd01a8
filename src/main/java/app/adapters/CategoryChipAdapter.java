/*
 * Shows a list of strings as chips in a RecyclerView, each inflated from a data-bound layout whose
 * text view shows the string. Tapping a chip's image sends the tapped view and the holder's
 * current adapter position to the listener given at construction.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvinix.app.R;

import java.util.ArrayList;

import app.databinding.ImageTextBaseBinding;

public class CategoryChipAdapter extends RecyclerView.Adapter<CategoryChipAdapter.ItemViewHolder> {
    public interface ItemClickListener {
        void onItemClick(View view, int i);
    }

    /**
     * Kept as passed in, so later changes to the caller's list show up only after the caller
     * notifies the adapter.
     */
    private final ArrayList<String> items;
    private final ItemClickListener listener;

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private ImageTextBaseBinding binding;
        private ItemClickListener listener;

        public ItemViewHolder(ImageTextBaseBinding imageTextBaseBinding, ItemClickListener itemClickListener) {
            super(imageTextBaseBinding.getRoot());
            this.binding = imageTextBaseBinding;
            this.listener = itemClickListener;
        }
    }

    public CategoryChipAdapter(ArrayList<String> items, ItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    /**
     * The click handler is set again on every bind, so a recycled holder never keeps a handler
     * from its earlier item.
     */
    public void onBindViewHolder(ItemViewHolder itemViewHolder, final int i) {
        itemViewHolder.binding.iconText.setText(this.items.get(i));
        final ItemViewHolder viewHolder = itemViewHolder;
        itemViewHolder.binding.iconImage.setOnClickListener(view -> handleItemClick(viewHolder, view));
    }

    /**
     * Reads the position at click time rather than using the bound index, so the value stays right
     * after items move; RecyclerView reports NO_POSITION (-1) for a holder that is no longer
     * bound.
     */
    private void handleItemClick(ItemViewHolder itemViewHolder, View view) {
        this.listener.onItemClick(view, itemViewHolder.getAdapterPosition());
    }

    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ItemViewHolder((ImageTextBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.item_filters_category_city_chip, viewGroup, false), this.listener);
    }

    public int getItemCount() {
        return this.items.size();
    }
}
