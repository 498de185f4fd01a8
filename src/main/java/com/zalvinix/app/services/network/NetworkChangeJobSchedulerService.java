/*
 * Ties a NetworkChangeReceiver to the lifetime of a scheduled job. The receiver is built once in
 * onCreate with this service as its listener, registered for connectivity broadcasts when the job
 * starts, and unregistered when it stops. Each callback from the receiver becomes a local
 * "networkStateChanged" broadcast carrying the boolean connection state, the same action and extra
 * the intent service uses.
 */
package com.zalvinix.app.services.network;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import receivers.NetworkChangeReceiver;

import app.util2.AppConstants;
import app.util2.LogHelper;

public class NetworkChangeJobSchedulerService extends JobService implements NetworkChangeReceiver.NetworkStateListener {
    public final String tag = NetworkChangeJobSchedulerService.class.getSimpleName();
    public NetworkChangeReceiver receiver;

    @Override
    public void onCreate() {
        super.onCreate();
        LogHelper.logInfo(tag, "Service created");
        receiver = new NetworkChangeReceiver(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogHelper.logInfo(tag, "onStartCommand");
        // This only applies if the service is started directly; it tells the system not to
        // recreate the service after it is killed.
        return START_NOT_STICKY;
    }

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        LogHelper.logInfo(tag, "onStartJob" + receiver);
        try {
            // Registration failures are logged rather than propagated, and the job is still
            // reported as ongoing.
            registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        } catch (Exception e) {
            LogHelper.logDebug(tag, e.getMessage());
        }
        // Returning true tells the scheduler the job keeps running after this method returns, so
        // the receiver stays registered until onStopJob.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        LogHelper.logInfo(tag, "onStopJob");
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered, for example when registration failed in onStartJob. That exception is
            // caught and logged.
            unregisterReceiver(receiver);
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
        // Returning true asks the scheduler to reschedule the job.
        return true;
    }

    @Override
    public void onNetworkStateChanged(boolean isConnected) {
        Intent networkStateChangeIntent = new Intent("networkStateChanged");
        networkStateChangeIntent.putExtra("networkStateChanged", (isConnected));
        LocalBroadcastManager.getInstance(this.getApplicationContext()).sendBroadcast(networkStateChangeIntent);
    }
}
