/*
 * Presenter contract for the city filter screen: toggling and removing cities, exposing the
 * selected names and the city list, clearing, restoring from fragment arguments and resyncing
 * checked flags.
 */
package app.ui.cityfilter;

import android.os.Bundle;
import android.widget.CheckBox;

import app.base.MvpPresenter;

import com.zalvinix.app.lists.models.filters.CitiesFilterModel;

import java.util.ArrayList;

public interface CityFilterPresenter extends MvpPresenter<CityFilterListener> {

    void toggleCity(CheckBox checkBox, String cityName, int position);

    void removeCity(int position);

    ArrayList<String> getSelectedCities();

    void clearSelection();

    void restoreState(Bundle arguments);

    ArrayList<CitiesFilterModel> getCities();

    void syncCheckedState();
}
