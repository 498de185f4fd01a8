package com.zalvinix.app.notifications.workers;

import android.os.Looper;

import app.util2.AppConstants;
import app.util2.LogHelper;

/**
 * Runs a MarketingCountdownTimer on its own looper thread.
 */
public class MarketingCountdownThread extends Thread {
    public final long durationMillis;
    public final int[] elapsed;
    public final MarketingTimerNotificationWorker worker;

    public MarketingCountdownThread(
            MarketingTimerNotificationWorker worker, long durationMillis, int[] elapsed) {
        this.worker = worker;
        this.durationMillis = durationMillis;
        this.elapsed = elapsed;
    }

    @Override
    public void run() {
        /* the countdown timer needs a looper on this thread */
        Looper.prepare();
        try {
            // CountDownTimer needs a looper on the thread that creates it, so prepare runs first.
            // loop keeps this thread delivering ticks until the timer quits the looper when it
            // finishes or is cancelled; a start failure quits it at once, so the thread ends.
            new MarketingCountdownTimer(this, durationMillis, 1000L).start();
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
            Looper.myLooper().quit();
        }
        Looper.loop();
    }
}
