/*
 * Contract for looking up cities matching a query string; the result reaches the callback as
 * parsed city data on success or as a VolleyError.
 */
package app.personaldetails;

import com.android.volley.VolleyError;
import com.zalvinix.app.response.personalDetails.CityAutocompleteDataResponse;

public interface CityAutocompleteLoader {

    void loadCities(String query, CityAutocompleteLoader.CityAutocompleteCallback callback);

    interface CityAutocompleteCallback {
        void onSuccess(CityAutocompleteDataResponse response);
        void onError(VolleyError error);
    }
}
