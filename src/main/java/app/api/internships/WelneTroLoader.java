package app.api.internships;

import com.zalvinix.app.response.welneTro.WelneTroResponse;

import q3.t_2;

public interface WelneTroLoader {
    /**
     * Takes one String instead of a parameter map, and results come back through the callback.
     */
    void fetch(String params, WelneTroCallback callback);

    interface WelneTroCallback {
        void onSuccess(WelneTroResponse response);
        void onError(t_2 error);
    }
}
