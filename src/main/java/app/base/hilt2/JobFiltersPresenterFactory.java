/*
 * Static factory that builds a new JobFiltersPresenterImpl on every call, passing the context and
 * the six collaborators to the constructor in its own order, so no presenter instance is cached or
 * shared between callers.
 */
package app.base.hilt2;

import android.content.Context;

import app.api.filters.CategoriesRequester;
import app.api.filters.CitiesRequester;
import app.api.filters.FilterSubmitRequester;
import app.api.filters.FiltersLoader;
import app.common.ErrorHandler;
import app.preferences.PreferencesService;

import dagger.internal.Factory;

public final class JobFiltersPresenterFactory {

    /**
     * Arguments are forwarded unchanged, and the constructor does not check them, so a null
     * collaborator only shows up when the presenter first uses it.
     */
    public static JobFiltersPresenterImpl get(Context context, ErrorHandler errorHandler, CitiesRequester citiesRequester, CategoriesRequester categoriesRequester, FiltersLoader filtersLoader, PreferencesService preferencesService, FilterSubmitRequester filterSubmitRequester) {
        return new JobFiltersPresenterImpl(context, errorHandler, citiesRequester, categoriesRequester, filtersLoader, preferencesService, filterSubmitRequester);
    }
}
