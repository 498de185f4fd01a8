/*
 * Invisible trampoline started by notification taps and notification actions. It first cancels the
 * notification by id and passes any label to NotificationsRepository. It then acts on the intent
 * action: open a URL in a custom tab, build a share chooser, forward to MainActivity, or stop a
 * timer service or WorkManager jobs. Next it handles a referralSource extra, and finally it
 * removes its own task. The cancel branches set static AppConstants timer flags that are shared
 * across the app. The openFragment branch is the only exit that skips the referral step.
 */
package com.zalvinix.app.activities;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.zalvinix.app.notifications.services.ChatTimerNotificationService;
import com.zalvinix.app.notifications.services.MarketingTimerNotificationService;
import com.zalvinix.app.utils.sqLite.repositories.NotificationsRepository;

import androidx.work.WorkManager;

import app.util2.AppConstants;
import app.util3.AppIntentUtils;

public class NotificationActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        String action = intent.getAction();
        Bundle extras = intent.getExtras();

        // A missing extra yields 0, and cancelNotification still runs with that id.
        int notificationId = intent.getIntExtra("notification_id", 0);
        String notificationLabel = intent.getStringExtra("notification_label");
        // Only a non-empty label reaches the repository; the id-based cancel on the next line runs
        // either way.
        if (!TextUtils.isEmpty(notificationLabel)) removeNotificationByLabel(notificationLabel);
        cancelNotification(notificationId);


        // Action names are matched ignoring case; a null or empty action skips straight to the
        // referral handling below.
        if (action != null && !action.equalsIgnoreCase("")) {
            // SplashScreen's openNextScreen sends this action with a urlToOpen extra; without any
            // extras this branch is skipped.
            if (action.equalsIgnoreCase("openBrowser") && extras != null) {
                AppIntentUtils.openInChromeCustomTab(extras.getString("urlToOpen"), this);
            } else if (action.equalsIgnoreCase("share")) {
                String imageUri = intent.getStringExtra("image_uri");
                String textToShare = intent.getStringExtra("text_to_share");

                Intent intent2 = new Intent();
                intent2.setType("text/plain");
                if (imageUri != null && !imageUri.isEmpty()) {
                    intent2.putExtra(Intent.EXTRA_STREAM, Uri.parse(imageUri));
                    intent2.setType("*/*");
                }
                if (textToShare != null && !textToShare.isEmpty()) {
                    intent2.putExtra(Intent.EXTRA_TEXT, textToShare);
                }
                // With neither an image nor text nothing is launched.
                if (intent2.hasExtra(Intent.EXTRA_STREAM) || intent2.hasExtra(Intent.EXTRA_TEXT)) {
                    intent2.setAction(Intent.ACTION_SEND);
                    Intent shareIntent = Intent.createChooser(intent2, null);
                    // NEW_TASK starts the chooser in a task of its own, apart from the task that
                    // finishAndRemoveTask removes below.
                    shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(shareIntent);
                }
            } else if (action.equalsIgnoreCase("openFragment")) {
                String openFragment = intent.getStringExtra("fragment");
                Intent intentMain = new Intent(this, MainActivity.class);
                intentMain.putExtra("fragment", openFragment);
                // All incoming extras are copied as well, so MainActivity also receives
                // notification_id, notification_label and the rest; the custom action on the next
                // line marks the intent as coming from here.
                intentMain.putExtras(intent.getExtras());
                intentMain.setAction("notificationActivity_openFragment");
                intentMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intentMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intentMain.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intentMain);
                finish();
                // Returning here skips the referral block and finishAndRemoveTask; a plain
                // finish() leaves the task to MainActivity.
                return;
            } else if (action.equalsIgnoreCase("cancelTimerNotification")) { //For Chat timer notification
                // Stops the service and records the cancellation in a static flag shared across
                // the app.
                stopService(new Intent(this, ChatTimerNotificationService.class));
                AppConstants.chatTimerNotificationCancelled = true;
            } else if (action.equalsIgnoreCase("cancelMarketingTimerNotification")) { //For Marketing timer notification
                stopService(new Intent(this, MarketingTimerNotificationService.class));
                AppConstants.marketingTimerNotificationCancelled = true;
            } else if (action.equalsIgnoreCase("cancelMarketingTimerNotificationWorker")) { //For Marketing timer worker
                // The tag is read from worker_tag here, while the referral block below reads
                // workerTag.
                String workerTag = intent.getStringExtra("worker_tag");
                WorkManager.getInstance(this).cancelAllWorkByTag(workerTag);
                AppConstants.marketingTimerWorkerCancelled = true;

            } else if (action.equalsIgnoreCase("cancelChatTimerNotificationWorker")) { //For Chat timer worker
                String workerTag = intent.getStringExtra("worker_tag");
                WorkManager.getInstance(this).cancelAllWorkByTag(workerTag);
                AppConstants.chatTimerWorkerCancelled = true;
            }
        }

        // Runs after the action dispatch on every path except openFragment, so one intent can
        // trigger both an action cancel and a referral cancel.
        if (null != extras) {
            String referralSource = extras.getString("referralSource");

            if (referralSource != null && !referralSource.equalsIgnoreCase("")) {
                //For Chat Timer FCM
                if (referralSource.equalsIgnoreCase("chatFcmNotification")) {
                    stopService(new Intent(this, ChatTimerNotificationService.class));
                    AppConstants.chatTimerNotificationCancelled = true;

                    final String workerTag = intent.getStringExtra("workerTag");
                    // Without a tag no work is cancelled, yet the worker-cancelled flag below is
                    // still set.
                    if (workerTag != null && !TextUtils.isEmpty(workerTag)) {
                        WorkManager.getInstance(this).cancelAllWorkByTag(workerTag);
                    }

                    AppConstants.chatTimerWorkerCancelled = true;
                }
                //For Marketing Timer FCM
                else if (referralSource.equals("marketingFcmNotification")) {
                    stopService(new Intent(this, MarketingTimerNotificationService.class));
                    AppConstants.marketingTimerNotificationCancelled = true;

                    final String workerTag = intent.getStringExtra("workerTag");
                    if (workerTag != null && !TextUtils.isEmpty(workerTag)) {
                        WorkManager.getInstance(this).cancelAllWorkByTag(workerTag);
                    }

                    AppConstants.marketingTimerWorkerCancelled = true;
                }
            }
        }
        // Removes the task as well as the activity, so this trampoline leaves no entry in recents.
        finishAndRemoveTask();
    }

    /**
     * NotificationManager.cancel(id) targets only a notification posted with this id and a null
     * tag.
     */
    public final void cancelNotification(int notificationId) {
        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancel(notificationId);
    }

    /**
     * Hands the label to NotificationsRepository.saveNotification, using the application context
     * rather than this short-lived activity.
     */
    public final void removeNotificationByLabel(String label) {
        new NotificationsRepository(this.getApplicationContext()).saveNotification(label);
    }
}
