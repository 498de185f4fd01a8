/*
 * RecyclerView adapter that shows help-center categories as data-bound cards, one per list entry.
 * The fragment sets the click listener and then the list; every holder is a
 * HelpCenterCategoryViewHolder, so the cast in onBindViewHolder holds.
 */
package app.helpcenter2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvinix.app.response.helpCenter.HelpCenterResponse;

import java.util.ArrayList;
import java.util.List;

import app.databinding.CardTextBinding;
import helpcenter2.HelpCenterCategoryViewHolder;

public class HelpCategoriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<HelpCenterResponse.CategoriesDTO> categories = new ArrayList<>();

    public HelpCenterCategoryViewHolder.CategoryClickListener listener;

    public void setCategories(List<HelpCenterResponse.CategoriesDTO> categories) {
        this.categories = categories;
        // Keeps the caller's list by reference and reports all of its items as inserted from
        // position zero; a null list throws on size().
        notifyItemRangeInserted(0, categories.size());
    }

    public void setListener(HelpCenterCategoryViewHolder.CategoryClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((HelpCenterCategoryViewHolder) holder).bind(categories.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CardTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                HelpCenterCategoryViewHolder.getLayoutId(), parent, false);

        // The listener is captured when a holder is created, so setListener must run before the
        // RecyclerView creates holders.
        return new HelpCenterCategoryViewHolder(binding, parent.getContext(), listener);
    }
}
