package com.zalvinix.app.services;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.utils.sqLite.repositories.AppNotificationRepository;
import com.zalvinix.app.utils.sqLite.repositories.DegreeRepository;
import com.zalvinix.app.utils.sqLite.repositories.ProfileRepository;
import com.zalvinix.app.utils.sqLite.repositories.SkillRepository;
import com.zalvinix.app.utils.sqLite.repositories.StreamRepository;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import com.android.volley.VolleyError;
import com.android.volley.Request;

import app.base.RequestQueueManager;

import app.common.JsonParser;
import app.common.PreferencesHelper;

import app.util3.AppIntentUtils;

import models.Degree;
import models.ProfileItem;
import models.SkillItem;
import models.StreamItem;

import app.network3.ApiRequest;

import app.util2.AppConstants;
import app.util2.LogHelper;

/**
 * Runs once per work item: it clears old notifications at most once per calendar day. It requests
 * an autocomplete sync when the stored sync date is empty, malformed or from an earlier day.
 */
public class AutoCompleteDataSyncIntentService extends JobIntentService {

    /**
     * Set when work starts and cleared only in onDestroy, so any further work delivered to the
     * same instance returns at once.
     */
    public boolean handlingWork = false;
    public JsonParser jsonHelper;
    public AppIntentUtils dateHelper;

    /**
     * Convenience method for enqueuing work in to this service.
     */
    public static void enqueue(Context context, Intent work) {
        try {
            // MyApp.versionCode serves as the job id. Enqueue failures are only logged and never
            // reach the caller.
            enqueueWork(context, AutoCompleteDataSyncIntentService.class, MyApp.versionCode, work);
        } catch (Exception ex) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, ex.getMessage());
        }
    }


    public static void ignoreError(VolleyError error) {

    }

    /**
     * This method is used to handle the response in the {@link ApiRequest}
     * for synchronisation of the profiles, skills, streams and degrees.
     */
    public final void processSyncResponse(String response) {
        // jsonHelper and dateHelper must already be set by onHandleWork. The order is skills,
        // degrees, streams, profiles, and an exception in one skips the rest. Today's date is
        // stored only when every list was saved, so a failed sync is asked for again next time.
        JSONObject jsonObject = new JsonParser().parse(response);
        try {
            syncSkills(jsonObject);
            syncDegrees(jsonObject);
            syncStreams(jsonObject);
            syncProfiles(jsonObject);
            updateLastSyncDate();
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    /** Delete older notifications stored in the local db */
    public final void cleanNotifications() {
        new AppNotificationRepository(this).deleteOldNotifications();
        updateNotificationCleanDate();
    }


    /**
     * This method is used to request synchronisation for the
     * profiles, skills, streams and degrees.
     * If there was no sync previously stored then it loads all the
     * active profiles, skills, streams and degrees
     * Otherwise, it syncs it if older sync time was generated before
     */
    public void requestSync() {
        // The stored date is yyyy-MM-dd. Spaces and slashes become dashes so the date stays one
        // URL path segment.
        String lastSyncOn = PreferencesHelper.getString2(getResources().getString(R.string.lastSyncOn));
        String api = MyApp.getInstance().getResources().getString(R.string.autocomplete_sync_url);
        // An empty date means no earlier sync, so the bare URL is requested with no date segment.
        if (!lastSyncOn.isEmpty()) {
            api += "/" + lastSyncOn.replace(" ", ("-")).replace("/", "-");
        }
        // Errors are ignored. Because lastSyncOn is written only on a fully saved response, the
        // next run tries again.
        final ApiRequest request = new ApiRequest(Request.Method.GET, api, null,
                response -> processSyncResponse(response),
                error -> ignoreError(error));

        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(request);
    }


    /** Syncs local data with degrees data received from server */
    public final void syncDegrees(JSONObject jsonObject) {
        ArrayList<Degree> items = new ArrayList<>();

        // The parameter is reused as a cursor. After this line it no longer refers to the whole
        // response, while the caller's reference is unchanged.
        jsonObject = jsonHelper.getObject(jsonObject, "degreesData");
        JSONArray jsonArray = jsonHelper.getArray(jsonObject, "activeDegrees");
        for (int i = 0; i < jsonArray.length(); i++) {
            jsonObject = jsonHelper.getObjectAt(jsonArray, i);
            // Ids arrive as strings. A non-numeric id throws NumberFormatException before anything
            // is saved, so this list stays as it was and the later lists are skipped.
            int id = Integer.parseInt(jsonHelper.getString(jsonObject, "id"));
            String name = jsonHelper.getString(jsonObject, "name");
            String status = jsonHelper.getString(jsonObject, "status");
            items.add(new Degree(id, name, status));
        }
        new DegreeRepository(getApplicationContext()).saveDegrees(items);
    }

    /** Syncs local data with profiles data received from server */
    public final void syncProfiles(JSONObject jsonObject) {
        ArrayList<ProfileItem> items = new ArrayList<>();

        jsonObject = jsonHelper.getObject(jsonObject, "profilesData");
        JSONArray jsonArray = jsonHelper.getArray(jsonObject, "activeProfiles");
        for (int i = 0; i < jsonArray.length(); i++) {
            jsonObject = jsonHelper.getObjectAt(jsonArray, i);
            int id = Integer.parseInt(jsonHelper.getString(jsonObject, "id"));
            String name = jsonHelper.getString(jsonObject, "name");
            String status = jsonHelper.getString(jsonObject, "status");
            items.add(new ProfileItem(id, name, status));
        }
        new ProfileRepository(getApplicationContext()).saveProfiles(items);
    }

    /** Syncs local data with skill data received from server */
    public final void syncSkills(JSONObject jsonObject) {
        ArrayList<SkillItem> items = new ArrayList<>();

        jsonObject = jsonHelper.getObject(jsonObject, "skillsData");
        JSONArray jsonArray = jsonHelper.getArray(jsonObject, "activeSkills");
        for (int i = 0; i < jsonArray.length(); i++) {
            jsonObject = jsonHelper.getObjectAt(jsonArray, i);
            int id = Integer.parseInt(jsonHelper.getString(jsonObject, "id"));
            String name = jsonHelper.getString(jsonObject, "name");
            String status = jsonHelper.getString(jsonObject, "status");
            items.add(new SkillItem(id, name, status));
        }
        new SkillRepository(getApplicationContext()).saveSkills(items);
    }

    /** Syncs local data with stream data received from server */
    public final void syncStreams(JSONObject jsonObject) {
        ArrayList<StreamItem> items = new ArrayList<>();

        jsonObject = jsonHelper.getObject(jsonObject, "streamsData");
        JSONArray jsonArray = jsonHelper.getArray(jsonObject, "activeStreams");
        for (int i = 0; i < jsonArray.length(); i++) {
            jsonObject = jsonHelper.getObjectAt(jsonArray, i);
            int id = Integer.parseInt(jsonHelper.getString(jsonObject, "id"));
            String name = jsonHelper.getString(jsonObject, "name");
            String status = jsonHelper.getString(jsonObject, "status");
            items.add(new StreamItem(id, name, status));
        }
        new StreamRepository(getApplicationContext()).saveStreams(items);
    }

    /**
     * This method is used to update the date from which to sync the
     * profiles, skills, streams and degrees in the shared preferences.
     */
    public final void updateLastSyncDate() {
        // Only day precision is stored. With the days > 0 checks in onHandleWork, this allows at
        // most one sync per calendar day.
        String currSyncTime = dateHelper.formatCurrentDate("yyyy-MM-dd");
        PreferencesHelper.putString(getResources().getString(R.string.lastSyncOn), currSyncTime);
    }

    public final void updateNotificationCleanDate() {
        String currCleanTime = dateHelper.formatCurrentDate("yyyy-MM-dd");
        PreferencesHelper.putString(getResources().getString(R.string.notificationDBLastCleanedOn), currCleanTime);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handlingWork = false;
    }

    @Override
    public void onHandleWork(Intent intent) {
        try {
            // A second work item on a live instance is dropped, not queued.
            if (handlingWork) {
                return;
            }
            handlingWork = true;
            jsonHelper = new JsonParser();
            dateHelper = new AppIntentUtils();

            String lastCleanedOn = PreferencesHelper.getString2(getResources().getString(R.string.notificationDBLastCleanedOn));

            // An empty clean date means the table was never cleaned, so it is cleaned right away.
            if (!lastCleanedOn.isEmpty()) {
                Integer days = dateHelper.daysSinceDate(lastCleanedOn, "yyyy-MM-dd");
                if (days > 0) {
                    cleanNotifications();
                }
            } else {
                cleanNotifications();
            }


            String lastSyncOn = PreferencesHelper.getString2(getResources().getString(R.string.lastSyncOn));
            if (lastSyncOn.isEmpty()) {
                requestSync();
            } else if (dateHelper.isValidDate(lastSyncOn, "yyyy-MM-dd")) {
                Integer days = dateHelper.daysSinceDate(lastSyncOn, "yyyy-MM-dd");
                if (days > 0) {
                    requestSync();
                }
            } else {
                LogHelper.logDebug(AppConstants.stackTraceLogKey, "Invalid Format");
                PreferencesHelper.putString(this.getResources().getString(R.string.lastSyncOn), "");
                requestSync();
            }
        } catch (NullPointerException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        LogHelper.logVerbose(AppConstants.logsKey, "Home: Low Memory");
        System.gc();
    }
}
