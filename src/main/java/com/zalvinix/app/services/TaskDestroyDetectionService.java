/*
 * Reacts to the app's task being removed by clearing cookies and stopping the socket service
 * through MainActivity.
 */
package com.zalvinix.app.services;

import android.content.Intent;

import androidx.core.app.JobIntentService;

import com.zalvinix.app.activities.MainActivity;

import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util2.MainScreenController;

public class TaskDestroyDetectionService extends JobIntentService {
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        LogHelper.logDebug(AppConstants.stackTraceLogKey, "TaskRemoved");
        // Any exception during cleanup, including one from a null MainActivity, is caught and
        // logged.
        try {
            MainScreenController mainScreenController = new MainScreenController();
            mainScreenController.clearCookies();
            MainActivity.getActivity().stopSocketService();
        } catch (Exception ex) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, ex.getMessage());
        }
    }

    /**
     * Enqueued work is ignored; only onTaskRemoved does anything.
     */
    @Override
    public void onHandleWork(Intent intent) {

    }
}
