/*
 * Shows a toast built from the custom_toast layout. The message is converted to title case and
 * centered, and the raw message is used if the conversion throws.
 */
package app.util2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import app.util3.StringFormatUtils;

public class ToastUtils {
    public static void showToast(Context context, CharSequence message, int duration) {
        // The inflater comes from the passed context, but the toast is created from MainActivity's
        // application context, so MainActivity must hold an activity when this runs.
        Context activity = MainActivity.getActivity();
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = layoutInflater.inflate(R.layout.custom_toast, null);
        TextView toastTxt = (TextView) layout.findViewById(R.id.txt_toast);

        try {
            // Any exception here keeps the original message and logs it. This includes a null
            // message, which makes toString throw.
            toastTxt.setText(StringFormatUtils.toTitleCase(message.toString()));
        } catch (Exception exception) {
            toastTxt.setText(message);
            LogHelper.logDebug(AppConstants.stackTraceLogKey, exception.getMessage());
        }

        toastTxt.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);

        Toast toast = new Toast(activity.getApplicationContext());
        toast.setDuration(duration);
        toast.setView(layout);
        toast.show();
    }

    /** The name some callers use for showToast. */
    public static void show(Context context, CharSequence message, int duration) {
        showToast(context, message, duration);
    }
}
