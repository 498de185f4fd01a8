/*
 * Holds the email for the code screen and turns the screen's actions into ValidationContract and
 * ResendOtpContract calls, mapping their callbacks back onto the attached VerifyOtpView. verifyOtp
 * and resendOtp first call showEmptyState, and their callbacks call showRetry on every error path.
 * Responses whose success flag is false go to WebUtils.handleError, and Volley errors go to the
 * ErrorHandler. Every view call is skipped while no view is attached.
 */
package app.verify;

import android.content.Context;
import android.os.Bundle;

import com.zalvinix.app.R;
import com.zalvinix.app.response.BaseResponse;
import com.zalvinix.app.response.ResendOtpResponse;

import java.util.HashMap;
import java.util.Map;

import otp.ResendOtpContract;
import otp.ValidationContract;

import com.android.volley.VolleyError;

import app.util2.WebUtils;

import app.common.ErrorHandler;

public class VerifyOtpPresenterImpl implements VerifyOtpPresenter {

    public final Context context;

    public final ErrorHandler api;

    public final ValidationContract otpApi;

    public final ResendOtpContract resendApi;

    public VerifyOtpView view;

    /**
     * Set only by readArguments; if the arguments never carry an "email" key, it stays null, is
     * put into the verify request as null, and is handed to changeEmail's bundle as null.
     */
    public String email;

    public VerifyOtpPresenterImpl(Context context, ErrorHandler api, ValidationContract otpApi, ResendOtpContract resendApi) {
        this.context = context;
        this.api = api;
        this.otpApi = otpApi;
        this.resendApi = resendApi;
    }

    @Override
    public void readArguments(Bundle arguments) {
        // Missing arguments or a missing key leave any earlier email untouched.
        if (arguments != null && arguments.containsKey("email")) {
            email = arguments.getString("email", "");
        }

        if (view != null) {
            // The label is set whether or not a new email was read, so it shows the current value,
            // which may be null.
            view.setEmailLabel(email);
        }
    }

    @Override
    public void verifyOtp(String code) {
        if (this.view != null) {
            this.view.showEmptyState();
        }

        Map<String, String> params = new HashMap<>();

        // This request keys the email as "user_email", unlike the "email" key the edit screen
        // submits.
        params.put("user_email", email);
        params.put("otp", code);

        this.otpApi.submit(params, new ValidationContract.Callback() {
            @Override
            public void onSuccess(BaseResponse response) {
                // Three outcomes: if the success flag is true and handleResponse returns true, the
                // screen goes home; if the flag is true but handleResponse returns false, no view
                // call is made, not even showRetry; if the flag is false, the response goes to
                // WebUtils.handleError.
                if (response.success) {
                    if (api.handleResponse(response) && view != null) {
                        view.showRetry();
                        view.navigateHome();
                    }
                } else {
                    if (view != null) {
                        view.showRetry();
                    }
                    // view may be null here and is passed on as it is.
                    WebUtils.handleError(api, view, response);
                }
            }

            @Override
            public void onError(VolleyError error) {
                if (view != null) {
                    view.showRetry();
                }
                api.showError(error);
            }
        });
    }

    @Override
    public void resendOtp() {
        if (this.view != null) {
            this.view.showEmptyState();
        }

        // The callback is registered through setListener; the reply handling below runs whenever
        // resendApi invokes it.
        this.resendApi.setListener(new ResendOtpContract.Callback() {
            @Override
            public void onError(VolleyError error) {
                if (view != null) {
                    view.showRetry();
                }
                api.showError(error);
            }

            @Override
            public void onSuccess(ResendOtpResponse response) {
                if (response.success) {
                    if (view != null) {
                        view.showRetry();
                    }
                    if (api.handleResponse(response)) {
                        // Once handleResponse accepts the reply, a true canResendAndSent restarts
                        // the countdown and reports the send, while false switches the screen to
                        // the exhausted state.
                        if (view != null && response.canResendAndSent) {
                            view.showResendTimer();
                            view.showMessage("OTP send");
                        } else {
                            if (view != null) {
                                view.showExpiredState();
                            }
                        }
                    }
                } else {
                    if (view != null) {
                        view.showRetry();
                    }
                    WebUtils.handleError(api, view, response);
                }
            }
        });
    }

    @Override
    public void changeEmail() {
        // The current email, possibly null, goes back under "email", the key EditEmailFragment
        // prefills from.
        Bundle bundle = new Bundle();
        bundle.putString("email", email);

        if (view != null) {
            // Uses addToBackStack true and clearExistingBackStack false, the same flags the edit
            // screen uses to open this one.
            view.openScreen(
                    new EditEmailFragment(),
                    context.getResources().getString(R.string.nav_item_change_email),
                    true,
                    bundle,
                    false
            );
        }
    }

    @Override
    public void attachView(VerifyOtpView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }
}
