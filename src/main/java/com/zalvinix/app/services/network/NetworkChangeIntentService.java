/*
 * Runs each incoming intent on the IntentService worker thread and reads its integer
 * "currentNetworkStatus" extra. It then rebroadcasts that status through LocalBroadcastManager as
 * a boolean "networkStateChanged" extra, the same action and extra shape that the job scheduler
 * service sends.
 */
package com.zalvinix.app.services.network;

import android.app.IntentService;
import android.content.Intent;
import android.os.BaseBundle;

import com.zalvinix.app.MyApp;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.util2.AppConstants;
import app.util2.LogHelper;

/**
 * Forwards the network status carried by the incoming intent as a local
 * "networkStateChanged" broadcast.
 */
public class NetworkChangeIntentService extends IntentService {
    public NetworkChangeIntentService() {
        super(MyApp.networkTag);
    }

    @Override
    public void onHandleIntent(Intent intent) {
        try {
            LogHelper.logVerbose(AppConstants.logsKey, "Network Intent Service");
            BaseBundle extras = intent.getExtras();
            // A null intent or null extras throws NullPointerException, which the catch below
            // logs. Empty extras end the call without any broadcast.
            if (extras.isEmpty()) {
                return;
            }
            LogHelper.logVerbose(AppConstants.logsKey, "Intent Extras" + extras);
            int currentNetworkStatus = extras.getInt("currentNetworkStatus");
            Intent networkStateChangeIntent = new Intent("networkStateChanged");
            // Any non-zero status counts as connected. A missing key reads as 0 and so reports
            // disconnected.
            networkStateChangeIntent.putExtra("networkStateChanged", currentNetworkStatus != 0);
            LocalBroadcastManager.getInstance(this.getApplicationContext()).sendBroadcast(networkStateChangeIntent);
        } catch (NullPointerException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }
}
