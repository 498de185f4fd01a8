/*
 * Serves strings from its own list, which getCount and getItem read in place of ArrayAdapter's
 * storage. The filter never narrows: any non-null query returns the whole list, and publishing
 * notifies a change when it is non-empty and invalidates the data set otherwise.
 */
package app.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import java.util.ArrayList;

public class FilterableStringAdapter extends ArrayAdapter<String> implements Filterable {
    public final ArrayList<String> items;

    public FilterableStringAdapter(Context context, int resource) {
        super(context, resource);
        this.items = new ArrayList<>();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public Filter.FilterResults performFiltering(CharSequence charSequence) {
                Filter.FilterResults filterResults = new Filter.FilterResults();
                // A null query leaves count at 0, so publishResults invalidates the data set.
                if (charSequence != null) {
                    filterResults.values = items;
                    filterResults.count = items.size();
                }
                return filterResults;
            }

            @Override
            public void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
                if (filterResults != null && filterResults.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        };
    }

    /**
     * Copies the given items into the existing list without notifying; the view updates on the
     * next filter pass or notify call.
     */
    public void replaceItems(ArrayList<String> items) {
        this.items.clear();
        this.items.addAll(items);
    }

    public void clearItems() {
        this.items.clear();
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public String getItem(int position) {
        return this.items.get(position);
    }
}
