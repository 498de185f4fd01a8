/*
 * Drives the once-a-second refresh of the marketing countdown notification. Each tick adds the
 * remaining minutes and seconds to the worker's message, moves the progress bar forward and
 * reposts the notification, reaching the builder, id and managers through the worker's static
 * accessors. The elapsed array belongs to the owning thread and holds the milliseconds already
 * shown. When the marketing cancellation flag is found set on a tick, or the countdown ends, the
 * timer stops and quits the looper so its thread finishes.
 */
package com.zalvinix.app.notifications.workers;

import android.os.CountDownTimer;
import android.os.Looper;

import app.util2.AppConstants;

public class MarketingCountdownTimer extends CountDownTimer {
    public final MarketingCountdownThread thread;

    public MarketingCountdownTimer(
            MarketingCountdownThread thread, long millisInFuture, long intervalMs) {
        super(millisInFuture, intervalMs);
        this.thread = thread;
    }

    @Override
    public void onTick(long l) {
        if (!AppConstants.marketingTimerWorkerCancelled) {
            /* set progress */
            String message = MarketingTimerNotificationWorker.getMessage(thread.worker);
            // Whole seconds split into minutes and seconds: 61,900 ms gives 61 s, shown as 1
            // minutes, and 1 seconds.
            long seconds = l / 1000;
            String updateMessage =
                    message
                            + "\n"
                            + "Time remaining: "
                            + seconds / 60
                            + " minutes, and "
                            + seconds % 60
                            + " seconds.";
            // Progress counts this tick in advance against the full duration; the shared counter
            // itself moves only after the update is posted.
            MarketingTimerNotificationWorker.getNotificationHelper(thread.worker)
                    .updateProgress(
                            MarketingTimerNotificationWorker.getBuilder(thread.worker),
                            updateMessage,
                            thread.durationMillis,
                            thread.elapsed[0] + 1000);
            MarketingTimerNotificationWorker.getNotificationManager(thread.worker)
                    .notify(MarketingTimerNotificationWorker.getNotificationId(thread.worker),
                            MarketingTimerNotificationWorker.getBuilder(thread.worker).build());
            thread.elapsed[0] += 1000;
        } else {
            this.cancel();
            // Ticks run on the countdown thread's looper; quitting it lets that thread end.
            Looper.myLooper().quit();
        }
    }

    @Override
    public void onFinish() {
        this.cancel();
        Looper.myLooper().quit();
        // The worker is told it has stopped only after the looper has been quit.
        thread.worker.onStopped();
    }
}
