/*
 * Holds the user on a maintenance screen until the server reports the app is available. onCreate
 * marks the app as syncing, builds the helpers and calls checkMaintenance, which the Refresh
 * button also re-runs. The POST result goes through handleMaintenanceResponse. A confirmed success
 * clears the stored maintenance flag and restarts MainActivity in a fresh task. A failure stores
 * the server's maintenance message and renders it in the WebView. Network errors and parse
 * failures render the message already stored.
 */
package com.zalvinix.app.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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

import app.util3.DialogHelper;

import app.common.JsonParser;
import app.common.PreferencesHelper;
import app.common.ServerResponseHandler;

import app.network3.ApiRequest;
import app.network3.ErrorDialogHelper;

public class MaintenanceActivity extends Activity {

    public DialogHelper progressHelper;
    public WebView webView;
    public ServerResponseHandler responseHandler;
    public long lastBackPressTime;
    public JsonParser jsonParser;
    public Context context;

    public final void onRefreshClicked(View view) {
        checkMaintenance();
    }

    public final void onMaintenanceResponse(String response) {
        handleMaintenanceResponse(response);
        progressHelper.dismissProgress();
    }

    /**
     * Errors still render the stored message, so the screen keeps showing text from an earlier
     * check.
     */
    public final void onMaintenanceError(VolleyError apiError) {
        ErrorDialogHelper.showError((Activity) context, apiError);
        showMaintenanceMessage();
        progressHelper.dismissProgress();
    }

    /**
     * hideMaintenance runs only when success is true and handleSuccessCode returns true.
     * showMaintenance runs only when success is false and handleErrorCode returns false. Any other
     * outcome leaves the screen as it is. A NullPointerException falls back to the stored message.
     */
    public final void handleMaintenanceResponse(String response) {
        JSONObject jsonObj;

        try {
            jsonObj = jsonParser.parse(response);
            boolean status = jsonParser.getBooleanField(jsonObj, "success");
            if (status) {
                if (responseHandler.handleSuccessCode(jsonObj)) {
                    hideMaintenance();
                }
            } else {
                if (!responseHandler.handleErrorCode(jsonObj)) {
                    showMaintenance(jsonObj);
                }
            }
        } catch (NullPointerException e1) {
            showMaintenanceMessage();
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e1.getMessage());
        }

    }

    /**
     * The message is stored even when empty. In that case showMaintenanceMessage renders nothing
     * and the WebView keeps its prior state.
     */
    public final void showMaintenance(JSONObject jsonObj) {
        String maintenance_message = jsonParser.getStringField(jsonObj, "maintenance_message");
        String isAppUnderMaintenance = context.getResources().getString(R.string.is_app_under_maintenance);

        PreferencesHelper.putBoolean(isAppUnderMaintenance, true);
        PreferencesHelper.putString(context.getResources().getString(R.string.maintenance_message), maintenance_message);
        showMaintenanceMessage();
    }

    /**
     * Clears both the stored flag and the isSyncing state set in onCreate and onResume before
     * leaving.
     */
    public final void hideMaintenance() {
        PreferencesHelper.putBoolean(context.getResources().getString(R.string.is_app_under_maintenance), false);
        AppConstants.isSyncing = false;
        openMainActivity();
    }

    public final void checkMaintenance() {
        progressHelper.showProgress(context);
        // Requests still queued under the "zalvinixRequest" tag are cancelled before this check
        // is queued at high priority.
        RequestQueueManager.getInstance(MyApp.getInstance()).cancelPendingRequests("zalvinixRequest");
        Map<String, String> params = new HashMap<>();
        String url = context.getResources().getString(R.string.app_maintenance_check_url);

        ApiRequest request = new ApiRequest(Request.Method.POST, url, params, response -> onMaintenanceResponse(response), error -> onMaintenanceError(error));

        request.setPriority(Request.Priority.HIGH);
        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(request);
    }

    /**
     * Loads the stored HTML, with a link to the marginsfix.css asset prepended, only when the
     * message is non-empty.
     */
    public final void showMaintenanceMessage() {
        String maintenanceMessageKey = context.getResources().getString(R.string.maintenance_message);
        String maintenanceMessage = PreferencesHelper.getString2(maintenanceMessageKey);

        if (!maintenanceMessage.isEmpty()) {

            final String css = "<link rel='stylesheet' type='text/css' href='file:///android_asset/marginsfix.css' />";
            maintenanceMessage = css + maintenanceMessage;
            webView.loadDataWithBaseURL(null, maintenanceMessage, "text/html", "utf-8", null);
            webView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * NEW_TASK with CLEAR_TASK clears the whole task, so MainActivity starts as its only activity
     * and back cannot return here.
     */
    public final void openMainActivity() {
        Intent intent = new Intent(((Activity) context).getBaseContext(), MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        ((Activity) context).finish();
    }

    /**
     * TIME_DELAY is 2e9 nanoseconds, i.e. two seconds. A second press within it finishes and calls
     * System.exit(0); a later one shows the toast again and restarts the window.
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
     * Sets isSyncing true and isRefreshing false, and assigns context before checkMaintenance uses
     * it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintenance);

        webView = findViewById(R.id.webView_maintenance_message);
        webView.setVisibility(View.GONE);

        AppConstants.isSyncing = true;
        AppConstants.isRefreshing = false;
        progressHelper = new DialogHelper();
        responseHandler = new ServerResponseHandler();
        jsonParser = new JsonParser();
        context = this;
        AppConstants.appContext = this;
        AnalyticsHelper.logScreenView("Maintenance", this);

        checkMaintenance();

        Button btnRefreshMaintenance = findViewById(R.id.btn_refresh_maintenance);
        btnRefreshMaintenance.setOnClickListener(view -> onRefreshClicked(view));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // appContext is cleared only when it still points to this activity.
        if (AppConstants.appContext.equals(this)) {
            AppConstants.appContext = null;
        }
    }

    /**
     * Sets isSyncing and appContext again each time the screen returns to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        AppConstants.isSyncing = true;
        AppConstants.appContext = this;
    }
}
