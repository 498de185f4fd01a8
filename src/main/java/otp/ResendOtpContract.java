package otp;

import com.zalvinix.app.response.ResendOtpResponse;

import q3.t_2;

/**
 * The callback gets either the resend response or the request error.
 */
public interface ResendOtpContract {

    interface Callback {
        void onSuccess(ResendOtpResponse response);

        void onError(t_2 error);
    }

    void setListener(ResendOtpContract.Callback listener);

}
