/*
 * Declares a send call taking the url before the params; its callback gets a BaseResponse or a
 * VolleyError.
 */
package app.request.common;

import com.zalvinix.app.response.BaseResponse;

import java.util.Map;

import com.android.volley.VolleyError;

public interface DataRequest {
    void send(final String url, final Map<String, String> params, final DataRequestCallback callback);

    interface DataRequestCallback {
        void onSuccess(BaseResponse response);

        void onError(VolleyError error);
    }
}
