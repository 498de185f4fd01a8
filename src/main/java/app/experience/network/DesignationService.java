package app.experience.network;

import com.zalvinix.app.response.workExperienceInternshipJobDetails.DesignationAutocompleteResponse;

import q3.t_2;

public interface DesignationService {

    interface DesignationCallback {
        void onSuccess(DesignationAutocompleteResponse response);
        void onError(t_2 error);
    }

    /**
     * Results for the query arrive through DesignationCallback, as a response or a t_2 error.
     */
    void fetchDesignations(String query, DesignationCallback callback);
}
