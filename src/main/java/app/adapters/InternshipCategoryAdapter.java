/*
 * Shows one clickable category name per object in a JSONArray, and each object needs "name" and
 * "url" keys. Tapping a name passes its url to the listener set by setCategoryListener, if one is
 * set.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvinix.app.R;

import app.util2.WebUtils;

import org.json.JSONArray;
import org.json.JSONException;

public class InternshipCategoryAdapter extends RecyclerView.Adapter<InternshipCategoryAdapter.CategoryViewHolder> {

    private final JSONArray categories;
    /**
     * Read at tap time in onItemClick, so a listener set after holders exist still receives
     * clicks.
     */
    private CategoryViewHolder.OnCategoryClickListener categoryListener;

    public InternshipCategoryAdapter(JSONArray categories) {
        this.categories = categories;
    }

    private void onItemClick(String url, View view) {
        if (categoryListener != null) {
            categoryListener.onCategorySelected(url);
        }
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        // Both keys are read before any view changes. If either is missing, the JSONException is
        // printed and the row keeps whatever it showed from its last bind.
        try {
            String categoryName = categories.getJSONObject(position).getString("name");
            String categoryUrl = categories.getJSONObject(position).getString("url");
            holder.nameView.setText(WebUtils.emptyIfNull(categoryName));

            holder.nameView.setOnClickListener((View v) -> {
                onItemClick(categoryUrl, v);
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_no_internship_category, parent, false);
        // The holder also stores the listener present at creation, but clicks are routed through
        // the adapter's field instead.
        return new CategoryViewHolder(view, categoryListener);
    }

    public void setCategoryListener(CategoryViewHolder.OnCategoryClickListener listener) {
        categoryListener = listener;
    }

    @Override
    public int getItemCount() {
        // Row count follows the array length.
        return categories.length();
    }

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private OnCategoryClickListener listener;

        public CategoryViewHolder(View itemView, OnCategoryClickListener categoryListener) {
            super(itemView);
            listener = categoryListener;
            nameView = (TextView) itemView.findViewById(R.id.txt_category);
        }

        public interface OnCategoryClickListener {
            void onCategorySelected(String url);
        }
    }
}
