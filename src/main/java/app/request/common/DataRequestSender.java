package app.request.common;

import com.zalvinix.app.response.BaseResponse;

import java.util.Map;

import com.android.volley.VolleyError;

/**
 * Same argument order as DataRequest. The callback receives a BaseResponse or a VolleyError error.
 */
public interface DataRequestSender {

    void send(final String url, final Map<String, String> params, final DataResponseCallback callback);


    interface DataResponseCallback {

        void onSuccess(BaseResponse response);
        void onError(VolleyError error);

    }
}
