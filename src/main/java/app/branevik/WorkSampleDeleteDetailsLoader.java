package app.branevik;

import com.zalvinix.app.response.lanlaTix.DeleteLanlaTixAdditionalDetailsResponse;

import java.util.Map;

import q3.t_2;

/**
 * Deletes work sample details using request params, reporting the parsed response or the error.
 */
public interface WorkSampleDeleteDetailsLoader {
    interface Callback {
        void onSuccess(DeleteLanlaTixAdditionalDetailsResponse response);
        void onError(t_2 error);
    }
    void load(Map<String, String> requestParams, Callback callback);
}
