/*
 * Launch screen that shows a full-screen layout, checks Google Play services and, after a fixed
 * delay, moves on to the next screen. The delayed navigateTask is posted on a Handler in onCreate,
 * removed in onStop and reposted with the full delay in onResume, so leaving the app pauses the
 * countdown. openNextScreen sends a normal launch to MainActivity, and a notification payload to
 * NotificationActivity with an action and extras. A one-time install referrer lookup runs on a
 * single background thread, and its result reaches the analytics campaign receiver on the main
 * thread.
 */
package com.zalvinix.app.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.analytics.CampaignTrackingReceiver;
import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.utils.sqLite.repositories.CookieRepository;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import app.util2.AppConstants;
import app.util2.LogHelper;

import app.util3.AppIntentUtils;
import app.util3.AppUtils;
import app.util3.PlayServicesChecker;

import app.common.PreferencesHelper;
import app.common.JsonParser;

import models.CookieEntry;

public class SplashScreen extends Activity {

    /**
     * Delay before openNextScreen runs, in milliseconds; a resume restarts the full 2500 ms rather
     * than the time that was left.
     */
    public final int splashDelayMs = 2500;
    /**
     * Set in onStop after the pending navigation is removed; onResume reposts only while it is
     * true.
     */
    public boolean navigationPaused;
    public Handler handler;
    public Runnable navigateTask;
    /**
     * Single worker thread; onDestroy casts it to ExecutorService to shut it down, which works
     * because of this factory.
     */
    public final Executor backgroundExecutor = Executors.newSingleThreadExecutor();

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash_screen);

        hideSystemUi();

        AppConstants.appContext = this;
        navigationPaused = false;








        // When the check fails, onCreate stops here: there is no referrer lookup and no
        // navigation, and handler stays null. onStop's removeCallbacks then throws the
        // NullPointerException it catches, and navigationPaused stays false.
        if(!new PlayServicesChecker().checkPlayServices(this)){
            return;
        }

        fetchInstallReferrer();

        handler = new Handler();
        // One Runnable instance is kept so that removeCallbacks in onStop matches the callback
        // that was posted.
        navigateTask = this::openNextScreen;

        handler.postDelayed(navigateTask, splashDelayMs);


    }

    public final void hideSystemUi() {
        getWindow()
                .getDecorView()
                .setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((ExecutorService) backgroundExecutor).shutdown();
        try {
            // Cleared only if the shared reference still points at this instance, so a context set
            // later is left untouched.
            if (AppConstants.appContext != null && AppConstants.appContext.equals(this))
                AppConstants.appContext = null;
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AppConstants.appContext = this;

        // On the first resume after onCreate the flag is false, so the task posted in onCreate is
        // not queued a second time.
        if (navigationPaused) {
            handler.postDelayed(navigateTask, splashDelayMs);
            navigationPaused = false;
        }
    }

    /**
     * Builds the next screen's intent: MainActivity with CLEAR_TOP and NEW_TASK by default, or
     * NotificationActivity when the launch extras hold both notificationId and title. In the
     * notification case the JSON extras choose between the openBrowser and openFragment actions
     * that NotificationActivity acts on.
     */
    public final void openNextScreen() {

        //intent MainActivity
        Intent intent_mainActivity = new Intent(getBaseContext(), MainActivity.class);
        intent_mainActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent_mainActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Bundle extrasMainSplash = getIntent().getExtras();
        if (extrasMainSplash != null && extrasMainSplash.containsKey("notificationId") && extrasMainSplash.containsKey("title")) {

            // The replacement intent carries none of the flags added above.
            intent_mainActivity = new Intent(getBaseContext(), NotificationActivity.class);

            Bundle bundle = getIntent().getExtras();
            // Without an extras key, NotificationActivity starts with no action and no extras, so
            // it only cancels notification id 0 and finishes.
            if (bundle.containsKey("extras")) {
                String bundleExtrasStr = bundle.getString("extras");

                Bundle bundleExtras = new Bundle();

                if (bundleExtrasStr != null && !bundleExtrasStr.isEmpty()) {
                    // The JSON string becomes a Bundle; a null or empty string leaves the empty
                    // Bundle, which leads to the openFragment branch.
                    bundleExtras = new AppUtils().jsonToBundle(new JsonParser().parse(bundleExtrasStr));
                }

                if (bundleExtras.containsKey("activityToStart") && bundleExtras.getString("activityToStart").equalsIgnoreCase("activityOpenBrowser")) {
                    intent_mainActivity.setAction("openBrowser");
                    String urlToOpen = bundleExtras.getString("urlToOpen");
                    // Only URLs containing /an/t/ get the gk parameter; the token is read from
                    // preferences first, and from the stored gcmKey cookie when that is empty.
                    if (urlToOpen != null && urlToOpen.contains("/an/t/")) {

                        String gcmKey = PreferencesHelper.getString2(getResources().getString(R.string.preferences_gcm_regId));
                        if (gcmKey.isEmpty()) {
                            CookieRepository cookieRepository = new CookieRepository(MyApp.getInstance());
                            CookieEntry cookieEntry = cookieRepository.getCookie("gcmKey");
                            if (cookieEntry != null) {
                                gcmKey = cookieEntry.getValue();
                            }
                        }

                        if (!TextUtils.isEmpty(gcmKey)) {
                            // Appends gk with the matching separator. With token K, .../an/t/x
                            // becomes .../an/t/x?gk=K, .../x? becomes .../x?gk=K, and .../x?a=1
                            // becomes .../x?a=1&gk=K.
                            if (urlToOpen.contains("?")) {
                                // 63 is the char code of '?'; when '?' is the last character no
                                // extra separator is added.
                                int i = urlToOpen.lastIndexOf(63);
                                if (i == urlToOpen.length() - 1) {
                                    urlToOpen = urlToOpen + "gk=" + gcmKey;
                                } else {
                                    urlToOpen = urlToOpen + "&gk=" + gcmKey;
                                }
                            } else {
                                urlToOpen = urlToOpen + "?gk=" + gcmKey;
                            }
                        }
                    }
                    String redirectUrl = bundleExtras.getString("redirect_url");

                    // A non-empty redirect_url takes precedence over urlToOpen; whichever is
                    // chosen passes through addAlpParameter.
                    if (!TextUtils.isEmpty(redirectUrl) && !redirectUrl.equalsIgnoreCase("")) {
                        intent_mainActivity.putExtra("urlToOpen", AppIntentUtils.addAlpParameter(this, redirectUrl));
                    } else {
                        intent_mainActivity.putExtra("urlToOpen", AppIntentUtils.addAlpParameter(this, urlToOpen));
                    }
                } else {
                    intent_mainActivity.setAction("openFragment");
                    String fragment = bundle.getString("fragment");
                    // Read from the notification's own extras, not from the JSON bundle; an empty
                    // value falls back to the notification list tag string.
                    fragment = TextUtils.isEmpty(fragment) ? MyApp.getInstance().getResources().getString(R.string.nav_item_notification_tag) : fragment;
                    intent_mainActivity.putExtra("fragment", fragment);
                }
                if (!TextUtils.isEmpty(bundle.getString("notificationId"))) {
                    // Stored as a long under notification_id; a non-numeric string throws
                    // NumberFormatException here.
                    intent_mainActivity.putExtra("notification_id", Long.parseLong(bundle.getString("notificationId")));
                }
                // Added last, so for any key already set above, the JSON value wins.
                intent_mainActivity.putExtras(bundleExtras);
            }
        }
        startActivity(intent_mainActivity);
        // Finishing keeps the splash screen out of the back stack.
        finish();
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            handler.removeCallbacks(navigateTask);
            navigationPaused = true;
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public void fetchInstallReferrer() {
        // Skipped once the preference flag is stored; the flag is written only after a referrer is
        // read, so a failed connection is tried again on the next launch.
        if (PreferencesHelper.getBoolean(getResources().getString(R.string.is_install_referrer_called))) {
            return;
        }
        final InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(this).build();
        // The client is built on the calling thread and connected from the background executor.
        backgroundExecutor.execute(() -> fetchReferrerAsync(referrerClient));
    }

    public final void fetchReferrerAsync(InstallReferrerClient referrerClient) {
        connectReferrerClient(referrerClient);
    }

    public void connectReferrerClient(final InstallReferrerClient referrerClient) {
        referrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                // 0 is the library's OK response; on any other code nothing is stored, but the
                // connection is still ended.
                if (responseCode == 0) {
                    try {
                        ReferrerDetails response = referrerClient.getInstallReferrer();
                        final String referrerUrl = response.getInstallReferrer();
                        deliverReferrer(SplashScreen.this, referrerUrl);
                        // Set only after the referrer is read and handed off; a RemoteException
                        // leaves it unset.
                        PreferencesHelper.putBoolean(getResources().getString(R.string.is_install_referrer_called), true);
                    } catch (RemoteException e) {
                        LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                    }
                }
                referrerClient.endConnection();
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
            }
        });
    }

    public static void deliverReferrer(SplashScreen activity, String campaignData) {
        activity.trackReferrerOnMainThread(campaignData);
    }

    /**
     * Packs the referrer into an INSTALL_REFERRER intent and calls the analytics receiver's
     * onReceive directly, with no system broadcast.
     */
    public final void trackReferrer(String referrerUrl) {
        CampaignTrackingReceiver receiver = new CampaignTrackingReceiver();
        Intent intent = new Intent("com.android.vending.INSTALL_REFERRER");
        intent.putExtra("referrer", referrerUrl);
        receiver.onReceive(getApplicationContext(), intent);
    }

    public final void trackReferrerOnMainThread(String campaignData) {
        // Posting to the main looper makes trackReferrer run on the main thread, whatever thread
        // delivered the referrer callback.
        Handler mainThreadHandler = new Handler(getMainLooper());
        mainThreadHandler.post(() -> trackReferrer(campaignData));
    }
}
