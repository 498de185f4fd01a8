/*
 * Drives the once-a-second refresh of the chat countdown notification. Each tick appends the
 * remaining minutes and seconds to the worker's message, advances the progress bar and reposts the
 * notification, reading the builder, id and managers through the worker's static accessors. The
 * elapsed array is shared with the owning thread and counts milliseconds already shown. A set chat
 * cancellation flag on a tick, or the end of the countdown, stops the timer and quits the looper
 * so the thread exits.
 */
package com.zalvinix.app.notifications.workers;

import android.os.CountDownTimer;
import android.os.Looper;

import app.util2.AppConstants;

public class ChatCountdownTimer extends CountDownTimer {
    public final ChatCountdownThread thread;

    public ChatCountdownTimer(ChatCountdownThread thread, long millisInFuture, long intervalMs) {
        super(millisInFuture, intervalMs);
        this.thread = thread;
    }

    @Override
    public void onTick(long l) {
        if (!AppConstants.chatTimerWorkerCancelled) {
            /* set progress */
            String message = ChatTimerNotificationWorker.getMessage(thread.worker);
            // Whole seconds are split into minutes and seconds, so 125,400 ms gives 125 s, shown
            // as 2 minutes, and 5 seconds.
            long seconds = l / 1000;
            String updateMessage =
                    message
                            + "\n"
                            + "Time remaining: "
                            + seconds / 60
                            + " minutes, and "
                            + seconds % 60
                            + " seconds.";
            // Progress is measured against the full duration using the count after this tick; the
            // counter itself is only advanced once the update is posted.
            ChatTimerNotificationWorker.getNotificationHelper(thread.worker)
                    .updateProgress(
                            ChatTimerNotificationWorker.getBuilder(thread.worker),
                            updateMessage,
                            thread.durationMillis,
                            thread.elapsed[0] + 1000);
            ChatTimerNotificationWorker.getNotificationManager(thread.worker)
                    .notify(ChatTimerNotificationWorker.getNotificationId(thread.worker),
                            ChatTimerNotificationWorker.getBuilder(thread.worker).build());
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
        // The looper is quit before the worker is told it has stopped.
        thread.worker.onStopped();
    }
}
