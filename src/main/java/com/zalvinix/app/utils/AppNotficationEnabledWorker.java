/*
 * Reports notification permission state to analytics as a WorkManager task. It first logs one
 * event for whether the app's notifications are enabled overall. Then, on Android O and later, it
 * logs one event per non-empty id in AppConstants.channelIds saying whether that channel's
 * importance is above none. Any exception turns the result into failure, but events logged before
 * it stay logged.
 */
package com.zalvinix.app.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.util2.AnalyticsHelper;
import app.util2.AppConstants;

public class AppNotficationEnabledWorker extends Worker {
    public AppNotficationEnabledWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        try
        {
            Context context = getApplicationContext();


            NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
            boolean result = notificationManagerCompat.areNotificationsEnabled();
            if(result){
                AnalyticsHelper.logEvent(context, "IsNotificationsEnabled");
            }
            else{
                AnalyticsHelper.logEvent(context, "IsNotificationsNotEnabled");
            }


            for(int i = 0; i < AppConstants.channelIds.size(); i++){
                String id = AppConstants.channelIds.get(i);
                // Channels exist only from API 26, so on older devices the loop runs but logs
                // nothing. Empty ids are skipped.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !TextUtils.isEmpty(id)) {
                    NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    // getNotificationChannel returns null for an id that was never created. The
                    // resulting NullPointerException lands in the catch and fails the whole run.
                    NotificationChannel notificationChannel = mNotificationManager.getNotificationChannel(id);
                    if(notificationChannel.getImportance() != NotificationManager.IMPORTANCE_NONE){
                        // Event names are the channel id plus a suffix, so id "news" gives
                        // "newsEnabled" or "newsDisabled".
                        AnalyticsHelper.logEvent(context, id + "Enabled");
                    }
                    else{
                        AnalyticsHelper.logEvent(context, id + "Disabled");
                    }
                }
            }

            return Result.success();
        }
        catch (Exception e){
            e.printStackTrace();
            return Result.failure();
        }
    }
}
