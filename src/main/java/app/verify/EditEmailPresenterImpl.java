/*
 * Sends a submitted email through the SubmitContract client and reacts to its callback. On
 * success, it opens a new VerifyOtpFragment on the back stack, carrying the same email in a
 * bundle. On a Volley error, it passes the error to the ErrorHandler. The screen is reached only
 * through a field that attachView sets and detachView clears, so a reply that arrives after detach
 * makes no view call.
 */
package app.verify;

import android.content.Context;
import android.os.Bundle;

import com.zalvinix.app.R;
import com.zalvinix.app.response.BaseResponse;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.VolleyError;

import app.common.ErrorHandler;

import otp.SubmitContract;

public class EditEmailPresenterImpl implements EditEmailView {


    public final Context context;

    public final ErrorHandler api;

    public final SubmitContract client;

    /**
     * Null before attachView and after detachView; each callback reads it when the reply arrives,
     * not when the email was submitted.
     */
    public EditEmailPresenter view;

    public EditEmailPresenterImpl(Context context, ErrorHandler api, SubmitContract client) {
        this.context = context;
        this.api = api;
        this.client = client;
    }

    @Override
    public void submitEmail(String email) {
        // view is null before attachView and after detachView, so every view call is guarded.
        if (view != null) {
            view.showEmptyState();
        }

        // The request map carries a single "email" entry holding the text exactly as given.
        Map<String, String> params = new HashMap<>();
        params.put("email", email);
        client.submit(params, new SubmitContract.Callback() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (view != null) {
                    view.showRetry();
                    Bundle bundle = new Bundle();
                    // The email is passed on under the same "email" key that
                    // VerifyOtpPresenterImpl.readArguments reads.
                    bundle.putString("email", email);

                    view.openScreen(
                            new VerifyOtpFragment(),
                            context.getResources().getString(R.string.nav_item_verify_otp),
                            true,
                            bundle,
                            false
                    );
                }
            }

            @Override
            public void onError(VolleyError error) {
                if (view != null) {
                    view.showRetry();
                }

                // This call is made even when no view is attached, so the ErrorHandler still
                // receives failures after the screen is gone.
                api.showError(error);
            }
        });
    }

    @Override
    public void attachView(EditEmailPresenter presenter) {
        this.view = presenter;
    }

    @Override
    public void detachView() {
        view = null;
    }

}
