package app.branevik;

import com.zalvinix.app.response.lanlaTix.UpdateLanlaTixAdditionalDetailsResponse;

import java.util.Map;

import q3.t_2;

/**
 * Updates work sample details from request params; success returns the update response type.
 */
public interface WorkSampleAdditionalDetailsUpdater {
    interface Callback {
        void onSuccess(UpdateLanlaTixAdditionalDetailsResponse response);
        void onError(t_2 error);
    }
    void load(Map<String, String> requestParams, Callback callback);

}
