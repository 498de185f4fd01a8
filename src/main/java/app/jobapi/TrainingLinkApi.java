/*
 * Contract for fetching a training link from string action parameters, answered through
 * TrainingLinkCallback with a GetTrainingLinkResponse or a VolleyError.
 */
package app.jobapi;

import com.zalvinix.app.response.jobDetail.GetTrainingLinkResponse;

import java.util.Map;

import com.android.volley.VolleyError;

public interface TrainingLinkApi {

    void getTrainingLink(Map<String, String> action, TrainingLinkCallback callback);

    interface TrainingLinkCallback {
        void onSuccess(GetTrainingLinkResponse response);
        void onError(VolleyError error);
    }

}
