/*
 * Handles a tap on a push notification. When the payload has an autologin key set to "true" and a
 * non-empty gcm_webUrl, and the app holds a login cookie, it opens that URL in a custom tab or
 * browser after AppIntentUtils adds a parameter. Returning true marks the click handled; otherwise
 * false.
 */
package app.util2;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.zalvinix.app.MyApp;
import com.moengage.pushbase.push.PushMessageListener;

import app.util3.AppIntentUtils;

public class AutoLoginPushListener extends PushMessageListener {
    @Override
    public boolean onNotificationClick(Activity activity, Bundle pushPayloadData) {
        if (pushPayloadData.containsKey("autologin") && !TextUtils.isEmpty(pushPayloadData.getString("gcm_webUrl"))
                && pushPayloadData.containsKey("gcm_webUrl") && !TextUtils.isEmpty(pushPayloadData.getString("gcm_webUrl"))
                && MyApp.getInstance().hasLoginCookie()) {
            if (Boolean.parseBoolean(pushPayloadData.getString("autologin"))) {
                AppIntentUtils.openUrlInCustomTabOrBrowser(AppIntentUtils.addAlpParameter(activity, pushPayloadData.getString("gcm_webUrl")), activity);
                return true;
            }
        }
        return false;
    }
}
