/*
 * Stand-in for the MoEngage SDK's MoEAnalyticsHelper (not served): events and the user's e-mail
 * attribute are kept in memory instead of being sent to MoEngage.
 */
package com.moengage.core.analytics;

import android.content.Context;

import com.moengage.core.Properties;

import java.util.ArrayList;
import java.util.List;

public final class MoEAnalyticsHelper {
    public static final MoEAnalyticsHelper INSTANCE = new MoEAnalyticsHelper();

    /** Names of the events tracked since start-up or the last logout, oldest first. */
    public final List<String> trackedEvents = new ArrayList<>();
    /** The e-mail attribute of the identified user, null after logout. */
    public String emailId;

    private MoEAnalyticsHelper() {
    }

    public synchronized void trackEvent(Context context, String eventName, Properties properties) {
        trackedEvents.add(eventName);
    }

    public synchronized void setEmailId(Context context, String emailId) {
        this.emailId = emailId;
    }

    synchronized void reset() {
        trackedEvents.clear();
        emailId = null;
    }

    /** Used by MoECoreHelper.logoutUser. */
    public static void resetUser() {
        INSTANCE.reset();
    }
}
