package app.experience.network;

import com.zalvinix.app.response.workExperienceInternshipJobDetails.DesignationAutocompleteResponse;

import com.android.volley.VolleyError;

public interface DesignationService {

    interface DesignationCallback {
        void onSuccess(DesignationAutocompleteResponse response);
        void onError(VolleyError error);
    }

    /**
     * Results for the query arrive through DesignationCallback, as a response or a VolleyError error.
     */
    void fetchDesignations(String query, DesignationCallback callback);
}
