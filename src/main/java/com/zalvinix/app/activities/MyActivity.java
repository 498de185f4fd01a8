/*
 * Base activity whose onCreate can send the user to a blocking screen before any subclass builds
 * its UI. It first resets the shared AppConstants.isOnline flag to false, then asks MyApp: when
 * isForceUpdateRequired is true it opens AppBlockActivity; otherwise, when isUnderMaintenance is
 * true, it opens MaintenanceActivity unless AppConstants.isSyncing is set. isOnline ends up true
 * only when one of these redirects starts.
 */
package com.zalvinix.app.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zalvinix.app.MyApp;

import app.util2.AppConstants;
import app.util2.LogHelper;

@SuppressLint("Registered")
public class MyActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reset on every creation, so the flag is true afterwards only if this run started a
        // redirect.
        AppConstants.isOnline = false;
        LogHelper.logVerbose(AppConstants.myActivityLogKey, "1");

        if (MyApp.getInstance().isForceUpdateRequired()) {

            AppConstants.isOnline = true;
            LogHelper.logVerbose(AppConstants.myActivityLogKey, "2");
            openAppBlock();
        } else if (MyApp.getInstance().isUnderMaintenance()) {
            // While a sync is running the maintenance redirect is skipped and isOnline stays
            // false.
            if (!AppConstants.isSyncing) {
                AppConstants.isOnline = true;
                LogHelper.logVerbose(AppConstants.myActivityLogKey, "3");
                openMaintenance();
            }
        }
    }

    public void openMaintenance() {
        LogHelper.logVerbose(AppConstants.myActivityLogKey, "4");
        Intent intent = new Intent(this, MaintenanceActivity.class);
        // CLEAR_TASK together with NEW_TASK replaces the whole task, so Back cannot return here;
        // finish() also ends this instance.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    public void openAppBlock() {
        LogHelper.logVerbose(AppConstants.myActivityLogKey, "5");
        Intent intent = new Intent(this, AppBlockActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
