/*
 * Turns failed network requests and server responses into dialogs, toasts, navigation or app-wide
 * resets. showError and showErrorWithAction map a Volley error's type to a titled dialog and log a
 * screen-view analytics event for most types. getErrorMessage builds display text from a
 * response's error fields, and handleCommonError acts on error codes such as a login requirement,
 * forced update, role mismatch, popup or maintenance. handleResponse acts on success codes by
 * showing a dialog, toast or ribbon, or by navigating, and writes static fields of AppConstants
 * before showing its dialogs.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;
import com.zalvinix.app.response.BaseResponse;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.base.RequestQueueManager;
import app.util2.AnalyticsHelper;
import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util2.StringUtils;
import app.util2.ToastUtils;
import app.util3.AppUtils;
import app.util3.DialogHelper;

public class ErrorHandler {
    /**
     * Used for every dialog, toast and analytics call. handleResponse casts it to Activity when it
     * navigates, so startDesiredFragment responses need an Activity here.
     */
    public final Context context;
    /**
     * Created on first use by showError or showErrorWithAction and reused after that. The
     * response-code handlers build a fresh DialogHelper each time instead.
     */
    public DialogHelper dialog = null;
    public final String offlineMessage = "You are currently offline, please connect to internet.";
    public final String timeoutMessage = "There seems to be a problem with your internet connection.";
    public final String genericErrorMessage = "Oops! Something went wrong. Please write to us at helpdesk@support.example if you continue to face difficulties.";

    public ErrorHandler(Context context) {
        this.context = context;
    }

    /**
     * Button handler for the makeRequestOnClickingOk dialog in handleResponse. Each of the three
     * static handlers ignores its arguments and passes the literal "dialogMsg" to a different
     * MainActivity method.
     */
    public static void onMakeRequestClick(DialogInterface dialog, int id) {
        MainActivity.handleRetryMessage("dialogMsg");
    }

    public static void onOpenPlayStoreClick(DialogInterface dialog, int id) {
        MainActivity.handleSessionMessage("dialogMsg");
    }

    public static void onDialogActionClick(DialogInterface dialog, int id) {
        MainActivity.showDialogMessage("dialogMsg");
    }

    /**
     * Volley's NoConnectionError is a subclass of NetworkError, so it has to be tested before the
     * NetworkError branch or offline failures would get the network dialog. Any other VolleyError
     * subtype, such as a parse error, falls through every branch and shows nothing.
     */
    public void showError(VolleyError error) {
        LogHelper.logVerbose("Err", error.toString());
        if (dialog == null) {
            dialog = new DialogHelper();
        }
        if (error instanceof NoConnectionError) {
            dialog.showDialog(context, "No Connection",
                    offlineMessage, R.drawable.icon_error, "OK", null, "", null);
            trackDialogEvent("offline_dialog");
        } else if (error instanceof TimeoutError) {
            dialog.showDialog(context, "Request Timeout",
                    timeoutMessage, R.drawable.icon_error, "OK", null, "", null);
            trackDialogEvent("timeout_dialog");
        } else if (error instanceof AuthFailureError) {
            dialog.showDialog(context, "Authentication Failure Error",
                    genericErrorMessage, R.drawable.icon_error, "OK", null, "", null);
        } else if (error instanceof ServerError) {
            dialog.showDialog(context, "Server Error",
                    genericErrorMessage, R.drawable.icon_error, "OK", null, "", null);
            trackDialogEvent("server_error_dialog");
        } else if (error instanceof NetworkError) {
            dialog.showDialog(context, "Network Error",
                    timeoutMessage, R.drawable.icon_error, "OK", null, "", null);
            trackDialogEvent("network_error_dialog");
        }
    }

    /**
     * Uses the same type mapping as showError. For no-connection and timeout errors only, the
     * caller's title, listener and message go to showDialog in the slots where showError passes
     * "OK", null and an empty string. The remaining types get the plain single-button dialog.
     */
    public void showErrorWithAction(VolleyError error, String title, DialogInterface.OnClickListener listener, String message) {
        LogHelper.logVerbose("Err", error.toString());
        if (dialog == null) {
            dialog = new DialogHelper();
        }
        if (error instanceof NoConnectionError) {
            dialog.showDialog(context, "No Connection",
                    offlineMessage, R.drawable.icon_error, title, listener, message, null);
            trackDialogEvent("offline_dialog");
        } else if (error instanceof TimeoutError) {
            dialog.showDialog(context, "Request Timeout",
                    timeoutMessage, R.drawable.icon_error, title, listener, message, null);
            trackDialogEvent("timeout_dialog");
        } else if (error instanceof AuthFailureError) {
            dialog.showDialog(context, "Authentication Failure Error",
                    genericErrorMessage, R.drawable.icon_error, "OK", null, "", null);
        } else if (error instanceof ServerError) {
            dialog.showDialog(context, "Server Error",
                    genericErrorMessage, R.drawable.icon_error, "OK", null, "", null);
            trackDialogEvent("server_error_dialog");
        } else if (error instanceof NetworkError) {
            // Here a NetworkError shows the offline text rather than the timeout text that
            // showError uses.
            dialog.showDialog(context, "NetworkError",
                    offlineMessage, R.drawable.icon_error, "OK", null, "", null);
            trackDialogEvent("network_error_dialog");
        }
    }

    /**
     * Picks the first source that applies: a validationError object inside a JSON errorThrown,
     * then errorCode, then the raw errorThrown, then the generic text. For errorThrown
     * {"validationError":{"email":"Invalid email","phone":"Too short"}} the result is "\nInvalid
     * email\nToo short", with a leading newline and entries in the order keys() returns them. JSON
     * without validationError gives the generic text.
     */
    public String getErrorMessage(BaseResponse response) {
        StringBuilder errorMessage = new StringBuilder();
        try {
            if (!TextUtils.isEmpty(response.errorThrown) && isValidJson(response.errorThrown)) {
                JSONObject responseJSONObject = new JSONObject(response.errorThrown);
                // If validationError is present but is not an object, optJSONObject returns null
                // and the result is an empty string.
                if (responseJSONObject.has("validationError")) {
                    JSONObject validationErrorData = responseJSONObject.optJSONObject("validationError");
                    if (validationErrorData != null) {
                        Iterator<String> iterator = validationErrorData.keys();
                        while (iterator.hasNext()) {
                            String errorKey = iterator.next();
                            String errorMessageValue = validationErrorData.getString(errorKey);
                            errorMessage.append("\n");
                            errorMessage.append(errorMessageValue);
                        }
                    }
                } else {
                    errorMessage = new StringBuilder(AppConstants.genericErrorMessage);
                }
            } else if (!TextUtils.isEmpty(response.errorCode)) {
                errorMessage = new StringBuilder(response.errorCode);
            } else if (!TextUtils.isEmpty(response.errorThrown)) {
                errorMessage = new StringBuilder(response.errorThrown);
            } else {
                errorMessage = new StringBuilder(AppConstants.genericErrorMessage);
            }
        } catch (JSONException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
            errorMessage = new StringBuilder(!TextUtils.isEmpty(response.errorCode) ? response.errorCode : AppConstants.genericErrorMessage);
        }
        return errorMessage.toString();
    }

    /**
     * Returns true only when the response carried one of the recognised codes and it was acted on,
     * so callers can skip their own handling. A null response, empty error fields, an unrecognised
     * code or an exception all give false. The code is taken from errorCode first, else
     * errorThrown, and compared ignoring case.
     */
    public boolean handleCommonError(BaseResponse response) {
        if (response != null) {
            try {
                String errorMsg = "";
                if (!TextUtils.isEmpty(response.errorCode)) {
                    errorMsg = response.errorCode;
                } else if (!TextUtils.isEmpty(response.errorThrown)) {
                    errorMsg = response.errorThrown;
                } else {
                    // No Response found
                    return false;
                }
                if (errorMsg.equalsIgnoreCase("Login Required")) {
                    LogHelper.logVerbose(AppConstants.responseLogKey, "ActivityContext: " + context);
                    // Logout path: clears Volley's cached responses, then every preference except
                    // those clearPreferencesExcept keeps, refreshes the navigation header and
                    // restarts the activity. The result of MainActivity.getActivityContext() is
                    // cast to Activity here.
                    RequestQueueManager.getInstance(MyApp.getInstance()).getRequestQueue().getCache().clear();
                    PreferencesHelper.clearPreferencesExcept(context);
                    MainActivity.getActivity().updateNavHeader();
                    MainActivity.restartActivity((Activity) MainActivity.getActivityContext());
                    return true;
                } else if (errorMsg.equalsIgnoreCase("ForceUpdateRequired") && !AppConstants.isRefreshing) {
                    String checkForceUpdate = response.supportedVersion;
                    // The supported version from the response is stored under the supportedVersion
                    // resource-string key before checkForceUpdate is called.
                    PreferencesHelper.putString(context.getResources().getString(R.string.supportedVersion), checkForceUpdate);
                    LogHelper.logVerbose(AppConstants.responseLogKey, "Force Update : " + checkForceUpdate);
                    MyApp.getInstance().checkForceUpdate();
                    return true;
                } else if (errorMsg.equalsIgnoreCase("InvalidRole")) {
                    LogHelper.logVerbose(AppConstants.responseLogKey, "ActivityContext: " + context);
                    String studentOnlyMessage = AppConstants.studentOnlyMessage;
                    new DialogHelper().showDialog(context, "Error", studentOnlyMessage, R.drawable.icon_error, "OK", null, "", null);
                    return true;
                } else if (errorMsg.equalsIgnoreCase("showErrorPopUp")) {
                    String errorMsgToShow = !TextUtils.isEmpty(response.errorMsg) ? response.errorMsg : AppConstants.genericErrorMessage;
                    new DialogHelper().showDialog(context, "Error", errorMsgToShow, R.drawable.icon_error, "OK", null, "", null);
                    return true;
                } else if (errorMsg.equalsIgnoreCase("Maintenance") && !AppConstants.isSyncing) {
                    LogHelper.logVerbose(AppConstants.responseLogKey, "Maintenance: 1");
                    AppConstants.isSyncing = true;
                    MyApp.getInstance().launchMaintenanceActivity();
                    return true;
                }
            } catch (Exception e) {
                LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
            }
        }
        return false;
    }

    /**
     * Any input LoganSquare can parse into an Object counts as valid. Only an IOException gives
     * false; other runtime exceptions propagate to the caller.
     */
    public final boolean isValidJson(String jsonString) {
        try {
            LoganSquare.parse(jsonString, Object.class);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The dialog argument becomes the screen name passed to AnalyticsHelper.logScreenView, e.g.
     * "offline_dialog".
     */
    public final void trackDialogEvent(String dialog) {
        Bundle bundle = new Bundle();
        String userId = AppConstants.userId;
        if (userId != null) {
            bundle.putString("user_id", userId);
        }
        AnalyticsHelper.logScreenView(dialog, context);
    }

    /**
     * Returns true for a null or unparsed response, success == false, an unrecognised or
     * incomplete success code, or any exception. When a code is handled it returns the response's
     * toExecuteSuccess instead. The ribbon is hidden first for every non-null response, so only a
     * showRibbon response leaves one visible.
     */
    public boolean handleResponse(BaseResponse response) {
        if (response != null) {
            MainActivity.hideRibbon();
            boolean flag = response.toExecuteSuccess;
            boolean toParseSuccess = response.toParseSuccess;
            // With toParseSuccess false, nothing else in the response is inspected.
            if (!toParseSuccess) {
                return true;
            }
            try {
                boolean success = response.success;
                if (success) {
                    String successCode = response.successCode;
                    // A null successCode throws here, and the catch below then makes the method
                    // return true.
                    if (successCode.equalsIgnoreCase("showDialogMessage")) {
                        if (!TextUtils.isEmpty(response.dialogMsg)) {
                            DialogHelper dialogHelper = new DialogHelper();
                            String dialogMessage = response.dialogMsg;
                            String dialogButtonValue = response.dialogButtonValue;
                            // An empty button label becomes "OK". A null label throws, like any
                            // null field read in this block.
                            dialogButtonValue = dialogButtonValue.isEmpty() ? "OK" : dialogButtonValue;
                            String startFragment = response.fragmentToStart;
                            // fragmentToStart picks the button action. An empty value gives a
                            // plain dialog with no listener and resets the shared AppConstants
                            // fields; any other value attaches one of the three static click
                            // handlers.
                            if (!startFragment.isEmpty()) {
                                if (startFragment.equalsIgnoreCase("makeRequestOnClickingOk")) {
                                    // The request URL and method are stored in AppConstants before
                                    // the dialog appears, and the back-stack flag and restored
                                    // bundle are cleared.
                                    AppConstants.currentTitle = "";
                                    AppConstants.currentSubtitle = response.urlToMakeRequest;
                                    AppConstants.requestMethod = response.requestMethodToMakeRequest;
                                    AppConstants.flagX = false;
                                    AppConstants.restoredBundle = null;
                                    dialogHelper.showDialog(context, "Important", dialogMessage, R.drawable.icon_error, dialogButtonValue, (dialog, which) -> onMakeRequestClick(dialog, which), "", null);
                                } else if (startFragment.equalsIgnoreCase("open_play_store")) {
                                    AppConstants.currentTitle = startFragment;
                                    dialogHelper.showDialog(context, "Important", dialogMessage, R.drawable.icon_error, dialogButtonValue, (dialog, which) -> onOpenPlayStoreClick(dialog, which), "", null);
                                } else {
                                    // Any other value is kept as currentTitle, and addToBackStack
                                    // is kept as flagX, before the dialog is shown.
                                    AppConstants.currentTitle = startFragment;
                                    AppConstants.flagX = response.addToBackStack;
                                    Map<String, String> restoreBundleData = response.bundleData;
                                    // restoredBundle is replaced when bundleData has entries.
                                    // Otherwise it is reset.
                                    if (restoreBundleData != null && !restoreBundleData.isEmpty()) {
                                        AppConstants.restoredBundle = StringUtils.toStringBundle(response.bundleData);
                                    } else {
                                        AppConstants.restoredBundle = null;
                                    }
                                    dialogHelper.showDialog(context, "Important", dialogMessage, R.drawable.icon_error, dialogButtonValue, (dialog, which) -> onDialogActionClick(dialog, which), "", null);
                                }
                            } else {
                                AppConstants.currentTitle = "";
                                AppConstants.flagX = false;
                                AppConstants.restoredBundle = null;
                                dialogHelper.showDialog(context, "Important", dialogMessage, R.drawable.icon_error, dialogButtonValue, null, "", null);
                            }
                            // An empty dialogMsg skips this return, and the method falls through
                            // to return true.
                            return flag;
                        }
                    } else if (successCode.equalsIgnoreCase("showToastMessage")) {
                        // An empty toastMsg skips the toast, and the method falls through to
                        // return true.
                        if (!TextUtils.isEmpty(response.toastMsg)) {
                            String toastMsg = response.toastMsg;
                            ToastUtils.showToast(context, toastMsg, Toast.LENGTH_LONG);
                            return flag;
                        }
                    } else {
                        if (successCode.equalsIgnoreCase("showRibbon")) {
                            String notificationMsg = response.notificationMsg;
                            String notificationRibbonColor = response.notificationRibbonColor;
                            String notificationTextColor = response.notificationTextColor;
                            String webviewTextMsg = response.webviewTextMsg;
                            boolean isTypeWebview = response.isTypeWebview;
                            // A failure inside showRibbon is logged and the method still returns
                            // flag, whereas failures elsewhere in this method return true.
                            try {
                                MainActivity.showRibbon(notificationMsg, notificationRibbonColor, notificationTextColor, webviewTextMsg, isTypeWebview);
                            } catch (Exception e) {
                                LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                            }
                            return flag;
                        } else if (successCode.equalsIgnoreCase("startDesiredFragment")) {
                            if (!TextUtils.isEmpty(response.fragmentToStart)) {
                                String fragmentToStart = response.fragmentToStart;
                                String bundleExtras = response.bundleExtras;
                                boolean addToBackStackValue = response.addToBackStack;
                                Bundle bundle = new Bundle();
                                // bundleExtras must be a JSON object string. For example,
                                // {"id":"42"} is turned into a Bundle by jsonToBundle, while
                                // malformed JSON throws and the method returns true without
                                // navigating. Without extras, an empty Bundle is passed.
                                if (bundleExtras != null && !bundleExtras.isEmpty()) {
                                    JSONObject jsonObject = new JSONObject(bundleExtras);
                                    bundle = new AppUtils().jsonToBundle(jsonObject);
                                }
                                // context is cast to Activity, so a non-Activity context ends in
                                // the catch and gives a true result.
                                MainActivity.getNavigator().navigate(fragmentToStart, (Activity) context, addToBackStackValue, bundle);
                                return flag;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
            }
        }
        return true;
    }
}
