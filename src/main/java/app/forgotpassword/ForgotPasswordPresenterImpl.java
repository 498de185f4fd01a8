/*
 * Runs the forgot-password submit as a chain of asynchronous steps. onSubmitClicked validates the
 * view and reads the reCAPTCHA site key, then asks Play Services for a tasks client.
 * onTasksClientReady stores that client and requests a token, and submitForgotPassword posts the
 * email, token and action through the repository. The reply goes to a
 * ForgotPasswordResponseCallback, which reads this presenter's view, context and session fields.
 * The view can be detached at any point in the chain, so each step checks it for null before
 * touching it.
 */
package app.forgotpassword;

import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.recaptcha.Recaptcha;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.zalvinix.app.activities.MainActivity;

import java.util.HashMap;
import java.util.Map;

import app.common.ErrorHandler;
import app.common.PreferencesHelper;
import app.forgotpassword2.ForgotPasswordApi;
import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util2.ToastUtils;

public class ForgotPasswordPresenterImpl  implements ForgotPasswordPresenter{

    /**
     * Null until onTasksClientReady stores the client, and requestRecaptchaToken dereferences it,
     * so the token request must only follow that callback.
     */
    public RecaptchaTasksClient recaptchaClient = null;

    public final ForgotPasswordApi repository;
    public final Context context;
    /**
     * Set by attachView and cleared by detachView, which the fragment calls from onDestroyView;
     * late callbacks here and in ForgotPasswordResponseCallback see null after that.
     */
    public ForgotPasswordView view;
    public final ErrorHandler session;

    public ForgotPasswordPresenterImpl(ForgotPasswordApi repository, Context context, ErrorHandler session) {
        this.repository = repository;
        this.context=context;
        this.session=session;
    }

    @Override
    public void attachView(ForgotPasswordView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }


    @Override
    public void onSubmitClicked() {

        // validateInput shows its own field errors, so a failed check or a missing view only leads
        // to the else branch, which hides the loader.
        if (view != null && view.validateInput()) {
            view.showLoading();
            String siteKey= PreferencesHelper.getString2("reCaptchaKey");
            // An empty key ends the flow before any reCAPTCHA call and hides the loader that was
            // just shown.
            if(siteKey.isEmpty()){
                ToastUtils.showToast(context,"Something went wrong, please try again later!",Toast.LENGTH_SHORT);
                view.hideLoading();
                return;
            }
            try {
                // Both listeners are registered against the host activity, so the Tasks API drops
                // them when that activity stops.
                Recaptcha.getTasksClient(view.getHostActivity().getApplication(),siteKey)
                        .addOnSuccessListener(view.getHostActivity(), this::onTasksClientReady)
                        .addOnFailureListener(view.getHostActivity(), this::onClientFailure);
            }catch (IllegalStateException e){
                // An IllegalStateException thrown while the client is being set up is logged, and
                // the user sees the loader hidden and a toast, as on the empty-key path.
                LogHelper.logDebug(AppConstants.stackTraceLogKey,e.getMessage());
                view.hideLoading();
                ToastUtils.showToast(context, "Something went wrong", Toast.LENGTH_SHORT);
            }
        } else {
            if (view != null) {
                view.hideLoading();
            }
        }
    }
    public final void onTasksClientReady(final RecaptchaTasksClient recaptchaTasksClient) {
        if (view != null) {
            // The loader is hidden before the token request, and submitForgotPassword shows it
            // again once a token arrives.
            view.hideLoading();
        }
        recaptchaClient = recaptchaTasksClient;
        requestRecaptchaToken();
    }
    public final void requestRecaptchaToken() {
        if (view!=null) {
                // The custom action name "ForgotPassword" pairs with the "custom_ForgotPassword"
                // action value that submitForgotPassword sends with the form.
                recaptchaClient.executeTask(RecaptchaAction.custom("ForgotPassword"))
                        .addOnSuccessListener(view.getHostActivity(), token -> {
                            submitForgotPassword(token);
                        })
                        .addOnFailureListener(MainActivity.getActivity(), e -> onTaskFailure(e));
        }
    }
    /**
     * Loading was already hidden in onTasksClientReady, so a failed token request only shows a
     * toast.
     */
    public final void onTaskFailure(Exception e){
        ToastUtils.showToast(context, "Something went wrong", Toast.LENGTH_SHORT);
    }
    /**
     * Client setup failed. An ApiException is logged by its status name, any other error by its
     * message; both show a toast.
     */
    public final void onClientFailure(Exception e) {
        if (view != null) {
            view.hideLoading();
        }
        if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            LogHelper.logVerbose(AppConstants.errorLogsKey,"Error message: " +
                    CommonStatusCodes.getStatusCodeString(apiException.getStatusCode()));
        } else {
            LogHelper.logVerbose(AppConstants.errorLogsKey,"Unknown type of error: " + e.getMessage());
        }
        ToastUtils.showToast(context, "Something went wrong", Toast.LENGTH_SHORT);
    }
    public final void submitForgotPassword(String tokenResult) {

            // An empty token makes this a no-op, and no request is sent.
            if (!tokenResult.isEmpty()) {
                if (view != null) {
                    view.showLoading();
                }

                Map<String, String> map = new HashMap<>();

                // The email key is left out when no view is attached or getEmail returns null; the
                // request then carries only the token and the action.
                if (view != null && view.getEmail() != null)
                    map.put("email", view.getEmail());
                map.put("g-recaptcha-response", tokenResult);
                map.put("action", "custom_ForgotPassword");

                // Each submit gets a fresh callback that keeps a reference to this presenter and
                // reads its current view when the reply arrives.
                repository.submitForgotPassword(map, new ForgotPasswordResponseCallback(this));
            }
        }
}
