/*
 * Autocomplete-style string adapter that filters a full copy of its items by a case-insensitive
 * substring match. The list passed in is also the ArrayAdapter's backing list, so the filter
 * changes what is shown by clearing and refilling that same list. originalItems keeps the full set
 * for matching, and access to it is synchronized because Filter runs performFiltering on a worker
 * thread while replaceItems runs on the caller's thread.
 */
package app.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import java.util.ArrayList;

import app.common.FormValidator;

/**
 * An ArrayAdapter implementation that uses a list for items
 */
public class ListFilterAdapter extends ArrayAdapter<String> {

	/**
	 * Full, unfiltered copy of the items; only replaceItems changes it.
	 */
	private final ArrayList<String> originalItems;
	private final FormValidator normalizer;
	/**
	 * The same list object given to super, so clearing or adding here changes the rows the adapter
	 * shows.
	 */
	private final ArrayList<String> items;

	public ListFilterAdapter(Context context, int layout, ArrayList<String> itemList) {
		super(context, layout, itemList);
		this.items = itemList;
		originalItems = new ArrayList<>(items);
		normalizer = new FormValidator();
	}

	public void replaceItems(ArrayList<String> replacementList){
		items.clear();
		synchronized (originalItems) {
			originalItems.clear();
			originalItems.addAll(replacementList);
		}
		// items is filled after originalItems under the lock. A filter result published later
		// still replaces items with matches from the new set.
		items.addAll(replacementList);
		notifyDataSetChanged();
	}

	@Override
	public Filter getFilter() {
		return filter;
	}

	Filter filter = new Filter() {
		@Override
		public CharSequence convertResultToString(Object resultValue) {
			return ((String) resultValue);
		}

		@Override
		protected FilterResults performFiltering(CharSequence prefix) {
			ArrayList<String> temp = new ArrayList<>();
			FilterResults filterResults = new FilterResults();
			// A null constraint returns empty results (count 0), which publishResults ignores.
			if (prefix != null) {
				ArrayList<String> snapshot;
				synchronized (originalItems) {
					// Copies under the lock so the loop does not iterate while replaceItems clears
					// the list.
					snapshot = new ArrayList<>(originalItems);
				}
				for (String item : snapshot) {
					// An item matches if the query appears, ignoring case, in either its sanitized
					// form or its raw text. For example, "ne" matches "New Delhi".
					if (normalizer.sanitizeName(item).toLowerCase().contains(prefix.toString().toLowerCase()) || item.toLowerCase().contains(prefix.toString().toLowerCase())) {
						temp.add(item);
					}
				}
				filterResults.values = temp;
				filterResults.count = temp.size();
			} else {
				return new FilterResults();
			}
			return filterResults;
		}

		@Override
		protected void publishResults(CharSequence constraint, FilterResults results) {
			@SuppressWarnings("unchecked")
			ArrayList<String> filteredLocations = (ArrayList<String>) results.values;
			// When nothing matches, the list is not cleared; the previous items stay on screen.
			if (results.count > 0) {
				items.clear();
				items.addAll(filteredLocations);
				notifyDataSetChanged();
			}
		}
	};
}
