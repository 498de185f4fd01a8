/*
 * Routes a VIEW intent's URI to a screen of MainActivity. onCreate checks Play Services, splits
 * the URI into path segments and query, and matches the leading segments in a fixed else-if order.
 * An account-activation link triggers a GET through activateAccount, whose result dialog leads to
 * redirectToMain. Every other link fills a bundle with a fragment tag and URL pieces for
 * openMainActivity. When the query contains alp=, registerGcm posts the stored push registration
 * id; on success an auto-login GET runs before MainActivity opens. The query, pathBuilder and
 * activationPass fields carry parsed values from onCreate into activateAccount.
 */
package com.zalvinix.app.activities;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;

import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import com.android.volley.VolleyError;
import com.android.volley.Request;

import app.base.RequestQueueManager;

import app.util2.AnalyticsHelper;
import app.util2.AppConstants;
import app.util2.LogHelper;

import app.util3.DialogHelper;
import app.util3.PlayServicesChecker;

import app.common.JsonParser;
import app.common.PreferencesHelper;
import app.common.ServerResponseHandler;

import app.network3.ApiRequest;
import app.network3.ErrorDialogHelper;

public class DeepLinking extends Activity {

    public DialogHelper progressHelper;
    /**
     * The raw URI query, or empty when there is none. It is appended after a '?' in every built
     * URL, so a link without a query still yields a trailing '?'.
     */
    public String query;
    public StringBuilder pathBuilder;
    public String activationPass;
    public ServerResponseHandler responseHandler;
    public JsonParser jsonParser;
    public Context context;

    /**
     * Builds <activate url>/<pass>/<rest>?<query>. For /registration/activate/abc/x/y?u=1,
     * activationPass is abc and pathBuilder is x/y/, so the GET goes to <activate
     * url>/abc/x/y/?u=1. The progress dialog is dismissed in either callback.
     */
    public void activateAccount() {
        LogHelper.logVerbose(AppConstants.deepLinkLogsKey, "ActivateAccount Pass %s", activationPass);
        progressHelper.showProgress(context);

        String deepLinkURL = context.getResources().getString(R.string.student_account_activate_url) + "/" + activationPass + "/" + pathBuilder.toString() + "?" + query;
        LogHelper.logVerbose(AppConstants.deepLinkLogsKey, "ActivateAccount URL %s", deepLinkURL);

        ApiRequest request = new ApiRequest(Request.Method.GET, deepLinkURL, null, response -> onActivateSuccess(response), error -> onActivateError(error));

        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(request);

    }

    /**
     * Unlike openMainActivity, this sends only an activationRedirect=true extra rather than a
     * routing bundle, then finishes this activity.
     */
    public final void redirectToMain(Context context) {
        Intent intent = new Intent(((Activity) context).getBaseContext(), MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        bundle.putBoolean("activationRedirect", true);
        intent.putExtras(bundle);
        context.startActivity(intent);
        ((Activity) context).finish();
    }

    /**
     * On success, eight profile fields go into a MoE analytics event, with registration_date_time
     * sent under the key registration_time, and a success dialog with a single OK button opens. On
     * failure, the error dialog appears only when handleErrorCode returns false. Either dialog's
     * OK leads to redirectToMain. Any of the listed runtime exceptions skips the dialog and
     * redirects at once.
     */
    public final void handleActivationResponse(String response) {
        LogHelper.logVerbose(AppConstants.deepLinkLogsKey, "Response %s", response);
        JSONObject jsonObj;
        try {
            jsonObj = jsonParser.parse(response);
            boolean status = jsonParser.getBooleanField(jsonObj, "success");

            if (status) {
                String email = jsonParser.getStringField(jsonObj, "email");
                String first_name = jsonParser.getStringField(jsonObj, "first_name");
                String last_name = jsonParser.getStringField(jsonObj, "last_name");
                String registration_date_time = jsonParser.getStringField(jsonObj, "registration_date_time");
                String utm_medium = jsonParser.getStringField(jsonObj, "utm_medium");
                String utm_source = jsonParser.getStringField(jsonObj, "utm_source");
                String source = jsonParser.getStringField(jsonObj, "source");
                String referral = jsonParser.getStringField(jsonObj, "referral");

                Properties navigationParams = new Properties();
                navigationParams.addAttribute("email", email).addAttribute("first_name", first_name).addAttribute("last_name", last_name).addAttribute("registration_time", registration_date_time).addAttribute("utm_medium", utm_medium).addAttribute("utm_source", utm_source).addAttribute("source", source).addAttribute("referral", referral);
                MoEAnalyticsHelper.INSTANCE.trackEvent(this, "student_signup_activation_netcore", navigationParams);

                String positiveButtonText = "OK";
                String negativeButtonText = "";
                progressHelper.showDialog(context, "Success", "Your account is activated successfully", R.drawable.icon_success, positiveButtonText, (dialog, which) -> onSuccessDialogClick(dialog, which), negativeButtonText, null);
            } else {
                if (!responseHandler.handleErrorCode(jsonObj)) {
                    String errorMessage = responseHandler.getErrorMessage(jsonObj);
                    String positiveButtonText = "OK";
                    String negativeButtonText = "";
                    progressHelper.showDialog(context, "Error", errorMessage, R.drawable.icon_error, positiveButtonText, (dialog, which) -> onErrorDialogClick(dialog, which), negativeButtonText, null);
                }
            }
        } catch (NullPointerException | IllegalArgumentException | IllegalStateException | ClassCastException e1) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e1.getMessage());
            redirectToMain(context);
        }
    }

    /**
     * Progress is dismissed before the result dialog or redirect appears.
     */
    public final void onActivateSuccess(String response) {
        progressHelper.dismissProgress();
        handleActivationResponse(response);
    }

    /**
     * Only the error dialog is shown; no redirect follows, so the user stays on this screen.
     */
    public final void onActivateError(VolleyError apiError) {
        progressHelper.dismissProgress();
        ErrorDialogHelper.showError((Activity) context, apiError);
    }

    public final void onSuccessDialogClick(DialogInterface dialog, int button) {
        redirectToMain(context);
    }

    public final void onErrorDialogClick(DialogInterface dialog, int button) {
        redirectToMain(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deep_linking);
        progressHelper = new DialogHelper();
        responseHandler = new ServerResponseHandler();
        jsonParser = new JsonParser();
        context = this;
        AppConstants.appContext = this;
        PlayServicesChecker playServicesChecker = new PlayServicesChecker();
        boolean isPlayServiceAvailable = playServicesChecker.checkPlayServices(this);

        // When the check fails nothing below runs. An intent whose action is not VIEW is also
        // ignored; either way this activity stays open on its layout.
        if (!isPlayServiceAvailable) {
            return;
        }

        Intent intent = getIntent();
        String action = intent.getAction();

        if (Intent.ACTION_VIEW.equals(action)) {
            Uri data = intent.getData();
            // getQuery() returns null when the URI has no query. The empty-string fallback lets
            // later code call contains and concatenate without null checks.
            query = data.getQuery() != null ? data.getQuery() : "";
            List<String> path = data.getPathSegments();
            // Collects routing extras for MainActivity. If no branch matches it stays empty, and
            // MainActivity opens with no routing data.
            Bundle bundle = new Bundle();

            for (String item : path) {
                LogHelper.logVerbose(AppConstants.logsKey, "Data %s", item);
            }

            LogHelper.logVerbose(AppConstants.logsKey, "Query %s", query);

            // Branch order matters: this needs at least four segments, so
            // registration/activate/abc (three) falls through to the plain registration branch
            // below. This branch returns early, so activation links never take the alp= path.
            if (path.size() >= 4 && path.get(0).equals("registration") && path.get(1).equals("activate")) {
                LogHelper.logVerbose(AppConstants.logsKey, "Pass %s", "Pass");
                activationPass = path.get(2);
                pathBuilder = new StringBuilder();

                for (int i = 3; i < path.size(); i++) {
                    pathBuilder.append(path.get(i)).append("/");
                }
                AnalyticsHelper.logScreenView("ActivationDeepLinking/" + activationPass, this);
                activateAccount(); //Makes API call to activate Account
                return;
            } else if (path.size() > 2 && path.get(0).equals("internship") && path.get(1).equals("detail")) {
                // Path segments arrive decoded, so each is re-encoded, turning spaces into %20 and
                // slashes into %2F. For /internship/detail/web dev/pune?x=1, internshipURL is
                // web%20dev and extraParams is pune/?x=1.
                String internshipLink = path.get(2).replace(" ", "%20").replace("/", "%2F");
                pathBuilder = new StringBuilder();
                for (int i = 3; i < path.size(); i++) {
                    pathBuilder.append(path.get(i).replace(" ", "%20").replace("/", "%2F")).append("/");
                }
                bundle.putString("fragment", MyApp.getInstance().getResources().getString(R.string.nav_item_internship_detail_tag));
                bundle.putString("internshipURL", internshipLink);
                bundle.putString("extraParams", pathBuilder.toString() + "?" + query);
                AnalyticsHelper.logScreenView("RalteZoDeepLinking/" + internshipLink, this);
            } else if (path.size() > 2 && (path.get(0).equals("job") || path.get(0).equals("fresher-job")) && path.get(1).equals("detail")) {
                String jobUrl = path.get(2).replace(" ", "%20").replace("/", "%2F");
                pathBuilder = new StringBuilder();
                for (int i = 3; i < path.size(); i++) {
                    pathBuilder.append(path.get(i).replace(" ", "%20").replace("/", "%2F")).append("/");
                }

                bundle.putString("fragment", MyApp.getInstance().getResources().getString(R.string.nav_item_job_detail_tag));
                bundle.putString("jobURL", jobUrl);
                bundle.putString("extraParams", pathBuilder.toString() + "?" + query);
                AnalyticsHelper.logScreenView("JobDetailDeepLinking/" + jobUrl, this);
            } else if (path.size() >= 1 && (path.get(0).equals("internships") || path.get(0).equals("internships-for-women"))) {
                // For internships-for-women a segment filter leads pathBuilder.
                // /internships-for-women/a gives internshipURL a and extraParams
                // segment-internship_for_women?q. With /internships-for-women/a/b the filter gets
                // a trailing slash and b/ follows it. A bare /internships leaves internshipURL
                // empty and extraParams just ?q.
                String internshipURL = "";
                pathBuilder = new StringBuilder();
                if (path.get(0).equals("internships-for-women")) {
                    pathBuilder.append("segment-internship_for_women").append(path.size() >= 3 ? "/" : "");
                }
                if (path.size() >= 3) {
                    internshipURL = path.get(1).replace(" ", "%20").replace("/", "%2F");
                    for (int i = 2; i < path.size(); i++) {
                        pathBuilder.append(path.get(i).replace(" ", "%20").replace("/", "%2F")).append('/');
                    }
                } else if (path.size() == 2) {
                    internshipURL = path.get(1).replace(" ", "%20").replace("/", "%2F");
                }
                bundle.putString("fragment", MyApp.getInstance().getResources().getString(R.string.nav_item_internships_tag));
                bundle.putString("internshipURL", internshipURL);
                bundle.putString("extraParams", pathBuilder.toString() + "?" + query);
            } else if (path.size() >= 1 && (path.get(0).equals("jobs") || path.get(0).equals("fresher-jobs"))) {
                String jobURL = "";
                pathBuilder = new StringBuilder();
                if (path.size() >= 3) {
                    jobURL = path.get(1).replace(" ", "%20").replace("/", "%2F");
                    for (int i = 2; i < path.size(); i++) {
                        pathBuilder.append(path.get(i).replace(" ", "%20").replace("/", "%2F")).append('/');
                    }
                } else if (path.size() == 2) {
                    jobURL = path.get(1).replace(" ", "%20").replace("/", "%2F");
                }
                // The fresher filter goes last, after any other segments: /fresher-jobs/x/y gives
                // jobURL x and extraParams y/job_type-fresher_job?q.
                if (path.get(0).equals("fresher-jobs")) {
                    pathBuilder.append("job_type-fresher_job");
                }
                bundle.putString("fragment", MyApp.getInstance().getResources().getString(R.string.nav_item_jobs_tag));
                bundle.putString("jobURL", jobURL);
                bundle.putString("extraParams", pathBuilder.toString() + "?" + query);
            } else if (path.size() >= 1 && (path.get(0).equals("registration") || path.get(0).equals("register"))) {
                bundle.putString("fragment", MyApp.getInstance().getResources().getString(R.string.nav_item_register_tag));
                bundle.putString(AppConstants.getParamsKey, query);
            } else if (path.size() >= 1 && path.get(0).equals("login")) {
                bundle.putString("fragment", MyApp.getInstance().getResources().getString(R.string.nav_item_login_tag));
                bundle.putString(AppConstants.getParamsKey, query);
            } else if (path.size() == 2 && path.get(0).equals("student")) {
                switch (path.get(1)) {
                    case "dashboard":
                        bundle.putString("fragment", MyApp.getInstance().getResources().getString(R.string.nav_item_homepage_tag));
                        break;
                    case "applications":
                        bundle.putString("fragment", MyApp.getInstance().getResources().getString(R.string.nav_item_dashboard_tag));
                        break;
                    case "personal_details":
                        bundle.putString("fragment", MyApp.getInstance().getResources().getString(R.string.nav_item_personal_details_tag));
                        break;
                    case "education_details":
                        bundle.putString("fragment", MyApp.getInstance().getResources().getString(R.string.nav_item_education_details_tag));
                        break;
                    case "work_experience":
                        bundle.putString("fragment", MyApp.getInstance().getResources().getString(R.string.nav_item_experience_details_tag));
                        break;
                }
                bundle.putString(AppConstants.getParamsKey, query);
            } else if (path.size() > 1 && (path.get(0).equals("chat") || path.get(0).equals("c"))) {
                bundle.putString("extraGetParams", "?" + query);
                bundle.putString("chat_conversation_id", path.get(1));
                bundle.putString("fragment", MyApp.getInstance().getResources().getString(R.string.nav_item_my_chats_tag));
            } else if (path.size() >= 1 && path.get(0).equals("rating")) {
                bundle.putString("fragment", MyApp.getInstance().getResources().getString(R.string.nav_item_student_rating_tag));
                bundle.putString(AppConstants.getParamsKey, query);
            } else if (path.size() == 3 && path.get(0).equals("student") && path.get(1).equals("help_center_faq")) {
                bundle.putString(AppConstants.getParamsKey, query);
                if (path.get(2).equals("8")) {
                    bundle.putString("fragment", MyApp.getInstance().getResources().getString(R.string.help_center_further_assistance_tag));
                } else {
                    bundle.putString("fragment", MyApp.getInstance().getResources().getString(R.string.help_center_faq_tag));
                }
            }

            // An alp= in the query sends the flow through push registration and auto-login first.
            // Progress stays up until one of the later callbacks dismisses it.
            if (query.contains("alp=")) {
                progressHelper.showProgress(context);
                registerGcm(query, bundle);
            } else {
                openMainActivity(bundle);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // appContext is cleared only if it still refers to this activity, so one registered later
        // by another screen is kept.
        if (AppConstants.appContext.equals(this)) {
            AppConstants.appContext = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AppConstants.appContext = this;
    }

    /**
     * The auto-login response body is not read. Success and error both open MainActivity with the
     * same routing bundle; the error path also shows the error dialog.
     */
    public final void onAutoLoginSuccess(Bundle bundle, String response) {
        openMainActivity(bundle);
        progressHelper.dismissProgress();
    }

    public final void onAutoLoginError(Bundle bundle, VolleyError apiError) {
        openMainActivity(bundle);
        progressHelper.dismissProgress();
        ErrorDialogHelper.showError(this, apiError);
    }

    /**
     * On success, marks the registration id as updated on the server and chains an auto-login GET
     * to /json/app/auto_login/ with the deep link's own query, leaving progress up for that
     * request. On failure, MainActivity opens at once and the server's error message is logged to
     * analytics as fcm_error.
     */
    public final void onGcmRegistered(JsonParser jsonParser, String query, Bundle bundle, String response) {
        JSONObject jsonObj = jsonParser.parse(response);
        boolean status = jsonParser.getBooleanField(jsonObj, "success");
        if (status) {
            PreferencesHelper.putBoolean(context.getResources().getString(R.string.preferences_gcm_regId_updated_on_server), true);
            String autoLoginURL = "/json/app/" + "auto_login/?" + query;
            ApiRequest autologinRequest = new ApiRequest(Request.Method.GET, autoLoginURL, null, response1 -> onAutoLoginSuccess(bundle, response1), error -> onAutoLoginError(bundle, error));
            RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(autologinRequest);
        } else {
            openMainActivity(bundle);
            progressHelper.dismissProgress();
            responseHandler.handleErrorCode(jsonObj);
            String errorMessage = responseHandler.getErrorMessage(jsonObj);
            Bundle analyticsBundle = new Bundle();
            analyticsBundle.putString("fcm_error", errorMessage);
            AnalyticsHelper.logEventWithBundle("gcmServer_API_error", analyticsBundle, context);
        }
    }

    /**
     * Only logs and reports the failure; the error lambda in registerGcm opens MainActivity and
     * dismisses progress.
     */
    public final void onGcmError(VolleyError error) {
        LogHelper.logVerbose(AppConstants.fcmMessageLogKey, "Registration Error: " + error.toString());
        Bundle bundle = new Bundle();
        bundle.putString("fcm_error", error.getMessage());
        AnalyticsHelper.logEventWithBundle("gcmServer_volley_error", bundle, context);
    }

    /**
     * Without a stored registration id there is nothing to send, so MainActivity opens directly.
     * Otherwise gcm_key is always posted, while old_gcm_key and app_version are posted only when
     * their stored values are non-empty.
     */
    public void registerGcm(String query, Bundle bundle) {

        String gcmRegId = PreferencesHelper.getString2(context.getResources().getString(R.string.preferences_gcm_regId));

        if (TextUtils.isEmpty(gcmRegId)) {
            openMainActivity(bundle);
            progressHelper.dismissProgress();
            return;
        }

        JsonParser jsonParser = new JsonParser();
        Map<String, String> params = new HashMap<>();

        params.put("gcm_key", gcmRegId);

        String old_gcm_reg_id = PreferencesHelper.getString2(context.getResources().getString(R.string.preferences_gcm_regId_old));
        String registered_app_version = PreferencesHelper.getString2(context.getResources().getString(R.string.registered_version));

        if (!old_gcm_reg_id.isEmpty()) {
            params.put("old_gcm_key", old_gcm_reg_id);
        }

        if (!registered_app_version.isEmpty()) {
            params.put("app_version", registered_app_version);
        }

        String url = context.getResources().getString(R.string.gcm_registration_url);

        ApiRequest request = new ApiRequest(Request.Method.POST, url, params, response -> { // Response Listener
            onGcmRegistered(jsonParser, query, bundle, response);
        }, error -> { // Error Listener
            onGcmError(error);
            openMainActivity(bundle);
            progressHelper.dismissProgress();
        });

        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(request);
    }

    /**
     * With CLEAR_TOP and SINGLE_TOP, an existing MainActivity on top receives the bundle through
     * onNewIntent instead of being recreated; this activity then finishes.
     */
    public final void openMainActivity(Bundle bundle) {
        Intent intent = new Intent(((Activity) context).getBaseContext(), MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtras(bundle);
        context.startActivity(intent);
        ((Activity) context).finish();
    }
}
