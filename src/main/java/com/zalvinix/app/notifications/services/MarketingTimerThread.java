package com.zalvinix.app.notifications.services;

import android.os.Looper;

import app.util2.AppConstants;
import app.util2.LogHelper;

/**
 * Gives the countdown a Looper of its own, because CountDownTimer delivers its ticks on the thread
 * that creates it.
 */
public class MarketingTimerThread extends Thread {
    public final MarketingTimerNotificationService service;
    public final long durationMillis;
    public final int[] elapsed;

    public MarketingTimerThread(MarketingTimerNotificationService service, long durationMillis, int[] elapsed) {
        super();
        this.service = service;
        this.durationMillis = durationMillis;
        this.elapsed = elapsed;
    }

    @Override
    public void run() {
        // prepare() must come before the timer is built. loop() then keeps this thread alive to
        // dispatch each tick, until the timer quits the looper when it finishes or is cancelled; a
        // start failure quits it at once, so the thread ends.
        Looper.prepare();

        try {
            new MarketingTimerCountDownTimer(this, durationMillis, 1000L).start();
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
            Looper.myLooper().quit();
        }
        Looper.loop();
    }
}
