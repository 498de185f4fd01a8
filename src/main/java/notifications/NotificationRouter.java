package notifications;

import android.app.Activity;

import com.moengage.pushbase.MoEPushHelper;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * Tells MoEngage payloads from the app's own ones, and knows the activity that hosts screens
 * opened from a notification while the app is running.
 */
public class NotificationRouter {
    private static final NotificationRouter INSTANCE = new NotificationRouter();
    private WeakReference<Activity> host = new WeakReference<>(null);

    public static NotificationRouter getInstance() {
        return INSTANCE;
    }

    public boolean isMoEngagePayload(Map<String, String> data) {
        return MoEPushHelper.getInstance().isFromMoEngagePlatform(data);
    }

    public void register(Activity activity) {
        host = new WeakReference<>(activity);
    }

    public Activity getHost() {
        return host.get();
    }
}
