package app.homepage;

import com.zalvinix.app.response.customizedHomepage.GetHomePageResponse;

import com.android.volley.VolleyError;

/**
 * Callback gets the parsed home page response or a VolleyError error.
 */
public interface HomePageLoader {
    void load(Callback callback);

    interface Callback {
        void onSuccess(GetHomePageResponse response);

        void onError(VolleyError error);
    }
}
