/*
 * Contract for fetching the city list from a base URL, reporting the parsed response or the Volley
 * error through a callback.
 */
package app.api.filters;

import com.zalvinix.app.response.jobFilters.GetCitiesResponse;

import com.android.volley.VolleyError;

public interface CitiesRequester {
    void fetchCities(String baseUrl, CitiesCallback callback);

    interface CitiesCallback {
        void onSuccess(GetCitiesResponse response);

        void onError(VolleyError error);
    }
}
