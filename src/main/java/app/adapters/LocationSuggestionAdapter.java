/*
 * Keeps suggestions in its own list rather than ArrayAdapter's storage, so getItem and getCount
 * read that list. The Filter does no matching: any non-null constraint returns the whole current
 * list. Publishing then notifies a change when the list has items, or invalidates the data when it
 * is empty. replaceItems and clearItems do not notify on their own; the Filter's publish step
 * does.
 */
package app.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import java.util.ArrayList;

/**
 * A subclass of ArrayAdapter that holds the suggestion strings shown while autosuggesting.
 */
public class LocationSuggestionAdapter extends ArrayAdapter<String> implements Filterable {

    private final ArrayList<String> items;

    public LocationSuggestionAdapter(Context context, int resource) {
        super(context, resource);
        items = new ArrayList<>();
    }

    public void clearItems() {
        items.clear();
    }

    @Override
    public String getItem(int position) {
        return items.get(position);
    }

    public void replaceItems(ArrayList<String> data) {
        items.clear();
        items.addAll(data);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();

                // A null constraint leaves count at 0, so publishResults invalidates the data.
                if (constraint != null) {
                    results.values = items;
                    results.count = items.size();
                }

                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                if (results != null && results.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        };
    }
}
