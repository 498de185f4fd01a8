/*
 * Builds the app's dialogs: alert dialogs with optional buttons, message and OK/Cancel dialogs,
 * and a full-window loading spinner. Message text is rendered from HTML and given
 * LinkMovementMethod after show() so that links in it can be tapped. Each instance tracks at most
 * one spinner in the dialog field, which the show and dismiss methods and their aliases share. A
 * spinner must therefore be hidden through the same instance that showed it.
 */
package app.util3;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvinix.app.R;

import app.util2.AppConstants;
import app.util2.LogHelper;

@SuppressLint("Registered")
public class DialogHelper {

    /**
     * Holds the spinner currently on screen, or null; while it is non-null, showProgress does not
     * create another.
     */
    public Dialog dialog;

    public void dismissProgress() {
        try {
            LogHelper.logVerbose(AppConstants.dialogBoxLogKey, "Progress Dialog Dismiss Function");
            if (dialog != null) {
                // The field is cleared before dismiss(), so even if dismissing throws, the next
                // showProgress builds a fresh spinner.
                Dialog shown = dialog;
                dialog = null;
                if (shown.isShowing()) {
                    shown.dismiss();
                }
            }
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    public void showDialog(Context context, String title, String msg, int icon_resource,
                           String positiveBtnText, DialogInterface.OnClickListener positiveBtnClickListener,
                           String negativeBtnText, DialogInterface.OnClickListener negativeBtnClickListener) {
        try {// create alert dialog
            AlertDialog alertDialog = new AlertDialog.Builder(context).create();

            alertDialog.setTitle(title);
            alertDialog.setInverseBackgroundForced(true);
            // Html.fromHtml turns markup in msg into styled text; with the movement method set
            // below, its links respond to taps.
            alertDialog.setMessage(Html.fromHtml(msg));

            if (icon_resource != 0) {
                // Set alert dialog icon
                alertDialog.setIcon(icon_resource);
            }

            // The negative button appears only when a listener is given; the positive one is
            // always added, and AlertDialog dismisses on a click even with a null listener.
            if (negativeBtnClickListener != null) {
                // Setting Negative Button
                alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, negativeBtnText, negativeBtnClickListener);
            }

            // Setting Positive Button
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, positiveBtnText, positiveBtnClickListener);

            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.show();
            // The message view is looked up after show() because AlertDialog installs its content
            // views when it is first shown.
            TextView textView = alertDialog.findViewById(android.R.id.message);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception e) {
            LogHelper.logVerbose(AppConstants.dialogBoxLogKey, "Show Dialog: " + e.getMessage());
        }
    }

    /**
     * Built on AppConstants.appContext rather than a caller's context; the dialog is returned so
     * the caller can dismiss it.
     */
    public AlertDialog showMessageDialog(String message, DialogInterface.OnClickListener onClickListener) {
        AlertDialog alertDialog;

        AlertDialog.Builder builder = new AlertDialog.Builder(AppConstants.appContext)
                .setMessage(Html.fromHtml(message))
                .setPositiveButton("OK", onClickListener);

        alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
        TextView textView = (TextView) alertDialog.findViewById(android.R.id.message);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        return alertDialog;
    }

    /**
     * Cancel has a null listener, so it only closes the dialog; OK runs okClickListener and then
     * closes.
     */
    public void showOkCancelDialog(String message, DialogInterface.OnClickListener okClickListener) {
        AlertDialog alertDialog;
        alertDialog = new AlertDialog.Builder(AppConstants.appContext)
                .setMessage(Html.fromHtml(message))
                .setPositiveButton("OK", okClickListener)
                .setNegativeButton("Cancel", null)
                .create();
        alertDialog.show();
        TextView textView = (TextView) alertDialog.findViewById(android.R.id.message);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void showProgress(Context context) {
        try {
            // Allows only one spinner per instance: repeat calls while one is shown do nothing.
            if (dialog == null) {
                dialog = new Dialog(context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(false);
                // The transparent window background leaves only the custom_loading_layout content
                // visible.
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.setContentView(R.layout.custom_loading_layout);
                ImageView imageView = dialog.findViewById(R.id.img_custom_loading_imageView);
                ImageLoader.loadResourceImage(imageView, context, R.drawable.plane_loading_new);
                dialog.show();
            }
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
            // Resetting on failure keeps a half-built dialog from blocking later attempts.
            dialog = null;
        }
    }

    // The names other callers use for the calls above.

    public void dismiss() {
        // dismiss, hideProgress and dismissProgressDialog all close the spinner that any show
        // alias opened on this instance.
        dismissProgress();
    }

    public void showAlert(Context context, String title, String msg, int icon_resource,
                          String positiveBtnText, DialogInterface.OnClickListener positiveBtnClickListener,
                          String negativeBtnText, DialogInterface.OnClickListener negativeBtnClickListener) {
        showDialog(context, title, msg, icon_resource, positiveBtnText, positiveBtnClickListener,
                negativeBtnText, negativeBtnClickListener);
    }

    public void hideProgress() {
        dismissProgress();
    }

    public void dismissProgressDialog() {
        dismissProgress();
    }

    public void show(Context context) {
        showProgress(context);
    }

    public void showProgressDialog(Context context) {
        showProgress(context);
    }
}
