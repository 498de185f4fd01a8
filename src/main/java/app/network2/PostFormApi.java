/*
 * Contract for sending a map of form parameters with no URL argument; the callback gets a base
 * response or a Volley error.
 */
package app.network2;

import com.zalvinix.app.response.BaseResponse;

import java.util.Map;

import com.android.volley.VolleyError;

public interface PostFormApi {

    interface PostFormCallback {
        void onSuccess(BaseResponse response);

        void onError(VolleyError error);
    }

    void fetch(Map<String, String> params, PostFormCallback callback);
}
