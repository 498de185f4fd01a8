/*
 * Maps a Volley error to a titled error dialog and usually logs an analytics screen view for it.
 * Both entry points reuse one lazily created static DialogHelper and test the error type in a
 * fixed order. An error that matches none of the five types shows nothing. showErrorWithAction
 * lets the caller supply button labels and a click listener, but only for the offline and timeout
 * cases. It also uses different wording for a generic network error.
 */
package app.network3;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.zalvinix.app.R;

import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import app.util2.AnalyticsHelper;
import app.util2.AppConstants;
import app.util2.LogHelper;

import app.util3.DialogHelper;

public class ErrorDialogHelper {

    /**
     * Shared message text used by the timeout and network-error branches. It is public and can be
     * reassigned.
     */
    public static String networkErrorMessage = "There seems to be a problem with your internet connection.";
    public static String serverErrorMessage = "Oops! Something went wrong. Please write to us at helpdesk@jobportal.example if you continue to face difficulties.";
    /**
     * Created on first use and kept in a static field, so every dialog shown here goes through the
     * same helper instance.
     */
    public static DialogHelper sharedDialog;

    public static void showError(Context context, VolleyError error) {

        LogHelper.logVerbose("Err", error.toString());

        if (sharedDialog == null) {
            sharedDialog = new DialogHelper();
        }

        // In Volley, NoConnectionError is a subclass of NetworkError. It must be tested before the
        // NetworkError branch, or the offline dialog could never appear.
        if (error instanceof NoConnectionError) {

            sharedDialog.showDialog(context, "No Connection", "You are currently offline, please connect to internet.",
                    R.drawable.icon_error, "OK", null, "", null);
            trackDialog(context, "offline_dialog");
        } else if (error instanceof TimeoutError) {

            sharedDialog.showDialog(context, "Request Timeout", networkErrorMessage,
                    R.drawable.icon_error, "OK", null, "", null);
            trackDialog(context, "timeout_dialog");
        } else if (error instanceof com.android.volley.AuthFailureError) {

            // Shows the server message under an authentication title. This branch logs no
            // analytics event.
            sharedDialog.showDialog(context, "Authentication Failure Error", serverErrorMessage,
                    R.drawable.icon_error, "OK", null, "", null);
        } else if (error instanceof ServerError) {

            sharedDialog.showDialog(context, "Server Error", serverErrorMessage,
                    R.drawable.icon_error, "OK", null, "", null);
            trackDialog(context, "server_error_dialog");
        } else if (error instanceof NetworkError) {

            sharedDialog.showDialog(context, "Network Error", networkErrorMessage,
                    R.drawable.icon_error, "OK", null, "", null);
            trackDialog(context, "network_error_dialog");
        }
    }

    public static void showErrorWithAction(Context context, VolleyError error, String positiveButtonText,
                                           DialogInterface.OnClickListener onClickListener, String negativeButtonText) {
        LogHelper.logVerbose("Err", error.toString());

        if (sharedDialog == null) {
            sharedDialog = new DialogHelper();
        }


        // Only this branch and the timeout branch pass the caller's labels and listener. The other
        // branches fall back to the plain "OK" arguments used in showError.
        if (error instanceof NoConnectionError) {
            sharedDialog.showDialog(context, "No Connection", "You are currently offline, please connect to internet.",
                    R.drawable.icon_error, positiveButtonText, onClickListener, negativeButtonText, null);
            trackDialog(context, "offline_dialog");
        } else if (error instanceof TimeoutError) {
            sharedDialog.showDialog(context, "Request Timeout", networkErrorMessage,
                    R.drawable.icon_error, positiveButtonText, onClickListener, negativeButtonText, null);
            trackDialog(context, "timeout_dialog");
        } else if (error instanceof com.android.volley.AuthFailureError) {

            sharedDialog.showDialog(context, "Authentication Failure Error", serverErrorMessage,
                    R.drawable.icon_error, "OK", null, "", null);
        } else if (error instanceof ServerError) {

            sharedDialog.showDialog(context, "Server Error", serverErrorMessage,
                    R.drawable.icon_error, "OK", null, "", null);
            trackDialog(context, "server_error_dialog");
        } else if (error instanceof NetworkError) {

            // Unlike showError, a generic network error here reuses the offline wording, under a
            // title with no space.
            sharedDialog.showDialog(context, "NetworkError", "You are currently offline, please connect to internet.",
                    R.drawable.icon_error, "OK", null, "", null);
            trackDialog(context, "network_error_dialog");
        }
    }

    /**
     * Logs the dialog name as a screen view through AnalyticsHelper, for example "timeout_dialog"
     * after a timeout.
     */
    public static void trackDialog(Context context, String dialog) {
        Bundle bundle = new Bundle();
        String user_id = AppConstants.userId;

        if (user_id != null)
            bundle.putString("user_id", user_id);
        AnalyticsHelper.logScreenView(dialog, context);
    }
}
