/*
 * Contract whose implementation takes one Callback, which receives either a ResendOtpResponse or a
 * VolleyError.
 */
package otp;

import com.zalvinix.app.response.ResendOtpResponse;

import com.android.volley.VolleyError;

public interface ResendOtpContract {

    interface Callback {
        void onSuccess(ResendOtpResponse response);

        void onError(VolleyError error);
    }

    void setListener(ResendOtpContract.Callback listener);

}
