/*
 * Collects the main screen's helper logic: window and notification-channel setup, deep-link
 * routing into MainContentFragment, in-app update checks, notification-permission prompts, a
 * periodic personal-notification sync, and click tracking in Firebase Realtime Database. Every
 * method works through the context captured at construction, and navigation calls cast it to
 * Activity, so it must be the main activity. State is shared through PreferencesHelper keys and
 * AppConstants static fields. The sync stores a last-run time that shouldSyncUserData reads back,
 * and the permission result stores a next-prompt date that requestNotificationPermissionIfNeeded
 * checks. Network calls go through the single RequestQueueManager queue, and their results arrive
 * in callbacks.
 */
package app.util2;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;
import com.zalvinix.app.services.network.NetworkChangeJobSchedulerService;
import com.zalvinix.app.utils.sqLite.repositories.CookieRepository;
import com.zalvinix.app.utils.sqLite.repositories.NotificationsRepository;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;

import app.base.RequestQueueManager;
import app.common.JsonParser;
import app.common.PreferencesHelper;
import app.common.ServerResponseHandler;
import app.network3.ApiRequest;
import app.ui.MainContentFragment;
import app.util3.DialogHelper;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class MainScreenController {

    public final Context context; // Context of the main activity, used for resources, services and analytics.
    public final int requestCode = 9; // Request code passed to the in-app update flow.
    /**
     * The context comes from MainActivity's static accessor once, at construction, and is never
     * refreshed, so build the controller only after that activity exists.
     */
    public MainScreenController(){
        context = MainActivity.getActivityContext();
    }

    /**
     * FIRST SET-UP OF THE MAIN SCREEN: STATUS BAR AND NOTIFICATION CHANNELS
     */
    public void init() {
        configureStatusBar();
        createNotificationChannels();
    }

    /**
     * TRACKS THE CLICK NOTIFICATION AND DELETES FROM SQLITE
     */
    public final void trackNotificationClick(String notificationId) {
        // Tracking runs only when the boolean preference named by this resource is true; otherwise
        // nothing is sent and the id stays in SQLite.
        if (PreferencesHelper.getBoolean(context.getResources().getString(R.string.is_firebase_realtime_db_enabled))) {
            try {
                NotificationsRepository notificationsRepository = new NotificationsRepository(context);
                AnalyticsHelper.logEvent(context, "rt_noti_click_called_checks");
                FirebaseDatabase firebaseDatabaseHelper = FirebaseDatabase.getInstance();
                // Year and month come from the device clock in US locale so the path segments use
                // ASCII digits; MM is zero-padded, so March gives 03.
                String year = new SimpleDateFormat("yyyy", Locale.US)
                        .format(new Date());
                String month = new SimpleDateFormat("MM", Locale.US)
                        .format(new Date());
                Map<String, Object> notificationIdToValue = new HashMap<>();
                // ServerValue.increment makes the database add 1 on the server, so taps reported
                // at the same time by several devices are summed instead of overwriting each
                // other.
                notificationIdToValue.put(notificationId, ServerValue.increment(1L));
                // Writes under Notifications/Click_Tracking/<year>/<month>/<notificationId>.
                // Success deletes the local row; failure leaves it so
                // trackPendingNotificationClicks can send it again later.
                firebaseDatabaseHelper.getReference()
                        .child("Notifications")
                        .child("Click_Tracking")
                        .child(year)
                        .child(month)
                        .updateChildren(notificationIdToValue)
                        .addOnSuccessListener(unused -> onClickTrackingSuccess(notificationsRepository, notificationId, unused))
                        .addOnFailureListener(e -> onClickTrackingFailure(notificationId, e));
            } catch (Exception e) {
                // Only synchronous errors, such as building the reference, end up here; failures
                // of the asynchronous write go to onClickTrackingFailure instead.
                Bundle bundle = new Bundle();
                bundle.putString("fcm_error", e.getMessage());
                bundle.putString("notificationId", notificationId);
                AnalyticsHelper.logEventWithBundle("rt_noti_try_click_failed", bundle, context);
            }
        }
    }

    /**
     * FETCHES THE PERSONAL NOTIFICATION DATA WHEN A SYNC IS DUE OR FORCED
     */
    public void fetchPersonalNotificationData(boolean isSync) {
        // The timestamp is taken before the request and carried into the response handler, so the
        // stored last-sync time marks when the sync began. Its layout must stay "yyyy-MM-dd
        // HH:mm", because shouldSyncUserData splits it at the space.
        String loggedInTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                .format(new Date());
        // isSync forces the request even when the sync interval has not yet passed.
        if (shouldSyncUserData(loggedInTime) || isSync) {
            String url = context.getResources().getString(R.string.get_personal_notification_data);
            // A GET with no parameters; the response string goes to handleSyncResponse, and errors
            // are only logged.
            ApiRequest jsonObjectRequest = new ApiRequest(
                    Request.Method.GET,
                    url,
                    null,
                    response -> handleSyncResponse(loggedInTime, response),
                    MainScreenController::logSyncError
            );
            RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(jsonObjectRequest);
        }
    }

    /**
     * CREATES NOTIFICATION CHANNELS AND CHANNEL GROUPS FOR APP
     */
    public void createNotificationChannels() {
        // Groups are created before channels so that the group ids set on the channels below are
        // already registered.
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels and groups exist only from Android O; on older versions this method does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // channelGroupIds and channelGroupNames are read by the same index, so they must be
            // the same length; the same holds for channelIds, channelNames and channelDisplayNames
            // below.
            for (int i = 0; i < AppConstants.channelGroupIds.size(); i++) {
                NotificationChannelGroup notificationChannelGroup = new NotificationChannelGroup(AppConstants.channelGroupIds.get(i), AppConstants.channelGroupNames.get(i));
                notificationManager.createNotificationChannelGroup(notificationChannelGroup);
            }
            for (int i = 0; i < AppConstants.channelIds.size(); i++) {
                NotificationChannel notificationChannel = new NotificationChannel(AppConstants.channelIds.get(i), AppConstants.channelNames.get(i), NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.setDescription(AppConstants.channelDisplayNames.get(i));
                notificationChannel.setShowBadge(true);
                // Any channel id containing "clubs" goes to the second group and every other id to
                // the first, so channelGroupIds needs at least two entries. Running this again is
                // harmless, because creating an existing channel only updates its name and
                // description.
                if (AppConstants.channelIds.get(i).contains("clubs"))
                    notificationChannel.setGroup(AppConstants.channelGroupIds.get(1));
                else
                    notificationChannel.setGroup(AppConstants.channelGroupIds.get(0));

                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
    }

    /**
     * Asks for POST_NOTIFICATIONS on Android 13 and later when it is not granted. With no stored
     * date (0) it asks at once. Once a result has set the flag and a date, it asks again only on
     * or after that date. If the flag is false but a date is stored, it never asks.
     */
    public void requestNotificationPermissionIfNeeded() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(MainActivity.getActivity(), Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                long nextDateToShowPermissionDialog = PreferencesHelper.getLong("date_to_show_notification_permission_dialog");
                boolean toShowPermissionDialog = PreferencesHelper.getBoolean("to_show_notification_permission_dialog");
                if (toShowPermissionDialog && nextDateToShowPermissionDialog !=0) {
                    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    String nextExpectedDate = dateFormat.format(new Date(nextDateToShowPermissionDialog));
                    String dateToday = dateFormat.format(new Date());
                    // Comparing zero-padded yyyy-MM-dd strings orders them like the dates
                    // themselves, and dropping the time lets the prompt appear at any hour of the
                    // due day.
                    if(dateToday.compareTo(nextExpectedDate) >= 0)
                        requestNotificationPermission();
                } else if (nextDateToShowPermissionDialog==0)
                    requestNotificationPermission();
            }
        }
    }

    /**
     * CHECKS FOR AN AVAILABLE UPDATE, STARTED ONCE PER APP VERSION
     */
    public void checkFlexibleUpdate() {
        // The update info is fetched asynchronously; only a successful lookup reaches
        // startFlexibleUpdate, and a failed lookup is ignored.
        com.google.android.play.core.appupdate.AppUpdateManager appUpdateManager = com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(context);
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> startFlexibleUpdate(appUpdateManager, appUpdateInfo));
    }

    /**
     * CHECKS AN IMMEDIATE UPDATE FOR APP
     */
    public void checkImmediateUpdate() {
        // Same asynchronous lookup as the flexible check, but a successful result goes to
        // startImmediateUpdate.
        com.google.android.play.core.appupdate.AppUpdateManager appUpdateManager = com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(context);
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> startImmediateUpdate(appUpdateManager, appUpdateInfo));
    }

    public void configureStatusBar(){
        // setStatusBarColor takes effect only when the window draws the system bar backgrounds and
        // translucent status is off, hence the two flag calls first.
        Window window = MainActivity.getActivity().getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(Color.WHITE);
    }

    /**
     * OPENS THE INTERNSHIP DETAIL SCREEN FROM A DEEP LINK BUNDLE
     */
    public void openInternshipDetail(Bundle bundle, MainContentFragment mainContentFragment) {
        String fragmentTag = "";
        if (bundle.containsKey("fragment")) {
            fragmentTag = bundle.getString("fragment");
        }
        // Without an internshipURL key nothing happens. The fragment tag is passed through
        // unchanged, and a missing extraParams is sent as an empty string. The URL is stored under
        // "url", unlike the list variant.
        if (bundle.containsKey("internshipURL")) {
            String internshipURL = bundle.getString("internshipURL");
            String extraParams = "";
            if (bundle.containsKey("extraParams")) {
                extraParams = bundle.getString("extraParams");
            }
            Bundle internshipDetailBundle = new Bundle();
            internshipDetailBundle.putString("url", internshipURL);
            internshipDetailBundle.putString("extraParams", extraParams);
            // The back-stack argument is the negation of isBackStackEmpty, so a screen opened onto
            // an empty stack gets false.
            mainContentFragment.navigate(fragmentTag, (Activity) context, !isBackStackEmpty(), internshipDetailBundle);
        }
    }

    /**
     * OPENS THE INTERNSHIP LIST FROM A DEEP LINK BUNDLE
     */
    public void openInternshipList(Bundle bundle, MainContentFragment mainContentFragment) {
        String fragmentTag = "";
        if (bundle.containsKey("fragment")) {
            fragmentTag = bundle.getString("fragment");
        }
        // Reads the same keys as openInternshipDetail, but forwards extraParams as
        // "internshipSort" and keeps the URL under "internshipURL".
        if (bundle.containsKey("internshipURL")) {
            String internshipURL = bundle.getString("internshipURL");
            String extraParams = "";
            if (bundle.containsKey("extraParams")) {
                extraParams = bundle.getString("extraParams");
            }
            Bundle internshipSortBundle = new Bundle();
            internshipSortBundle.putString("internshipURL", internshipURL);
            internshipSortBundle.putString("internshipSort", extraParams);
            mainContentFragment.navigate(fragmentTag, (Activity) context, !isBackStackEmpty(), internshipSortBundle);
        }
    }

    /**
     * OPENS THE JOB DETAIL SCREEN FROM A DEEP LINK BUNDLE
     */
    public void openJobDetail(Bundle bundle, MainContentFragment mainContentFragment) {
        String fragmentTag = "";
        if (bundle.containsKey("fragment")) {
            fragmentTag = bundle.getString("fragment");
        }
        // Mirrors openInternshipDetail with jobURL as the required key; the URL is forwarded under
        // "url".
        if (bundle.containsKey("jobURL")) {
            String jobURL = bundle.getString("jobURL");
            String extraParams = "";
            if (bundle.containsKey("extraParams")) {
                extraParams = bundle.getString("extraParams");
            }
            Bundle bundleJobDetail = new Bundle();
            bundleJobDetail.putString("url", jobURL);
            bundleJobDetail.putString("extraParams", extraParams);
            mainContentFragment.navigate(fragmentTag, (Activity) context, !isBackStackEmpty(), bundleJobDetail);
        }
    }

    /**
     * OPENS THE JOB LIST FROM A DEEP LINK BUNDLE
     */
    public void openJobList(Bundle bundle, MainContentFragment mainContentFragment) {
        String fragmentTag = "";
        if (bundle.containsKey("fragment")) {
            fragmentTag = bundle.getString("fragment");
        }
        // Mirrors openInternshipList with jobURL as the required key; extraParams is forwarded as
        // "jobSort" and the URL under "jobURL".
        if (bundle.containsKey("jobURL")) {
            String jobURL = bundle.getString("jobURL");
            String extraParams = "";
            if (bundle.containsKey("extraParams")) {
                extraParams = bundle.getString("extraParams");
            }
            Bundle bundleJobSort = new Bundle();
            bundleJobSort.putString("jobURL", jobURL);
            bundleJobSort.putString("jobSort", extraParams);
            mainContentFragment.navigate(fragmentTag, (Activity) context, !isBackStackEmpty(), bundleJobSort);
        }
    }

    /**
     * SCHEDULES A NETWORK JOB
     */
    public void scheduleNetworkJob() {
        // The job id is fixed at 0, so scheduling again replaces the pending job instead of adding
        // a second one.
        ComponentName componentName = new ComponentName(MainActivity.getActivity(), NetworkChangeJobSchedulerService.class);
        // The job needs charging and any network and waits at least 1 s; the 2 s override deadline
        // lets it run by then even if those constraints are unmet. setPersisted keeps it across
        // reboots, which requires the RECEIVE_BOOT_COMPLETED permission.
        JobInfo jobInfo = new JobInfo.Builder(0, componentName)
                .setRequiresCharging(true)
                .setMinimumLatency(1000)
                .setOverrideDeadline(2000)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setPersisted(true)
                .build();

        JobScheduler jobScheduler = (JobScheduler) MainActivity.getActivity().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        jobScheduler.schedule(jobInfo);
    }

    /**
     * RESETS THE FONT SIZE OF TEXT ON PHONE TO DEFAULT
     */
    public void resetFontScale(Configuration configuration) {
        // Acts only when the user's font scale is not 1.0, and modifies the passed configuration
        // in place. scaledDensity is reset to density, so sp sizes render like dp: fontScale 1.3
        // with density 2.0 gives scaledDensity 2.0 instead of 2.6.
        if (configuration.fontScale != 1.0f) {
            LogHelper.logInfo("MainActivityTag", "fontScale=" + configuration.fontScale);
            configuration.fontScale = 1.0f;
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            // getMetrics refills the metrics object from the default display before the scaled
            // density is overwritten.
            display.getMetrics(metrics);
            metrics.scaledDensity = configuration.fontScale * metrics.density;
            context.getResources().updateConfiguration(configuration, metrics);
        }
    }

    /**
     * DELETES THE COOKIE WHICH HAS EXPIRED
     */
    public void clearCookies() {
        // Any failure while opening the repository or deleting rows is logged and swallowed, so
        // the caller carries on.
        try {
            CookieRepository cookieRepository = new CookieRepository(context);
            cookieRepository.deleteExpiredCookies();
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    /**
     * CLEANS THE CACHED FILES
     */
    public void clearFileUploadCache() {
        DialogHelper dialogHelper = new DialogHelper();
        try {
            String folderStorageName = context.getResources().getString(R.string.file_upload_folder);
            // The folder sits under the app's internal files directory and is named by the
            // file_upload_folder resource.
            File directory = new File(context.getFilesDir() + "/" + folderStorageName);
            // listFiles returns null when the directory cannot be read, and the resulting
            // NullPointerException is the one caught below. Delete results are ignored; a file
            // left behind keeps the folder too, since delete fails on a non-empty directory.
            if (directory.isDirectory()) {
                // delete every file inside the folder, then the folder itself
                for (File child : directory.listFiles()) {
                    child.delete();
                }
                directory.delete();
            }
            dialogHelper.dismissProgress();
        } catch (NullPointerException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    /**
     * Returns true when the support fragment manager has no back-stack entries. Any exception
     * while reaching the activity or manager is treated as an empty stack.
     */
    public boolean isBackStackEmpty() {
        boolean backStackEmpty;
        try {
            FragmentManager fragmentManager = MainActivity.getActivity().getSupportFragmentManager();
            backStackEmpty = (fragmentManager.getBackStackEntryCount() == 0);
        } catch (Exception e) {
            backStackEmpty = true;
        }
        return backStackEmpty;
    }

    /**
     * Routes a deep-link bundle by comparing its "fragment" value with tag resources in order, and
     * the first match wins. It returns false only for an unmatched tag or an applied-application
     * link without application_id. Screens that need login open the login screen instead. Several
     * of them store the target tag in AppConstants.pendingToken and its bundle in
     * AppConstants.cachedBundle.
     */
    public boolean handleDeepLink(Bundle bundle, MainContentFragment mainContentFragment) {
        // OPEN FRAGMENT BASED ON deepLinking Bundle
        boolean deepLinkingSuccess = true;
        String fragmentTag = "";
        if (bundle.containsKey("fragment")) {
            fragmentTag = bundle.getString("fragment");
        }
        String source;

        if (fragmentTag.equals(context.getResources().getString(R.string.nav_item_internship_detail_tag))) {
            openInternshipDetail(bundle, mainContentFragment);
        } else if (fragmentTag.equals(context.getResources().getString(R.string.nav_item_job_detail_tag))) {
            openJobDetail(bundle, mainContentFragment);
        } else if (fragmentTag.equals(context.getResources().getString(R.string.nav_item_internships_tag))) {
            openInternshipList(bundle, mainContentFragment);
        } else if (fragmentTag.equals(context.getResources().getString(R.string.nav_item_jobs_tag))) {
            openJobList(bundle, mainContentFragment);
        } else if (fragmentTag.equals(context.getResources().getString(R.string.nav_item_login_tag))
                || fragmentTag.equals(context.getResources().getString(R.string.nav_item_homepage_tag))) {
            // Login and homepage links both end on the homepage when a login cookie exists,
            // otherwise on login; nothing is stored for after login.
            if (MyApp.getInstance().hasLoginCookie()) {
                mainContentFragment.navigate(context.getResources().getString(R.string.nav_item_homepage_tag), (Activity) context, !isBackStackEmpty());
            } else {
                mainContentFragment.navigate(context.getResources().getString(R.string.nav_item_login_tag), (Activity) context, !isBackStackEmpty());
            }
        } else if (fragmentTag.equals(context.getResources().getString(R.string.nav_item_login_tag))
                || fragmentTag.equals(context.getResources().getString(R.string.nav_item_dashboard_tag))) {
            if (MyApp.getInstance().hasLoginCookie()) {
                mainContentFragment.navigate(context.getResources().getString(R.string.nav_item_dashboard_tag), (Activity) context, !isBackStackEmpty());
            } else {
                mainContentFragment.navigate(context.getResources().getString(R.string.nav_item_login_tag), (Activity) context, !isBackStackEmpty());
            }
        } else if (fragmentTag.equals(context.getResources().getString(R.string.nav_item_register_tag))) {
            // A logged-in user is sent to the dashboard instead of registration. Otherwise the
            // value under getParamsKey, or an empty string, is forwarded to the register screen.
            if (MyApp.getInstance().hasLoginCookie()) {
                mainContentFragment.navigate(context.getResources().getString(R.string.nav_item_dashboard_tag), (Activity) context, !isBackStackEmpty());
            } else {
                Bundle bundleRegister = new Bundle();
                String fieldGet = "";
                if (bundle.containsKey(AppConstants.getParamsKey)) {
                    fieldGet = bundle.getString(AppConstants.getParamsKey);
                }
                bundleRegister.putString(AppConstants.getParamsKey, fieldGet);
                mainContentFragment.navigate(context.getResources().getString(R.string.nav_item_register_tag), (Activity) context, !isBackStackEmpty(), bundleRegister);
            }
        } else if (fragmentTag.equals(context.getResources().getString(R.string.nav_item_personal_details_tag))
                || fragmentTag.equals(context.getResources().getString(R.string.nav_item_education_details_tag))
                || fragmentTag.equals(context.getResources().getString(R.string.nav_item_experience_details_tag))) {
            // Profile-section links are opened with source set to AppConstants.deepLinkingKey.
            // When logged out, only the tag is saved, and cachedBundle keeps whatever it held
            // before.
            if (MyApp.getInstance().hasLoginCookie()) {
                source = AppConstants.deepLinkingKey;
                Bundle bundleDetails = new Bundle();
                bundleDetails.putString("source", source);
                mainContentFragment.navigate(fragmentTag, (Activity) context, !isBackStackEmpty(), bundleDetails);
            } else {
                mainContentFragment.navigate(context.getResources().getString(R.string.nav_item_login_tag), (Activity) context, !isBackStackEmpty());
                AppConstants.pendingToken = fragmentTag;
            }
        } else if (fragmentTag.equals(context.getResources().getString(R.string.nav_item_view_applied_application_tag))) {
            // Without application_id the link is rejected, and nothing is opened or stored.
            Bundle bundlePrivate = new Bundle();
            if (bundle.containsKey("application_id")) {
                String applyPrivateString = bundle.getString("application_id");
                bundlePrivate.putString("application_id", applyPrivateString);
                if (MyApp.getInstance().hasLoginCookie()) {
                    mainContentFragment.navigate(fragmentTag, (Activity) context, !isBackStackEmpty(), bundlePrivate);
                } else {
                    mainContentFragment.navigate(context.getResources().getString(R.string.nav_item_login_tag), (Activity) context, !isBackStackEmpty());
                    AppConstants.pendingToken = fragmentTag;
                    AppConstants.cachedBundle = bundlePrivate;
                }
            } else {
                deepLinkingSuccess = false;
            }
        } else if (fragmentTag.equals(context.getResources().getString(R.string.nav_item_my_chats_tag))) {
            Bundle chatBundle = new Bundle();
            if (bundle.containsKey("extraGetParams")) {
                chatBundle.putString("extraGetParams", bundle.getString("extraGetParams"));
            }
            // The first two characters are dropped, and the rest must be digits and not "0".
            // "xx4521" gives 4521 and switches the target to chat messages, while "xx0", "xx", a
            // single character or "xx45a" keep the chat list. A digit run beyond int range makes
            // parseInt throw out of this method.
            if (bundle.containsKey("chat_conversation_id")) {
                String conversationId = bundle.getString("chat_conversation_id");
                conversationId = conversationId != null && conversationId.length() >= 2 ? conversationId.substring(2) : "";
                if (!TextUtils.isEmpty(conversationId) && !conversationId.equalsIgnoreCase("0") && TextUtils.isDigitsOnly(conversationId)) {
                    int chatConversationId = Integer.parseInt(conversationId);
                    chatBundle.putInt("chat_conversation_id", chatConversationId);
                    chatBundle.putBoolean("isFromDeeplink", true);
                    fragmentTag = context.getResources().getString(R.string.nav_item_chat_messages_tag);
                }
            }
            // Login is checked after the target is chosen, so pendingToken may hold the
            // chat-messages tag, with the conversation id in cachedBundle.
            if (MyApp.getInstance().hasLoginCookie()) {
                mainContentFragment.navigate(fragmentTag, (Activity) context, !isBackStackEmpty(), chatBundle);
            } else {
                mainContentFragment.navigate(context.getResources().getString(R.string.nav_item_login_tag), (Activity) context, !isBackStackEmpty());
                AppConstants.pendingToken = fragmentTag;
                AppConstants.cachedBundle = chatBundle;
            }
        } else if (fragmentTag.equals(context.getResources().getString(R.string.nav_item_student_rating_tag))) {
            Bundle ratingBundle = new Bundle();
            if (bundle.containsKey("extraGetParams")) {
                ratingBundle.putString("extraGetParams", bundle.getString("extraGetParams"));
            }
            if (MyApp.getInstance().hasLoginCookie()) {
                mainContentFragment.navigate(fragmentTag, (Activity) context, !isBackStackEmpty(), ratingBundle);
            } else {
                mainContentFragment.navigate(context.getResources().getString(R.string.nav_item_login_tag), (Activity) context, !isBackStackEmpty());
                AppConstants.pendingToken = fragmentTag;
                AppConstants.cachedBundle = ratingBundle;
            }
        } else if (fragmentTag.equals(context.getResources().getString(R.string.help_center_further_assistance_tag))
                || fragmentTag.equals(context.getResources().getString(R.string.help_center_faq_tag))) {
            // Help-center pages open without any login check, forwarding extraGetParams when
            // present.
            Bundle helpCenterBundle = new Bundle();
            if (bundle.containsKey("extraGetParams")) {
                helpCenterBundle.putString("extraGetParams", bundle.getString("extraGetParams"));
            }
            mainContentFragment.navigate(fragmentTag, (Activity) context, !isBackStackEmpty(), helpCenterBundle);
        } else {
            deepLinkingSuccess = false;
        }
        return deepLinkingSuccess;
    }

    /**
     * Decides whether the personal notification data is due by comparing loggedInTime with the
     * stored last-sync value. A different date returns true; on the same date it returns false
     * while fewer whole hours than the interval have passed. With the default of 6, a sync at
     * 09:10 and a check at 14:30 give 5 h 20 min, truncated to 5, so false; at 15:10 it is 6, so
     * true. Any failure ends in true.
     */
    public final boolean shouldSyncUserData(String loggedInTime) {
        try {
            // The interval in hours comes from a preference; a missing or non-numeric value,
            // including a negative number, falls back to 6.
            String syncTime = PreferencesHelper.getString2(context.getResources().getString(R.string.student_data_sync_time));
            int syncTimeInt = 0;
            if (!TextUtils.isEmpty(syncTime) && TextUtils.isDigitsOnly(syncTime))
                syncTimeInt = Integer.parseInt(syncTime);
            else
                syncTimeInt = 6;
            DateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
            // Splitting at the first space separates date and time; if there is no space, indexOf
            // returns -1, substring throws, and the catch leads to true.
            String loggedInTimeStr = loggedInTime.substring(loggedInTime.indexOf(" ")).trim();
            String loggedInDateStr = loggedInTime.substring(0, loggedInTime.indexOf(" "));
            String lastSyncedOn = PreferencesHelper.getString2(context.getResources().getString(R.string.userDataLastSyncedOn));
            String lastSyncedTimeStr = lastSyncedOn.substring(lastSyncedOn.indexOf(" ")).trim();
            String lastSyncedDateStr = lastSyncedOn.substring(0, lastSyncedOn.indexOf(" "));
            if (!loggedInDateStr.equalsIgnoreCase(lastSyncedDateStr))
                return true;
            Date lastSyncedTime = simpleDateFormat.parse(lastSyncedTimeStr);
            Date loggedOnTime = simpleDateFormat.parse(loggedInTimeStr);
            // If the stored time is later in the day than now, the difference is negative, which
            // counts as not due.
            if (lastSyncedTime != null && loggedOnTime != null) {
                long diff = loggedOnTime.getTime() - lastSyncedTime.getTime();
                long timeDiff = TimeUnit.MILLISECONDS.toHours(diff);
                if (timeDiff < syncTimeInt)
                    return false;
                else
                    return true;
            }
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
        return true;
    }

    /**
     * Adapter for the request callback that only swaps the argument order for processSyncResponse.
     */
    public final void handleSyncResponse(String loggedInTime, String response) {
        processSyncResponse(response, loggedInTime);
    }

    /**
     * Sync errors are only logged, and the last-sync time stays unchanged, so the next check still
     * finds the sync due.
     */
    public static void logSyncError(VolleyError error) {
        LogHelper.logDebug(AppConstants.stackTraceLogKey, error.toString());
    }

    /**
     * Both the success flag and handleSuccessCode must pass before anything is stored. The
     * last-sync time is written first, then the value of the "ala" field, then the whole
     * notificationData object as JSON text.
     */
    public final void processSyncResponse(String response, String loggedInTime) {
        JsonParser jsonParser = new JsonParser();
        ServerResponseHandler serverResponseHandler = new ServerResponseHandler();
        JSONObject jsonObject = jsonParser.toJsonObject(response);
        if (jsonParser.getBoolean(jsonObject, "success")) {
            if (serverResponseHandler.handleSuccessCode(jsonObject)) {
                PreferencesHelper.putString(context.getResources().getString(R.string.userDataLastSyncedOn), loggedInTime);
                JSONObject dataObj = jsonParser.getJsonObject(jsonObject, "notificationData");
                String decodedNotificationToken = jsonParser.getString(dataObj, "ala");
                PreferencesHelper.putString(context.getResources().getString(R.string.userNotificationToken), decodedNotificationToken);
                PreferencesHelper.putString(context.getResources().getString(R.string.notification_data), dataObj.toString());
            }
        } else {
            // A failed response shows a long toast with the server's error message unless
            // handleErrorCode returns true.
            if (!serverResponseHandler.handleErrorCode(jsonObject)) {
                String message = serverResponseHandler.getErrorMessage(jsonObject);
                ToastUtils.showToast(context, "Error: " + message, Toast.LENGTH_LONG);
            }
        }
    }

    public final void startFlexibleUpdate(com.google.android.play.core.appupdate.AppUpdateManager appUpdateManager, com.google.android.play.core.appupdate.AppUpdateInfo appUpdateInfo) {
        // availability 2 with update type 0, started only once for this app version
        if (appUpdateInfo.updateAvailability() == 2
                && appUpdateInfo.isUpdateTypeAllowed(0)) {
            // The version string is saved only after the flow starts without error, so this prompt
            // appears once per stored value. A SendIntentException skips the save, so the next
            // check tries again.
            if (!PreferencesHelper.getString2("currentAppVersion").equals("9.03.15")) {
                try {
                    appUpdateManager.startUpdateFlowForResult(appUpdateInfo,
                            0,
                            MainActivity.getActivity(),
                            requestCode);
                    PreferencesHelper.putString("currentAppVersion", "9.03.15");
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Starts the immediate flow, type 1, each time availability equals 3, with no once-only guard.
     * Both update flows share requestCode for the activity result.
     */
    public final void startImmediateUpdate(com.google.android.play.core.appupdate.AppUpdateManager appUpdateManager, com.google.android.play.core.appupdate.AppUpdateInfo appUpdateInfo) {
        if (appUpdateInfo.updateAvailability() == 3) {
            try {
                appUpdateManager.startUpdateFlowForResult(appUpdateInfo,
                        1,
                        MainActivity.getActivity(),
                        requestCode);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The row is removed only after the server confirms the increment, so an id stays queued until
     * it has been counted.
     */
    public final void onClickTrackingSuccess(NotificationsRepository notificationsRepository, String notificationId, Void unused) {
        notificationsRepository.deleteNotification(notificationId);
        AnalyticsHelper.logEvent(this.context, "rt_noti_click_success");
    }

    /**
     * The local row is kept, so the next trackPendingNotificationClicks run sends this id again.
     */
    public final void onClickTrackingFailure(String notificationId, Exception e) {
        Bundle bundle2 = new Bundle();
        bundle2.putString("fcm_error", e.getMessage());
        bundle2.putString("notificationId", notificationId);
        AnalyticsHelper.logEventWithBundle("rt_noti_click_failed", bundle2, this.context);
    }

    /**
     * Registers a new permission launcher on the activity on each call and launches it at once;
     * the answer arrives in onNotificationPermissionResult.
     */
    public final void requestNotificationPermission(){
        MainActivity.getActivity().registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                isGranted -> onNotificationPermissionResult(isGranted)).launch(Manifest.permission.POST_NOTIFICATIONS);
    }

    /**
     * Any answer sets the flag that enables date-based re-prompting. Only a denial writes a new
     * date; after a grant, requestNotificationPermissionIfNeeded stops asking because the
     * permission check passes.
     */
    public final void onNotificationPermissionResult(Boolean isGranted){
        PreferencesHelper.putBoolean("to_show_notification_permission_dialog", true);
        if(!isGranted)
            scheduleNextPermissionPrompt();
    }

    /**
     * The live permission state is checked again. The next date is one calendar month ahead, in
     * epoch milliseconds: a denial on the 15th gives the 15th of the next month, and a 31st clamps
     * to the last day of a shorter month.
     */
    public final void scheduleNextPermissionPrompt(){
        if (ContextCompat.checkSelfPermission(MainActivity.getActivity(), Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_DENIED) {
            Date date = new Date();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.MONTH, 1);
            PreferencesHelper.putLong("date_to_show_notification_permission_dialog", calendar.getTime().getTime());
        }
    }

    /**
     * Builds a sign-in client that requests an ID token, a server auth code without forcing a
     * refresh token, and the email, using the same client id for both.
     */
    public GoogleSignInClient getGoogleSignInClient() {
        GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
                .requestServerAuthCode("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com", false)
                .requestEmail()
                .build();
        return GoogleSignIn.getClient(this.context, googleSignInOptions);
    }

    /**
     * Calls the API to cancel future e-mails
     * @param id - Will be either chatEmailId or internshipId
     * @param type - 1 for a chat e-mail sent id, 2 for an internship id
     */
    public void cancelEmailByIdType(String id, int type) {
        Map<String, String> params = new HashMap<>();
        String url = "";

        // Type 1 posts chat_email_sent_id and type 2 posts internship_id, each to its own endpoint
        // resource; any other type returns without a request.
        if(type==1){
            params.put("chat_email_sent_id", id);
            url = context.getResources().getString(R.string.chat_cancel_email_by_email_sent_id);
        } else if(type == 2){
            params.put("internship_id", id);
            url = context.getResources().getString(R.string.chat_cancel_email_by_internship_id);
        } else {
            return;
        }
        ApiRequest stringRequest = new ApiRequest(Request.Method.POST, url, params,
                response -> onCancelEmailSuccess(response), error -> onCancelEmailError(error));
        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(stringRequest);
    }

    public static void onCancelEmailSuccess(String response){}
    public static void onCancelEmailError(VolleyError error){}

    /**
     * Resends each stored, non-empty notification id. Every send is asynchronous and deletes its
     * row only on success, so failed ids come back on a later run. The analytics event is logged
     * per id even when the realtime flag stops the send; empty ids are skipped but never removed.
     */
    public void trackPendingNotificationClicks(){
        NotificationsRepository notificationsRepository = new NotificationsRepository(context);
        List<String> notificationIds = notificationsRepository.getNotificationIds();
        for (int i = 0; i < notificationIds.size(); i++) {
            if(!TextUtils.isEmpty(notificationIds.get(i))) {
                trackNotificationClick(notificationIds.get(i));
                AnalyticsHelper.logEvent(context, "syncPN_tracking_called");
            }
        }
    }

    public void handleSearchSubmit(String query, String title, SearchView searchView, MainContentFragment mainContentFragment){
        // Focus is cleared before navigating, whatever the title turns out to be.
        if(searchView.hasFocus())
            searchView.clearFocus();
        Bundle searchBundle = new Bundle();
        searchBundle.putString(InternshipConstants.keywordsKey, query);
        // The current title picks the internships or jobs list, both pushed onto the back stack
        // with the query under keywordsKey; any other title only clears focus.
        if (title.equals(context.getResources().getString(R.string.title_internships))) {
            AnalyticsHelper.logEvent(context, "internships_keywordSearch_click");
            mainContentFragment.navigate(context.getResources().getString(R.string.nav_item_internships_tag), (Activity) context, true, searchBundle);
        } else if (title.equals(context.getResources().getString(R.string.title_jobs))) {
            AnalyticsHelper.logEvent(context, "jobs_keywordSearch_click");
            mainContentFragment.navigate(context.getResources().getString(R.string.nav_item_jobs_tag), (Activity) context, true, searchBundle);
        }
    }

    /**
     * Every item except the search item is shown only when isTitleValid holds. Bookmarks,
     * notifications and chats also need a login cookie, and bookmarks and chats each need a
     * further AppConstants flag. The search item's visibility is left to the caller.
     */
    public void updateMenuVisibility(Menu menu, MenuItem searchMenuItem, boolean isTitleValid) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem menuItem = menu.getItem(i);

            if (menuItem != searchMenuItem) {
                if (menuItem.getItemId() == R.id.bookmarks_btn) {
                    menuItem.setVisible(isTitleValid
                            && MyApp.getInstance().hasLoginCookie()
                            && AppConstants.isSoundEnabled);
                } else if (menuItem.getItemId() == R.id.notifications_btn) {
                    menuItem.setVisible(isTitleValid
                            && MyApp.getInstance().hasLoginCookie());
                } else if (menuItem.getItemId() == R.id.my_chats_btn) {
                    menuItem.setVisible(isTitleValid
                            && MyApp.getInstance().hasLoginCookie()
                            && AppConstants.isNotificationsEnabled);
                } else {
                    menuItem.setVisible(isTitleValid);
                }
            }
        }
    }

}
