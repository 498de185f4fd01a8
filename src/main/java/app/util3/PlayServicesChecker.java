/*
 * Checks that Google Play services can run on the device, and reads the stored registration id
 * from preferences.
 */
package app.util3;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.zalvinix.app.R;

import app.common.PreferencesHelper;
import app.util2.AppConstants;
import app.util2.LogHelper;

public class PlayServicesChecker {
    public boolean checkPlayServices(Context context) {
        GoogleApiAvailability aGoogleApiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = aGoogleApiAvailability.isGooglePlayServicesAvailable(context);

        // Any non-success code returns false. Resolvable codes show Google's own error dialog with
        // request code 9000, which needs context to be an Activity because of the cast. Other
        // codes get an app dialog with only an OK button, since the negative listener is null.
        if (resultCode != ConnectionResult.SUCCESS) {
            if (aGoogleApiAvailability.isUserResolvableError(resultCode)) {
                aGoogleApiAvailability.getErrorDialog((Activity) context, resultCode,
                        9000).show();
            } else {
                LogHelper.logVerbose(AppConstants.logsKey, "This device is not supported.");
                new DialogHelper().showDialog(context, "Unsupported Device", "This device is not supported. Kindly update play services",
                        R.drawable.icon_error, "OK", null, "", null);
            }
            return false;
        }
        return true;
    }

    public String getRegistrationId(Context context) {
        String registrationId = PreferencesHelper.getString2(context.getResources().getString(R.string.preferences_gcm_regId));
        // A missing id is logged and returned as the empty string.
        if (registrationId.isEmpty()) {
            LogHelper.logVerbose(AppConstants.logsKey, "Registration not found.");
            return "";
        }
        return registrationId;
    }

}
