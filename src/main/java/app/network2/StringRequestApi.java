/*
 * Fetches a URL and gives the callback either a base response or the Volley error that ended the
 * request.
 */
package app.network2;

import com.zalvinix.app.response.BaseResponse;

import com.android.volley.VolleyError;

public interface StringRequestApi {

    interface StringRequestCallback {
        void onSuccess(BaseResponse response);
        void onError(VolleyError error);
    }

    void fetch(String url, StringRequestCallback callback);
}
