package app.api;

import com.zalvinix.app.response.BaseResponse;

import java.util.Map;

import q3.t_2;

/**
 * params map in; Callback receives either a BaseResponse or t_2.
 */
public interface ParamsRequest {
    void load(Map<String, String> params, Callback callback);

    interface Callback {
        void onSuccess(BaseResponse response);

        void onError(t_2 error);
    }
}
