/*
 * Drives the once-a-second update of MarketingTimerNotificationService's foreground notification
 * on the looper of a MarketingTimerThread. On each tick it does one of three things. If the
 * marketing cancel flag is set, it stops everything. If the service has moved on to a newer
 * countdown, it quietly ends. Otherwise it appends the remaining time to the stored message and
 * advances the progress. On finish it quits the looper and, if it is still the owner, destroys the
 * service.
 */
package com.zalvinix.app.notifications.services;

import android.os.Build;
import android.os.CountDownTimer;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import app.notifications.NotificationHelper;
import app.util2.AppConstants;

public class MarketingTimerCountDownTimer extends CountDownTimer {
    public final MarketingTimerThread thread;

    public MarketingTimerCountDownTimer(MarketingTimerThread thread, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.thread = thread;
    }

    @Override
    public void onFinish() {
        // Ticks run on the timer thread's looper; quitting it lets that thread end.
        Looper.myLooper().quit();
        // A countdown replaced by a newer one must not stop the service that the newer one runs in.
        if (this.thread.service.countdownThread == this.thread) {
            this.thread.service.onDestroy();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // GcmNotificationService sets this to false on each non-MoEngage message. When it is true,
        // the countdown cancels itself, ends its thread and takes the service out of the
        // foreground.
        if (AppConstants.marketingTimerNotificationCancelled) {
            this.cancel();
            Looper.myLooper().quit();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                this.thread.service.stopSelf();
                this.thread.service.stopForeground(true);
            } else {
                this.thread.service.stopForeground(true);
                this.thread.service.stopSelf();
            }
        } else if (this.thread.service.countdownThread != this.thread) {
            // A newer timed message started its own countdown, which now updates the notification.
            this.cancel();
            Looper.myLooper().quit();
        } else {
            String message = MarketingTimerNotificationService.getMessage(this.thread.service);
            // Despite its name, this holds whole seconds. For example, 61900 ms left gives 61, so
            // minutes is 1, seconds is 1, and the text reads "1 minutes, and 1 seconds."
            long totalInMinutes = millisUntilFinished / 1000;
            long minutes = totalInMinutes / 60;
            long seconds = totalInMinutes % 60;
            String timePart = "\nTime remaining: " + minutes + " minutes, and " + seconds + " seconds.";
            message += timePart;
            NotificationHelper helper = MarketingTimerNotificationService.getHelper(this.thread.service);
            NotificationCompat.Builder builder = MarketingTimerNotificationService.getBuilder(this.thread.service);
            // Progress passes elapsed plus 1000 before the counter is raised, so a 60000 ms
            // countdown reports 1000 on the first tick and 2000 on the second, regardless of timer
            // drift.
            helper.updateProgress(builder, message, thread.durationMillis, thread.elapsed[0] + 1000);
            thread.elapsed[0] += 1000;
            // Rebuilding the shared builder under the same id replaces the shown notification with
            // the new text and progress.
            this.thread.service.startForeground(MarketingTimerNotificationService.getNotificationId(this.thread.service), MarketingTimerNotificationService.getBuilder(this.thread.service).build());
        }
    }
}
