package app.pro.status;

import com.zalvinix.app.response.isPro.IsProResponse;

import q3.t_2;

public interface IsProService {

    interface IsProCallback {
        void onSuccess(IsProResponse response);
        void onError(t_2 error);
    }

    /**
     * The callback receives the parsed IsProResponse or the t_2 error.
     */
    void fetchIsPro(String query, IsProCallback callback);
}
