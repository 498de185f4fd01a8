/*
 * Contract for fetching onboarding personal details from a given URL, reporting either the parsed
 * response or a VolleyError through the nested callback.
 */
package app.personaldetails2;

import com.zalvinix.app.response.personalDetailsOnboarding.GetPersonalDetailsOnBoardingResponse;

import com.android.volley.VolleyError;

public interface PersonalDetailsRequester {

    void fetchPersonalDetails(String url, PersonalDetailsCallback callback);

    interface PersonalDetailsCallback {
        void onSuccess(GetPersonalDetailsOnBoardingResponse response);
        void onError(VolleyError apiError);
    }
}
