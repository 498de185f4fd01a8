/*
 * Polls a server for pending notifications from a WorkManager task and shows them locally. doWork
 * checks the local hour, queues a request carrying the stored registration key, and returns at
 * once. The response later reaches handlePollingResponse, which walks the returned notifications
 * and passes each non-dry-run message to PushNotificationHandler for display. Request errors are
 * only logged.
 */
package com.zalvinix.app.utils;

import android.app.NotificationManager;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;

import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.VolleyError;

import app.base.RequestQueueManager;
import app.common.JsonParser;
import app.common.PreferencesHelper;
import app.network3.ApiRequest;
import app.notifications2.PushNotificationHandler;
import app.util2.LogHelper;

public class FetchAllNotificationViaPolling extends Worker {

    public final Context Context;
    public FetchAllNotificationViaPolling(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.Context = context;
    }

    /**
     * Called on any request failure. Only a fixed message is logged, not the error's details.
     */
    public static void logPollingError(VolleyError error) {
        LogHelper.logDebug("FetchAllNotificationViaPolling", "API error");
    }

    @NonNull
    @Override
    public Result doWork() {
        // Outside the allowed hours the run ends as success with no network call, so WorkManager
        // does not retry it.
        if(!isPollingWindow()) return Result.success();
        int METHOD = 1;
        String URL = "https://api.example/json/polling/fetch_notifications";
        final HashMap<String, String> params = new HashMap<>();
        // The registration key is read from preferences under the key named by the string
        // resource.
        params.put("gcm_key", PreferencesHelper.getString2(Context.getResources().getString(R.string.preferences_gcm_regId)));
        ApiRequest request = new ApiRequest(
                false,
                METHOD,
                URL,
                params,
                response -> handlePollingResponse(response),
                error -> logPollingError(error)
        );

        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(request);
        // Success is reported as soon as the request is queued, so the work result does not
        // reflect the request's outcome.
        return Result.success();
    }

    public final void handlePollingResponse(String jsonString){
        JsonParser jsonParser = new JsonParser();
        JSONObject jsonObject = jsonParser.parse(jsonString);
        // Nothing is shown unless the response has success true and a positive count. The loop
        // then walks the array's actual length, not count.
        if(jsonParser.getBoolean(jsonObject, "success")){
            JSONArray jsonArray = jsonParser.getJsonArray(jsonObject, "notifications");
            Integer count = jsonParser.getInteger(jsonObject, "count");
            if(count > 0){
                for(int i = 0; i < jsonArray.length(); i++){
                    try {
                        JSONObject object = jsonArray.getJSONObject(i);
                        JSONObject message = object.getJSONObject("message");
                        // Entries whose message has dry_run set are read but not displayed.
                        if(!jsonParser.getBoolean(message, "dry_run")){
                            // A new handler is built for each shown entry, and the whole message
                            // object is passed on as JSON text.
                            PushNotificationHandler pushNotificationHandler = new PushNotificationHandler(Context, null, (NotificationManager) Context.getSystemService(Context.NOTIFICATION_SERVICE));
                            pushNotificationHandler.showNotification(message.toString());
                        }
                    } catch (JSONException e) {
                        // A malformed entry is logged and skipped; the remaining entries are still
                        // read.
                        LogHelper.logDebug("FetchAllNotificationViaPolling", "Malformed notification entry");
                    }
                }
            }
        }
    }

    /**
     * Polling is allowed from hour 10 up to but not including hour 21, local time. Hours 9 and 21
     * return false; hours 10 and 20 return true.
     */
    public final boolean isPollingWindow(){
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);

        return !(hour >= 21 || hour < 10);
    }
}
