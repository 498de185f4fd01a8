/*
 * Contract for loading the filter options from a base URL, reporting the parsed response or the
 * Volley error through a callback.
 */
package app.api.filters;

import com.zalvinix.app.response.jobFilters.LoadFiltersResponse;

import com.android.volley.VolleyError;

public interface FiltersLoader {
    void loadFilters(String baseUrl, LoadFiltersCallback callback);

    interface LoadFiltersCallback {
        void onSuccess(LoadFiltersResponse response);

        void onError(VolleyError error);
    }
}
