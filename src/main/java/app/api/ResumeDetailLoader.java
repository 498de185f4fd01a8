/*
 * Loads resume detail from a caller-given url; Callback gets the parsed GetResumeDetailResponse or
 * a VolleyError.
 */
package app.api;

import com.zalvinix.app.response.resume.GetResumeDetailResponse;

import com.android.volley.VolleyError;

public interface ResumeDetailLoader {
    void loadDetail(String url, Callback callback);

    interface Callback {
        void onSuccess(GetResumeDetailResponse response);

        void onError(VolleyError error);
    }
}
