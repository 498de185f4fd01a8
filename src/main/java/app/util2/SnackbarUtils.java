/*
 * Shows Material snackbars anchored to a given view. One method shows a plain message styled with
 * app colors, font and alignment. The other shows a connectivity notice, replacing the stock text
 * with an inflated custom layout that has an icon and a message. Both wrap all their work in a
 * try/catch that only logs. If anything fails, for example Snackbar.make finding no suitable
 * parent, nothing is shown and nothing crashes.
 */
package app.util2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.snackbar.Snackbar;
import com.zalvinix.app.R;

public class SnackbarUtils {
    public static void showSnackbar(View view, Context context, CharSequence message, int duration, boolean isRTL) {
        try {
            Snackbar snackbar = Snackbar.make(view, message, duration);
            View snackView = snackbar.getView();
            // Only LENGTH_SHORT is stretched to 2000 ms. LENGTH_LONG, LENGTH_INDEFINITE and custom
            // millisecond values pass through unchanged.
            if (duration == Snackbar.LENGTH_SHORT) {
                snackbar.setDuration(2000);
            }
            snackbar.setAnimationMode(0);

            snackView.setBackgroundColor(ContextCompat.getColor(context, R.color.b_700));
            TextView textView = (TextView) snackView.findViewById(R.id.snackbar_text);
            // Right-to-left messages align to the view's start edge, which follows the layout
            // direction. All other messages are centered.
            if(isRTL){
                textView.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
            }else{
                textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            }
            textView.setTextColor(ContextCompat.getColor(context, R.color.white));
            textView.setTextSize(14);
            textView.setTypeface(ResourcesCompat.getFont(context, R.font.inter_medium));
            snackbar.show();
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    public static void showConnectionSnackbar(View view, Context context, boolean isInternetConnected) {
        try {
            Snackbar snackbar = Snackbar.make(view, "", Snackbar.LENGTH_LONG);
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
            // The stock text view is hidden rather than removed, so the snackbar keeps its own
            // structure while the custom view carries the message.
            textView.setVisibility(View.INVISIBLE);
            snackbar.setAnimationMode(0);
            View customView = LayoutInflater.from(context).inflate(R.layout.custom_snackbar, null);
            LinearLayout rootLayout = (LinearLayout) customView.findViewById(R.id.llyt_snackBarRootLayout);
            TextView customTextView = (TextView) customView.findViewById(R.id.txt_SnackBar);
            ImageView imageView = (ImageView) customView.findViewById(R.id.img_SnackBarIcon);
            // The connected state shows for 3000 ms and the disconnected state for 10000 ms, each
            // with its own background color, icon and string resource.
            if (isInternetConnected) {
                snackbar.setDuration(3000);
                rootLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.tertiary_mountain_meadow));
                customTextView.setText(context.getResources().getString(R.string.internet_restored_snackbar_msg));
                imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_internet_connected));
            } else {
                snackbar.setDuration(10000);
                rootLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.n_800));
                imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_internet_disconnected));
                customTextView.setText(context.getResources().getString(R.string.no_internet_snackbar_msg));
            }
            // Clearing the layout's padding lets the custom view run edge to edge. Inserting it at
            // index 0 places it ahead of the stock content.
            snackbarLayout.setPadding(0, 0, 0, 0);
            snackbarLayout.addView(customView, 0);
            snackbar.show();
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }
}
