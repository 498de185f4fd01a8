/*
 * Keeps the debugger's logging state for the UI, running each operation as a task on
 * sdkInstance.networkHandler and exposing status, config, id and info as read-only LiveData.
 * Construction queues init, which keeps a stored config that LogUtils accepts for the current time
 * and otherwise enables logging with the constructor's level. Enabling builds a config that
 * expires two hours ahead, stores a new session id and the config, then calls saveChanges.
 * Disabling clears the stored config and id and uses a default config. Each task catches any
 * Throwable and logs it at level 1, so a failure skips that task's remaining steps.
 */
package debugger

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.logger.LogUtils
import app.util.currentTimeMillis
import core.model.SdkInstance
import logging.model.DebuggerLogConfig
import model.DebuggerStatus
import repository.DebuggerRepository
import java.util.UUID

class DebuggerViewModel(
    private val logLevel: Int,
    private val sdkInstance: SdkInstance,
    private val repository: DebuggerRepository
) : ViewModel() {
    private val tag = "SDKDebugger_2.0.0_DebuggerViewModel"
    /**
     * Starts as LOADING until a queued task sets ENABLED or DISABLED.
     */
    private val status = MutableLiveData(DebuggerStatus.LOADING)
    private val debuggerConfig = MutableLiveData<DebuggerLogConfig?>()
    private val debuggerId = MutableLiveData<String?>()
    private val debuggerInfo = MutableLiveData<String?>()

    init {
        // Must stay below the field declarations, because the queued task uses those fields.
        init()
    }

    fun disableDebuggerLogs() {
        sdkInstance.networkHandler.execute {
            try {
                sdkInstance.logger.log { "$tag disableDebuggerLogs(): " }
                val config = DebuggerLogConfig.defaultConfig()
                repository.clearDebuggerConfig()
                repository.clearDebuggerId()
                debuggerConfig.l(config)
                status.l(DebuggerStatus.DISABLED)
            } catch (e: Throwable) {
                sdkInstance.logger.log(1, e) { "$tag disableDebuggerLogs(): " }
            }
        }
    }

    fun enableDebuggerLogs(logLevel: Int) {
        sdkInstance.networkHandler.execute {
            try {
                sdkInstance.logger.log { "$tag enableDebuggerLogs(): logLevel = $logLevel" }
                // Debugger logging stays active for two hours.
                val config = DebuggerLogConfig(
                    logLevel,
                    true,
                    currentTimeMillis() + (120 * 60 * 1000L)
                )
                // Every enable stores a new session id before the config, and saveChanges runs
                // after both.
                repository.storeSessionId(createSessionId())
                repository.storeDebuggerConfig(config)
                repository.saveChanges()
                debuggerConfig.l(config)
                status.l(DebuggerStatus.ENABLED)
            } catch (e: Throwable) {
                sdkInstance.logger.log(1, e) { "$tag enableDebuggerLogs(): " }
            }
        }
    }

    fun createSessionId(): String {
        // Joins the current millis and a random UUID with a hyphen, e.g. "5000-" followed by the
        // UUID text.
        return "${currentTimeMillis()}-${UUID.randomUUID()}"
    }

    fun getDebuggerConfig(): LiveData<DebuggerLogConfig?> = debuggerConfig

    fun getStatus(): LiveData<DebuggerStatus> = status

    fun getDebuggerId(): LiveData<String?> = debuggerId

    fun getDebuggerInfo(): LiveData<String?> = debuggerInfo

    fun init() {
        sdkInstance.networkHandler.execute {
            try {
                sdkInstance.logger.log { "$tag init(): " }
                val config = repository.getDebuggerConfig()
                if (LogUtils.isDebuggerLogEnabled(config, currentTimeMillis())) {
                    status.l(DebuggerStatus.ENABLED)
                } else {
                    // Queues a separate task rather than running inline, so the steps below use
                    // the config read above, not the one that task builds.
                    enableDebuggerLogs(logLevel)
                }
                debuggerConfig.l(config)
                debuggerId.l(repository.getDebuggerId())
                debuggerInfo.l(repository.getDebuggerInfo())
            } catch (e: Throwable) {
                sdkInstance.logger.log(1, e) { "$tag init(): " }
            }
        }
    }

    fun updateDebuggerExpiry(logLevel: Int) {
        sdkInstance.networkHandler.execute {
            try {
                sdkInstance.logger.log { "$tag updateDebuggerExpiry(): " }
                val expiry = currentTimeMillis() + (120 * 60 * 1000L)
                debuggerConfig.l(DebuggerLogConfig(logLevel, true, expiry))
                debuggerConfig.f()?.let {
                    // Stores a freshly built config with the same level and expiry plus a new
                    // session id; status is left as it was.
                    repository.storeDebuggerConfig(DebuggerLogConfig(logLevel, true, expiry))
                    repository.storeSessionId(createSessionId())
                }
            } catch (e: Throwable) {
                sdkInstance.logger.log(1, e) { "$tag updateDebuggerExpiry(): " }
            }
        }
    }
}
