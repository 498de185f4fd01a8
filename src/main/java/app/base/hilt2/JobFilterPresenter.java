/*
 * Defines what the filter screen's presenter must answer and handle. The fragment calls the on…
 * methods from its click, result and lifecycle handlers and reads the list getters to build
 * adapters and chips. The presenter in turn drives the screen through JobFilterView. The boolean
 * passed to each toggle method is the checkbox's isChecked() value at the moment of the click.
 */
package app.base.hilt2;

import android.os.Bundle;

import com.zalvinix.app.utils.FlowLayout;

import java.util.ArrayList;

import app.base.MvpPresenter;

public interface JobFilterPresenter extends MvpPresenter<JobFilterView> {
    void onViewDestroyed(boolean finishing);
    void onArgumentsReceived(Bundle arguments);
    void loadExperienceOptions();
    void onChipsRendered(FlowLayout flowLayout);
    boolean shouldRefreshChips(FlowLayout flowLayout);
    void onChipsRefreshed();
    /**
     * Each entry becomes one chip, and chip positions passed back to the view index into this
     * list.
     */
    ArrayList<String> getSelectedCityChips();
    ArrayList<String> getCityOptions();
    ArrayList<String> getCategoryOptions();
    ArrayList<String> getExperienceOptions();
    void onCitySelectionUpdated(ArrayList<String> selectedCities);
    void onCityFiltersSelected(ArrayList<String> selectedFilters);
    void onCategoryToggled(boolean reverse);
    void onInternshipToggled(boolean reverse);
    void onRemoteToggled(boolean reverse);
    void onPreferenceToggled(boolean reverse);
    void onLocationCleared();
    void onResetClicked();
    void onLocationQueryChanged(String query);
    void onSuggestionSelected(String text, int position);
    void onAllFiltersCleared();
    void onClearAllClicked();
    void onCityChipClicked(int position);
    void onCategoryChipClicked(int position);
    void setFilterEnabled(boolean isEnabled);
    void onFiltersDisabled();
    void onViewReady();
    void onChipRemoved(FlowLayout flowLayout, String chipText);
}
