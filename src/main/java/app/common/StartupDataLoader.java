/*
 * Fetches the app's startup configuration from the server, stores it in preferences and static
 * AppConstants fields, and separately reports the device's notification settings. fetchInitialData
 * clears AppConstants.socketUrlChanged, builds POST parameters from the network state and the
 * stored GCM key, and queues an ApiRequest whose reply reaches handleInitialDataResponse. That
 * handler parses the reply, checks its success flag and, unless forceApply is set, asks
 * responseValidator to accept it before applyServerConfig copies each value into place.
 * applyServerConfig may set socketUrlChanged, and the handler then restarts the socket service
 * through MainActivity. Failures are logged through LogHelper rather than thrown to callers.
 */
package app.common;

import android.app.NotificationChannel;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;

import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util2.MainScreenController;
import app.util2.ToastUtils;

import com.android.volley.VolleyError;
import com.android.volley.Request;

import app.base.RequestQueueManager;

import app.network3.ApiRequest;

import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class StartupDataLoader {

    /**
     * Source of system services, resources and strings, and the target of error toasts.
     */
    public final Context context;
    /**
     * Consulted only when forceApply is false, both to accept a successful reply and to deal with
     * a failed one.
     */
    public ServerResponseHandler responseValidator;
    /**
     * When true, a reply with success set is applied without the handleSuccessCode check, and a
     * failed reply is dropped with no toast.
     */
    public boolean forceApply = false;
    public final JsonParser jsonParser;

    public StartupDataLoader(Context context) {
        this.context = context;
        this.responseValidator = new ServerResponseHandler();
        jsonParser = new JsonParser();
    }

    public StartupDataLoader(Context context, boolean forceApply) {
        this.context = context;
        this.forceApply = forceApply;
        jsonParser = new JsonParser();
    }

    /**
     * Logs error.toString(), which includes the error's class name; logErrorMessage logs only the
     * message.
     */
    public static void logError(VolleyError error) {
        LogHelper.logDebug(AppConstants.stackTraceLogKey, error.toString());
    }

    public static void logErrorMessage(VolleyError error) {
        LogHelper.logDebug(AppConstants.stackTraceLogKey, error.getMessage());
    }

    /**
     * Adds up to five keys to params; the NetworkInfo and NetworkCapabilities branches are
     * independent, so either set can be present without the other.
     */
    public final void addNetworkInfo(Map<String,String> params) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            if(networkInfo!=null) {
                // Example: type "MOBILE" with subtype "LTE" gives "MOBILE [LTE]"; an empty subtype
                // leaves just "MOBILE".
                StringBuilder networkType = new StringBuilder(networkInfo.getTypeName());
                if(!TextUtils.isEmpty(networkInfo.getSubtypeName()))
                    networkType.append(" [").append(networkInfo.getSubtypeName()).append("]");
                String networkProvider = networkInfo.getExtraInfo();
                if(!TextUtils.isEmpty(networkProvider))
                    params.put("provider",networkProvider);
                params.put("type",networkType.toString());
                // Roaming is sent as "1" or "0", not as "true" or "false".
                params.put("is_roaming",String.valueOf(networkInfo.isRoaming()?1:0));
            }
            if(networkCapabilities!=null) {
                int downSpeed = networkCapabilities.getLinkDownstreamBandwidthKbps();
                int upSpeed = networkCapabilities.getLinkUpstreamBandwidthKbps();
                params.put("down_speed", String.valueOf(downSpeed));
                params.put("up_speed",String.valueOf(upSpeed));
            }
        } catch(Exception e){
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    /**
     * Copies server settings into preferences and AppConstants in a fixed order. Integer.parseInt
     * throws NumberFormatException on non-numeric year or delay text (the delay alone is caught
     * here), which ends the method early: settings already written stay, and later ones, such as
     * the chat data, are not applied.
     */
    public final void applyServerConfig(JSONObject response) {
        String rsaKey = jsonParser.getString(response, "rsaPubKey");
        String catchaKey = jsonParser.getString(response, "reCaptchaKey");
        String helpCenterLink = jsonParser.getString(response, "helpCenterLink");
        String detailsPageBottomNoteLink = jsonParser.getString(response, "detailsPageBottomNoteLink");
        String skipInvitationDialogEducationText = jsonParser.getString(response, "skipInvitationDialogEducationText");
        String skipInvitationDialogEducationTextJob = jsonParser.getString(response, "skipInvitationDialogEducationTextJob");
        boolean finalIsFirebaseRealtimeDbEnabled = jsonParser.getBoolean(response, "isFirebaseRealtimeDbEnabledThird");
        // The Realtime Database flag is always stored, even when false, and it also decides below
        // whether pending notification clicks are tracked.
        PreferencesHelper.putBoolean(context.getResources().getString(R.string.is_firebase_realtime_db_enabled),finalIsFirebaseRealtimeDbEnabled);

        // The third argument is the fallback passed to getStringOrDefault; these values are stored
        // as strings and are not parsed here.
        String jobDuration = jsonParser.getStringOrDefault(response,"jobImpressionsTrackingDuration","100");
        String badgeDuration = jsonParser.getStringOrDefault(response,"badgeDurationDays","30");
        String studentDataSyncTime = jsonParser.getStringOrDefault(response,"studentDataSyncTime","6");
        String impressionsTrackingUrl = jsonParser.getStringOrDefault(response,"impressionsTrackingUrl",context.getString(R.string.track_impressions));
        boolean isEventTrackingEnabled = jsonParser.getBoolean(response, "to_enabled_custom_events");
        PreferencesHelper.putString(context.getResources().getString(R.string.job_tracking_duration),jobDuration);
        PreferencesHelper.putString(context.getResources().getString(R.string.badge_duration_days),badgeDuration);
        PreferencesHelper.putString(context.getResources().getString(R.string.student_data_sync_time),studentDataSyncTime);
        PreferencesHelper.putString(context.getResources().getString(R.string.impressions_tracking_url),impressionsTrackingUrl);
        // Overwritten on every call, unlike the empty-checked fields below, which keep their
        // earlier values when the server sends blank text.
        AppConstants.customEventsEnabled = isEventTrackingEnabled;

        String interviewDialogAlertText = jsonParser.getString(response, "interview_alert_message");
        PreferencesHelper.putString(context.getResources().getString(R.string.interviewDialogAlertText),interviewDialogAlertText);

        if(finalIsFirebaseRealtimeDbEnabled){
            MainScreenController mainScreenController = new MainScreenController();
            mainScreenController.trackPendingNotificationClicks();
        }


        if(!skipInvitationDialogEducationText.isEmpty()){
            AppConstants.notInterestedInternshipMessage = skipInvitationDialogEducationText;
        }
        if(!skipInvitationDialogEducationTextJob.isEmpty()){
            AppConstants.notInterestedJobMessage=skipInvitationDialogEducationTextJob;
        }

        if (!rsaKey.isEmpty()) {
            PreferencesHelper.putString("rsaPubKey", rsaKey);
        }

        if (!catchaKey.isEmpty()) {
            PreferencesHelper.putString("reCaptchaKey", catchaKey);
        }

        String feedbackEmailSubjectLine = jsonParser.getString(response, "feedbackEmailSubjectLine");
        if (!feedbackEmailSubjectLine.isEmpty()) {
            PreferencesHelper.putString("feedbackEmailSubjectLine", feedbackEmailSubjectLine);
        }
        if(!helpCenterLink.isEmpty()){
            AppConstants.helpCenterUrl = helpCenterLink;
        }
        if(!detailsPageBottomNoteLink.isEmpty()){
            AppConstants.helpFaqUrl = detailsPageBottomNoteLink;
        }

        String collegeDetailsCompletionStartYearStart = jsonParser.getString(response,"college_details_completion_start_year_start");
        String collegeDetailsCompletionStartYearEnd = jsonParser.getString(response,"college_details_completion_start_year_end");
        String collegeDetailsCompletionEndYearStart = jsonParser.getString(response,"college_details_completion_end_year_start");
        String collegeDetailsCompletionEndYearEnd = jsonParser.getString(response,"college_details_completion_end_year_end");
        String schoolDetailsCompletionStartYearStart = jsonParser.getString(response,"school_details_completion_start_year");
        String schoolDetailsCompletionStartYearEnd = jsonParser.getString(response,"school_details_completion_end_year");
        String yearForPursuingStatus = jsonParser.getString(response,"year_for_pursuing_status");

        // Each pair is applied only when both values are non-empty, so a pair with one blank value
        // leaves both constants unchanged.
        if (!collegeDetailsCompletionStartYearStart.isEmpty() && !collegeDetailsCompletionStartYearEnd.isEmpty()) {
            AppConstants.collegeStartYearFrom = (Integer.parseInt(collegeDetailsCompletionStartYearStart));
            AppConstants.minBirthYear = (Integer.parseInt(collegeDetailsCompletionStartYearEnd));
        }
        if (!collegeDetailsCompletionEndYearStart.isEmpty() && !collegeDetailsCompletionEndYearEnd.isEmpty()) {
            AppConstants.maxGraduationYear = (Integer.parseInt(collegeDetailsCompletionEndYearStart));
            AppConstants.minExperienceYear = (Integer.parseInt(collegeDetailsCompletionEndYearEnd));
        }
        if (!schoolDetailsCompletionStartYearStart.isEmpty() && !schoolDetailsCompletionStartYearEnd.isEmpty()) {
            AppConstants.cutoffYear=(Integer.parseInt(schoolDetailsCompletionStartYearStart));
            AppConstants.minYear=((Integer.parseInt(schoolDetailsCompletionStartYearEnd)));
        }
        if (!yearForPursuingStatus.isEmpty()) {
            AppConstants.currentYear = (Integer.parseInt(yearForPursuingStatus));
        }

        JSONObject chatInitialData = jsonParser.getJSONObject(response, "chat_initial_data");
        // A chat object with no keys skips this block, so the socket URL, delay and message keep
        // their current values.
        if (chatInitialData.length()>0) {
            String chatBlockedByEmployerMessage = jsonParser.getString(chatInitialData, "chat_block_by_employer_message");
            String newSocketUrl = jsonParser.getString(chatInitialData, "socket_url");
            String reconnectIntervalMsStr = jsonParser.getString(chatInitialData, "online_presence_delay");
            // Example: "30000" sets 30000; "abc" falls back to 60000; an empty string leaves the
            // current interval unchanged.
            if(!reconnectIntervalMsStr.isEmpty()) {
                try {
                    AppConstants.reconnectIntervalMs = Integer.parseInt(reconnectIntervalMsStr);
                }
                catch(NumberFormatException e) {
                    AppConstants.reconnectIntervalMs = 60000;
                }
            }
            // The comparison ignores case, so a URL that differs only in case is not flagged as
            // changed, but its new spelling is still stored.
            if(!newSocketUrl.isEmpty()) {
                // Remember whether the socket URL differs from the one in use
                AppConstants.socketUrlChanged = !newSocketUrl.equalsIgnoreCase(AppConstants.chatSocketUrl);
                AppConstants.chatSocketUrl = newSocketUrl;
            }
            if(!chatBlockedByEmployerMessage.isEmpty()){
                AppConstants.chatBlockedByEmployerMessage=chatBlockedByEmployerMessage;
            }
        }
    }

    /**
     * Parses the reply and routes it by the success flag and forceApply, then restarts the socket
     * service when applyServerConfig flagged a new URL.
     */
    public final void handleInitialDataResponse(String rawResponse) {
        try {
            JSONObject response = jsonParser.parse(rawResponse);
            boolean success = jsonParser.getBoolean(response, "success");

            if (forceApply) {
                if (success) {
                    applyServerConfig(response);
                }
            } else if (success) {
                // A successful reply is applied only when the validator accepts its code.
                if (responseValidator.handleSuccessCode(response)) {
                    applyServerConfig(response);
                }
            } else {
                // The inner try keeps failures from the validator or the toast from skipping the
                // socket check that follows.
                try{
                // A toast appears only when handleErrorCode returns false.
                if (!responseValidator.handleErrorCode(response)) {
                    String errorMessage = responseValidator.getErrorMessage(response);
                    ToastUtils.showToast(context,"Error: " + errorMessage, Toast.LENGTH_LONG);
                }}catch (Exception e) {
                    LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                }
            }
            // Reconnect the socket service when a new socket URL was received
            if (AppConstants.socketUrlChanged) {
                try {
                    // Stopping before starting restarts the service so that it can pick up the new
                    // chatSocketUrl; a failure here, including one from getActivity, is only
                    // logged.
                    MainActivity.getActivity().stopSocketService();
                    MainActivity.getActivity().startSocketService();
                } catch (Exception e) {
                    LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                }
            }

        } catch (NullPointerException|IndexOutOfBoundsException|IllegalArgumentException|IllegalStateException|ClassCastException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey,e.getMessage());
        }
    }

    public void fetchInitialData() {
        // Reset before the request so that a flag left true by an earlier fetch cannot restart the
        // socket when this reply carries no new URL.
        AppConstants.socketUrlChanged = false;
        try {
            Map<String, String> params = new HashMap<>();
            addNetworkInfo(params);
            // The stored GCM registration id goes with the network fields, so the server can tie
            // this device's state to its push key.
            params.put("gcmKey", PreferencesHelper.getString2(context.getResources().getString(R.string.preferences_gcm_regId)));

            String url = context.getResources().getString(R.string.get_ap_initial_data_url);
            ApiRequest request = new ApiRequest(
                    Request.Method.POST,
                    url,
                    params,
                    this::handleInitialDataResponse,
                    StartupDataLoader::logError
            );

            // The request is queued on the application-wide queue; the reply arrives later, after
            // this method has returned.
            RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(request);
        } catch (NullPointerException|ArrayIndexOutOfBoundsException|IllegalArgumentException|IllegalStateException|ClassCastException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey,e.getMessage());
        }
    }

    /**
     * Parses the reply and reads its success flag; nothing else is taken from the reply.
     */
    public final void handleNotificationSettingsResponse(String rawResponse) {
        JSONObject response = jsonParser.parse(rawResponse);
        boolean success = jsonParser.getBoolean(response, "success");
    }

    /**
     * Posts the notification state without waiting for the reply, which goes to
     * handleNotificationSettingsResponse, with errors logged by message.
     */
    public void postNotificationSettings() {
        Map<String, String> params = new HashMap<>();
        params.put("gcm_key", PreferencesHelper.getString2(MyApp.getInstance().getResources().getString(R.string.preferences_gcm_regId)));
        try {
            // Sent as "true" or "false", taken from whether the app's notifications are enabled.
            params.put("default_notifications_enabled", String.valueOf(NotificationManagerCompat.from(context).areNotificationsEnabled()));
            NotificationChannel notificationChannel = NotificationManagerCompat.from(context).getNotificationChannel(AppConstants.notificationChannelId);
            // The channel importance is added only on Android O or later and only when the channel
            // exists; otherwise the request carries just the GCM key and, if no exception
            // occurred, the enabled flag.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationChannel != null) {
                params.put("zalvinix_channel_importance",String.valueOf(notificationChannel.getImportance()));
            }
        }catch(Exception e){
            LogHelper.logDebug(AppConstants.stackTraceLogKey,e.getMessage());
        }

        // Built outside the try, so the request is still sent when reading the notification state
        // fails.
        ApiRequest request = new ApiRequest(
                Request.Method.POST,
                context.getString(R.string.post_notification_settings),
                params,
                this::handleNotificationSettingsResponse,
                StartupDataLoader::logErrorMessage
        );

        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(request);
    }
}
