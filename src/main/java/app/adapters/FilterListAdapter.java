/*
 * Backs a filterable list of labelled options, where each label has an id at the same index, and
 * ids in the excluded list are hidden. Two lists hold the full data and two more hold the visible
 * subset, which the rows, getItem and getCount read. ItemFilter rebuilds the visible pair from
 * search text, matching labels case-insensitively, while highlighted ids are kept whatever the
 * text and drawn as header-style rows. publishResults swaps in the new lists and notifies the
 * view.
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
import java.util.Map;

import app.util2.AppConstants;
import app.util2.AppLogger;

import app.util3.AppUtils;

public class FilterListAdapter extends ArrayAdapter<String> implements Filterable {
    private final Context context;
    private ItemFilter filter;
    private final ArrayList<String> ids;
    private ArrayList<String> visibleIds;
    private final ArrayList<String> labels;
    private ArrayList<String> visibleLabels;
    private final ArrayList<String> excludedIds, highlightIds;

    /**
     * ids and labels must be the same length and aligned by index; excludedIds and highlightIds
     * must not be null, because they are queried unconditionally while filtering and drawing rows.
     */
    public FilterListAdapter(Context context, ArrayList<String> ids, ArrayList<String> labels, ArrayList<String> excludedIds, ArrayList<String> highlightIds) {
        super(context, R.layout.item_internship_filter_list, labels);
        this.ids = ids;
        this.labels = labels;
        this.context = context;
        this.visibleIds = new ArrayList<>();
        this.visibleLabels = new ArrayList<>();
        this.excludedIds = excludedIds;
        this.highlightIds = highlightIds;

        // The first visible subset matches an empty-text filter: every entry whose id is not
        // excluded, in the original order.
        if (labels != null) {
            for (int i = 0; i < this.labels.size(); i++) {
                if (!this.excludedIds.contains(this.ids.get(i))) {
                    visibleIds.add(this.ids.get(i));
                    visibleLabels.add(this.labels.get(i));
                }
            }
        }

        // Creates the ItemFilter at once, capturing the exclusion and highlight lists given here.
        getFilter();
    }

    @Override
    public void clear() {
        super.clear();
    }

    /**
     * Indexes the visible subset that the rows show.
     */
    @Override
    public String getItem(int position) {
        return visibleLabels.get(position);
    }

    /**
     * A fresh row is inflated on every call and convertView is ignored; the option's id is stored
     * as the row's tag so code holding the view can read it back.
     */
    private View createItemView(int position, ViewGroup parent) {
        final LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = inflater.inflate(
                R.layout.item_preference_filter_list, parent, false);
        TextView txtFilterItem = view.findViewById(R.id.txt_filter_item);
        LinearLayout llytFilterItemRow = view.findViewById(R.id.llyt_filter_item_row);
        txtFilterItem.setText(visibleLabels.get(position));
        String id = visibleIds.get(position);
        llytFilterItemRow.setTag(id);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Highlighted ids get a header look: muted color, 12 sp text, all caps, slight letter
        // spacing and a 24 px top margin; other rows get the normal color and no margin.
        if (highlightIds.contains(id)) {
            txtFilterItem.setTextColor(AppUtils.getColor2(R.color.n_300));
            txtFilterItem.setTextSize(12);
            txtFilterItem.setAllCaps(true);
            txtFilterItem.setLetterSpacing(0.04f);
            params.setMargins(0, 24, 0, 0);
        } else {
            txtFilterItem.setTextColor(AppUtils.getColor2(R.color.n_600));
            params.setMargins(0, 0, 0, 0);
        }

        txtFilterItem.setLayoutParams(params);
        return view;
    }

    @Override
    public int getCount() {
        super.getCount();
        try {
            // The count follows the visible subset, not the list passed to the superclass, so the
            // rows shown match what filtering kept.
            return visibleLabels.size();
        } catch (NullPointerException e) {
            AppLogger.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
        return 0;
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new ItemFilter(excludedIds, highlightIds);
        }
        return filter;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return createItemView(position, parent);
    }

    private class ItemFilter extends Filter {
        private final ArrayList<String> excludedIds, highlightIds;

        private ItemFilter(ArrayList<String> excludedIds, ArrayList<String> highlightIds) {
            this.excludedIds = excludedIds;
            this.highlightIds = highlightIds;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            FilterResults results = new FilterResults();
            // A LinkedHashMap keeps the original order and is keyed by id, so duplicate ids
            // collapse into one entry that holds the last label.
            Map<String, String> tempMap = new LinkedHashMap<>();

            // With no text, exclusion always applies, even to highlighted ids.
            if (constraint == null || constraint.length() <= 0) {
                for (int i = 0; i < labels.size(); i++) {
                    if (!excludedIds.contains(ids.get(i)))
                        tempMap.put(ids.get(i), labels.get(i));
                }
            } else {
                // Highlighted entries are kept regardless of the search text
                for (int i = 0; i < labels.size(); i++) {
                    // Because && binds tighter than ||, a highlighted id is kept even when it is
                    // excluded or its label does not match; for the text "des", an unexcluded
                    // "Design" is kept, and so is every highlighted row.
                    if ((labels.get(i).toLowerCase()).contains(constraint.toString().toLowerCase())
                            && !excludedIds.contains(ids.get(i)) || highlightIds.contains(ids.get(i)))
                        tempMap.put(ids.get(i), labels.get(i));
                }
            }

            try {
                results.count = tempMap.size();
                results.values = tempMap;
            } catch (Exception e) {
                AppLogger.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
            }

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // performFiltering stores its LinkedHashMap in values, so the cast holds, and keys and
            // values come out in the same order, which keeps the ids and labels aligned.
            Map<String, String> map = (LinkedHashMap<String, String>) results.values;
            AppLogger.logVerbose("Map", "" + map);
            visibleLabels = new ArrayList<>(map.values());
            visibleIds = new ArrayList<>(map.keySet());
            notifyDataSetChanged();
        }
    }
}
