/*
 * Sends app events to Firebase Analytics and to MoEAnalyticsHelper, and on screen views also sets
 * the Crashlytics user identifiers. Every method is static and keeps no state of its own: each
 * call fetches the FirebaseAnalytics instance for the given context, and the only shared value
 * read is AppConstants.userId. initialize passes the context to FirebaseApp.initializeApp.
 * logEvent and logScreenView catch their own exceptions, while logEventWithBundle, openPage and
 * initialize let them propagate to the caller.
 */
package app.util2;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.google.firebase.FirebaseApp;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Static helpers around Firebase Analytics and the push SDK's event tracking.
 */
public class AnalyticsHelper {

    // region Methods

    public static void initialize(Context context) {
        FirebaseApp.initializeApp(context);
    }

    /**
     * Adds user_id only while AppConstants.userId is non-null, so before sign-in the event is sent
     * with an empty bundle. Failures are printed rather than rethrown, so a caller never sees
     * them.
     */
    public static void logEvent(Context context, String action) {
        try {
            Bundle bundle = new Bundle();
            if (AppConstants.userId != null) {
                bundle.putString("user_id", AppConstants.userId);
            }
            FirebaseAnalytics.getInstance(context).logEvent(action, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void logEventWithBundle(String action, Bundle bundle, Context context) {
        // A null or empty action is dropped silently. The caller's bundle is passed through
        // unchanged, and no user_id is added here.
        if (!TextUtils.isEmpty(action)) {
            FirebaseAnalytics.getInstance(context).logEvent(action, bundle);
        }
    }

    public static void openPage(String eventName, Context context) {
        // The event carries an empty Properties object, so no screen name or user id goes with it.
        MoEAnalyticsHelper.INSTANCE.trackEvent(context, eventName, new Properties());
    }

    /**
     * Each call logs three Firebase events in order: screen_view, then view_item from bundle1,
     * then view_item_list from bundle2.
     */
    public static void logScreenView(String screenName, Context context) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("screen_name", screenName);
            bundle.putString("screen_class", "MainActivity");
            FirebaseAnalytics.getInstance(context).logEvent("screen_view", bundle);
            String eventName = "view_item";
            Bundle bundle1 = new Bundle();
            Bundle bundle2 = new Bundle();
            bundle2.putString("item_category", "screen_view_name");
            bundle2.putString("item_name", screenName);
            // When userId is null, bundle1 stays empty but view_item is still logged. The
            // Crashlytics key and user id are set only on the non-null path, so they keep the last
            // non-null id seen.
            if (AppConstants.userId != null) {
                bundle1.putString("item_category", "user_id_cookie");
                bundle1.putString("item_name", AppConstants.userId);
                FirebaseCrashlytics.getInstance().setCustomKey("user_id", AppConstants.userId);
                FirebaseCrashlytics.getInstance().setUserId(AppConstants.userId);
            }
            FirebaseAnalytics.getInstance(context).logEvent(eventName, bundle1);
            FirebaseAnalytics.getInstance(context).logEvent("view_item_list", bundle2);
        } catch (Exception e) {
            // An exception at any step skips the events after it. Only its message is logged,
            // under the stack-trace log key.
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    // endregion

}
