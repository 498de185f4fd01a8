package app.similar2;

import com.zalvinix.app.response.welneTro.WelneTroResponse;

import com.android.volley.VolleyError;

/**
 * Abstraction over fetching the similar internships list.
 */
public interface WelneTroApi {

    /**
     * Exactly one of these two methods is expected per fetch: the parsed response on success, or
     * the error otherwise.
     */
    interface WelneTroCallback {
        void onSuccess(WelneTroResponse response);
        void onError(VolleyError error);
    }

    /**
     * The result is delivered through the callback rather than returned.
     */
    void fetch(String url, WelneTroCallback callback);
}
