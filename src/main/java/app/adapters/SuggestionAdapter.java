/*
 * Dropdown adapter that shows a list supplied wholesale by the caller rather than narrowing it
 * itself. getItem and getCount read the adapter's own items list, not ArrayAdapter's storage. Its
 * filter passes that list through unchanged for any non-null query, and publishing the result is
 * what tells the view to refresh.
 */
package app.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import java.util.ArrayList;

/**
 * Suggestion Name Adapter
 */
public class SuggestionAdapter extends ArrayAdapter<String> implements Filterable {

	private final ArrayList<String> items;

	public SuggestionAdapter(Context context, int layout){
		super(context, layout);
		items = new ArrayList<>();
	}

	/**
	 * Does not notify the view; the change appears after the next filter pass or an explicit
	 * notify.
	 */
	public void clearItems(){
		items.clear();
	}

	@Override
	public String getItem(int index) {
		return items.get(index);
	}

	public void replaceItems(ArrayList<String> newItems){
		items.clear();
		items.addAll(newItems);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Filter getFilter() {
		// A new Filter is created on each call. A non-null query returns every current item; a
		// null query returns empty results.
		Filter filter = new Filter() {
			@Override
			protected FilterResults performFiltering(CharSequence charSequence) {
				FilterResults filterResults = new FilterResults();
				if(charSequence != null){
					filterResults.values = items;
					filterResults.count = items.size();
				}
				return filterResults;
			}

			@Override
			protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
				if(filterResults != null && filterResults.count > 0){
					notifyDataSetChanged();
				}else{
					// With no items, the data set is marked invalid rather than just changed.
					notifyDataSetInvalidated();
				}
			}
		};
		return filter;
	}
}
