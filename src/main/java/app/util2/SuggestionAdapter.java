/*
 * Backs an autocomplete dropdown. setItems copies a full list into allItems and into the visible
 * items list. The Filter builds a new list of entries that contain the typed text, and
 * publishResults copies that list into items. getCount and getItem read items instead of
 * ArrayAdapter's own storage, which the constructor leaves empty. The entry named in selected is
 * left out of the matches and is shown alone only when nothing else matches.
 */
package app.util2;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import java.util.ArrayList;

public class SuggestionAdapter extends ArrayAdapter<String> implements Filterable {

    // region Fields

    public final ArrayList<String> items = new ArrayList<>();
    private final ArrayList<String> allItems = new ArrayList<>();
    public String selected;

    // endregion

    // region Constructor

    public SuggestionAdapter(Context context, int textViewResourceId, String selected) {
        super(context, textViewResourceId);
        this.selected = selected;
    }

    // endregion

    // region Methods

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence filterCharSequence) {
                FilterResults filterResults = new FilterResults();
                ArrayList<String> suggestedItems = new ArrayList<>();
                if (filterCharSequence != null) {
                    String filterString = filterCharSequence.toString().toLowerCase().trim();
                    // Only a trimmed query longer than 3 characters is searched. For example,
                    // "java" (4 characters) searches allItems, while "jav" (3) returns an empty
                    // result, so publishResults clears items and calls notifyDataSetInvalidated.
                    if (filterString.length() > 3) {
                        for (String input : allItems) {
                            // This is a case-insensitive substring test. An entry equal to
                            // selected, ignoring case, is skipped. When selected is null,
                            // equalsIgnoreCase returns false, so no entry is skipped.
                            if (input.toLowerCase().contains(filterString.toLowerCase())
                                    && !input.equalsIgnoreCase(selected)) {
                                suggestedItems.add(input);
                            }
                        }
                        // With allItems ["Mumbai"], selected "Mumbai" and query "mumb", the loop
                        // skips Mumbai and leaves the list empty. indexOf then returns 0, so
                        // ["Mumbai"] is shown. indexOf is case-sensitive, so a selected value of
                        // "mumbai" would not be found here.
                        if (suggestedItems.isEmpty()) {
                            int selectedIndex = allItems.indexOf(selected);
                            if (selectedIndex >= 0) {
                                suggestedItems.add(allItems.get(selectedIndex));
                            }
                        }
                    }
                    // The result is copied into items on the UI thread, so the next filter
                    // still searches every entry in allItems.
                    filterResults.values = suggestedItems;
                    filterResults.count = suggestedItems.size();
                } else {
                    // A null constraint returns allItems itself rather than a copy. publishResults
                    // only reads it into items, so the two lists stay separate.
                    filterResults.values = allItems;
                    filterResults.count = allItems.size();
                }
                return filterResults;
            }

            @Override
            public void publishResults(CharSequence filterCharSequence, FilterResults filterResults) {
                if (filterResults != null && filterResults.values != null) {
                    items.clear();
                    items.addAll((ArrayList<String>) filterResults.values);
                }
                // A count of 0 calls notifyDataSetInvalidated, and the dropdown is then typically
                // hidden.
                if (filterResults != null && filterResults.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        };
    }

    public void setItems(ArrayList<String> updatedItems) {
        // Both lists receive copies of the elements, so later changes to updatedItems do not reach
        // the adapter. No notify call is made here.
        allItems.clear();
        allItems.addAll(updatedItems);
        items.clear();
        items.addAll(updatedItems);
    }

    @Override
    public int getCount() {
        // Overridden so the dropdown sizes itself from the filtered items list and not from
        // ArrayAdapter's empty storage.
        return items.size();
    }

    @Override
    public String getItem(int position) {
        return items.get(position);
    }

    // endregion

}
