/*
 * Stand-in for the MoEngage SDK's MoECoreHelper (not served): logoutUser forgets the identified
 * user kept by the MoEAnalyticsHelper stand-in.
 */
package com.moengage.core;

import android.content.Context;

import com.moengage.core.analytics.MoEAnalyticsHelper;

public final class MoECoreHelper {
    public static final MoECoreHelper INSTANCE = new MoECoreHelper();

    private MoECoreHelper() {
    }

    public void logoutUser(Context context) {
        MoEAnalyticsHelper.resetUser();
    }
}
