/*
 * Turns server JSON replies into app actions. getErrorMessage builds readable error text.
 * handleErrorCode handles error codes such as login required, force update, invalid role, a server
 * pop-up and maintenance by clearing state, showing dialogs or launching screens.
 * handleSuccessCode reads success codes that show dialogs, toasts or ribbons, or navigate. Both
 * return a boolean that tells the caller whether to continue. They work through shared static
 * state in AppConstants and MainActivity, and when MyApp has no static context they fall back to
 * the MainActivity context.
 */
package app.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Toast;

import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import app.base.RequestQueueManager;
import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util2.ToastUtils;
import app.util3.AppUtils;
import app.util3.DialogHelper;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("Registered")
public class ServerResponseHandler {
    public JsonParser jsonParser;

    public ServerResponseHandler() {
        this.jsonParser = new JsonParser();
    }

    /**
     * Picks the message by the shape of the reply. An errorThrown object with validationError
     * gives each validation string on its own line. Any other errorThrown object gives the generic
     * text. A plain errorCode gives that code itself. Anything else gives the generic text.
     */
    public String getErrorMessage(JSONObject jsonObject) {
        StringBuilder errorMsg = new StringBuilder();
        try {
            // The instanceof test sends a string errorThrown past this branch, so it reaches
            // errorCode or the generic text.
            if (jsonObject.has("errorThrown") && jsonObject.get("errorThrown") instanceof JSONObject) {
                JSONObject errorThrownObj = jsonParser.getJsonObject(jsonObject, "errorThrown");
                if (errorThrownObj.has("validationError")) {

                    JSONObject validationErrorObj = jsonParser.getJsonObject(errorThrownObj, "validationError");
                    for (Iterator<String> iterator = validationErrorObj.keys(); iterator.hasNext(); ) {
                        String keyString = iterator.next();
                        String errorString = jsonParser.getString(validationErrorObj, keyString);
                        // Each entry is preceded by a newline, so {"name":"x","email":"y"} becomes
                        // "\nx\ny", with a leading line break.
                        errorMsg.append("\n");
                        errorMsg.append(errorString);
                    }
                } else {
                    errorMsg = new StringBuilder(AppConstants.genericErrorMessage);
                }
            } else if (jsonObject.has("errorCode")) {
                errorMsg = new StringBuilder(jsonParser.getString(jsonObject, "errorCode"));
            } else {
                errorMsg = new StringBuilder(AppConstants.genericErrorMessage);
            }
        } catch (JSONException e) {
            LogHelper.logDebug(AppConstants.exceptionLogKey, e.getMessage());
        }
        return errorMsg.toString();
    }


    /**
     * Returns true when a known error code was acted on, and false for unknown codes, skipped
     * cases or any exception. errorCode is used first and errorThrown only when errorCode is
     * absent.
     */
    public boolean handleErrorCode(JSONObject jsonObject) {
        try {
            // Code to handle errors like login required, force update, maintenance, invalid role
            String errorCodeString;
            if (jsonObject.has("errorCode")) {
                errorCodeString = jsonObject.getString("errorCode");
            } else if (jsonObject.has("errorThrown")) {
                errorCodeString = jsonObject.getString("errorThrown");
            } else {
                return false;
            }

            // Login required drops the request cache and most preferences, refreshes the
            // navigation header and restarts MainActivity to reset the session.
            if (errorCodeString.equalsIgnoreCase("Login Required")) {
                Context activityContext = MyApp.getStaticContext();
                LogHelper.logVerbose(AppConstants.responseLogKey, "ActivityContext: " + activityContext);
                if (activityContext == null) {
                    activityContext = MainActivity.getActivityContext();
                }

                RequestQueueManager.getInstance(MyApp.getInstance()).getRequestQueue().getCache().clear();

                PreferencesHelper.clearPreferencesExcept(activityContext);
                MainActivity.getActivity().updateNavHeader();
                MainActivity.restartActivity((Activity) MainActivity.getActivityContext());

                return true;
            } else if (errorCodeString.equalsIgnoreCase("ForceUpdateRequired")) {

                // Skipped while refreshing or when the check is disabled; it then falls through
                // and returns false. A missing supportedVersion throws and is logged.
                if (!AppConstants.isRefreshing && AppConstants.forceUpdateCheckEnabled) {
                    String supportedVersion = jsonObject.getString("supportedVersion");
                    PreferencesHelper.putString(MyApp.getInstance().getResources().getString(R.string.supportedVersion), supportedVersion);
                    LogHelper.logVerbose(AppConstants.responseLogKey, "Force Update : " + supportedVersion);
                    MyApp.getInstance().checkForceUpdate();
                    return true;
                }
            } else if (errorCodeString.equalsIgnoreCase("InvalidRole")) {
                Context activityContext = MyApp.getStaticContext();
                LogHelper.logVerbose(AppConstants.responseLogKey, "ActivityContext: " + activityContext);
                if (activityContext == null) {
                    activityContext = MainActivity.getActivityContext();
                }
                String errorMessage = AppConstants.studentOnlyMessage;
                DialogHelper dialog = new DialogHelper();
                dialog.showDialog(activityContext, "Error", errorMessage, R.drawable.icon_error, "OK", null, "", null);
                return true;
            } else if (errorCodeString.equalsIgnoreCase("showErrorPopUp")) {
                Context activityContext = MyApp.getStaticContext();
                if (activityContext == null) {
                    activityContext = MainActivity.getActivityContext();
                }
                String errorMessage;
                if (jsonObject.has("errorMsg")) {
                    errorMessage = jsonObject.getString("errorMsg");
                } else {
                    errorMessage = AppConstants.genericErrorMessage;
                }
                DialogHelper dialog = new DialogHelper();
                dialog.showDialog(activityContext, "Error", errorMessage, R.drawable.icon_error, "OK", null, "", null);
                return true;
            } else if (errorCodeString.equalsIgnoreCase("Maintenance") && !AppConstants.isSyncing) {
                LogHelper.logVerbose(AppConstants.responseLogKey, "Maintenance: 1");
                AppConstants.isSyncing = true;
                MyApp.getInstance().launchMaintenanceActivity();
                return true;
            }
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.exceptionLogKey, e.getMessage());
        }

        return false;
    }

    /**
     * Each static dialog callback forwards the same "dialogMsg" tag to a different MainActivity
     * handler.
     */
    public static void onDialogThreeClick(DialogInterface dialog, int which) {
        MainActivity.showDialogMessage("dialogMsg");
    }

    public static void onDialogTwoClick(DialogInterface dialog, int which) {
        MainActivity.handleSessionMessage("dialogMsg");
    }

    public static void onDialogOneClick(DialogInterface dialog, int which) {
        MainActivity.handleRetryMessage("dialogMsg");
    }

    /**
     * Returns whether the caller should go on with its own success handling. It is true when
     * toParseSuccess is false, when there is no successCode, when the code is unknown or lacks its
     * data, and on any exception. For a handled code it returns toExecuteSuccess, which is true
     * unless the reply says otherwise.
     */
    public boolean handleSuccessCode(JSONObject jsonObject) {
        // The ribbon is hidden on every reply, so a ribbon stays only while replies keep asking
        // for it.
        MainActivity.hideRibbon();

        boolean toParseSuccess = jsonParser.getBoolean(jsonObject, "toParseSuccess");

        if (!toParseSuccess) {
            return true;
        }

        try {
            boolean toExecuteSuccess = true;
            if (!jsonParser.hasKey(jsonObject, "successCode")) {
                return true;
            }

            String successCodeString = jsonParser.getString(jsonObject, "successCode");
            if (jsonParser.hasKey(jsonObject, "toExecuteSuccess")) {
                toExecuteSuccess = jsonObject.getBoolean("toExecuteSuccess");
            }

            // A dialog is shown only when dialogMsg is present. The navigation details are stored
            // in AppConstants before the dialog appears, so they are in place when the button is
            // tapped. A missing button label becomes "OK".
            if (successCodeString.equalsIgnoreCase("showDialogMessage")) {
                Context activityContext = MyApp.getStaticContext();
                if (activityContext == null) {
                    activityContext = MainActivity.getActivityContext();
                }
                if (jsonParser.hasKey(jsonObject, "dialogMsg")) {
                    DialogHelper dialog = new DialogHelper();
                    String dialogMessage = jsonParser.getString(jsonObject, "dialogMsg");
                    String dialogButtonValue = jsonParser.getString(jsonObject, "dialogButtonValue");
                    String fragmentToStart;

                    if (dialogButtonValue.isEmpty()) {
                        dialogButtonValue = "OK";
                    }

                    fragmentToStart = jsonParser.getString(jsonObject, "fragmentToStart");
                    if (!fragmentToStart.isEmpty()) {
                        // makeRequestOnClickingOk stores the URL in currentSubtitle and the method
                        // in requestMethod, and clears the title, back-stack flag and bundle.
                        if (fragmentToStart.equalsIgnoreCase("makeRequestOnClickingOk")) {
                            AppConstants.currentTitle = "";
                            AppConstants.currentSubtitle = jsonParser.getString(jsonObject, "urlToMakeRequest");
                            AppConstants.requestMethod = jsonParser.getString(jsonObject, "requestMethodToMakeRequest");
                            AppConstants.pendingAddToBackStack = false;
                            AppConstants.restoredBundle = null;
                            dialog.showDialog(activityContext, "Important", dialogMessage, R.drawable.icon_error, dialogButtonValue, (dialogInterface, i) -> onDialogOneClick(dialogInterface, i), "", null);

                        } else if (fragmentToStart.equalsIgnoreCase("open_play_store")) {
                            AppConstants.currentTitle = fragmentToStart;
                            dialog.showDialog(activityContext, "Important", dialogMessage, R.drawable.icon_error, dialogButtonValue, (dialogInterface, i) -> onDialogTwoClick(dialogInterface, i), "", null);

                        } else {
                            // Any other fragment name is stored as the title along with its
                            // back-stack flag and a Bundle made from bundleData.
                            AppConstants.currentTitle = fragmentToStart;
                            AppConstants.pendingAddToBackStack = jsonParser.getBoolean(jsonObject, "addToBackStack");
                            JSONObject bundleDataJson = jsonParser.getJsonObject(jsonObject, "bundleData");

                            AppConstants.restoredBundle = new AppUtils().jsonToBundle(bundleDataJson);
                            dialog.showDialog(activityContext, "Important", dialogMessage, R.drawable.icon_error, dialogButtonValue, (dialogInterface, i) -> ServerResponseHandler.onDialogThreeClick(dialogInterface, i), "", null);
                        }
                    } else {
                        // With no fragmentToStart the shared navigation state is cleared and the
                        // button has no action.
                        AppConstants.currentTitle = "";
                        AppConstants.pendingAddToBackStack = false;
                        AppConstants.restoredBundle = null;
                        dialog.showDialog(activityContext, "Important", dialogMessage, R.drawable.icon_error, dialogButtonValue, null, "", null);
                    }
                    return toExecuteSuccess;
                }
            } else if (successCodeString.equalsIgnoreCase("showToastMessage")) {
                // show toast
                Context activityContext = MyApp.getStaticContext();
                if (activityContext == null) {
                    activityContext = MainActivity.getActivityContext();
                }
                if (jsonParser.hasKey(jsonObject, "toastMsg")) {
                    ToastUtils.showToast(activityContext, jsonParser.getString(jsonObject, "toastMsg"), Toast.LENGTH_LONG);
                    // Returns only when toastMsg exists; otherwise the code falls through to the
                    // final true.
                    return toExecuteSuccess;
                }
            } else if (successCodeString.equalsIgnoreCase("showRibbon")) {
                String message = jsonParser.getString(jsonObject, "notificationMsg");
                String ribbonColor = jsonParser.getString(jsonObject, "notificationRibbonColor");
                String textColor = jsonParser.getString(jsonObject, "notificationTextColor");
                String webviewTextMsg = jsonParser.getString(jsonObject, "webviewTextMsg");
                boolean isTypeWebview;
                isTypeWebview = jsonParser.getBooleanOrDefault(jsonObject, "isTypeWebview", false);
                // Ribbon errors are caught here, so a failed ribbon still returns toExecuteSuccess
                // rather than the default.
                try {
                    MainActivity.showRibbon(message, ribbonColor, textColor, webviewTextMsg, isTypeWebview);
                } catch (Exception ex) {
                    LogHelper.logDebug(AppConstants.exceptionLogKey, ex.getMessage());
                }

                return toExecuteSuccess;
            } else if (successCodeString.equalsIgnoreCase("startDesiredFragment")) {
                // start desired fragment
                Context activityContext = MyApp.getStaticContext();
                if (activityContext == null) {
                    activityContext = MainActivity.getActivityContext();
                }
                if (jsonParser.hasKey(jsonObject, "fragmentToStart")) {
                    String fragmentToStart = jsonParser.getString(jsonObject, "fragmentToStart");
                    String bundleExtrasString = jsonParser.getString(jsonObject, "bundleExtras");
                    // Unlike the dialog branch, addToBackStack defaults to true here when the key
                    // is missing.
                    boolean mainLevelFragment = jsonParser.getBooleanOrDefault(jsonObject, "addToBackStack", true);

                    Bundle bundleExtras = new Bundle();
                    // bundleExtras arrives as a JSON string, not an object, so it is parsed before
                    // being turned into a Bundle; an empty string leaves the Bundle empty.
                    if (bundleExtrasString != null && !bundleExtrasString.isEmpty()) {
                        JSONObject extrasJson = jsonParser.parseJson(bundleExtrasString);
                        AppUtils appUtils = new AppUtils();
                        bundleExtras = appUtils.jsonToBundle(extrasJson);
                    }
                    // Navigation happens only when the resolved context is a MainActivity;
                    // otherwise nothing opens but toExecuteSuccess is still returned.
                    if (activityContext instanceof MainActivity) {
                        MainActivity.getNavigator().navigate(fragmentToStart, (Activity) activityContext, mainLevelFragment, bundleExtras);
                    }

                    return toExecuteSuccess;
                }
            }
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.exceptionLogKey, e.getMessage());
        }
        // Every path that does not return above, including exceptions, tells the caller to
        // continue.
        return true;
    }


}
