package navigation;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import linkparams.NavigationParams;

/**
 * Stand-in for the push/analytics SDK's tracking facade (not served): the app calls it, under this
 * name, to track events with their properties and to set the user's e-mail attribute. Nothing is
 * sent; events and the attribute are kept in memory.
 */
public class Navigator {

    /** The Kotlin object and companion names the callers use. */
    public static final Navigator INSTANCE = new Navigator();
    public static final Navigator Companion = INSTANCE;
    public static final Navigator helper = INSTANCE;

    public final List<String> trackedEvents = new ArrayList<>();
    public String userEmail;

    public void trackEvent(Context context, String eventName, NavigationParams properties) {
        trackedEvents.add(eventName);
    }

    /** Tracks a page visit as an event of that name. */
    public void openLink(Context context, String eventName, NavigationParams properties) {
        trackEvent(context, eventName, properties);
    }

    public void setUserEmail(Context context, String email) {
        userEmail = email;
    }

    public void saveUserEmail(Context context, String email) {
        setUserEmail(context, email);
    }
}
