/*
 * Holds the city filter state: the full city list with a selected flag per city, and the ordered
 * list of chosen city names, matched by name ignoring case. Both lists start empty and are filled
 * by restoreState from a job or internship filter model, and the fragment's adapters then display
 * these same list objects. Toggle, remove and clear keep the two lists consistent and, when a view
 * is attached, call onSelectedCitiesChanged or onCityListChanged so the fragment can redraw.
 */
package app.ui.cityfilter;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import com.zalvinix.app.lists.models.filters.CitiesFilterModel;
import com.zalvinix.app.lists.models.filters.InternshipFilterModel;
import com.zalvinix.app.lists.models.filters.JobFilterModel;

import java.util.ArrayList;

public class CityFilterPresenterImpl implements CityFilterPresenter {

    /**
     * These final lists are only mutated, never replaced, so adapters holding them stay current
     * after a notify.
     */
    public final ArrayList<CitiesFilterModel> cities;
    public final ArrayList<String> selectedCities;

    /**
     * Null after detachView; every callback is guarded, so state changes still apply without a
     * view.
     */
    public CityFilterListener view;

    public CityFilterPresenterImpl() {
        cities = new ArrayList<>();
        selectedCities = new ArrayList<>();
    }

    @Override
    public void removeCity(int position) {
        // Every city whose name matches the entry at position is unflagged; the entry is removed
        // only after the scan, which still needs its name, and an out-of-range position throws.
        for (int i = 0; i < cities.size(); i++) {
            if (cities.get(i).getCityName().equalsIgnoreCase(selectedCities.get(position))) {
                cities.get(i).setSelected(false);
                if (view != null) {
                    view.onCityListChanged();
                }
            }
        }
        selectedCities.remove(position);

    }

    @Override
    public void toggleCity(CheckBox checkBox, String cityName, int position) {

        // flag is true when cityName already appears in selectedCities, compared ignoring case.
        boolean flag = false;
        for (int i = 0; i < selectedCities.size(); i++) {
            if (selectedCities.get(i).equalsIgnoreCase(cityName)) {
                flag = true;
            }
        }
        // A checked box deselects even if the name is missing from selectedCities; then only the
        // flags of the cities with that name are cleared.
        if (checkBox.isChecked() || flag) {
            // Only the first matching name is removed, and the chips are notified once.
            for (int i = 0; i < selectedCities.size(); i++) {
                if (cityName.equalsIgnoreCase(selectedCities.get(i))) {
                    selectedCities.remove(i);
                    if (view != null) {
                        view.onSelectedCitiesChanged();
                    }
                    break;
                }
            }
            // Position counts rows of the filtered list, so the city is found by its name.
            for (int i = 0; i < cities.size(); i++) {
                if (cities.get(i).getCityName().equalsIgnoreCase(cityName)) {
                    cities.get(i).setSelected(false);                  //Uncheck the item.
                }
            }
            if (view != null) {
                view.onCityListChanged();
            }
        } else {
            // New choices go to the front, so the newest chip appears first: selecting Pune after
            // Delhi gives [Pune, Delhi].
            selectedCities.add(0, cityName);
            if (view != null) {
                view.onSelectedCitiesChanged();
            }
            // Only the first city with this name is flagged, while the deselect branch clears
            // every match.
            for (int i = 0; i < cities.size(); i++) {
                if (cities.get(i).getCityName().equalsIgnoreCase(cityName)) {
                    cities.get(i).setSelected(true);
                    if (view != null) {
                        view.onCityListChanged();
                    }
                    break;
                }
            }

            // The tapped row's checkbox is shown and checked directly so the row reflects the
            // selection at once.
            checkBox.setVisibility(View.VISIBLE);
            checkBox.setChecked(true);

        }
    }

    public ArrayList<String> getSelectedCities() {
        return selectedCities;
    }

    public void clearSelection() {
        selectedCities.clear();
        for (int i = 0; i < cities.size(); i++) {
            cities.get(i).setSelected(false);                //unselect all cities
        }
    }

    /**
     * Values are appended to the existing lists, so a second call duplicates entries; a job model
     * takes precedence when both keys are present, and null or keyless arguments leave the lists
     * unchanged.
     */
    public void restoreState(Bundle arguments) {
        if (arguments != null) {
            if (arguments.containsKey("jobFilterModel")) {
                JobFilterModel jobFilterModel = arguments.getParcelable("jobFilterModel");
                selectedCities.addAll(jobFilterModel.selectedCities);
                cities.addAll(jobFilterModel.cities);
            } else if (arguments.containsKey("internshipFilterModel")) {
                InternshipFilterModel internshipFilterModel = arguments.getParcelable("internshipFilterModel");
                selectedCities.addAll(internshipFilterModel.selectedCities);
                cities.addAll(internshipFilterModel.cities);
            }
        }
    }

    public ArrayList<CitiesFilterModel> getCities() {
        return cities;
    }

    @Override
    public void attachView(CityFilterListener view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    public void syncCheckedState() {
        // sync cities with selected cities. (Keep cities checked if it is selected)
        for (int i = 0; i < cities.size(); i++)
            cities.get(i).setSelected(false);                                    //reset all to false

        // count stops the scan once as many cities have matched as there are selected names. With
        // selected [Pune] and cities [Delhi, Pune, Mumbai], Delhi stays false, Pune becomes true
        // with count 1, and the loop ends before Mumbai, which keeps the false from the reset.
        int count = 0;
        for (int i = 0; i < cities.size(); i++) {
            if (count == selectedCities.size())
                break;
            boolean flag = false;
            for (int j = 0; j < selectedCities.size(); j++) {
                if (selectedCities.get(j).equalsIgnoreCase(cities.get(i).getCityName())) {
                    flag = true;
                    count++;
                    break;
                }
            }
            cities.get(i).setSelected(flag);
        }
    }
}
