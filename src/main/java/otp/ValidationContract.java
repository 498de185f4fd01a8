package otp;

import com.zalvinix.app.response.BaseResponse;

import java.util.Map;

import q3.t_2;

/**
 * The callback gets either the base response or the request error.
 */
public interface ValidationContract {

    interface Callback {
        void onSuccess(BaseResponse response);

        void onError(t_2 error);
    }

    void submit(Map<String, String> params, ValidationContract.Callback listener);
}
