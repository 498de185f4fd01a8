/*
 * Adapter for a dropdown of skills, built from two parallel lists where the name at index i
 * belongs to the id at index i. It shows only filteredNames and filteredIds, which start as every
 * skill whose id is not excluded and are then swapped for each filter result. SkillFilter matches
 * names by case-insensitive substring, and both the constructor and the filter drop excluded ids.
 * If the excluded list is null, no skill ever passes, so nothing is shown.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvinix.app.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.util2.AppConstants;
import app.util2.LogHelper;

/**
 * Adapter to display a filterable list of skills
 */
public class SkillFilterAdapter extends ArrayAdapter<String> implements Filterable {

	/**
	 * Parallel lists of what is currently displayed; publishResults replaces them together so
	 * index i still pairs a name with its id.
	 */
	private ArrayList<String> filteredNames, filteredIds;
	private final ArrayList<String> names, ids;
	private final ArrayList<String> excludedIds;
	private SkillFilter skillFilter;
	private final Context context;


	public SkillFilterAdapter(Context context,
			ArrayList<String> ids,
			ArrayList<String> names, ArrayList<String> excludeSkillIds) {

		super(context, R.layout.item_skill_filter_list,  names);
		this.ids = ids;
		this.names = names;

		this.context = context;
		filteredIds = new ArrayList<>();
		filteredNames = new ArrayList<>();

		this.excludedIds = excludeSkillIds;
		// Assumes ids has at least as many entries as names; each index is checked against the
		// excluded ids.
		for (int i = 0; i < this.names.size(); i++){
			if (excludedIds != null){
				if (!excludedIds.contains(this.ids.get(i))){
					filteredIds.add(this.ids.get(i));
					filteredNames.add(this.names.get(i));
				}
			}
		}
		// Creates the single SkillFilter up front; getFilter returns that same instance
		// afterwards.
		getFilter();
	}

	@Override
	public void clear() {
		super.clear();
	}

	private View createItemView(int position, ViewGroup parent) {
		LayoutInflater layoutInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View itemView = layoutInflater.inflate(R.layout.item_skill_filter_list,
				parent, false);

		TextView itemText = (TextView) itemView
				.findViewById(R.id.txt_filter_item);
		LinearLayout filterRow = itemView
				.findViewById(R.id.llyt_filter_item_row);

		// Padding values are raw pixels, not dp.
		itemText.setPadding(30,15,15,15);
		itemText.setText(filteredNames.get(position));

		// Filter id
		filterRow.setTag(filteredIds.get(position));

		return itemView;
	}

	@Override
	public String getItem(int position) {
		return filteredNames.get(position);
	}

	@Override
	public int getCount() {
		// Only the size of the filtered list counts; the base call's result is discarded.
		super.getCount();
		try {
			return filteredNames.size();
		} catch (NullPointerException ex){
			LogHelper.logDebug(AppConstants.stackTraceLogKey, ex.getMessage());
		}
		return 0;
	}

	@Override
	public Filter getFilter() {
		if (skillFilter == null) {
			skillFilter = new SkillFilter(excludedIds);
		}
		return skillFilter;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is ignored, so each call inflates a fresh row.
		return createItemView(position, parent);
	}

	private class SkillFilter extends Filter {

		private final ArrayList<String> excluded;

		SkillFilter(ArrayList<String> excluded){
			this.excluded = excluded;
		}

		@Override
		protected FilterResults performFiltering(CharSequence prefix) {

			FilterResults filterResults = new FilterResults();

			// Keyed by id, so the same id appearing twice yields one entry. It keeps the name
			// order, and a later duplicate overwrites the name but keeps the first position.
			LinkedHashMap<String, String> tempMap = new LinkedHashMap<>();
			if ((prefix != null) && prefix.length() > 0) {
				for (int i  = 0; i < names.size(); i++) {
					LogHelper.logInfo("Value", names.get(i));
					// With names ["Java", "JavaScript", "Python"], ids ["1", "2", "3"], excluded
					// ["2"] and query "ja", the map ends up as {1: Java}.
					if (names.get(i).toLowerCase().contains(prefix.toString().toLowerCase())){
						if (excluded != null && !excluded.contains(ids.get(i))){
							tempMap.put(ids.get(i), names.get(i));
						}
					}
				}
			} else {  // Empty query: list every skill that is not excluded
				for (int i  = 0; i < names.size(); i++) {
					// Skip excluded skills
					if (excluded != null){
						if (!excluded.contains(ids.get(i))){
							tempMap.put(ids.get(i), names.get(i));
						}
					}
				}
			}
			filterResults.count = tempMap.size();
			filterResults.values = tempMap;
			return filterResults;
		}

		@Override
		protected void publishResults(CharSequence prefix, FilterResults filterResults) {
			LinkedHashMap<String, String> filteredMap = (LinkedHashMap<String, String>) filterResults.values;

			LogHelper.logVerbose("Map", ""+filteredMap);
			// Values and keys come from the same map in the same order, so the rebuilt lists stay
			// paired by index.
			SkillFilterAdapter.this.filteredNames = new ArrayList<>(filteredMap.values());
			SkillFilterAdapter.this.filteredIds = new ArrayList<>(filteredMap.keySet());
			notifyDataSetChanged();
		}
	}



}
