/*
 * Shows category filter options as checkbox rows bound through data binding and narrows them by
 * name through the Filterable interface. allItems keeps the full list while displayedItems holds
 * what is shown. CategoryFilter computes a match list, and publishResults swaps it in and
 * refreshes the RecyclerView. The filter object is created once, in the constructor, and reused.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvinix.app.R;
import com.zalvinix.app.lists.models.filters.CategoriesFilterModel;

import java.util.ArrayList;

import app.util2.AppConstants;
import app.util2.LogHelper;

import app.databinding.CheckBoxLabelBinding;

import androidx.databinding.DataBindingUtil;

public class CategoryFilterAdapter extends RecyclerView.Adapter<CategoryFilterAdapter.CategoryFilterViewHolder> implements Filterable {
    /**
     * Never replaced; every filter pass searches this full list.
     */
    public final ArrayList<CategoriesFilterModel> allItems;
    /**
     * The list this instance displays. Filtering replaces it.
     */
    public ArrayList<CategoriesFilterModel> displayedItems;
    public CategoryFilter filter;

    public CategoryFilterAdapter(ArrayList<CategoriesFilterModel> data) {
        allItems = displayedItems = data;
        // Called only to create the filter eagerly; the returned value is discarded.
        getFilter();
    }

    @Override
    public CategoryFilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CheckBoxLabelBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_internship_filter_list, parent, false);
        return new CategoryFilterViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(CategoryFilterViewHolder holder, int position) {
        // Reads from displayedItems, so positions refer to the current filtered list.
        holder.binding.label.setText(displayedItems.get(position).getName());
        holder.binding.checkBox.setChecked(displayedItems.get(position).isSelected());
    }

    @Override
    public int getItemCount() {
        return displayedItems.size();

    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new CategoryFilter();
        }
        return filter;
    }

    public class CategoryFilter extends Filter {


        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // A non-empty constraint keeps the names that contain it, ignoring case, so "des"
            // keeps "Design" and "Web Design". Matches are new models that copy the selected
            // state, sort key and name, so changes to shown entries do not reach allItems.
            if (constraint != null && constraint.length() > 0) {
                ArrayList<CategoriesFilterModel> filterList = new ArrayList<>();

                for (int i = 0; i < allItems.size(); i++) {
                    if (allItems.get(i).getName().toLowerCase()
                            .contains(constraint.toString().toLowerCase())) {

                        CategoriesFilterModel model = new CategoriesFilterModel();
                        model.setSelected(allItems.get(i).isSelected());
                        model.setSortKey(allItems.get(i).getSortKey());
                        model.setName(allItems.get(i).getName());

                        filterList.add(model);
                    }
                }

                results.count = filterList.size();
                results.values = filterList;
            } else {
                results.count = allItems.size();
                results.values = allItems;
            }
            return results;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // Android's Filter runs performFiltering on a worker thread and this method on the
            // main thread, where the list swap and the refresh take place.
            displayedItems = (ArrayList<CategoriesFilterModel>) results.values; // has the filtered values
            try {
                notifyDataSetChanged(); // notifies the data with new filtered values
            } catch (Exception e) {
                LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
            }
        }
    }

    public class CategoryFilterViewHolder extends RecyclerView.ViewHolder {
        public CheckBoxLabelBinding binding;

        public CategoryFilterViewHolder(CheckBoxLabelBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;

        }
    }
}
