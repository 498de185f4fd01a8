/*
 * Shows city names with checkboxes in a RecyclerView and narrows the list by text typed into a
 * search. The adapter keeps the unfiltered list in cities and binds rows from allCities.
 * CityNameFilter builds a matching list from cities, and publishResults swaps that list into
 * allCities before redrawing. Both fields point to the same list until the first non-empty query
 * is published.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvinix.app.R;
import com.zalvinix.app.lists.models.filters.CitiesFilterModel;

import java.util.ArrayList;

import app.util2.AppConstants;
import app.util2.LogHelper;

import app.databinding.CheckBoxLabelBinding;

import androidx.databinding.DataBindingUtil;

public class CitiesFilterAdapter extends RecyclerView.Adapter<CitiesFilterAdapter.FilterViewHolder> implements Filterable {

    /**
     * Created lazily by getFilter, which the constructor calls once, so later calls return this
     * same instance.
     */
    public CityNameFilter cityFilter;
    /**
     * Source list that every query is matched against; the filter reads it but never modifies it.
     */
    public final ArrayList<CitiesFilterModel> cities;
    // Cities currently displayed, replaced by the filter results
    public ArrayList<CitiesFilterModel> allCities;

    public CitiesFilterAdapter(ArrayList<CitiesFilterModel> cities) {
        // allCities belongs to this instance and starts as the full list.
        allCities = cities;
        this.cities = allCities;
        getFilter();
    }

    @Override
    public void onBindViewHolder(FilterViewHolder holder, int position) {
        // Positions index allCities, so rows reflect the most recently published filter result
        // rather than the full source list.
        holder.binding.label.setText(allCities.get(position).getCityName());
        holder.binding.checkBox.setChecked(allCities.get(position).isSelected());
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated through data binding so the holder reaches its label and checkBox
        // through the binding object.
        CheckBoxLabelBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_internship_filter_list, parent, false);
        return new FilterViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return allCities.size();
    }

    public class FilterViewHolder extends RecyclerView.ViewHolder {
        public CheckBoxLabelBinding binding;

        public FilterViewHolder(CheckBoxLabelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public Filter getFilter() {
        if (cityFilter == null)
        {
            cityFilter = new CityNameFilter();
        }
        return cityFilter;
    }

    public class CityNameFilter extends Filter{

        @Override
        public FilterResults performFiltering(CharSequence searchable) {
            FilterResults results = new FilterResults();
            // A null or empty query skips matching and hands back the cities list itself, which
            // restores the full list.
            if (searchable != null && searchable.length() > 0)
            {
                ArrayList<CitiesFilterModel> filteredCities = new ArrayList<>();
                for (int i = 0; i < cities.size(); i++)
                {
                    // This is a case-insensitive substring match: the query "ber" keeps "Berlin"
                    // because "berlin" contains "ber".
                    if (cities.get(i).getCityName().toLowerCase().contains(searchable.toString().toLowerCase()))
                    {
                        // Matches are copied into new model objects carrying name and selected
                        // state, so the filtered list holds instances separate from those in
                        // cities.
                        CitiesFilterModel city = new CitiesFilterModel();
                        city.setCityName(cities.get(i).getCityName());
                        city.setSelected(cities.get(i).isSelected());
                        filteredCities.add(city);
                    }
                }
                results.count = filteredCities.size();
                results.values = filteredCities;
            }
            else {
                results.count = cities.size();
                results.values = cities;
            }
            return results;
        }

        @Override
        public void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Runs after performFiltering; replacing allCities changes what getItemCount and
            // onBindViewHolder return before the whole list is redrawn.
            allCities = (ArrayList<CitiesFilterModel>) filterResults.values;
            try {
                notifyDataSetChanged();
            }
            catch (Exception e){
                // A failure while notifying is logged at debug level rather than propagated to the
                // caller.
                LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
            }
        }
    }
}
