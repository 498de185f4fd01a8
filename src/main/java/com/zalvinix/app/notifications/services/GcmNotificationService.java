/*
 * Receives Firebase Cloud Messaging messages and new registration tokens. A message whose data
 * MoEngage recognises goes to the MoEngage SDK. Any other message resets the chat and marketing
 * cancel flags, is dropped if marked as a dry run, and, when it has a title, goes to
 * showNotificationFromData. That method picks a scheduled dynamic notification or a timed one by
 * the message type. A new token is passed to the app, to MoEngage and to the app's own
 * registration server.
 */
package com.zalvinix.app.notifications.services;

import android.app.NotificationManager;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.moengage.firebase.MoEFireBaseHelper;

import java.util.Map;

import app.notifications2.PushNotificationHandler;
import app.notifications2.TimedNotificationHandler;
import notifications.NotificationRouter;
import app.common.PushRegistrar;
import app.util2.AppConstants;
import app.util2.LogHelper;

public class GcmNotificationService extends FirebaseMessagingService {

    public final Context context = this;
    public NotificationManager notificationManager;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        if (NotificationRouter.getInstance().isMoEngagePayload(remoteMessage.getData())) {
            // only show a notification from moengage
            MoEFireBaseHelper.Companion.getInstance().passPushPayload(getApplicationContext(), remoteMessage.getData());
        } else {
            // Timer flags
            AppConstants.chatTimerNotificationCancelled = false;
            AppConstants.marketingTimerNotificationCancelled = false;
            AppConstants.chatTimerWorkerCancelled = false;
            AppConstants.marketingTimerWorkerCancelled = false;

            // Assigned here because showNotificationFromData passes this manager to the handlers
            // it creates.
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            Map<String, String> data = remoteMessage.getData();

            // When present, the notification's channel id is copied into the data map so the
            // handlers see it under the key "channelId".
            if (remoteMessage.getNotification() != null && !TextUtils.isEmpty(remoteMessage.getNotification().getChannelId())) {
                data.put("channelId", remoteMessage.getNotification().getChannelId());
            }

            // A dry_run value of "true" in any case ends handling here, before anything is shown
            // or logged; any other value is ignored.
            if (data.containsKey("dry_run")) {
                String shouldNotify = data.get("dry_run");
                if (shouldNotify != null && shouldNotify.equalsIgnoreCase("true")) {
                    return;
                }
            }

            String title = data.get("title");
            // Messages without a title are not shown, but their data is still logged below.
            if (title != null && !title.equalsIgnoreCase("")) {
                showNotificationFromData(data);
            }

            LogHelper.logVerbose(AppConstants.fcmMessageLogKey, "From: " + remoteMessage.getFrom());

            if (data.size() > 0) {
                for (String key : data.keySet()) {
                    String log = key + " = \"" + data.get(key) + "\"";
                    LogHelper.logVerbose(AppConstants.fcmMessageLogKey, log);
                }
            }
        }
    }

    @Override
    public void onNewToken(@NonNull String s) {
        super.onNewToken(s);
        MyApp.getInstance().updateGcmRegId(s);
        MoEFireBaseHelper.getInstance().passPushToken(getApplicationContext(), s);
        PushRegistrar registrar = new PushRegistrar(context, context.getResources().getString(R.string.gcm_notification));
        registrar.sendRegistrationToServer();
    }

    public final void showNotificationFromData(Map<String, String> data) {
        if (data.size() > 0) {
            String notificationType = "";
            if (data.containsKey("type")) {
                notificationType = data.get("type");
            }
            // A missing type leaves the empty string, and a type key with a null value gives null.
            // Both go to the timed handler, as does any type other than the dynamic key.
            if (notificationType != null && notificationType.equalsIgnoreCase(AppConstants.dynamicNotificationDataKey)) {
                PushNotificationHandler handler = new PushNotificationHandler(context, data, notificationManager);
                handler.scheduleNotification();
            } else {
                TimedNotificationHandler handler = new TimedNotificationHandler(context, data, notificationManager);
                handler.showTimedNotification();
            }
        }
    }
}
