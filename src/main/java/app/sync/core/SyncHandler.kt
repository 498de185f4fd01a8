/*
 * Runs or schedules data sync for every SDK instance when the app goes to the background.
 * onAppClose, under a lock, either syncs each instance at once on its network handler or schedules
 * a delayed app-close job, and then schedules the periodic job if it is enabled. Every scheduling
 * path ends in scheduleDataSending, which turns a SyncMeta into a network-constrained one-time
 * WorkManager request named by its sync type, so a new request of the same type replaces one still
 * pending.
 */
package app.sync.core

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import task.SyncTask
import com.moengage.core.internal.data.reports.work.DataSyncWorker
import analytics.core.getAppCloseSyncDelay
import analytics.core.getPeriodicSyncInterval
import analytics.core.isInstantAppCloseSyncEnabled
import analytics.core.isPeriodicSyncEnabled
import app.cache.SdkInstanceManager
import app.logger.Logger
import core.model.SdkInstance
import sync.SyncMeta
import java.util.concurrent.TimeUnit

internal class SyncHandler {

    private val tag = "Core_SyncHandler"

    /**
     * Serializes onAppClose calls, so the instant-or-scheduled choice and the periodic scheduling
     * for one close do not interleave with another close.
     */
    private val lock = Any()

    private fun instantAppCloseDataSync(context: Context) {
        Logger.dispatchLog {
            "$tag instantAppCloseDataSync() : syncing data instantly, scheduling app close sync not required"
        }
        // Each instance gets its own task on its own network handler, so the instances sync
        // independently of each other.
        for (entry in SdkInstanceManager.getSdkInstances().entries) {
            val sdkInstance : SdkInstance = entry.value
            sdkInstance.networkHandler.execute(SyncTask("TAG_APP_CLOSE_SYNC", true) {
                // Passes the application context rather than the caller's, since the task may run
                // after the caller is gone.
                DataSyncManager.syncData(context.applicationContext, sdkInstance, TriggerPoint.APP_BACKGROUND, false)
            })
        }
    }

    /**
     * Called when the app is closed.
     *
     * Initiates sync for all instances
     */
    fun onAppClose(context: Context) {
        synchronized(lock) {
            Logger.dispatchLog {
                "$tag onAppClose() : "
            };

            // Instant sync takes the place of the delayed app-close job; the periodic job below is
            // scheduled in both cases.
            if (isInstantAppCloseSyncEnabled(SdkInstanceManager.getSdkInstances())) {
                instantAppCloseDataSync(context)
            } else {
                scheduleAppCloseSync(context, "SYNC_TYPE_APP_BACKGROUND_SYNC")
            }

            scheduleBackgroundSyncIfRequired(context, "SYNC_TYPE_PERIODIC_BACKGROUND_SYNC")
        }
    }

    /**
     * Schedules sync task after a certain delay depending on type of sync
     *
     * @param syncType Type of sync passed to WorkManager
     */
    fun scheduleAppCloseSync(context:Context, syncType: String) {
        Logger.dispatchLog {
            "$tag scheduleAppCloseSync() : Sync Type - $syncType"
        }

        var syncMeta: SyncMeta? = null
        // Any other syncType leaves syncMeta null, and the let below then schedules nothing. The
        // fallback type uses a fixed 1200-second delay, which is 20 minutes.
        when (syncType) {
            "SYNC_TYPE_APP_BACKGROUND_SYNC" -> {
                syncMeta = SyncMeta(
                    getAppCloseSyncDelay(SdkInstanceManager.getSdkInstances()), "SYNC_TYPE_APP_BACKGROUND_SYNC", TriggerPoint.APP_BACKGROUND
                )
            }

            "SYNC_TYPE_APP_BACKGROUND_FALLBACK_SYNC" -> syncMeta = SyncMeta(
                1200L,
                "SYNC_TYPE_APP_BACKGROUND_FALLBACK_SYNC",
                TriggerPoint.APP_BACKGROUND_FALLBACK
            )
        }

        syncMeta?.let {
            scheduleDataSending(context, it)
        }
    }

    /**
     * Schedules periodic sync task after a certain interval depending on type of sync
     *
     * @param intervalSeconds interval in seconds after which the sync task should be executed
     * @param syncType Type of sync passed to WorkManager
     */
    private fun scheduleBackgroundSync(context: Context, intervalSeconds: Long, syncType: String) {
        Logger.dispatchLog {
        "$tag scheduleBackgroundSync() : Scheduling background sync, type: $syncType"}
        // Enqueues a one-time request delayed by the interval, so each call schedules a single
        // run.
        scheduleDataSending(context, SyncMeta(
            intervalSeconds, syncType, TriggerPoint.APP_BACKGROUND_PERIODIC_FLUSH)
        )
    }

    /**
     * Schedules a periodic sync task for a specified sync type if periodic sync is enabled for the
     * current SDK instances
     * @param syncType The type of periodic sync task that should be scheduled
     */
    fun scheduleBackgroundSyncIfRequired(context: Context, syncType: String) {
        Logger.dispatchLog {
        "$tag scheduleBackgroundSyncIfRequired() : SyncType: $syncType"};
        // When periodic sync is disabled, nothing is enqueued here and any periodic work already
        // pending is left untouched.
        if (isPeriodicSyncEnabled(SdkInstanceManager.getSdkInstances())) {
            scheduleBackgroundSync(
                context,
                getPeriodicSyncInterval(SdkInstanceManager.getSdkInstances(), syncType), syncType
            )
        }
    }

    fun scheduleDataSending(context:Context, syncMeta: SyncMeta) {
        try {
            Logger.dispatchLog {
                "$tag scheduleDataSending() : Sync Meta $syncMeta"}
            val inputData = Data.Builder()
                .putString("sync_type", syncMeta.syncType)
                .putString("trigger_point", syncMeta.triggerPoint.name)
                .apply {
                    // Extras are added only when non-empty, after the two fixed keys, so an extras
                    // entry named sync_type or trigger_point would overwrite them.
                    syncMeta.extras.isEmpty().takeIf { !it }?.let { putAll(syncMeta.extras) }
                }.build();
            // WorkManager holds the job until a network is connected, and the delay is counted in
            // seconds from enqueue time.
            val workRequest = OneTimeWorkRequest.Builder(DataSyncWorker::class.java)
                .addTag(syncMeta.syncType)
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .setInitialDelay(syncMeta.delay, TimeUnit.SECONDS).
                setInputData(inputData)
                .build();
            // REPLACE cancels a pending job of the same type and restarts its delay. For example,
            // two closes 10 seconds apart with a 60-second delay give one run about 60 seconds
            // after the second close.
            WorkManager.getInstance(context).enqueueUniqueWork(syncMeta.syncType, ExistingWorkPolicy.REPLACE, workRequest)
        } catch (t: Throwable) {
            // Any throwable from building or enqueueing is logged and swallowed, so callers get no
            // sign that scheduling failed.
            Logger.dispatchLog(1, t) {
                "$tag scheduleDataSending() : "
            }
        }
    }
}
