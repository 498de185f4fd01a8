/*
 * Contract for location autocomplete in which the caller supplies both the endpoint URL and a
 * string map body; results reach the callback as parsed location data or as a VolleyError.
 */
package app.personaldetails;

import com.android.volley.VolleyError;
import com.zalvinix.app.response.personalDetails.GetLocationsAutocompleteDataResponse;

import java.util.Map;

public interface LocationsAutocompleteLoader {

    void loadLocations(String url, Map<String, String> body, LocationsAutocompleteLoader.LocationsAutocompleteCallback callback);

    interface LocationsAutocompleteCallback {
        void onSuccess(GetLocationsAutocompleteDataResponse response);
        void onError(VolleyError error);
    }
}
