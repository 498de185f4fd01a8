package app.api;

import com.zalvinix.app.response.BaseResponse;

import java.util.Map;

import q3.t_2;

/**
 * Callback is told of success with BaseResponse, failure with t_2.
 */
public interface ActionRequest {
    void load(Map<String, String> params, Callback callback);

    interface Callback {
        void onSuccess(BaseResponse response);

        void onError(t_2 error);
    }
}
