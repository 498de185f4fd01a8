package app.notifications2;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.zalvinix.app.MyApp;
import com.zalvinix.app.notifications.models.NotificationDataModel;
import com.zalvinix.app.utils.sqLite.repositories.DynamicNotificationRepository;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import app.base.RequestQueueManager;
import app.network3.ApiRequest;
import app.notifications.NotificationHelper;
import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util3.AppUtils;
import models.DynamicNotification;

/**
 * The app's own push messages (not MoEngage ones). A message of type dynamicNotificationDataKey
 * only names a request (notification_url, notification_data, valid_till): it is stored in the
 * dynamic-notification table and fetched, and the answer's notificationData is shown. Stored ones
 * not yet processed are fetched again by setup() on the next launch, while still valid.
 */
public class PushNotificationHandler {
    public final Context context;
    public final Map<String, String> data;
    public final NotificationManager notificationManager;

    public PushNotificationHandler(Context context, Map<String, String> data, NotificationManager notificationManager) {
        this.context = context;
        this.data = data;
        this.notificationManager = notificationManager;
    }

    /** Fetches the stored dynamic notifications that were not processed and are still valid. */
    public void setup() {
        DynamicNotificationRepository repository = new DynamicNotificationRepository(context);
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        for (DynamicNotification notification : repository.getNotificationsByProcessed(0)) {
            if (notification.getValidTill() == null || notification.getValidTill().compareTo(now) >= 0) {
                fetch(notification);
            }
        }
    }

    /** Stores the dynamic notification this message names and fetches it now. */
    public void scheduleNotification() {
        String url = data.get("notification_url");
        if (TextUtils.isEmpty(url)) {
            return;
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        String validTill = data.containsKey("valid_till") ? data.get("valid_till")
                : new SimpleDateFormat("yyyy-MM-dd 23:59:59", Locale.US).format(new Date());
        String requestData = data.containsKey("notification_data") ? data.get("notification_data") : "";
        DynamicNotification notification = new DynamicNotification(0, data.get("type"), url, requestData, validTill, 0,
                dateFormat.format(new Date()));
        notification = new DynamicNotificationRepository(context).insertNotification(notification);
        fetch(notification);
    }

    /** Shows one message given as JSON (the polling answer's "message" objects). */
    public void showNotification(String messageJson) {
        Map<String, String> message = new HashMap<>();
        try {
            JSONObject json = new JSONObject(messageJson);
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                message.put(key, String.valueOf(json.get(key)));
            }
        } catch (JSONException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
            return;
        }
        if (AppConstants.dynamicNotificationDataKey.equalsIgnoreCase(message.get("type"))) {
            new PushNotificationHandler(context, message, notificationManager).scheduleNotification();
        } else if (!TextUtils.isEmpty(message.get("title"))) {
            new TimedNotificationHandler(context, message, notificationManager).showTimedNotification();
        }
    }

    public final void fetch(DynamicNotification notification) {
        Map<String, String> params = new HashMap<>();
        try {
            if (!TextUtils.isEmpty(notification.getRequestData())) {
                JSONObject json = new JSONObject(notification.getRequestData());
                Iterator<String> keys = json.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    params.put(key, json.getString(key));
                }
            }
        } catch (JSONException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
        String url = notification.getRequestUrl();
        ApiRequest request = url.startsWith("http")
                ? new ApiRequest(true, Request.Method.POST, url, params,
                        response -> onFetched(notification, response), PushNotificationHandler::logFetchError)
                : new ApiRequest(Request.Method.POST, url, params,
                        response -> onFetched(notification, response), PushNotificationHandler::logFetchError);
        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(request);
    }

    public static void logFetchError(VolleyError error) {
        LogHelper.logDebug(AppConstants.fcmMessageLogKey, "dynamic notification not fetched");
    }

    public final void onFetched(DynamicNotification notification, String response) {
        try {
            JSONObject json = new JSONObject(response);
            if (!json.optBoolean("success")) {
                return;
            }
            new DynamicNotificationRepository(context).updateProcessed(notification.getId(), 1);
            JSONObject messageJson = json.getJSONObject("notificationData");
            messageJson.remove("type");
            showNotification(messageJson.toString());
        } catch (JSONException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    /**
     * The message's fields as the notification builders read them: "fragment" is the summary (the
     * screen tag to open), "extras" a JSON object of the payload extras.
     */
    public static NotificationDataModel toModel(Context context, Map<String, String> data) {
        NotificationHelper helper = new NotificationHelper(context);
        NotificationDataModel model = new NotificationDataModel();
        String message = data.get("message_html");
        if (TextUtils.isEmpty(message)) {
            message = data.get("message");
        }
        model.setMessage(helper.replaceTemplateTokens(message));
        model.setTitle(helper.replaceTemplateTokens(data.get("title")));
        model.setSummary(data.get("fragment"));
        model.setImageUrl(data.get("image_url"));
        int id = 999999;
        try {
            if (!TextUtils.isEmpty(data.get("notificationId"))) {
                id = Integer.parseInt(data.get("notificationId"));
            }
        } catch (NumberFormatException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
        model.setId(id);
        Bundle extras = new Bundle();
        try {
            if (!TextUtils.isEmpty(data.get("extras"))) {
                extras = new AppUtils().jsonToBundle(new JSONObject(data.get("extras")));
            }
        } catch (JSONException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
        if (data.containsKey("channelId")) {
            extras.putString("channelId", data.get("channelId"));
        }
        model.setExtras(extras);
        model.setExtrasModel(helper.extrasFromBundle(extras));
        return model;
    }
}
