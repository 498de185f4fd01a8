/*
 * Builds and shows the app's dialogs: a confirmation dialog whose buttons run CallbackFunctions
 * methods chosen by name, two HTML message dialogs shown on AppConstants.CURRENT_CONTEXT, and a
 * loading dialog held in the progressDialog field. Messages are rendered from HTML, and their
 * links are made clickable after show(), when the message view exists. showProgressDialog and
 * dismissProgressDialog share progressDialog: a second show while one is held is ignored, and
 * dismiss clears the field first so that a later show builds a fresh dialog.
 */
package com.zalvinix.app.utils.commonFunctions;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import c.e.a.c_2;
import c.e.a.k;
import app.util2.AppConstants;
import shared.core.app.util.Logger;

import com.zalvinix.app.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/*
    Dialog helper functions.
*/
@SuppressLint("Registered")
public class DialogFunctions extends Activity {

    // Shows a confirmation dialog whose buttons invoke CallbackFunctions methods by name
    public void showConfirmDialog(Context context, String title, String message,
                                  int icon, String positiveText, final String positiveCallback,
                                  String negativeText, final String negativeCallback) {
        // Any exception while building or showing, such as one from a null callback name, is
        // logged under the dialog tag, and no dialog appears.
        try {
            //Building dialog
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
            AlertDialog myAlertDialog = alertDialog.create();
            myAlertDialog.setTitle(title);
            myAlertDialog.setInverseBackgroundForced(true);
            myAlertDialog.setMessage(Html.fromHtml(message));

            //Check for icon and set it
            if (icon != 0) {
                myAlertDialog.setIcon(icon);
            }

            //Check callback for negative button
            if (!negativeCallback.isEmpty()) {
                myAlertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, negativeText, (dialog, which) -> {
                    try {
                        // On this button only exitApp is looked up with a Context parameter. Any
                        // other name must match a public no-argument method, or the click just
                        // logs the NoSuchMethodException.
                        if (negativeCallback.equals("exitApp")) {
                            Class<?> clazz = Class.forName("com.zalvinix.app.utils.commonFunctions.CallbackFunctions");
                            Method method = clazz.getMethod(negativeCallback, Context.class);
                            method.invoke(new CallbackFunctions(), context);
                        } else {
                            Class<?> clazz = Class.forName("com.zalvinix.app.utils.commonFunctions.CallbackFunctions");
                            Method method = clazz.getMethod(negativeCallback);
                            method.invoke(new CallbackFunctions());
                        }
                    } catch (NoSuchMethodException | ClassNotFoundException | IllegalArgumentException | IllegalAccessException | InvocationTargetException e1) {
                        Logger.logError(AppConstants.LOG_TAG_ERROR , e1.getMessage());
                    }
                });
            }

            myAlertDialog.setButton(DialogInterface.BUTTON_POSITIVE, positiveText, (dialog, which) -> {
                //Check callback for positive button
                if (!positiveCallback.isEmpty()) {
                    try {
                        // These four names are invoked with the dialog's context, and every other
                        // name is looked up with no parameters, so a new callback that takes a
                        // Context must be added to this list.
                        if (positiveCallback.equals("gcmRetry")
                                || positiveCallback.equals("register")
                                || positiveCallback.equals("internship_application_success")
                                || positiveCallback.equals("activation_redirect")) {
                            Class<?> clazz = Class.forName("com.zalvinix.app.utils.commonFunctions.CallbackFunctions");
                            Method method = clazz.getMethod(positiveCallback, Context.class);
                            method.invoke(new CallbackFunctions(), context);
                        } else {
                            Class<?> clazz = Class.forName("com.zalvinix.app.utils.commonFunctions.CallbackFunctions");
                            Method method = clazz.getMethod(positiveCallback);
                            method.invoke(new CallbackFunctions());
                        }
                    } catch (NoSuchMethodException | ClassNotFoundException | IllegalArgumentException | IllegalAccessException | InvocationTargetException e1) {
                        Logger.logError(AppConstants.LOG_TAG_ERROR , e1.getMessage());
                    }
                }
            });

            //Not cancelable
            myAlertDialog.setCanceledOnTouchOutside(false);

            //Show dialog
            myAlertDialog.show();
            // The message TextView is looked up only after show(), once the dialog's layout
            // exists. Touches outside are blocked, but back can still cancel, since setCancelable
            // is never called.
            TextView textView = myAlertDialog.findViewById(android.R.id.message);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception e) {
            Logger.log(AppConstants.LOG_TAG_DIALOG, "Show Dialog: " + e.getMessage());
        }
    }

    // Shows a html dialog box with positiveButtonListener and negative OnClickListener
    public void showHtmlDialogWithCancel(String message, final DialogInterface.OnClickListener callback) {

        //Building dialog
        AlertDialog myAlertDialog = new AlertDialog.Builder(AppConstants.CURRENT_CONTEXT)
                .setMessage(Html.fromHtml(message))
                .setPositiveButton("OK", callback)
                .setNegativeButton("Cancel", null).create();

        //Show dialog
        myAlertDialog.show();
        // Cancel has no listener, so it only dismisses. The dialog is built on
        // AppConstants.CURRENT_CONTEXT, which must point to a live activity when this runs.
        TextView textView = myAlertDialog.findViewById(android.R.id.message);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    //progress dialog
    public Dialog progressDialog;

    public void showProgressDialog(final Context context) {
        try {
            // The field guard means repeated calls while a dialog is held show only one. If
            // building fails, the field is reset so the next call tries again.
            if (progressDialog == null) {

                progressDialog = new Dialog(context);
                progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                progressDialog.setCancelable(false);

                // A transparent window background leaves only the loading layout's own content
                // visible.
                progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                progressDialog.setContentView(R.layout.custom_loading_layout);

                ImageView progressImageView = progressDialog.findViewById(R.id.custom_loading_imageView);

                k image = (k) c_2.d(context)
                        .a(Integer.valueOf(R.drawable.plane_loading_new))
                        .b();

                image.a(progressImageView);

                progressDialog.show();
            }
        } catch (Exception e) {
            Logger.logError(AppConstants.LOG_TAG_ERROR , e.getMessage());
            progressDialog = null;
        }
    }

    public void dismissProgressDialog() {
        try {
            Logger.log(AppConstants.LOG_TAG_DIALOG, "Progress Dialog Dismiss Function");
            if (progressDialog != null) {
                // The field is cleared before dismissing so that, even if dismiss throws, a later
                // showProgressDialog builds a new dialog instead of being blocked by the old one.
                Dialog shown = progressDialog;
                progressDialog = null;
                if (shown.isShowing()) {
                    shown.dismiss();
                }
            }
        } catch (Exception e) {
            Logger.logError(AppConstants.LOG_TAG_ERROR , e.getMessage());
        }

    }

    // Shows a html dialog box with positiveButtonListener only
    public void showHtmlDialogWithOk(String message, DialogInterface.OnClickListener callback) {

        //Building dialog
        AlertDialog myAlertDialog = new AlertDialog.Builder(AppConstants.CURRENT_CONTEXT)
                .setMessage(Html.fromHtml(message))
                .setPositiveButton("OK", callback).create();

        //Not cancelable
        myAlertDialog.setCanceledOnTouchOutside(false);

        //Show dialog
        myAlertDialog.show();
        // As in the other dialogs, links in the message become clickable. This one has only an OK
        // button and ignores touches outside it.
        TextView textView = myAlertDialog.findViewById(android.R.id.message);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
