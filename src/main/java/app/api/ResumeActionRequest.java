package app.api;

import com.zalvinix.app.response.BaseResponse;

import com.android.volley.VolleyError;

/**
 * Submits to the given url; the result arrives as BaseResponse or VolleyError.
 */
public interface ResumeActionRequest {
    void submit(String url, Callback callback);

    interface Callback {
        void onSuccess(BaseResponse response);

        void onError(VolleyError error);
    }
}
