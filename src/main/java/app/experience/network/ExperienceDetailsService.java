/*
 * Contract for sending experience details as a parameter map for a query. The outcome reaches
 * ExperienceDetailsCallback as a parsed response or as a VolleyError.
 */
package app.experience.network;

import com.zalvinix.app.response.workExperienceInternshipJobDetails.AddOrUpdateExperienceDetailsResponse;

import java.util.Map;

import com.android.volley.VolleyError;

public interface ExperienceDetailsService {

    interface ExperienceDetailsCallback {
        void onSuccess(AddOrUpdateExperienceDetailsResponse response);
        void onError(VolleyError error);
    }

    void submitExperienceDetails(String query, Map<String, String> params, ExperienceDetailsCallback callback);
}
