/*
 * A service that shows one timed marketing notification from a NotificationDataModel passed in the
 * start Intent. It can add an action button, a share button and, for a future expiry, a Dismiss
 * action and a countdown. onStartCommand creates a NotificationHelper, reads the model, creates
 * the channel and calls showNotification. showNotification fills the shared builder, posts it and,
 * when needed, starts a MarketingTimerThread. That thread's timer reads the builder, helper,
 * message and id through the static getters each second, while countdownThread marks which
 * countdown currently owns them.
 */
package com.zalvinix.app.notifications.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.zalvinix.app.R;
import com.zalvinix.app.activities.NotificationActivity;
import com.zalvinix.app.notifications.models.NotificationDataModel;
import com.zalvinix.app.notifications.models.NotificationExtrasModel;

import app.notifications.NotificationHelper;
import app.util2.AppConstants;

public class MarketingTimerNotificationService extends Service {
    public final Context context = this;
    public NotificationDataModel dataModel;
    //Notification variables
    public NotificationManager notificationManager;
    public NotificationCompat.Builder builder;
    public int notificationId;
    public NotificationHelper notificationHelper;
    /**
     * The base message text; each tick appends the remaining time to its own copy, so this field
     * keeps the original.
     */
    public String message = "";
    /**
     * Rebuilt for each message when hasSecondaryAction is set. It becomes a share button only when
     * the message also has an image, because that branch adds the cached image path and the
     * action.
     */
    public Intent shareIntent;
    public String shareLabel;
    // The countdown that owns the notification. A newer timed message replaces it, and the older
    // countdown then stops.
    public volatile Thread countdownThread;

    public MarketingTimerNotificationService() {
        super();
    }

    /**
     * ChatTimer-style static accessors that MarketingTimerCountDownTimer calls from its own
     * thread. They return whatever the latest onStartCommand stored.
     */
    public static String getMessage(MarketingTimerNotificationService service) {
        return service.message;
    }

    public static NotificationCompat.Builder getBuilder(MarketingTimerNotificationService service) {
        return service.builder;
    }

    public static NotificationHelper getHelper(MarketingTimerNotificationService service) {
        return service.notificationHelper;
    }

    public static int getNotificationId(MarketingTimerNotificationService service) {
        return service.notificationId;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onTaskRemoved(@Nullable Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }

    /**
     * Called directly by the countdown's onFinish as well as by the system. stopForeground(true)
     * removes the notification along with foreground state.
     */
    @Override
    public void onDestroy() {
        this.stopSelf();
        stopForeground(true);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system passes a null intent when it restarts this START_STICKY service; with no
        // model available, nothing is rebuilt.
        if (intent != null) {
            notificationHelper = new NotificationHelper(context);
            dataModel = intent.getParcelableExtra("notificationDataModel");
            // This must run before showNotification, which posts through the notificationManager
            // assigned here.
            createChannel();
            showNotification();
        }
        return START_STICKY;
    }

    public final void showNotification() {
        String title = dataModel.getTitle();
        // An empty or null title falls back to the fixed app name.
        title = TextUtils.isEmpty(title) ? "ExampleApp" : title;
        notificationId = dataModel.getId();
        message = dataModel.getMessage();

        PendingIntent pendingIntent = notificationHelper.buildContentIntent(dataModel, null);

        builder = new NotificationCompat.Builder(context, AppConstants.notificationChannelKey)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setPriority(Notification.PRIORITY_HIGH)
                .setColor(context.getResources().getColor(R.color.b_500))
                .setSmallIcon(R.drawable.notification_lollipop)
                .setContentIntent(pendingIntent);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(AppConstants.notificationChannelKey);
        }

        notificationHelper.setSoundPolicy(builder);

        NotificationExtrasModel extrasModel = dataModel.getExtrasModel();

        // The action button reuses the content PendingIntent, so it opens the same target as
        // tapping the notification body, under the label from the extras model.
        if (extrasModel.hasActionButton()) {
            String actionText = extrasModel.getActionLabel();
            builder.addAction(0, actionText, pendingIntent);
        }

        // A share intent left from an earlier message on this service must not reach this one.
        shareIntent = null;
        if (extrasModel.hasSecondaryAction()) {
            shareIntent = new Intent(context, NotificationActivity.class);
            shareIntent.setAction("share");
            shareLabel = extrasModel.getShareLabel();
            String sTA = extrasModel.getShareText();
            // Share text is added only when it is non-empty; the notification id always goes
            // along.
            if (!TextUtils.isEmpty(sTA)) {
                shareIntent.putExtra("text_to_share", sTA);
            }
            shareIntent.putExtra("notification_id", dataModel.getId());
        }

        String imageUrl = dataModel.getImageUrl();
        String bigPicture = extrasModel.getBigPicture();

        // An empty value, null, or the literal text "null" in any case means no image, so the
        // message is shown as expanded big text and no share button is added.
        if (imageUrl == null || imageUrl.equalsIgnoreCase("") || imageUrl.equalsIgnoreCase("null")) {
            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
            bigTextStyle.bigText(message);
            builder.setStyle(bigTextStyle);
        } else {
            showBigPictureNotification();
            if (shareIntent != null) {
                // Called after showBigPictureNotification has handed the image URL to the helper;
                // the returned path is sent to NotificationActivity as "image_uri".
                String pathToImage = notificationHelper.saveImageToCache();
                shareIntent.putExtra("image_uri", pathToImage);
                PendingIntent secondaryActionIntent = PendingIntent
                        .getActivity(context, notificationHelper.nextRequestCode(), shareIntent,
                                PendingIntent.FLAG_IMMUTABLE);

                builder.addAction(0, shareLabel, secondaryActionIntent);
            }
        }

        // Without a big picture URL, the notification is posted here. With one, the builder,
        // manager and id go to loadLargeIconInto instead of being posted here.
        if (bigPicture == null || bigPicture.equalsIgnoreCase("") || bigPicture.equalsIgnoreCase("null")) {
            Notification notification = builder.build();
            notificationManager.notify(notificationId, notification);
        } else {
            showBigTextNotification();
        }

        // expiryTime is in epoch seconds. One due 300 seconds from now gives timeToClear 300 and a
        // countdown of 300000 ms; zero, negative or past values start none.
        long timeToClear = 0;
        if (extrasModel.getExpiryTime() > 0) {
            long nowInSeconds = System.currentTimeMillis() / 1000L;
            timeToClear = extrasModel.getExpiryTime() - nowInSeconds;
        }
        if (timeToClear > 0) {
            // These flags and the Dismiss action are set after the first post, so they first
            // appear when the countdown rebuilds the notification.
            builder.setOngoing(true);
            builder.setOnlyAlertOnce(true);
            Intent cancelIntent = new Intent(context, NotificationActivity.class);
            cancelIntent.putExtra("notification_id", notificationId);
            cancelIntent.putExtra("notification_label", extrasModel.getNotificationLabel());
            cancelIntent.setAction("cancelMarketingTimerNotification");
            cancelIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            cancelIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            cancelIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

            // The request code comes from the helper. With FLAG_UPDATE_CURRENT, a matching
            // existing PendingIntent takes this message's id and label.
            PendingIntent cancelPendingIntent = PendingIntent
                    .getActivity(context, notificationHelper.nextRequestCode(),
                            cancelIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            builder.addAction(0, "Dismiss", cancelPendingIntent);

            long totalTime = timeToClear * 1000;
            startCountdown(totalTime);
        }
    }

    public final void createChannel() {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel pushMessageChannel = new NotificationChannel(AppConstants.notificationChannelKey, "ExampleApp", NotificationManager.IMPORTANCE_HIGH);
            pushMessageChannel.setDescription("ExampleApp Notifications");
            pushMessageChannel.setShowBadge(true);
            notificationManager.createNotificationChannel(pushMessageChannel);
        }
    }

    public final void showBigPictureNotification() {
        String message = dataModel.getMessage();
        String imageUrl = dataModel.getImageUrl();

        notificationHelper.loadBigPictureInto(imageUrl, notificationManager, notificationId, message, builder);
    }

    public final void showBigTextNotification() {
        String imageUrl = dataModel.getExtrasModel().getBigPicture();

        notificationHelper.loadLargeIconInto(imageUrl, notificationManager, notificationId, builder);
    }

    public final void startCountdown(long time) {
        // A one-element array acts as an elapsed-time counter shared with the countdown, which
        // adds 1000 on each tick.
        int[] inc = {0};
        Thread thread = new MarketingTimerThread(this, time, inc);
        // Recorded before start so the new timer owns the notification from its first tick, and
        // any older countdown sees the change and stops.
        countdownThread = thread;
        thread.start();
    }
}
