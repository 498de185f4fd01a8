/*
 * Calls StartupDataLoader.postNotificationSettings from a WorkManager task using the application
 * context. It returns success once that call returns, so the result does not reflect what the call
 * achieved.
 */
package com.zalvinix.app.utils;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.common.StartupDataLoader;

public class NotificationSettingsWorker extends Worker {

    public NotificationSettingsWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        new StartupDataLoader(context).postNotificationSettings();
        return Result.success();
    }


}
