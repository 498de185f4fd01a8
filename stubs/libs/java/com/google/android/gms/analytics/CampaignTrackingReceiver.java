/*
 * Stand-in for Google Analytics v4's CampaignTrackingReceiver (play-services-analytics, not on the
 * class path): it keeps the campaign referrer of the last INSTALL_REFERRER intent it was given
 * instead of reporting it to Google Analytics.
 */
package com.google.android.gms.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class CampaignTrackingReceiver extends BroadcastReceiver {
    /** The "referrer" extra of the last install-referrer intent received, or null. */
    public static volatile String lastReferrer;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && "com.android.vending.INSTALL_REFERRER".equals(intent.getAction())) {
            lastReferrer = intent.getStringExtra("referrer");
        }
    }
}
