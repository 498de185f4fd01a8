package app.homepage;

import com.zalvinix.app.response.customizedHomepage.GetHomePageResponse;

import q3.t_2;

/**
 * Callback gets the parsed home page response or a t_2 error.
 */
public interface HomePageLoader {
    void load(Callback callback);

    interface Callback {
        void onSuccess(GetHomePageResponse response);

        void onError(t_2 error);
    }
}
