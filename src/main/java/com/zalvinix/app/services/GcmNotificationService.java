/*
 * Turns Firebase data messages into local notifications, and registers the device token with the
 * server when it changes. Messages whose type matches MyApp.fcmMessageType are split by their
 * "type" field. Dynamic notifications are stored in a repository, marked with status 1 and shown
 * from the saved model. All others are read field by field, shown through NotificationHelper and
 * broadcast locally as "message_received". onNewToken passes the new token to MyApp.updateToken
 * and then calls registerTokenOnServer, which posts the token stored in preferences and, on
 * success, marks it as updated on the server.
 */
package com.zalvinix.app.services;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import b.r.a.a_2;

import com.android.volley.Request;
import shared.core.app.VolleySingleton;
import shared.core.app.util.AppConstants;
import shared.core.app.util.Logger;
import shared.core.app.util.json.JsonBundleParser;
import shared.core.app.util.helpers.JsonParser;
import shared.core.app.util.helpers.NotificationHelper;
import shared.core.app.util.helpers.PreferencesHelper;
import shared.core.app.util.helpers.ServerRegistrationUpdater;
import shared.core.app.util.data.model.DynamicNotificationModel;
import shared.core.app.util.network.AppStringRequest;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.utils.helpers.VolleyResponseHelper;
import com.zalvinix.app.utils.sqLite.repositories.DynamicNotificationRepository;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class GcmNotificationService extends FirebaseMessagingService {
    /**
     * Initialised to this service; the registration response callback uses it for resource
     * lookups.
     */
    public Context context = this;
    public JsonParser jsonParser = new JsonParser();

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from FCM.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Every field defaults to an empty string so the isEmpty calls below don't fail when the
        // payload omits a key.
        String message = "", messageHtml = "", title = "", fragment = "", imageUrl = "", data = "",
                deliveryTrackingUrl = "", deliveryTrackingType = "", type = "", notificationUrl = "",
                notificationData = "", validTill = "";
        String messageType = remoteMessage.t();
        Map<String, String> dataMap = remoteMessage.getData();
        NotificationHelper notificationHelper = new NotificationHelper(this);

        if (dataMap.size() > 0) {
            //  Log data for logging purpose
            for (String key : dataMap.keySet()) {
                Logger.log(AppConstants.LOG_TAG_GCM_DATA, key + " = \"" + dataMap.get(key) + "\"");
            }

            // Only messages whose type equals MyApp.fcmMessageType are handled; a null type drops
            // the message.
            if (messageType != null && messageType.equals(MyApp.fcmMessageType)) {
                if (dataMap.isEmpty())
                    return;

                if (dataMap.containsKey("type"))
                    type = dataMap.get("type");

                // The comparison ignores case, and a missing "type" stays empty, which takes the
                // ordinary message branch.
                if (type.equalsIgnoreCase(AppConstants.DYNAMIC_NOTIFICATION_TYPE)) {
                    // Digits and colons are not pattern letters, so they print literally and the
                    // default expiry is today's date followed by 23:59:59. A valid_till key in the
                    // payload replaces it.
                    SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd 23:59:59");
                    validTill = dateFormat2.format(new Date());

                    if (dataMap.containsKey("notification_url"))
                        notificationUrl = dataMap.get("notification_url");

                    if (dataMap.containsKey("notification_data"))
                        notificationData = dataMap.get("notification_data");

                    if (dataMap.containsKey("valid_till"))
                        validTill = dataMap.get("valid_till");

                    // Without a notification_url nothing is saved or shown.
                    if (!notificationUrl.isEmpty()) {
                        DynamicNotificationRepository dynamicNotificationRepository = new DynamicNotificationRepository(this);
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");


                        // Created with status 0 and the current time in yyyy-MM-dd HH:mm:ss form.
                        // The model returned by save supplies the id used to set status 1 before
                        // the notification is shown.
                        DynamicNotificationModel model = new DynamicNotificationModel(type, notificationUrl, notificationData,
                                validTill, 0, dateFormat.format(new Date()));
                        model = dynamicNotificationRepository.save(model);
                        dynamicNotificationRepository.updateStatus(model.getId(), 1);
                        notificationHelper.show(model);
                    }
                } else {
                    if (dataMap.containsKey("message"))
                        message = dataMap.get("message");

                    if (dataMap.containsKey("message_html"))
                        messageHtml = dataMap.get("message_html");

                    if (dataMap.containsKey("title"))
                        title = dataMap.get("title");

                    if (dataMap.containsKey("fragment"))
                        fragment = dataMap.get("fragment");

                    if (dataMap.containsKey("image_url"))
                        imageUrl = dataMap.get("image_url");

                    if (dataMap.containsKey("extras"))
                        data = dataMap.get("extras");

                    if (dataMap.containsKey("deliveryTrackingUrl"))
                        deliveryTrackingUrl = dataMap.get("deliveryTrackingUrl");

                    if (dataMap.containsKey("deliveryTrackingType"))
                        deliveryTrackingType = dataMap.get("deliveryTrackingType");

                    // A non-numeric notificationId makes Integer.parseInt throw, which ends the
                    // handler before anything is shown. Without the key, the fixed id 999999 is
                    // used.
                    if (dataMap.containsKey("notificationId")) {
                        String strNotificationId = dataMap.get("notificationId");
                        notificationHelper.setNotificationId(Integer.parseInt(strNotificationId));
                    } else {
                        notificationHelper.setNotificationId(999999);
                    }

                    //  Parse extra data string as required by the app.
                    Bundle dataBundle = new Bundle();

                    // The extras string is parsed as JSON and converted to a Bundle; otherwise an
                    // empty Bundle is passed on.
                    if (data != null && !data.isEmpty()) {
                        dataBundle = new JsonBundleParser().toBundle(jsonParser.parse(data));
                    }

                    //  Message html should be shown. If not available, plain text is shown instead.
                    if (messageHtml == null || messageHtml.isEmpty())
                        messageHtml = message;

                    // After the fallback above, messageHtml is empty only when message is empty
                    // too, so this returns exactly when there is no plain message; a title alone
                    // is never shown.
                    if (message == null || message.isEmpty() || messageHtml.isEmpty())
                        return;

                    notificationHelper.show(message, messageHtml, title, fragment, imageUrl, deliveryTrackingUrl,
                            deliveryTrackingType, dataBundle);

                    //  Notify local listeners about the received message
                    Intent intent = new Intent("message_received");
                    // The broadcast carries the HTML text, or the plain text when no HTML was
                    // sent.
                    intent.putExtra("message", messageHtml);
                    a_2.a(GcmNotificationService.this).a(intent);
                }
            }
        }
    }

    /**
     * Send current GCM Token to server.
     * Success Response: GCM is updated in the server.
     */
    public void registerTokenOnServer() {
        // gcm_key is always sent, while the old key and the app version are added only when their
        // stored values are non-empty.
        Map<String, String> params = new HashMap<>();

        String iid = PreferencesHelper.getPreference(getResources().getString(R.string.preferences_gcm_regId));
        String oldGcmId = PreferencesHelper.getPreference(getResources().getString(R.string.preferences_gcm_regId_old));
        String registeredVersion = PreferencesHelper.getPreference(getResources().getString(R.string.registered_version));

        params.put("gcm_key", iid);

        if (!oldGcmId.isEmpty())
            params.put("old_gcm_key", oldGcmId);

        if (!registeredVersion.isEmpty())
            params.put("app_version", registeredVersion);

        String url = getResources().getString(R.string.gcm_registration_url);

        AppStringRequest stringRequest = new AppStringRequest(Request.Method.POST, url, params,
                response -> {
                    Logger.log(AppConstants.LOG_TAG_REGISTRATION, response);
                    JSONObject jsonObject = jsonParser.parse(response);
                    // On success a ServerRegistrationUpdater runs and a preference records that
                    // the token reached the server. Any other reply goes to VolleyResponseHelper,
                    // and exceptions it throws are only logged.
                    if (jsonParser.getBoolean(jsonObject, "success")) {
                        new ServerRegistrationUpdater(getApplicationContext(), true).update();

                        PreferencesHelper.setPreference(
                                context.getResources().getString(R.string.preferences_gcm_regId_updated_on_server),
                                true);
                    } else {
                        try {
                            new VolleyResponseHelper().handleFailure(jsonObject);
                        }catch (Exception e){
                            Logger.logError(AppConstants.LOG_TAG_ERROR, e.getMessage());
                        }
                    }
                },
                error -> {
                    // Network errors are logged only; nothing here retries the registration.
                    Logger.log(AppConstants.LOG_TAG_GCM_DATA, "Registration Error: " + error.toString());
                });

        VolleySingleton.getInstance(MyApp.getInstance()).addToRequestQueue(stringRequest);
    }

    /**
     * Called when new token is generated by Google for the app.
     *
     * @param token String representing the new token generated.
     */
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // A null token is neither stored nor registered.
        if (token != null) {
            MyApp.getInstance().updateToken(token);
            registerTokenOnServer();
        }
    }
}
