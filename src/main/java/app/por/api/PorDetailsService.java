package app.por.api;

import com.zalvinix.app.response.otherExperiencesPoRDetails.GetPorDetailsResponse;

import java.util.Map;

import q3.t_2;

/**
 * Requests details from url with params; the result reaches PorDetailsCallback.
 */
public interface PorDetailsService {
    void requestPorDetails(String url, Map<String, String> params, PorDetailsCallback callback);

    interface PorDetailsCallback {
        void onSuccess(GetPorDetailsResponse response);
        void onError(t_2 error);
    }
}
