/*
 * Collects an email address, validates it, gets a reCAPTCHA token and posts a password-reset
 * request, then reports the server's answer. A submit click runs onSubmitClick, which reads the
 * site key from preferences and asks for a tasks client. onRecaptchaReady stores that client, and
 * executeRecaptcha runs the ForgotPassword action, whose token goes to sendResetRequest. The POST
 * result comes back through onForgotSuccess or onForgotError, and handleForgotResponse either pops
 * all fragments or shows the server's error. The lifecycle order matters: onAttach sets the
 * context, onViewCreated binds the views, and onActivityCreated then wires the toolbar, validator
 * and click listeners.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.recaptcha.Recaptcha;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

import com.android.volley.VolleyError;
import com.android.volley.Request;

import app.base.RequestQueueManager;
import app.common.FormValidator;
import app.common.JsonParser;
import app.common.PreferencesHelper;
import app.common.ServerResponseHandler;
import app.network3.ApiRequest;
import app.network3.ErrorDialogHelper;
import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util2.ToastUtils;
import app.util3.DialogHelper;

@Deprecated
public class ForgotPasswordFragment extends MainContentFragment {

    /**
     * The host context cast to Activity in onAttach; a host that is not an Activity makes that
     * cast throw ClassCastException.
     */
    public Activity activity;
    public Context context;
    public JsonParser responseParser;
    public DialogHelper loader;
    public FormValidator validator;
    /**
     * Stays null until onRecaptchaReady stores the client delivered by the reCAPTCHA task, and
     * executeRecaptcha reads it from here.
     */
    public RecaptchaTasksClient recaptchaTasksClient = null;

    // UI
    public TextInputLayout emailLayout;
    public TextInputEditText emailInput;
    public TextView emailErrorText;
    public TextView helpText;
    public Button submitButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_forgot_password, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        responseParser = new JsonParser();
        loader = new DialogHelper();
        validator = new FormValidator();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (Activity) context;
        this.context = context;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // onViewCreated runs before onActivityCreated, so helpText, submitButton and the email
        // views are already bound when the validator and listeners are attached here.
        setupToolbar();
        setupValidation();

        helpText.setOnClickListener(this::onHelpClick);
        submitButton.setOnClickListener(this::onSubmitClick);
    }

    // ================= UI =================

    private void bindViews(View view) {
        emailInput = view.findViewById(R.id.edt_student_email);
        submitButton = view.findViewById(R.id.btn_submit_email);
        emailLayout = view.findViewById(R.id.til_email);
        emailErrorText = view.findViewById(R.id.txt_email_error);
        helpText = view.findViewById(R.id.txt_help);
    }

    private void setupToolbar() {
        // Back navigation is turned on for this screen; a NullPointerException from setting the
        // title is logged and the screen keeps going.
        MainActivity.getActivity().updateBackNavigation(true);
        try {
            setTitleAndToolbar("Forgot Password");
        } catch (NullPointerException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    private void setupValidation() {
        // Uses the context stored in onAttach and the views bound in bindViews, so it must run
        // after both.
        validator.addInputResetWatcher(context, emailLayout, emailInput, emailErrorText);
    }

    /**
     * Both checks always run, so text that fails both gets two showInputError calls, with the
     * invalid-email message applied last. Returns true only when neither check fails; for example
     * an empty field fails the required check, and isValidEmail is still called on it.
     */
    private boolean validateEmail() {
        boolean isValid = true;
        String email = String.valueOf(emailInput.getText());

        if (TextUtils.isEmpty(email)) {
            validator.showInputError(
                    context, emailLayout, emailInput,
                    emailErrorText, "This field is required!"
            );
            isValid = false;
        }

        if (!validator.isValidEmail(email)) {
            validator.showInputError(
                    context, emailLayout, emailInput,
                    emailErrorText, "Invalid email!"
            );
            isValid = false;
        }

        return isValid;
    }

    // ================= CLICKS =================

    public final void onHelpClick(View view) {
        // The sheet is shown on the activity's support fragment manager, so the host has to be an
        // AppCompatActivity or the cast throws.
        ForgotPasswordBottomSheet bottomSheet = new ForgotPasswordBottomSheet();

        FragmentManager fm = ((AppCompatActivity) activity)
                .getSupportFragmentManager();

        bottomSheet.show(fm, bottomSheet.getTag());

    }

    private void onSubmitClick(View view) {
        // Invalid input ends the click here, before any site key is read or reCAPTCHA client is
        // requested.
        if (!validateEmail()) {
            loader.dismissProgress();
            return;
        }

        // An empty stored site key ends the attempt with a toast, so no tasks client is requested
        // without a key.
        String siteKey = PreferencesHelper.getString2("reCaptchaKey");
        if (siteKey.isEmpty()) {
            ToastUtils.showToast(
                    context,
                    "Something went wrong, please try again later!",
                    Toast.LENGTH_SHORT
            );
            return;
        }

        // The listeners are scoped to the activity, so the Task API drops them once the activity
        // stops. An IllegalStateException is logged and shown as a toast.
        try {
            Recaptcha.getTasksClient(activity.getApplication(), siteKey)
                    .addOnSuccessListener(activity, this::onRecaptchaReady)
                    .addOnFailureListener(activity, this::onRecaptchaError);
        } catch (IllegalStateException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
            ToastUtils.showToast(context, "Something went wrong", Toast.LENGTH_SHORT);
        }
    }

    // ================= RECAPTCHA =================

    public final void onRecaptchaReady(RecaptchaTasksClient client) {
        // Stores the client first because executeRecaptcha, called right after, reads it from the
        // field.
        recaptchaTasksClient = client;
        executeRecaptcha();
    }

    public final void onRecaptchaError(Exception e) {
        // ApiException failures are logged with their status text, any other failure with its
        // message; both show a toast.
        if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            LogHelper.logVerbose(
                    AppConstants.errorLogsKey,
                    "Error message: " + CommonStatusCodes.getStatusCodeString(apiException.getStatusCode())
            );
            loader.dismissProgress();
        } else {
            LogHelper.logVerbose(
                    AppConstants.errorLogsKey,
                    "Unknown type of error: " + e.getMessage()
            );
        }
        ToastUtils.showToast(context, "Something went wrong", Toast.LENGTH_SHORT);
    }

    public void executeRecaptcha() {
        // Needs recaptchaTasksClient to be set, which onRecaptchaReady does before calling here.
        // The token from the custom ForgotPassword action goes to sendResetRequest and a failure
        // goes to onRecaptchaFailure. Both listeners are bound to the activity, like the ones in
        // onSubmitClick.
        recaptchaTasksClient
                .executeTask(RecaptchaAction.custom("ForgotPassword"))
                .addOnSuccessListener(activity, this::sendResetRequest)
                .addOnFailureListener(activity, this::onRecaptchaFailure);
    }

    public final void onRecaptchaFailure(Exception e) {
        // Only shows the generic toast; no request reaches the server on this path.
        ToastUtils.showToast(context, "Something went wrong", Toast.LENGTH_SHORT);
    }

    // ================= API =================

    public final void sendResetRequest(String token) {
        // An empty token ends the flow without a request, a dialog or a message.
        if (token.isEmpty()) return;

        // This progress dialog is dismissed in onForgotSuccess or onForgotError.
        loader.showProgress(context);

        Map<String, String> params = new HashMap<>();
        // The email is read from the field again here, after the reCAPTCHA round trip, so it is
        // whatever the field holds at that moment.
        params.put("email", Objects.requireNonNull(emailInput.getText()).toString());
        params.put("g-recaptcha-response", token);
        // The action value is the custom ForgotPassword action name sent to reCAPTCHA, with a
        // custom_ prefix.
        params.put("action", "custom_ForgotPassword");

        ApiRequest request = new ApiRequest(
                Request.Method.POST,
                context.getResources().getString(R.string.forgot_password_url),
                params,
                this::onForgotSuccess,
                this::onForgotError
        );

        // The request goes on the shared queue obtained from the application instance, not one
        // tied to this fragment.
        RequestQueueManager.getInstance(MyApp.getInstance())
                .addToRequestQueue(request);
    }

    public final void onForgotSuccess(String response) {
        loader.dismissProgress();
        // The dialog is closed before parsing, so it is gone whether the handler then shows a
        // toast or pops the fragments.
        handleForgotResponse(response);
    }

    public final void onForgotError(VolleyError error) {
        loader.dismissProgress();
        // ErrorDialogHelper turns the Volley error into a dialog shown on the activity.
        ErrorDialogHelper.showError(activity, error);
    }

    public final void handleForgotResponse(String response) {
        // The success flag and successMsg are both read through the JsonParser from the same
        // parsed object.
        JSONObject json = responseParser.parse(response);
        boolean success = responseParser.getBoolean(json, "success");
        String message = responseParser.getString(json, "successMsg");

        // On success an empty message skips the toast, but popAllFragments still runs. On failure
        // ServerResponseHandler extracts the text, which is shown as "Error: " followed by that
        // text, and the screen stays open.
        if (success) {
            if (!message.isEmpty()) {
                ToastUtils.showToast(context, message, Toast.LENGTH_LONG);
            }
            popAllFragments(activity);
        } else {
            String errorMsg = new ServerResponseHandler().getErrorMessage(json);
            ToastUtils.showToast(context, "Error: " + errorMsg, Toast.LENGTH_LONG);
        }
    }
}
