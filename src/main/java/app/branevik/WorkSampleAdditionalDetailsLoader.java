package app.branevik;

import com.zalvinix.app.response.lanlaTix.GetLanlaTixAdditionalDetailsResponse;

import q3.t_2;

/**
 * Takes no request params, only the callback for the parsed response or error.
 */
public interface WorkSampleAdditionalDetailsLoader {
    interface Callback {
        void onSuccess(GetLanlaTixAdditionalDetailsResponse response);
        void onError(t_2 error);
    }
    void load(Callback callback);
}
