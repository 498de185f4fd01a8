package app.notifications2;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.zalvinix.app.notifications.models.NotificationDataModel;
import com.zalvinix.app.notifications.models.NotificationExtrasModel;
import com.zalvinix.app.notifications.services.ChatTimerNotificationService;
import com.zalvinix.app.notifications.services.MarketingTimerNotificationService;
import com.zalvinix.app.notifications.workers.ChatTimerNotificationWorker;
import com.zalvinix.app.notifications.workers.MarketingTimerNotificationWorker;

import java.util.Map;

import app.notifications.BaseNotificationBuilder;
import app.util2.AppConstants;
import json.JsonConverter;

/**
 * Shows one app notification. A payload asking for a countdown (toShowCountdown with an endTime
 * still ahead) goes to the chat or marketing timer: a worker from Android O on, the timer service
 * before it. Every other payload is posted at once.
 */
public class TimedNotificationHandler {
    public final Context context;
    public final NotificationDataModel notificationData;
    public final NotificationManager notificationManager;

    public TimedNotificationHandler(Context context, Map<String, String> data, NotificationManager notificationManager) {
        this(context, PushNotificationHandler.toModel(context, data), notificationManager);
    }

    public TimedNotificationHandler(Context context, NotificationDataModel notificationData, NotificationManager notificationManager) {
        this.context = context;
        this.notificationData = notificationData;
        this.notificationManager = notificationManager;
    }

    public void showTimedNotification() {
        NotificationExtrasModel extras = notificationData.getExtrasModel();
        long now = System.currentTimeMillis() / 1000L;
        if (!extras.isSticky() || extras.getExpiryTime() <= now) {
            new BaseNotificationBuilder(context, notificationManager) { }.display(notificationData);
            return;
        }
        // NotificationActivity tells the two timers apart by the same referralSource value.
        boolean chat = "chatFcmNotification".equalsIgnoreCase(extras.getSecondaryUrl());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A dismissal of an earlier countdown must not stop this one.
            if (chat) {
                AppConstants.chatTimerWorkerCancelled = false;
            } else {
                AppConstants.marketingTimerWorkerCancelled = false;
            }
            String workerTag = (chat ? "chatTimer_" : "marketingTimer_") + notificationData.getId();
            Data input = new Data.Builder()
                    .putString("workerTag", workerTag)
                    .putString("notificationDataModel", new JsonConverter().toJson(notificationData))
                    .build();
            OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(
                    chat ? ChatTimerNotificationWorker.class : MarketingTimerNotificationWorker.class)
                    .addTag(workerTag).setInputData(input).build();
            WorkManager.getInstance(context.getApplicationContext()).enqueue(request);
        } else {
            if (chat) {
                AppConstants.chatTimerNotificationCancelled = false;
            } else {
                AppConstants.marketingTimerNotificationCancelled = false;
            }
            Intent intent = new Intent(context,
                    chat ? ChatTimerNotificationService.class : MarketingTimerNotificationService.class);
            intent.putExtra("notificationDataModel", notificationData);
            context.startService(intent);
        }
    }
}
