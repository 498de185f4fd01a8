/*
 * Lets the user pick city filters from a horizontal row of chips for the chosen cities and a
 * vertical, searchable list of all cities. The cities and the current selection come from a
 * JobFilterModel or InternshipFilterModel argument. Row taps, chip removal and the clear action
 * all keep selectedFilters and each city's selected flag in step, comparing names without regard
 * to case. The apply button posts selectedFilters as a fragment result and pops the stack. Setup
 * relies on lifecycle order: onAttach, onCreate, onViewCreated, then onActivityCreated.
 */
package app.filter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;
import com.zalvinix.app.lists.models.filters.CitiesFilterModel;
import com.zalvinix.app.lists.models.filters.InternshipFilterModel;
import com.zalvinix.app.lists.models.filters.JobFilterModel;

import java.util.ArrayList;

import app.adapters.CategoryChipAdapter;
import app.adapters.CitiesFilterAdapter;
import app.ui.MainContentFragment;
import app.ui.listeners.GestureTouchListener;
import app.util3.ViewHelper;

public class CityFilterFragment extends MainContentFragment {

    public RecyclerView appliedFiltersRecyclerView;
    public EditText searchEditText;
    public RecyclerView citiesRecyclerView;
    public TextView noResultView;
    public Context context3;
    public Activity activity3;
    public CategoryChipAdapter appliedFiltersAdapter;
    public CitiesFilterAdapter cityAdapter;
    /**
     * Created empty in onCreate and filled from the arguments in onActivityCreated; each entry's
     * selected flag should mirror whether its name is in selectedFilters.
     */
    public ArrayList<CitiesFilterModel> cities;

    public ViewHelper filterHelper;
    /**
     * City names currently applied, with names added by tap placed first. This one list object is
     * handed to the chip adapter and put into the result bundle, and it is only mutated in place.
     */
    public final ArrayList<String> selectedFilters = new ArrayList<>();

    private void bindViews(View view) {
        appliedFiltersRecyclerView = view.findViewById(R.id.recyclerView_applied_filters);
        searchEditText = view.findViewById(R.id.edt_filter_city);
        citiesRecyclerView = view.findViewById(R.id.recyclerView_cities);
        noResultView = view.findViewById(R.id.txt_city_no_result_view);
    }


    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_internship_city_filter, container, false);
    }

    /**
     * Unselects the city that matches the removed chip before dropping the chip. pos must be a
     * valid index into selectedFilters, because the name is read from that list.
     */
    private void onAppliedFilterRemoved(View view, int pos) {
        for (int i = 0; i < cities.size(); i++) {
            if (cities.get(i).getCityName().equalsIgnoreCase(selectedFilters.get(pos))) {
                cities.get(i).setSelected(false);
                cityAdapter.notifyDataSetChanged();
            }
        }
        // Removal has to come after the loop, because the loop reads selectedFilters.get(pos).
        selectedFilters.remove(pos);
        appliedFiltersAdapter.notifyDataSetChanged();
        // The chip row is hidden once nothing is selected; the same rule is applied after every
        // change.
        appliedFiltersRecyclerView.setVisibility(
                selectedFilters.size() > 0 ? View.VISIBLE : View.GONE);
    }

    private void onApplyClicked(View view) {
        Bundle resultmap1 = new Bundle();
        resultmap1.putStringArrayList("selectedCityFilters", selectedFilters);
        // The parent FragmentManager delivers the bundle to the listener registered for the
        // cityFilterFragment key, with the names stored under selectedCityFilters.
        getParentFragmentManager().setFragmentResult("cityFilterFragment", resultmap1);
        popAllFragments(activity3);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // activity3 and filterHelper are already set, because onAttach and onCreate run before
        // this method.
        filterHelper.bindKeyboardOnFocus(searchEditText, activity3);
        searchEditText.requestFocus();

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity3,
                LinearLayoutManager.HORIZONTAL,
                false
        );
        appliedFiltersRecyclerView.setLayoutManager(layoutManager);
        if (getArguments() != null) {
            // Job arguments win when both keys are present; with neither key both lists stay
            // empty, so no city can be picked.
            if (getArguments().containsKey("jobFilterModel")) {
                JobFilterModel jobFilterModel = (JobFilterModel) getArguments().getParcelable(
                        "jobFilterModel");
                selectedFilters.addAll(jobFilterModel.selectedCities);
                cities.addAll(jobFilterModel.cities);
            } else if (getArguments().containsKey("internshipFilterModel")) {
                InternshipFilterModel internshipFilterModel =
                        (InternshipFilterModel) getArguments().getParcelable("internshipFilterModel");
                selectedFilters.addAll(internshipFilterModel.selectedCities);
                cities.addAll(internshipFilterModel.cities);
            }
        }

        appliedFiltersRecyclerView.setVisibility(selectedFilters.size() > 0 ? View.VISIBLE : View.GONE);

        // The callback receives a view and a position, and onAppliedFilterRemoved treats that
        // position as an index into selectedFilters.
        appliedFiltersAdapter = new CategoryChipAdapter(selectedFilters, (v, pos) -> {
            onAppliedFilterRemoved(v, pos);
        });
        appliedFiltersRecyclerView.setAdapter(appliedFiltersAdapter);


        LinearLayoutManager manager = new LinearLayoutManager(activity3,
                LinearLayoutManager.VERTICAL,
                false
        );
        citiesRecyclerView.setLayoutManager(manager);

        // Clears any flags carried over in the parcelled models before the matching pass below.
        for (int i = 0; i < cities.size(); i++) {
            cities.get(i).setSelected(false);
        }
        // Mark the cities that are already among the selected filters.
        int selectedCount = 0;
        outerloop:
        for (int i = 0; i < cities.size(); i++) {
            // Stops scanning once every selected name is matched. For example, with two names
            // found at positions 0 and 3, the scan ends at position 4; with no selection it ends
            // at once.
            if (selectedCount == selectedFilters.size()) break;
            boolean isFound = false;
            for (int j = 0; j < selectedFilters.size(); j++) {
                if (selectedFilters.get(j).equalsIgnoreCase(cities.get(i).getCityName())) {
                    isFound = true;
                    selectedCount++;
                    cities.get(i).setSelected(true);
                    continue outerloop;
                }
            }
            // Reached only when no name matched, so this writes the same false that the reset loop
            // already wrote.
            cities.get(i).setSelected(isFound);
        }
        // The adapter is built only after the flags are final, so the first layout shows the
        // correct checks.
        cityAdapter = new CitiesFilterAdapter(cities);
        citiesRecyclerView.setAdapter(cityAdapter);

        searchEditText.addTextChangedListener(new TextWatcher() {

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The adapter's Filter runs the query, and the completion callback swaps the list
                // for the no-result text when the match count is zero.
                cityAdapter.getFilter().filter(s.toString(), new Filter.FilterListener() {
                    @Override
                    public void onFilterComplete(int count) {
                        if (count == 0) {
                            noResultView.setVisibility(View.VISIBLE);
                            citiesRecyclerView.setVisibility(View.GONE);
                        } else {
                            noResultView.setVisibility(View.GONE);
                            citiesRecyclerView.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }

            public void afterTextChanged(Editable s) {
            }
        });

        citiesRecyclerView.addOnItemTouchListener(
                new GestureTouchListener(
                        activity3,
                        citiesRecyclerView,
                        new MainActivity.NavItemListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                // Clearing the text triggers onTextChanged again, which reruns the
                                // filter with an empty query.
                                searchEditText.setText("");
                                filterHelper.hideKeyboard(activity3);
                                CheckBox checkBox = view.findViewById(R.id.chk_item);
                                TextView filterTextView = view.findViewById(R.id.txt_filter_item);
                                // The row is identified by its visible city name, which is checked
                                // against selectedFilters case-insensitively.
                                boolean itemExists = false;
                                for (int i = 0; i < selectedFilters.size(); i++) {
                                    if (selectedFilters.get(i).equalsIgnoreCase(
                                            filterTextView.getText().toString())) {
                                        itemExists = true;
                                    }
                                }
                                // Adds only when the box is unchecked and the name is not yet
                                // selected. Every other combination, such as an unchecked box for
                                // a name that is already selected, is handled as a removal.
                                if (!checkBox.isChecked() && !itemExists) {
                                    // Inserted at index 0 so the newest choice appears first among
                                    // the chips.
                                    selectedFilters.add(0, filterTextView.getText().toString());
                                    appliedFiltersAdapter.notifyDataSetChanged();
                                    for (int i = 0; i < cities.size(); i++) {
                                        if (cities.get(i)
                                                .getCityName()
                                                .equalsIgnoreCase(
                                                        filterTextView.getText().toString())) {
                                            cities.get(i).setSelected(true);
                                            cityAdapter.notifyDataSetChanged();
                                            // Only the first matching city is flagged when adding.
                                            break;
                                        }
                                    }
                                    // The tapped row's checkbox is also set directly, so it shows
                                    // the tick without waiting for a rebind.
                                    checkBox.setVisibility(View.VISIBLE);
                                    checkBox.setChecked(true);
                                } else {
                                    String filterName = filterTextView.getText().toString();
                                    // Removes only the first case-insensitive match from
                                    // selectedFilters, while the loop below clears the flag on
                                    // every city with that name.
                                    for (int i = 0; i < selectedFilters.size(); i++) {
                                        if (filterName.equalsIgnoreCase(selectedFilters.get(i))) {
                                            selectedFilters.remove(i);
                                            appliedFiltersAdapter.notifyDataSetChanged();
                                            break;
                                        }
                                    }
                                    for (int k = 0; k < cities.size(); k++) {
                                        if (cities.get(k).getCityName().equalsIgnoreCase(filterName)) {
                                            cities.get(k).setSelected(false);
                                        }
                                    }
                                    cityAdapter.notifyDataSetChanged();
                                }
                                appliedFiltersRecyclerView.setVisibility(
                                        selectedFilters.size() > 0 ? View.VISIBLE : View.GONE);

                            }

                            @Override
                            public void onItemLongClick(View view, int position) {

                            }
                        }
                ));

        // Turns on back navigation and sets the toolbar title from title_city, read through
        // context3, which onAttach stored.
        MainActivity.getActivity().updateBackNavigation(true);
        setTitleAndToolbar(context3.getResources().getString(R.string.title_city));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast requires the host context to be an Activity; any other Context throws
        // ClassCastException.
        activity3 = (Activity) context;
        context3 = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        filterHelper = new ViewHelper();
        cities = new ArrayList<>();
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not invoked for
        // this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Clear empties the selection and every city flag, then hides the chip row. It posts no
        // result, so the caller sees the change only after apply.
        if (item.getItemId() == R.id.action_clear) {
            selectedFilters.clear();
            for (int i = 0; i < cities.size(); i++) {
                cities.get(i).setSelected(false);
            }
            appliedFiltersAdapter.notifyDataSetChanged();
            cityAdapter.notifyDataSetChanged();
            appliedFiltersRecyclerView.setVisibility(View.GONE);
        }
        // Returns true for every item, which marks each menu selection as handled here.
        return true;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.filter_menu, menu);
        // The done item uses a custom action view, and the click goes to the apply_btn inside it,
        // so that layout must contain that id.
        LinearLayout button = (LinearLayout) menu.findItem(R.id.action_done).getActionView();
        Button applyBtn = button.findViewById(R.id.apply_btn);
        applyBtn.setOnClickListener(this::onApplyClicked);
        super.onCreateOptionsMenu(menu, inflater);
    }
}
