/*
 * Runs as a WorkManager job that builds a high-priority ongoing marketing notification from JSON
 * input, with a Dismiss action, and keeps it counting down while its expiry is in the future.
 * doWork parses the input and calls buildNotification, which sets the builder, message and
 * notificationId fields, posts the notification directly or via the image loaders, and returns a
 * ForegroundInfo for the same id. The countdown timer reads those fields through the public static
 * accessors, so startCountdown is only reached after they are filled. Success is reported straight
 * away, while the countdown keeps going on its own thread.
 */
package com.zalvinix.app.notifications.workers;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.zalvinix.app.R;
import com.zalvinix.app.activities.NotificationActivity;
import com.zalvinix.app.notifications.models.NotificationDataModel;
import com.zalvinix.app.notifications.models.NotificationExtrasModel;

import channelfactory.NotificationChannelFactory;

import channelsetup.ChannelInitializer;

import app.util2.AppConstants;

import androidx.work.ForegroundInfo;

import app.notifications.NotificationHelper;

import json.JsonConverter;

public class MarketingTimerNotificationWorker extends Worker {
    public NotificationCompat.Builder builder;
    /**
     * The bare message without the time line; every tick builds its text from this copy, so the
     * remaining-time lines never accumulate.
     */
    public String message = "";
    public int notificationId;
    public NotificationDataModel notificationData;
    /**
     * Field initializers run after the superclass constructor, so the application context can
     * already be read here; this helper handles the image loaders, the dismiss request code and
     * the tick progress updates.
     */
    public final NotificationHelper notificationHelper = new NotificationHelper(getApplicationContext());
    public final NotificationManager notificationManager;
    public String workerTag = "";

    /* constructor */
    public MarketingTimerNotificationWorker(
            Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
        /* save notificationManager */
        notificationManager =
                (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /* parse data */
    private NotificationDataModel loadModel(Data data) {
        NotificationDataModel model = new NotificationDataModel();
        // A null Data leaves the default model in place and workerTag empty.
        if (data != null) {
            workerTag = data.getString("workerTag");
            // The model arrives as JSON under this key and parseModel converts it.
            String modelJson = data.getString("notificationDataModel");
            model = parseModel(modelJson);
        }
        return model;
    }

    /**
     * Gives the helper the message, image URL, manager and id, so buildNotification must have set
     * builder and notificationId before this runs.
     */
    private void showDetailNotification() {
        String detail = notificationData.getMessage();
        String imageUrl = notificationData.getImageUrl();
        /* load large icons */
        notificationHelper.loadBigPictureInto(imageUrl, notificationManager, notificationId,
                detail, builder);
    }

    /**
     * Takes the extras big-picture URL and hands it to the large-icon loader.
     */
    private void showExtrasNotification() {
        String extraImageUrl = notificationData.getExtrasModel().getBigPicture();
        /* load extra icons */
        notificationHelper.loadLargeIconInto(extraImageUrl, notificationManager, notificationId,
                builder);
    }

    private void startCountdown(long timeLeft) {
        /* start thread to process everything */
        final int[] elapsed = {0};
        new MarketingCountdownThread(this, timeLeft, elapsed).start();
    }

    /**
     * Public static accessors let the countdown timer read this worker's private-flow state
     * through the worker its thread holds.
     */
    public static String getMessage(MarketingTimerNotificationWorker worker) {
        return worker.message;
    }

    public static NotificationCompat.Builder getBuilder(MarketingTimerNotificationWorker worker) {
        return worker.builder;
    }

    public static NotificationHelper getNotificationHelper(MarketingTimerNotificationWorker worker) {
        return worker.notificationHelper;
    }

    public static int getNotificationId(MarketingTimerNotificationWorker worker) {
        return worker.notificationId;
    }

    public static NotificationManager getNotificationManager(MarketingTimerNotificationWorker worker) {
        return worker.notificationManager;
    }

    /* handling the background work */
    @Override
    public Result doWork() {
        /* load data model */
        notificationData = loadModel(getInputData());
        /* build notification */
        setForegroundAsync(buildNotification());
        // The job succeeds once the notification is shown; any countdown continues without being
        // waited on.
        return Result.success();
    }

    /* create notification channel */
    private void createChannel() {
        // Below Android O there are no channels and nothing is done; recreating a channel with the
        // same id keeps its existing importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String name = "Zalvinix";
            String description = "Zalvinix Notifications";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            ChannelInitializer.initialize();
            NotificationChannel channel =
                    NotificationChannelFactory.create(
                            AppConstants.zalvinixNotificationKey, name, importance);
            channel.setDescription(description);
            channel.setShowBadge(true);
            notificationManager.createNotificationChannel(channel);
        }
    }

    private ForegroundInfo buildNotification() {
        /* initialize vars */
        Context context = getApplicationContext();

        NotificationExtrasModel extras = notificationData.getExtrasModel();
        // Reusing the payload id as notification id ties the posted notification, the foreground
        // info, the dismiss extras and the tick updates to one entry.
        notificationId = notificationData.getId();
        String title = notificationData.getTitle();
        message = notificationData.getMessage();

        /* notification intents */
        Intent intent = new Intent(context, NotificationActivity.class);
        intent.putExtra("notification_id", notificationId);
        intent.putExtra("worker_tag", workerTag);
        // The action names this worker type; the id and tag travel with it to NotificationActivity
        // when Dismiss is pressed.
        intent.setAction("cancelMarketingTimerNotificationWorker");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // Request code from the helper; a PendingIntent matching an existing one in code and
        // intent is merged, and FLAG_UPDATE_CURRENT overwrites its extras.
        PendingIntent dismissIntent =
                PendingIntent.getActivity(
                        context,
                        notificationHelper.nextRequestCode(),
                        intent,
                        (PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        /* initiate notification builder */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel();
        }

        // Each call installs a new builder in the field the countdown timer later rebuilds from.
        builder = new NotificationCompat.Builder(context, AppConstants.zalvinixNotificationKey);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(AppConstants.zalvinixNotificationKey);
        }
        /* get content intent */
        NotificationHelper notificationHelper = new NotificationHelper(context);
        /* build notification */
        PendingIntent contentIntent =
                notificationHelper.buildContentIntent(notificationData, workerTag);
        // The content intent was made by the local helper just above. Being ongoing, the
        // notification can't be swiped away, so Dismiss is how it ends.
        builder
                .setContentTitle(title)
                .setSmallIcon(R.drawable.notification_lollipop)
                .setContentIntent(contentIntent)
                .setOngoing(true)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setColor(context.getResources().getColor(R.color.b_500))
                .addAction(
                        0,
                        "Dismiss",
                        dismissIntent);
        /* setup timer */
        long currentTime = System.currentTimeMillis() / 1000L;
        // Both values are in seconds; an expiry of 500,300 with now at 500,000 gives diff 300, a
        // 300,000 ms countdown.
        long expiryTime = extras.getExpiryTime();
        long diff = expiryTime - currentTime;
        // With a countdown reposting every second, alerting once stops each repost from sounding
        // again.
        if (diff > 0) {
            builder.setOnlyAlertOnce(true);
        }
        /* load image if available */
        String detailImageUrl = notificationData.getImageUrl();
        String extraImageUrl = extras.getBigPicture();

        /* show detail if available */
        if (detailImageUrl != null
                && !detailImageUrl.equalsIgnoreCase("")
                && !detailImageUrl.equalsIgnoreCase("null")) {
            /* show detail notification */
            showDetailNotification();
        } else {
            // No detail image means the whole message is shown expanded as big text.
            NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle().bigText(message);
            builder.setStyle(style);
        }

        /* show extras if available */
        if (extraImageUrl != null
                && !extraImageUrl.equalsIgnoreCase("")
                && !extraImageUrl.equalsIgnoreCase("null")) {
            /* show extras notification */
            showExtrasNotification();
        } else {
            // Posted here only when there is no extras image; otherwise the extras loader receives
            // the manager and id for posting.
            notificationManager.notify(notificationId, builder.build());
        }
        // Built after the image steps, so it holds whatever the builder contains at this moment.
        ForegroundInfo foregroundInfo = new ForegroundInfo(notificationId, builder.build());
        // A zero or negative difference means the expiry has passed, so no countdown thread is
        // started.
        if (diff > 0) {
            /* start countdown */
            startCountdown(diff * 1000);
        }
        return foregroundInfo;
    }

    /* JSON parser */
    private NotificationDataModel parseModel(String data) {
        JsonConverter converter = new JsonConverter();
        // The parsed model feeds the id, title, message, image URLs and expiry into
        // buildNotification.
        return converter.fromJson(data, NotificationDataModel.class);
    }
}
