/*
 * Drives a sign-up screen. restoreState fills the attached view from a Bundle and keeps the
 * source, internship URL, Google token and query string. submitRegistration starts push
 * registration or calls the view's onRegisterRequested. register posts the form with fixed
 * tracking values, a push key and a fresh CSRF token, and handleResponse then shows an error or
 * passes the view a success Bundle. Every view call is null-checked, so nothing reaches the view
 * between detachView and the next attachView. isRequesting is shared by submitRegistration, the
 * callbacks and restoreState, and it blocks repeated submits.
 */
package app.registration2;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;
import com.zalvinix.app.response.registration.RegistrationRequestResponse;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import com.android.volley.VolleyError;

import app.common.ErrorHandler;
import app.common.PreferencesHelper;
import app.common.PushRegistrar;
import app.util2.AnalyticsHelper;
import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util2.WebUtils;
import app.util3.PlayServicesChecker;
import registration.RegistrationApi;

public class RegistrationPresenterImpl implements RegistrationPresenter {
    /**
     * The same keys name Bundle entries and POST fields. SOURCE, EMAIL, FIRST_NAME, LAST_NAME,
     * PASSWORD and GOOGLE_TOKEN are used for both; INTERNSHIP_URL and GOOGLE_SIGN_IN_AVAILABLE
     * appear only in Bundles.
     */
    private static final String SOURCE_KEY = "source";
    private static final String EMAIL_KEY = "email";
    private static final String FIRST_NAME_KEY = "first_name";
    private static final String LAST_NAME_KEY = "last_name";
    private static final String PASSWORD_KEY = "password";
    private static final String INTERNSHIP_URL = "internshipUrl";
    private static final String GOOGLE_TOKEN = "google_token";
    private static final String GOOGLE_SIGN_IN_AVAILABLE = "isGoogleSignIn";

    private final Context context;
    private final RegistrationApi apiClient;
    private final ErrorHandler responseHandler;

    /**
     * Public so RegistrationPresenterInjector can set it after construction; the constructor
     * leaves it null, and submitRegistration reads it inside its try block.
     */
    public PlayServicesChecker preferences;

    private RegistrationView view;

    private String source;
    private String verifyMessage;
    private String internshipUrl;
    private String googleToken;
    private String queryParams;

    private boolean googleSignIn;
    private boolean isRequesting;

    /**
     * The empty defaults mean register posts "" as the source and appends nothing after "?" when
     * restoreState never supplies these values.
     */
    public RegistrationPresenterImpl(Context context, RegistrationApi apiClient, ErrorHandler responseHandler) {
        this.source = "";
        this.internshipUrl = "";
        this.queryParams = "";

        this.context = context;
        this.apiClient = apiClient;
        this.responseHandler = responseHandler;
    }

    @Override
    public void attachView(RegistrationView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void restoreState(Bundle params) {
        // A null Bundle changes nothing, not even isRequesting.
        if (params != null) {
            // Clears the submit guard, so a restored screen can submit again even if an earlier
            // request was pending.
            isRequesting = false;
            if (params.containsKey(EMAIL_KEY)) {
                String email = params.getString(EMAIL_KEY);
                if (view != null) {
                    view.setEmailAndLock(email);
                }
            }
            if (params.containsKey(FIRST_NAME_KEY)) {
                String firstName = params.getString(FIRST_NAME_KEY);
                if (view != null) {
                    view.setFirstName(firstName);
                }
            }
            if (params.containsKey(LAST_NAME_KEY)) {
                String lastName = params.getString(LAST_NAME_KEY);
                if (view != null) {
                    view.setLastName(lastName);
                }
            }
            if (params.containsKey(PASSWORD_KEY)) {
                String password = params.getString(PASSWORD_KEY);
                if (view != null) {
                    view.setPassword(password);
                }
            }
            // register posts the stored token; social login is hidden only when this key is
            // present.
            if (params.containsKey(GOOGLE_TOKEN)) {
                googleToken = params.getString(GOOGLE_TOKEN);
                if (view != null) {
                    view.hideSocialLogin();
                }
            }
            // The heading is always reset, either to the stored source or to "" when the key is
            // absent.
            if (params.containsKey(SOURCE_KEY)) {
                source = params.getString(SOURCE_KEY);
                if (view != null) {
                    view.showHeading(source);
                }
            } else if (view != null) {
                view.showHeading("");
            }
            // internshipUrl and googleSignIn keep their earlier values when their keys are absent,
            // whereas queryParams below falls back to "", so an old query string never carries
            // over.
            if (params.containsKey(INTERNSHIP_URL)) {
                internshipUrl = params.getString(INTERNSHIP_URL);
            }
            if (params.containsKey(GOOGLE_SIGN_IN_AVAILABLE)) {
                googleSignIn = params.getBoolean(GOOGLE_SIGN_IN_AVAILABLE);
            }
            if (params.containsKey(AppConstants.getParamsKey)) {
                queryParams = params.getString(AppConstants.getParamsKey);
            } else {
                queryParams = "";
            }
        }
    }

    @Override
    public void register(String firstName, String lastName, String email, String password) {
        // Builds the form body from the user fields, fixed terms and tracking values, the optional
        // Google token, the source, the push key and the CSRF token.
        Map<String, String> postParams = new HashMap<>();
        postParams.put(FIRST_NAME_KEY, firstName);
        postParams.put(LAST_NAME_KEY, lastName);
        postParams.put(EMAIL_KEY, email);
        postParams.put(PASSWORD_KEY, password);
        postParams.put("toc", "on");
        postParams.put("utm_source", "app");
        postParams.put("utm_medium", "app");
        postParams.put("utm_campaign", "app");

        // TextUtils.isEmpty is true for both null and "", so only a real token is posted.
        if (!TextUtils.isEmpty(googleToken)) {
            postParams.put(GOOGLE_TOKEN, googleToken);
        }

        postParams.put(SOURCE_KEY, source);

        //Getting GCM Key
        String gcm_token = PreferencesHelper.getString2(context.getResources().getString(R.string.preferences_gcm_regId));
        postParams.put("gcm_key", gcm_token);

        //Generating CSRF Token
        String csrf_token = UUID.randomUUID().toString();
        // The same UUID is stored and posted, so each call replaces the stored value with a new
        // one.
        PreferencesHelper.putString(context.getResources().getString(R.string.csrf_cookie), csrf_token);
        postParams.put("csrf_test_name", csrf_token);

        if (view != null) {
            view.showLoading();
        }
        // queryParams follows the "?": a base B with "a=1" gives "B?a=1", and with the default ""
        // the URL ends in a bare "?".
        String url = context.getResources().getString(R.string.student_registration_url) + "?" + queryParams;
        // Both callbacks hide loading and clear isRequesting before anything else, so the guard is
        // released whatever the outcome. Failures go to responseHandler.showError even when no
        // view is attached.
        apiClient.register(postParams, url, new RegistrationApi.RegistrationCallback() {
            @Override
            public void onSuccess(RegistrationRequestResponse response) {
                if (view != null) {
                    view.hideLoading();
                }
                isRequesting = false;
                handleResponse(response, email);
            }

            @Override
            public void onFailure(VolleyError error) {
                if (view != null) {
                    view.hideLoading();
                }
                isRequesting = false;
                responseHandler.showError(error);
            }
        });
    }

    /**
     * The isRequesting guard turns repeated calls into a single attempt. With no stored push
     * registration id, push registration is started first. Otherwise the view's
     * onRegisterRequested() is called. Once set, only a callback or restoreState clears
     * isRequesting; when the try block throws, loading is hidden, the failure is shown and
     * isRequesting is left clear, so the user can submit again.
     */
    @Override
    public void submitRegistration() {
        if (isRequesting) return;
        try {
            //Attempt GCM registration.
            if (preferences.getRegistrationId(context).isEmpty()) {
                if (view != null) {
                    view.showLoading();
                }
                // Tags the push registration with AppConstants.registrationKey as its source and
                // sets toStartNewActivity to false.
                Bundle b = new Bundle();
                b.putString("source", AppConstants.registrationKey);
                b.putBoolean("toStartNewActivity", false);
                PushRegistrar gcmRegister = new PushRegistrar(context, b);
                gcmRegister.registerFcm();
            } else {
                if (view != null) {
                    view.onRegisterRequested();
                }
            }
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
            if (view != null) {
                view.hideLoading();
                view.showErrorDialog(responseHandler.genericErrorMessage);
            }
            return;
        }
        isRequesting = true;
    }

    private void handleResponse(RegistrationRequestResponse response, String email) {
        // Success needs both response.success and a true result from
        // responseHandler.handleResponse; if that call returns false, nothing more happens here.
        if (response.success) {
            //Registration is successful.
            if (responseHandler.handleResponse(response)) {
                verifyMessage = WebUtils.emptyIfNull(response.successFragment);
                // Falls back to the nav_item_verify_otp string when the response has no
                // successFragment text.
                if (verifyMessage == null || verifyMessage.isEmpty()) {
                    verifyMessage = context.getResources().getString(R.string.nav_item_verify_otp);
                }
                // With no view attached, the whole success step is skipped, including the
                // analytics event and the nav header update.
                if (view != null) {
                    onRegisterSuccess(email);
                }
            }
        } else {
            // The error's messages are shown only if handleCommonError did not already handle the
            // response and errorThrown is non-null.
            if (!responseHandler.handleCommonError(response) && response.errorThrown != null) {
                if (view != null) {
                    view.showErrorDialog(responseHandler.getErrorMessage(response));
                }
            }
        }
    }

    /**
     * Logs register_success and refreshes the main activity's nav header. It then gives the view
     * verifyMessage and a Bundle holding source, internshipUrl and email.
     */
    private void onRegisterSuccess(String email) {
        AnalyticsHelper.logEvent(context, "register_success");
        MainActivity.getActivity().updateNavHeader();
        Bundle b = new Bundle();
        b.putString(SOURCE_KEY, source);
        b.putString(INTERNSHIP_URL, internshipUrl);
        b.putString(EMAIL_KEY, email);
        if (view != null) {
            view.submitApplication(verifyMessage, true, b, false);
        }
    }
}
