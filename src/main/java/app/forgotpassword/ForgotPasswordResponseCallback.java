/*
 * Routes the forgot-password reply through the presenter that sent it. An error always hides the
 * loader when a view exists and shows an error dialog using the presenter's context, even with no
 * view. A success response is acted on only while a view is still attached: it shows the optional
 * message and calls onRescheduleSuccess, or passes a failed response to WebUtils.handleError.
 */
package app.forgotpassword;

import android.text.TextUtils;

import com.zalvinix.app.response.forgotPassword.ForgotPasswordResponse;

import app.forgotpassword2.ForgotPasswordApi;
import app.network3.ErrorDialogHelper;
import app.util2.WebUtils;
import com.android.volley.VolleyError;

public class ForgotPasswordResponseCallback implements ForgotPasswordApi.ForgotPasswordCallback {

    public final ForgotPasswordPresenterImpl presenter;

    public ForgotPasswordResponseCallback(ForgotPasswordPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(VolleyError error) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
        }
        ErrorDialogHelper.showError(presenter.context, error);
    }

    @Override
    public void onSuccess(ForgotPasswordResponse response) {
        if (presenter.view != null) {

            presenter.view.hideLoading();

            if (response.success) {
                if (!TextUtils.isEmpty(response.successMsg)){
                    presenter.view.showMessage(response.successMsg);
                }
                // Runs after the optional message, whether or not the success text was empty.
                presenter.view.onRescheduleSuccess();
            } else {
                WebUtils.handleError(presenter.session, presenter.view, response);
            }
        }
    }
}
