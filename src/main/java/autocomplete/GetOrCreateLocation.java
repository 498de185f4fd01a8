package autocomplete;

import com.android.volley.VolleyError;
import com.zalvinix.app.response.common.GetOrCreateAutoCompleteLocationResponse;

import java.util.Map;

/** Finds the location named by params, creating it when unknown. The answer reaches the callback on the main thread. */
public interface GetOrCreateLocation {
    void getOrCreateLocation(Map<String, String> params, GetOrCreateLocationCallback callback);

    interface GetOrCreateLocationCallback {
        void onSuccess(GetOrCreateAutoCompleteLocationResponse response);

        void onFailure(VolleyError error);
    }
}
