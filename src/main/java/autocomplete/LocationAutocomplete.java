package autocomplete;

import com.android.volley.VolleyError;
import com.zalvinix.app.response.common.LocationAutocompleteResponse;

/** Looks up locations at the given autocomplete URL. The answer reaches the callback on the main thread. */
public interface LocationAutocomplete {
    void fetchLocations(String url, LocationCallback callback);

    interface LocationCallback {
        void onSuccess(LocationAutocompleteResponse response);

        void onFailure(VolleyError error);
    }
}
