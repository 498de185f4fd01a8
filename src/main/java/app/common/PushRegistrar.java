/*
 * Gets the Firebase messaging token and registers it with the app server. registerFcm clears the
 * "updated on server" flag and requests the token. On success onFcmTokenResult stores it, may open
 * MainActivity, and posts it through sendRegistrationToServer; onServerRegistered then sets the
 * flag and tells the screen named by source. Failures set the shared message field before
 * showRegistrationError shows it. The three constructors differ only in whether MainActivity opens
 * and what source is.
 */
package app.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import app.base.RequestQueueManager;
import app.login.LoginFragment;
import app.registration2.RegistrationFragment;
import app.network3.ApiRequest;
import app.util2.AnalyticsHelper;
import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util3.DialogHelper;
import app.util3.NetworkUtils;

import com.android.volley.VolleyError;
import com.android.volley.Request;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PushRegistrar {
    public boolean startMainOnSuccess; // opens MainActivity once the token is received
    public final String source;
    @SuppressLint("StaticFieldLeak")
    public final Context context;
    @SuppressLint("StaticFieldLeak")
    public final ServerResponseHandler responseHandler;
    public String message; // holds registration success/error message

    public boolean pendingFlag = false;

    /**
     * Used with an empty source, so errors show the Retry/Exit dialog and success opens
     * MainActivity.
     */
    public PushRegistrar(Context context) {
        // constructor for opening main activity afterwards
        this.context = context;
        startMainOnSuccess = true;
        this.responseHandler = new ServerResponseHandler();
        source = "";
    }

    public PushRegistrar(Context context, String source) {
        // constructor for staying on current activity after registration on server
        startMainOnSuccess = false;
        this.context = context;
        this.source = source;
        this.responseHandler = new ServerResponseHandler();
    }

    /**
     * MainActivity opens only when the bundle holds toStartNewActivity set to true; a missing
     * source key gives an empty source.
     */
    public PushRegistrar(Context context, Bundle bundle) {
        startMainOnSuccess = false;
        this.context = context;
        if (bundle.containsKey("toStartNewActivity")) {
            startMainOnSuccess = bundle.getBoolean("toStartNewActivity");
        }
        if (bundle.containsKey("source")) {
            source = bundle.getString("source");
        } else {
            source = "";
        }

        this.responseHandler = new ServerResponseHandler();
    }

    /**
     * Does nothing when no token is stored under the regId preference, so it must run after a
     * token has been saved.
     */
    public void sendRegistrationToServer() {
        if (TextUtils.isEmpty(PreferencesHelper.getString2(context.getResources().getString(R.string.preferences_gcm_regId)))) {
            return;
        }
        JsonParser jsonParser = new JsonParser();

        Map<String, String> postParams = new HashMap<>();

        postParams.put("gcm_key", PreferencesHelper.getString2(context.getResources().getString(R.string.preferences_gcm_regId)));

        String oldGcmRegId = PreferencesHelper.getString2(context.getResources().getString(R.string.preferences_gcm_regId_old));
        String registeredAppVersion = PreferencesHelper.getString2(context.getResources().getString(R.string.registered_version));
        // The old token and the app version are sent only when they are stored, so the server sees
        // those keys only when they have values.
        if (!oldGcmRegId.isEmpty()) {
            postParams.put("old_gcm_key", oldGcmRegId);
        }
        if (!registeredAppVersion.isEmpty()) {
            postParams.put("app_version", registeredAppVersion);
        }

        String url = context.getResources().getString(R.string.gcm_registration_url);
        ApiRequest jsObjRequest = new ApiRequest(Request.Method.POST,
                url, postParams,
                response -> onServerRegistered(jsonParser, response),
                error -> onVolleyError(error));

        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(jsObjRequest);
    }

    /**
     * On success, marks the token as sent and notifies the screen that started registration,
     * chosen by comparing source with the AppConstants keys and the notification string. An empty
     * source only sets the flag.
     */
    public final void onServerRegistered(JsonParser jsonParser, String response) {
        JSONObject jsonObject = jsonParser.parseJson(response);
        if (jsonParser.getBoolean(jsonObject, "success")) {
            PreferencesHelper.putBoolean(context.getResources().getString(R.string.preferences_gcm_regId_updated_on_server), true);
            String activityToName = source;
            if (activityToName != null && !activityToName.isEmpty()) {
                if (activityToName.equalsIgnoreCase(AppConstants.loginKey)) {
                    LoginFragment.onPushMessage("gcm");
                } else if (activityToName.equalsIgnoreCase(AppConstants.googleLoginKey)) {
                    MainActivity.handleGcmMessage("gcm");
                } else if (activityToName.equalsIgnoreCase(AppConstants.registrationKey)) {
                    RegistrationFragment.handleEvent("gcm");
                } else if (activityToName.equalsIgnoreCase(context.getResources()
                        .getString(R.string.gcm_notification))) {
                    // For the notification source, the server round trip is followed by posting
                    // the notification settings.
                    new StartupDataLoader(context, true).postNotificationSettings();
                }
            }
        } else {
            // On failure, the shared handler gets the first chance to act on codes such as login
            // required, and the error text is then logged as an analytics event.
            responseHandler.handleErrorCode(jsonObject);
            String errorMsg = responseHandler.getErrorMessage(jsonObject);

            Bundle bundle2 = new Bundle();
            bundle2.putString("fcm_error", errorMsg);

            AnalyticsHelper.logEventWithBundle("gcmServer_API_error", bundle2, context);
        }
    }

    /**
     * Network-level failures are only logged and reported to analytics; no dialog is shown and the
     * flag stays false.
     */
    public final void onVolleyError(VolleyError error) {
        LogHelper.logVerbose(AppConstants.fcmMessageLogKey, "Registration Error: " + error.toString());

        Bundle bundle2 = new Bundle();
        bundle2.putString("fcm_error", error.getMessage());

        AnalyticsHelper.logEventWithBundle("gcmServer_volley_error", bundle2, context);
    }

    public void registerFcm() {
        // Cleared first, so the flag is true only after this round of server registration
        // succeeds.
        PreferencesHelper.putBoolean(context.getResources().getString(R.string.preferences_gcm_regId_updated_on_server), false);

        // Without a network the token is not requested and the error dialog appears at once.
        if (NetworkUtils.isNetworkAvailable(context)) {
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> onFcmTokenResult(task));
        } else {
            message = "Network not available";
            showRegistrationError();
        }
    }

    /**
     * An unsuccessful task shows the registration error.
     */
    public final void onFcmTokenResult(Task task) {
        // Both a failed task and a null token end in the same retry message.
        if (task.isSuccessful()) {
            String token = (String) task.getResult();
            if (token == null) {
                message = "Oops! Something went wrong. Please retry.";
                showRegistrationError();
            } else {
                message = "Device registered, registration ID=" + token;
                MyApp.getInstance().updateGcmRegId(token);
                LogHelper.logVerbose(AppConstants.fcmMessageLogKey, "Success: Device registered");
                // MainActivity is opened before the server post is queued, so the screen change
                // does not wait for the server.
                openMainActivity();
                sendRegistrationToServer();
            }
        } else {
            message = "Oops! Something went wrong. Please retry.";
            showRegistrationError();
        }
    }

    /**
     * Shows the text last stored in message. An empty source gives Retry and Exit buttons; any
     * other source gives a plain OK dialog and reports "error" to the matching screen.
     */
    public final void showRegistrationError() {
        LogHelper.logVerbose(AppConstants.fcmMessageLogKey, "false - " + message);
        DialogHelper dialog = new DialogHelper();
        String activityToName = source;
        if (activityToName == null || activityToName.isEmpty()) {
            dialog.showDialog(context, "Error", message, R.drawable.icon_error, "Retry", (dialogInterface, i) -> onRetryClick(dialogInterface, i), "Exit", (dialogInterface, i) -> onExitClick(dialogInterface, i));
        } else {
            dialog.showDialog(context, "Error", message, R.drawable.icon_error, "OK", null, "", null);
            // These literals are matched without regard to case; a source matching none of them
            // only sees the dialog.
            if (activityToName.equalsIgnoreCase("login")) {
                LoginFragment.onPushMessage("error");
            } else if (activityToName.equalsIgnoreCase("googleLogin")) {
                MainActivity.handleGcmMessage("error");
            } else if (activityToName.equalsIgnoreCase("registration")) {
                RegistrationFragment.handleEvent("error");
            }
        }
        // Dismisses any progress indicator the helper is showing once the error is up.
        dialog.dismissProgress();
    }

    /**
     * Retry restarts the whole flow, including clearing the server flag.
     */
    public final void onRetryClick(DialogInterface dialogInterface, int i) {
        registerFcm();
    }

    /**
     * The context must be an Activity here; the Retry/Exit dialog appears only when source is
     * empty.
     */
    public final void onExitClick(DialogInterface dialogInterface, int i) {
        ((Activity) context).finish();
    }

    /**
     * Acts only when startMainOnSuccess is set. It starts MainActivity as a new task, clears the
     * activities above it, and finishes the current activity, so the context must be an Activity.
     */
    public final void openMainActivity() {
        if (startMainOnSuccess) {
            Intent myIntent = new Intent(context, MainActivity.class);
            myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(myIntent);
            ((Activity) context).finish();
        }
    }
}
