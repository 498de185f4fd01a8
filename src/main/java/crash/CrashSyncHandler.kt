/*
 * Uploads stored crash records for one SDK instance. getInstance keeps one handler per instance.
 * scheduleSync hands syncPendingCrashLogs to the network handler, which reads crashes in batches,
 * wraps each as a crash RemoteLog with a meta entry from createMetaLogs, and sends them. A batch
 * is deleted and reported as synced only after its upload succeeds. The loop ends when no crashes
 * remain, a send fails, or anything throws.
 */
package crash

import android.content.Context
import java.util.concurrent.ConcurrentHashMap
import app.cache.SdkInstanceCaches
import app.util.AppState
import app.util.DeviceInfo
import app.util.currentTimeMillis
import core.model.SdkInstance
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import logging.model.LogData
import logging.model.RemoteLog
import logging.model.RemoteMessage2
import task.SyncTask

/**
 * Handles syncing of crashes
 */
class CrashSyncHandler private constructor(private val context: Context, private val sdkInstance: SdkInstance) {

    private val tag = "Core_CrashSyncHandler"

    companion object Factory {

        /**
         * Keyed by instanceId, so each SDK instance gets its own handler.
         */
        private val instances = ConcurrentHashMap<String, CrashSyncHandler>()

        internal fun getInstance(context: Context, sdkInstance: SdkInstance): CrashSyncHandler {
            val instanceId = sdkInstance.instanceMeta.instanceId

            // Lock-free read first. On a miss the map is checked again under the lock, so threads
            // racing on one instanceId create a single handler, and that first call's Context and
            // SdkInstance are kept.
            return instances[instanceId] ?: kotlin.run {
                synchronized(instances) {
                    instances[instanceId] ?: CrashSyncHandler(context, sdkInstance)
                        .also { instances[instanceId] = it }
                }
            }
        }
    }

    fun syncPendingCrashLogs() {
        try {
            sdkInstance.logger.dispatchLog {
                logSyncStart()
            }

            // Holds the handler's monitor for the whole batch loop, so overlapping calls run one
            // after another rather than sending the same crashes at once.
            synchronized(this) {
                // The enabled flag is read on every run; when it is off, stored crashes are left
                // untouched.
                if (!sdkInstance.config.crashTrackerConfig.isEnabled) {
                    sdkInstance.logger.dispatchLog {
                        logTrackerDisabled()
                    }
                    return
                }

                val crashURepository = SdkInstanceCaches.getRemoteRepository(
                    context,
                    sdkInstance
                )

                // Sync pending crashes in batches of 30 until none are left or a sync fails
                while (true) {
                    // Suppose the repository returns at most 30 and deletion removes them. Then 65
                    // stored crashes are sent as 30, 30 and 5, and the empty fourth read ends the
                    // loop.
                    val crashes = crashURepository.getCrashes(
                        30
                    )

                    if (crashes.isNotEmpty()) {
                        val crashLogs = ArrayList<RemoteLog>(crashes.size)
                        for (crash in crashes) {
                            crashLogs.add(
                                RemoteLog(
                                    logType = "crash",
                                    sentTime = currentTimeMillis().toString(),
                                    logData = RemoteMessage2(
                                        message = "",
                                        metaLogs = createMetaLogs(
                                            crashId = crash.crashId,
                                            crashTime = crash.crashTime.toString()
                                        ),
                                        lakeFields = crash.stackTrace
                                    )
                                )
                            )
                        }

                        // On failure the batch is neither deleted nor marked synced, so it stays
                        // stored for a later run.
                        val isSuccess = crashURepository.syncCrashLogs(crashLogs)

                        if (!isSuccess) {
                            sdkInstance.logger.dispatchLog {
                                logSyncFailed()
                            }
                            break
                        } else {
                            crashURepository.deleteSyncedCrashes(crashes)
                            crashURepository.onCrashesSynced(crashes)
                        }
                    } else {
                        sdkInstance.logger.dispatchLog {
                            logNoRemainingCrashes()
                        }
                        break
                    }
                }
            }
        } catch (ex: Throwable) {
            // Exceptions are logged and not rethrown, so callers never see a failure from this
            // method.
            sdkInstance.logger.dispatchLog(1, ex) {
                logSyncError()
            }
        }
    }

    //  Builds the meta log of a crash with the keys:
    //  crashId, crashTime, manufacturer, model and appState
    fun createMetaLogs(crashId: String, crashTime: String): List<LogData> {
        // Device and app state are read when the sync runs, not when the crash happened.
        val metaContext = buildJsonObject {
            put("crashId", crashId)
            put("crashTime", crashTime)
            put("manufacturer", DeviceInfo.manufacturer)
            put("model", DeviceInfo.model)
            put("appState", AppState.currentState())
        }.toString()

        return listOf<LogData>(
            LogData(
                key = "meta",
                value = metaContext
            )
        )
    }

    fun scheduleSync() {
        try {
            sdkInstance.logger.dispatchLog {
                logAsyncStart()
            }

            // Only errors raised while submitting are caught here; the sync task reports its own
            // failures.
            sdkInstance.networkHandler.submit(
                SyncTask(
                    tag = "TAG_SYNC_CRASH_LOG",
                    shouldCancelPreviousSync = true,
                    syncAction = { syncPendingCrashLogs() }
                )
            )
        } catch (ex: Throwable) {
            sdkInstance.logger.dispatchLog(1, ex) {
                logAsyncError()
            }
        }
    }

    private fun logSyncStart() = "$tag syncPendingCrashLogs(): "
    private fun logTrackerDisabled() = "$tag syncPendingCrashLogs(): Crash tracker not enabled"
    private fun logNoRemainingCrashes() = "$tag syncPendingCrashLogs(): no remaining crashes to sync"
    private fun logSyncFailed() = "$tag syncPendingCrashLogs(): failed to sync log"
    private fun logSyncError() = "$tag syncPendingCrashLogs(): "
    private fun logAsyncStart() = "$tag syncPendingCrashLogsAsync(): "
    private fun logAsyncError() = "$tag syncPendingCrashLogsAsync(): "
}
