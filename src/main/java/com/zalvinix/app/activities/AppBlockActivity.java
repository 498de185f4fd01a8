/*
 * Gates app startup on a server version check. onCreate hides the message WebView, sets the shared
 * AppConstants flags and helpers, then checkForceUpdate posts to the force-update URL behind a
 * progress dialog. The response goes through handleVersionResponse. That either stores the
 * supported version and opens MainActivity, or stores a force-update message in preferences and
 * renders it in the WebView. Network errors and parse failures fall back to rendering whatever
 * message preferences already hold. The Play Store button leaves for the store, and two back
 * presses within two seconds end the process.
 */
package com.zalvinix.app.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.Toast;

import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import com.android.volley.VolleyError;
import com.android.volley.Request;

import app.base.RequestQueueManager;

import app.util2.AnalyticsHelper;
import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util2.ToastUtils;

import app.util3.AppIntentUtils;
import app.util3.DialogHelper;

import app.common.JsonParser;
import app.common.PreferencesHelper;
import app.common.ServerResponseHandler;

import app.network3.ApiRequest;
import app.network3.ErrorDialogHelper;

public class AppBlockActivity extends Activity {

    public DialogHelper progressHelper;
    public ServerResponseHandler responseHandler;
    public JsonParser jsonParser;
    /**
     * Set to this in onCreate; every resource lookup, dialog and intent here goes through it, so
     * it must be assigned before checkForceUpdate runs.
     */
    public Context context;
    public WebView webView;
    /**
     * System.nanoTime() of the last back press that showed the exit toast; the next press is
     * measured against it.
     */
    public long lastBackPressTime;

    /**
     * On success, onVersionOk runs only when handleSuccessCode returns true. On failure, the
     * force-update message is shown only when handleErrorCode returns false. A
     * NullPointerException anywhere in parsing or field access falls back to rendering the message
     * already stored in preferences.
     */
    public final void handleVersionResponse(String response) {
        LogHelper.logVerbose(AppConstants.appBlockLogKey, "3");
        try {
            JSONObject jsonObj;
            jsonObj = jsonParser.parse(response);
            boolean status = jsonParser.getBooleanField(jsonObj, "success");

            if (status) {
                if (responseHandler.handleSuccessCode(jsonObj)) {
                    onVersionOk(jsonObj);
                }
            } else {
                // Saved before error handling, so a supported version sent with a failure is kept
                // even when the error handler takes over.
                saveSupportedVersion(jsonObj);

                if (!responseHandler.handleErrorCode(jsonObj)) {
                    showForceUpdate(jsonObj);
                }
            }
        } catch (NullPointerException e1) {
            showForceUpdateMessage();
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e1.getMessage());
        }
    }

    public final void onPlayStoreClicked(View view) {
        openPlayStore();
    }

    public final void onForceUpdateResponse(String response) {
        LogHelper.logVerbose(AppConstants.appBlockLogKey, "2");
        handleVersionResponse(response);
        progressHelper.dismissProgress();
    }

    /**
     * After the error dialog, the stored message is rendered, so a block saved on an earlier run
     * stays visible when the check cannot reach the server.
     */
    public final void onForceUpdateError(VolleyError apiError) {
        ErrorDialogHelper.showError((Activity) context, apiError);
        showForceUpdateMessage();
        progressHelper.dismissProgress();
    }

    /**
     * Uses the resource default unless the server sent a non-empty force_message_update. The
     * message is written to preferences and the maintenance flag cleared; showForceUpdateMessage
     * then re-reads it from there, so the stored copy is what gets rendered.
     */
    public final void showForceUpdate(JSONObject jsonObj) {
        LogHelper.logVerbose(AppConstants.appBlockLogKey, "4");
        String forceUpdateMessage = context.getResources().getString(R.string.force_update_message_default);
        String customForceUpdateMessage = jsonParser.getStringField(jsonObj, "force_message_update");

        if (!TextUtils.isEmpty(customForceUpdateMessage)) {
            forceUpdateMessage = customForceUpdateMessage;
        }

        String forceUpdateMessageKey = context.getResources().getString(R.string.force_update_message_key);
        String isAppUnderMaintenance = context.getResources().getString(R.string.is_app_under_maintenance);

        PreferencesHelper.putString(forceUpdateMessageKey, forceUpdateMessage);
        PreferencesHelper.putBoolean(isAppUnderMaintenance, false);

        showForceUpdateMessage();
    }

    public final void onVersionOk(JSONObject jsonObj) {
        saveSupportedVersion(jsonObj);
        AppConstants.isRefreshing = false;
        openMainActivity();
    }

    public final void checkForceUpdate() {
        LogHelper.logVerbose(AppConstants.appBlockLogKey, "1");
        progressHelper.showProgress(context);
        // Requests still queued under the "zalvinixRequest" tag are cancelled before this check
        // is queued at high priority.
        RequestQueueManager.getInstance(MyApp.getInstance()).cancelPendingRequests("zalvinixRequest");
        Map<String, String> params = new HashMap<>();
        String url = context.getResources().getString(R.string.force_update_check_url);

        ApiRequest request = new ApiRequest(Request.Method.POST, url, params, response -> onForceUpdateResponse(response), error -> onForceUpdateError(error));

        request.setPriority(Request.Priority.HIGH);
        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(request);
    }

    /**
     * Renders only a non-empty stored message, with a link to the marginsfix.css asset prepended.
     * Otherwise the WebView keeps its current visibility, which is GONE after onCreate.
     */
    public final void showForceUpdateMessage() {

        LogHelper.logVerbose(AppConstants.appBlockLogKey, "5");
        String forceUpdateMessageKey = context.getResources().getString(R.string.force_update_message_key);
        String forceUpdateMessage = PreferencesHelper.getString2(forceUpdateMessageKey);

        if (!forceUpdateMessage.isEmpty()) {
            String css = "<link rel='stylesheet' type='text/css' href='file:///android_asset/marginsfix.css' />";
            String htmlStart = css;
            forceUpdateMessage = htmlStart + forceUpdateMessage;
            webView.loadDataWithBaseURL(null, forceUpdateMessage, "text/html", "utf-8", null);
            webView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * CLEAR_TOP brings MainActivity forward over any activities above it, and finishing here keeps
     * the block screen out of the back stack.
     */
    public final void openMainActivity() {
        Intent intent = new Intent(((Activity) context).getBaseContext(), MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
        ((Activity) context).finish();

    }

    public final void openPlayStore() {
        AnalyticsHelper.logScreenView("PlayStoreFromAppBlock", this);
        AppIntentUtils.openPlayStore(context);
        finish();
    }

    /**
     * An empty supportedVersion leaves the previously stored value untouched.
     */
    public final void saveSupportedVersion(JSONObject jsonObj) {
        String supportedVersion = jsonParser.getStringField(jsonObj, "supportedVersion");

        if (supportedVersion.isEmpty()) {
            return;
        }
        PreferencesHelper.putString(context.getResources().getString(R.string.supportedVersion), supportedVersion);

    }

    /**
     * TIME_DELAY is 2,000,000,000 ns, i.e. 2 seconds. Presses at t and t+1.5 s differ by 1.5e9 ≤
     * 2e9, so the activity finishes and System.exit(0) ends the process. A second press at t+3 s
     * instead shows the toast again and restarts the window.
     */
    @Override
    public void onBackPressed() {
        try {

            long backPressTime = System.nanoTime();
            LogHelper.logVerbose(AppConstants.logsKey, "Time %s", backPressTime + " " + lastBackPressTime + " ");
            long TIME_DELAY = 2000000000;

            if (backPressTime - lastBackPressTime <= TIME_DELAY) {
                finish();
                System.exit(0);
            } else {

                String tapToExitMessage = "Tap again to exit";
                ToastUtils.showToast(this, tapToExitMessage, Toast.LENGTH_SHORT);
                lastBackPressTime = backPressTime;
            }

        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }

    }

    /**
     * The WebView is hidden, the helpers created and context set before checkForceUpdate, which
     * uses all of them. isRefreshing and appContext mark this screen as the active one for code
     * reading those statics.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LogHelper.logVerbose(AppConstants.appBlockLogKey, "0");
        setContentView(R.layout.activity_app_block);

        webView = findViewById(R.id.webView_force_update_message);
        webView.setVisibility(View.GONE);

        AppConstants.isRefreshing = true;
        AppConstants.isSyncing = false;
        progressHelper = new DialogHelper();
        responseHandler = new ServerResponseHandler();
        jsonParser = new JsonParser();
        context = this;
        AppConstants.appContext = this;
        AnalyticsHelper.logScreenView("AppBlock", this);

        checkForceUpdate();

        Button btnGoToPlayStore = findViewById(R.id.btn_go_to_playStore);
        btnGoToPlayStore.setOnClickListener(view -> onPlayStoreClicked(view));
    }

    /**
     * appContext is cleared only if it still points here, so an activity that registered itself
     * later keeps its entry.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        AppConstants.isRefreshing = false;

        if (AppConstants.appContext != null && AppConstants.appContext.equals(this)) {
            AppConstants.appContext = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AppConstants.isRefreshing = true;
        AppConstants.appContext = this;
    }
}
