/*
 * Shows Permission items as checkable rows and reports which of them are enabled. The list is held
 * by reference, so changes made elsewhere to those objects appear after a refresh.
 */
package app.filter2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CategoryCheckBinding;
import app.helpcenter6.HelpSubCategoryHolder;
import app.model.Permission;

import java.util.ArrayList;

public class FilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null until setItems runs; getItemCount and getSelectedItems need it set first.
     */
    public ArrayList<Permission> items;

    public void setItems(ArrayList<Permission> items) {
        this.items = items;
    }

    /**
     * Builds a new list holding, in list order, each item whose isEnabled is true at call time.
     */
    public ArrayList<Permission> getSelectedItems() {
        ArrayList<Permission> selectedItems = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            Permission scheduledDateInterview = items.get(i);
            if (scheduledDateInterview.isEnabled()) selectedItems.add(scheduledDateInterview);
            else selectedItems.remove(scheduledDateInterview);
        }
        return selectedItems;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates every holder this adapter uses.
        HelpSubCategoryHolder center = (HelpSubCategoryHolder) holder;
        center.bind(items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row view itself.
        CategoryCheckBinding binding =
                DataBindingUtil.inflate(
                        inflater, HelpSubCategoryHolder.getLayoutId(), parent, false);
        return new HelpSubCategoryHolder(binding);
    }
}
