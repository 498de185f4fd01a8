/*
 * Callbacks telling the view to redraw the selected chips or the city list.
 */
package app.ui.cityfilter;

import app.base.MvpView;

public interface CityFilterListener extends MvpView<CityFilterPresenter> {

    void onSelectedCitiesChanged();

    void onCityListChanged();
}
