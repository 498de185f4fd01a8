/*
 * Turns server JSON replies into app actions: error replies become a display message or a session,
 * update, role, popup or maintenance reaction, and success replies that opt in trigger a dialog,
 * toast, ribbon or fragment navigation. Each handler picks its branch by matching a code string
 * case-insensitively, then acts through the application singleton and MainActivity's static
 * members, using the application's activity context and falling back to MainActivity's current
 * activity when it is null. State is shared through static AppConstants fields: guard flags that
 * block repeat force-update or maintenance handling, and pending fragment or request details that
 * are left set for the action named on a confirmation dialog. Both handlers return a boolean that
 * tells the caller whether to continue its own processing.
 */
package com.zalvinix.app.utils.helpers;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import core.internal.app.VolleyManager;
import app.util2.AppConstants;
import app.util2.AppLogger;
import core.internal.app.utils.ToastHelper;
import core.internal.app.utils.bundle.BundleHelper;
import core.internal.app.utils.helpers.JsonHelper;
import core.internal.app.utils.helpers.PreferenceHelper;

import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;
import com.zalvinix.app.utils.commonFunctions.DialogFunctions;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This helper class handles error responses like maintenance, invalid role etc.
 * and the actions requested by success responses.
 */
@SuppressLint("Registered")
public class VolleyResponseHelper extends Activity {
    /**
     * Shared helper used by all three methods for key checks and typed reads.
     */
    public JsonHelper jsonHelper = new JsonHelper();

    /**
     * Builds display text from an error reply; each validation value gets a leading newline, so
     * {"a":"x","b":"y"} yields "\nx\ny" in the order keys() returns them, and on a JSONException
     * it logs and returns whatever had been appended before the failure.
     */
    public String getErrorMessage(JSONObject errorJSONObject) {
        StringBuilder errorMessageBuilder = new StringBuilder();

        try {
            // The instanceof check sends a string-valued errorThrown past this branch to the
            // errorCode check or the default message.
            if (errorJSONObject.has("errorThrown") && errorJSONObject.get("errorThrown") instanceof JSONObject) {
                errorJSONObject = jsonHelper.getJSONObject(errorJSONObject, "errorThrown");

                if (errorJSONObject.has("validationError")) {
                    errorJSONObject = jsonHelper.getJSONObject(errorJSONObject, "validationError");
                    Iterator<String> keys = errorJSONObject.keys();

                    while (keys.hasNext()) {
                        String currentKey = keys.next();
                        String value = jsonHelper.getString(errorJSONObject, currentKey);

                        errorMessageBuilder.append("\n").append(value);
                    }
                } else {
                    errorMessageBuilder = new StringBuilder(AppConstants.defaultErrorMessage);
                }
            } else if (errorJSONObject.has("errorCode")) {
                // The raw errorCode text becomes the message itself.
                errorMessageBuilder = new StringBuilder(jsonHelper.getString(errorJSONObject, "errorCode"));
            } else {
                errorMessageBuilder = new StringBuilder(AppConstants.defaultErrorMessage);
            }
        } catch (JSONException e) {
            AppLogger.error(AppConstants.ERROR_TAG, e.getMessage());
        }

        return errorMessageBuilder.toString();
    }

    /**
     * Method to handle the error response received.
     * @param errorResponse error response received in the api call.
     * @return true if the error is handled completely, otherwise false.
     */
    public boolean handleErrorResponse(JSONObject errorResponse) {
        AppLogger.debug(AppConstants.DEBUG_TAG, errorResponse + "");
        String errorCode = "";
        // Starts true; only an unmatched code or a caught exception turns it false.
        boolean errorHandled = true;

        try {
            // errorCode wins when both keys are present; with neither, the method returns false
            // without taking any action.
            if (errorResponse.has("errorCode")) {
                errorCode = errorResponse.getString("errorCode");
            } else if (errorResponse.has("errorThrown")) {
                errorCode = errorResponse.getString("errorThrown");
            } else {
                return false;
            }

            // Login Required
            if (errorCode.equalsIgnoreCase("Login Required")) {
                // The application's tracked context is preferred; the current MainActivity is the
                // fallback when it is null.
                Context activityContext = MyApp.getInstance().getActivityContext();
                AppLogger.debug(AppConstants.DEBUG_TAG, "ActivityContext: " + activityContext);

                if (activityContext == null) {
                    activityContext = MainActivity.getCurrentActivity();
                }

                // Clearing the Volley cache first keeps responses cached under the old session
                // from being served after logout; then preferences are cleared, navigation
                // refreshed and the login screen opened, in that order.
                VolleyManager.getInstance(MyApp.getInstance()).getRequestQueue().getCache().clear();

                PreferenceHelper.logout(activityContext);

                MainActivity.getInstance().refreshNavigation();
                MainActivity.navigateToLogin((Activity) MainActivity.getCurrentActivity());
            }

            // Force Update Required
            else if (errorCode.equalsIgnoreCase("ForceUpdateRequired") && !AppConstants.isForceUpdating) {
                // Because of the isForceUpdating guard, a repeat ForceUpdateRequired during an
                // update matches no later branch and reaches the final else, returning false; a
                // missing supportedVersion makes getString throw, which is caught and also returns
                // false.
                String supportedVersion = errorResponse.getString("supportedVersion");

                // The version is saved under the key held in the supportedVersion string resource
                // before forceUpdate is called.
                PreferenceHelper.saveString(MyApp.getInstance().getResources().getString(R.string.supportedVersion), supportedVersion);
                AppLogger.debug(AppConstants.DEBUG_TAG, "Force Update : " + supportedVersion);
                MyApp.getInstance().forceUpdate();
            }

            // Invalid Role
            else if (errorCode.equalsIgnoreCase("InvalidRole")) {
                Context activityContext = MyApp.getInstance().getActivityContext();
                AppLogger.debug(AppConstants.DEBUG_TAG, "ActivityContext: " + activityContext);

                if (activityContext == null) {
                    activityContext = MainActivity.getCurrentActivity();
                }

                String message = AppConstants.invalidRoleMessage;
                // Single OK button; the empty action strings attach no follow-up to the dialog.
                new DialogFunctions().showConfirmDialog(activityContext, "Error", message, R.drawable.icon_error, "OK", "", "", "");
            }

            //Show ErrorPopUp
            else if (errorCode.equalsIgnoreCase("showErrorPopUp")) {
                Context activityContext = MyApp.getInstance().getActivityContext();

                if (activityContext == null) {
                    activityContext = MainActivity.getCurrentActivity();
                }

                String message = AppConstants.defaultErrorMessage;

                // The server's errorMsg replaces the default text only when present.
                if (errorResponse.has("errorMsg")) {
                    message = errorResponse.getString("errorMsg");
                }

                new DialogFunctions().showConfirmDialog(activityContext, "Error", message, R.drawable.icon_error, "OK", "", "", "");
            }

            // Maintenance Mode
            else if (errorCode.equalsIgnoreCase("Maintenance") && !AppConstants.isMaintenanceShown) {
                AppLogger.debug(AppConstants.DEBUG_TAG, "Maintenance: " + 1);
                // Setting the flag before entering maintenance mode makes later Maintenance
                // replies fall to the else and return false; nothing in these methods resets it.
                AppConstants.isMaintenanceShown = true;

                MyApp.getInstance().enterMaintenanceMode();
            }
            else{
                errorHandled = false;
            }
        } catch (Exception ex) {
            // Any exception, including one thrown by navigation or dialog code, is logged and the
            // error reported as not handled.
            AppLogger.error(AppConstants.ERROR_TAG, ex.getMessage());
            errorHandled = false;
        }

        return errorHandled;
    }

    /**
    * Method to handle the success response received.
     * @param successResponse success response received in the api call.
     * @return the response's toExecuteSuccess flag (true if absent) when an action was taken, otherwise true.
    */
    public boolean handleSuccessResponse(JSONObject successResponse){
        // Progress is hidden before any check, so even the early returns below dismiss it.
        MainActivity.hideProgress();
        AppLogger.debug(AppConstants.DEBUG_TAG, successResponse + "");

        // Defaults to true and is replaced only when the reply carries a toExecuteSuccess key.
        boolean toExecuteSuccess = true;

        // Only handle the response when it asks to be parsed
        if (!jsonHelper.getBoolean(successResponse, "toParseSuccess")) {
            // Unless toParseSuccess reads true, no action is taken and the caller is told to
            // continue.
            return true;
        }

        try {
            if (!jsonHelper.has(successResponse, "successCode")) {
                return true;
            }

            String successCode = jsonHelper.getString(successResponse, "successCode");
            if (jsonHelper.has(successResponse, "toExecuteSuccess")) {
                // JSONObject.getBoolean throws on a value it cannot read as a boolean; the outer
                // catch then makes the method return true.
                toExecuteSuccess = successResponse.getBoolean("toExecuteSuccess");
            }

            //if we need to show a dialog
            if (successCode.equalsIgnoreCase("showDialogMessage")) {
                // Showing a dialog needs dialogMsg; without it this branch does nothing and
                // control reaches the final return true, whatever toExecuteSuccess holds.
                Context activityContext = MyApp.getInstance().getActivityContext();

                if (activityContext == null) {
                    activityContext = MainActivity.getCurrentActivity();
                }

                if (jsonHelper.has(successResponse, "dialogMsg")) {
                    DialogFunctions dialogFunctions = new DialogFunctions();

                    String message = jsonHelper.getString(successResponse, "dialogMsg");
                    String buttonText = jsonHelper.getString(successResponse, "dialogButtonValue");

                    // An empty button label falls back to "OK".
                    if (buttonText.isEmpty()) {
                        buttonText = "OK";
                    }

                    String fragmentToStart = jsonHelper.getString(successResponse, "fragmentToStart");

                    if (!fragmentToStart.isEmpty()) {

                        // makeRequestOnClickingOk is handled as a request rather than a fragment
                        // name: the URL and method are stored in AppConstants and the fragment,
                        // back-stack and bundle fields are cleared before the dialog is shown with
                        // the makeRequestFromDialogOnResponse action.
                        if (fragmentToStart.equalsIgnoreCase("makeRequestOnClickingOk")) {
                            AppConstants.fragmentToStart = "";
                            AppConstants.urlToMakeRequest = jsonHelper.getString(successResponse, "urlToMakeRequest");
                            AppConstants.requestMethodToMakeRequest = jsonHelper.getString(successResponse, "requestMethodToMakeRequest");

                            AppConstants.addToBackStack = false;
                            AppConstants.bundleData = null;
                            dialogFunctions.showConfirmDialog(activityContext, "Important", message, R.drawable.icon_error, buttonText, "makeRequestFromDialogOnResponse", "", "");
                        } else {
                            // Any other value is kept as the fragment to start, with its
                            // back-stack flag and the bundleData object converted to a Bundle, for
                            // the startFragmentFromDialogOnResponse action.
                            AppConstants.fragmentToStart = fragmentToStart;
                            AppConstants.addToBackStack = jsonHelper.getBoolean(successResponse, "addToBackStack");
                            JSONObject bundleJsonObject = jsonHelper.getJSONObject(successResponse, "bundleData");
                            AppConstants.bundleData = new BundleHelper().toBundle(bundleJsonObject);
                            dialogFunctions.showConfirmDialog(activityContext, "Important", message, R.drawable.icon_error, buttonText, "startFragmentFromDialogOnResponse", "", "");
                        }
                    } else {
                        // All pending fields are reset so values left by an earlier dialog do not
                        // carry over to this one.
                        AppConstants.fragmentToStart = "";
                        AppConstants.addToBackStack = false;
                        AppConstants.bundleData = null;
                        dialogFunctions.showConfirmDialog(activityContext, "Important", message, R.drawable.icon_error, buttonText, "", "", "");
                    }
                    return toExecuteSuccess;
                }
            }

            //if the success response is to show a toast message
            else if(successCode.equalsIgnoreCase("showToastMessage")){
                Context activityContext = MyApp.getInstance().getActivityContext();
                if (activityContext == null) {
                    activityContext = MainActivity.getCurrentActivity();
                }

                if (jsonHelper.has(successResponse, "toastMsg")) {
                    String toastMsg = jsonHelper.getString(successResponse, "toastMsg");
                    // Like the dialog branch, a missing toastMsg skips the toast and leads to the
                    // final return true.
                    ToastHelper.showToast(activityContext, toastMsg, Toast.LENGTH_LONG);
                    return toExecuteSuccess;
                }
            }

            //if the success response is to show a ribbon
            else if (successCode.equalsIgnoreCase("showRibbon")) {
                String notificationMsg, notificationBgColor, notificationTextColor, webviewMsg;
                boolean isTypeWebview;

                notificationMsg = jsonHelper.getString(successResponse, "notificationMsg");
                notificationBgColor = jsonHelper.getString(successResponse, "notificationRibbonColor");
                notificationTextColor = jsonHelper.getString(successResponse, "notificationTextColor");
                webviewMsg = jsonHelper.getString(successResponse, "webviewTextMsg");
                // isTypeWebview defaults to false when the key is absent.
                isTypeWebview = jsonHelper.getBoolean(successResponse, "isTypeWebview", false);

                // The inner try keeps a ribbon failure from reaching the outer catch, so the
                // method still returns toExecuteSuccess instead of true.
                try {
                    MainActivity.showRibbon(notificationMsg, notificationBgColor, notificationTextColor, webviewMsg, isTypeWebview);
                } catch (Exception e) {
                    AppLogger.error(AppConstants.ERROR_TAG, e.getMessage());
                }
                return toExecuteSuccess;
            }

            //if we need to start a desired fragment
            else if (successCode.equalsIgnoreCase("startDesiredFragment")) {
                Context activityContext = MyApp.getInstance().getActivityContext();

                if (activityContext == null) {
                    activityContext = MainActivity.getCurrentActivity();
                }

                if (jsonHelper.has(successResponse, "fragmentToStart")) {
                    String fragmentToStart = jsonHelper.getString(successResponse, "fragmentToStart");
                    String jsonString = jsonHelper.getString(successResponse, "bundleExtras");
                    // Here the back-stack flag defaults to true, unlike the dialog branch, which
                    // reads addToBackStack without a default.
                    boolean addToBackStack = jsonHelper.getBoolean(successResponse, "addToBackStack", true);

                    Bundle bundle = new Bundle();
                    // bundleExtras arrives as a JSON string that is parsed and converted; a null
                    // or empty string leaves an empty Bundle.
                    if(jsonString!=null && !jsonString.isEmpty()) {
                        BundleHelper bundleHelper = new BundleHelper();
                        bundle = bundleHelper.toBundle(jsonHelper.toJsonObject(jsonString));
                    }

                    // Navigation runs only when the resolved context is a MainActivity; otherwise
                    // nothing navigates, yet toExecuteSuccess is still returned.
                    if (activityContext instanceof MainActivity) {
                        MainActivity.getNavigator().navigateToFragment(fragmentToStart, (Activity) activityContext, addToBackStack, bundle);
                    }
                    return toExecuteSuccess;
                }
            }
        } catch (Exception e) {
            AppLogger.error(AppConstants.ERROR_TAG, e.getMessage());
        }

        // Reached for unknown codes, for branches whose required key is missing, and after a
        // caught exception, so the caller continues in all of these cases.
        return true;
    }
}
