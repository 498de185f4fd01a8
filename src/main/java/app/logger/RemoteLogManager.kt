package app.logger

import android.content.Context
import cn.LogConfigData
import app.util.currentTimeMillis
import app.cache.SdkInstanceCaches
import app.cache.SdkInstanceManager
import jm.AppLifecycleManager
import km.AppBackgroundListener
import core.model.SdkInstance
import logging.model.DebuggerLogConfig
import logging.model.RemoteLogSource

/**
 * Manager class for handling remote logging configuration.
 */
internal object RemoteLogManager : AppBackgroundListener {

    private const val tag = "Core__RemoteLogManager"

    private val lock = Any()

    private var isInitialised = false

    /**
     * Marks instances that already have their SdkLogAdapter. It also makes remote-config setup run
     * once per instance.
     */
    private val adapterMap = mutableMapOf<SdkInstance, Boolean>()

    /**
     * Function to setup logger based on [remoteLogSource]. This initialises remote logging either from the
     * SDK debugger or from the remote config.
     *
     * @param context The any [Context].
     * @param sdkInstance The instance of [SdkInstance] over which remote logging needs to be enabled.
     * @param remoteLogSource The [RemoteLogSource] which enables the remote logging.
     */
    fun setupLogger(context: Context, sdkInstance: SdkInstance, remoteLogSource: RemoteLogSource) {
        try {
            // Serializes setups so that isInitialised and adapterMap are not updated concurrently.
            synchronized(lock) {
                sdkInstance.logger.log {
                    "$tag setupLogger() : $remoteLogSource"
                }

                when (remoteLogSource) {
                    RemoteLogSource.SDK_DEBUGGER -> setupSdkDebuggerLogger(context, sdkInstance)
                    RemoteLogSource.REMOTE_CONFIG -> setupRemoteConfigLogger(context, sdkInstance)
                }
            }
        } catch (ex: Throwable) {
            sdkInstance.logger.log(1, ex) {
                "$tag setupLogger() : "
            }
        }
    }

    override fun onAppBackground(context: Context) {
        val sdkInstanceList = SdkInstanceManager.getAllInstances().values
        sdkInstanceList.forEach {
            if (it.config.logConfig.isRemoteLoggingEnabled) {
                // The flush runs on each instance's task handler, not on the lifecycle callback
                // thread.
                it.taskHandler.executeRunnable {
                    SdkInstanceCaches.getRemoteLogHandler(context, it).flush()
                }
            }
        }
    }

    private fun setupSdkDebuggerLogger(context: Context, sdkInstance: SdkInstance) {
        sdkInstance.logger.log {
            "$tag setupSDKDebuggerLogger() : "
        }
        val remoteRepository = SdkInstanceCaches.getRemoteRepository(context, sdkInstance)
        val debuggerLogConfig = remoteRepository.getDebuggerLogConfig()
        // An expiry of -1 means it never expires. Any other expiry must be in the future.
        val isLoggingEnabled = debuggerLogConfig.isLoggingEnabled
                && (debuggerLogConfig.expiryTime > currentTimeMillis() || debuggerLogConfig.expiryTime == -1L)

        if (isLoggingEnabled) {
            addRemoteAdaptersIfRequired(context, sdkInstance)
            // The instance config takes the debugger's log level and turns remote logging on.
            val modifiedConfig = sdkInstance.config.copy(
                logConfig = LogConfigData(
                    debuggerLogConfig.logLevel,
                    true
                )
            )
            sdkInstance.setConfig(modifiedConfig)
        }
    }

    private fun setupRemoteConfigLogger(context: Context, sdkInstance: SdkInstance) {
        sdkInstance.logger.log {
            "$tag setupRemoteConfigLogger() : "
        }
        val remoteLogConfig = sdkInstance.config.logConfig
        if (remoteLogConfig.isRemoteLoggingEnabled && adapterMap[sdkInstance] == null) {
            addRemoteAdaptersIfRequired(context, sdkInstance)
            val remoteRepository = SdkInstanceCaches.getRemoteRepository(context, sdkInstance)
            // Stored with expiry -1, so a later debugger setup treats it as non-expiring.
            remoteRepository.storeDebuggerLogConfig(
                DebuggerLogConfig(
                    logLevel = remoteLogConfig.level,
                    isLoggingEnabled = true, expiryTime = -1L
                )
            )
        }
    }

    private fun addRemoteAdaptersIfRequired(context: Context, sdkInstance: SdkInstance) {
        sdkInstance.logger.log {
            "$tag addRemoteAdaptersIfRequired() : "
        }
        // The background listener and DatabaseLogAdapter are registered once per process and
        // shared by all instances.
        if (isInitialised.not()) {
            sdkInstance.logger.log {
                "$tag addRemoteAdaptersIfRequired() : initialising global remote logging"
            }
            AppLifecycleManager.addBackgroundListener(this)
            Logger.addAdapter(DatabaseLogAdapter(context))
            isInitialised = true
        }

        // Each instance gets one SdkLogAdapter, however many setups run.
        if (adapterMap[sdkInstance] == null) {
            sdkInstance.logger.log {
                "$tag addRemoteAdaptersIfRequired() : adding instance remote log adapters"
            }
            sdkInstance.logger.addAdapter(SdkLogAdapter(context, sdkInstance))
            adapterMap[sdkInstance] = true
        }
    }

    /**
     * Function to disable loggers for requested [sdkInstance].
     *
     * @param sdkInstance The instance of [SdkInstance] for which the logging needs to be disabled.
     */
    fun disableLogger(context: Context, sdkInstance: SdkInstance) {
        sdkInstance.logger.log {
            "$tag disableLogger() : disabling remote logging"
        }

        val logConfig = sdkInstance.config.logConfig
        if (logConfig.isRemoteLoggingEnabled.not()) {
            sdkInstance.logger.log(2) {
                "$tag disableLogger() : logs already disabled"
            }
            return
        }
        // Flushed before remote logging is switched off. Adapters stay registered, but a disabled
        // config makes DatabaseLogAdapter skip this instance.
        SdkInstanceCaches.getRemoteLogHandler(context, sdkInstance).flush()
        val remoteRepository = SdkInstanceCaches.getRemoteRepository(context, sdkInstance)
        remoteRepository.clearDebuggerLogConfig()
        val modifiedConfig = sdkInstance.config.copy(
            logConfig = LogConfigData(0, false)
        )
        sdkInstance.setConfig(modifiedConfig)
    }

    /**
     * Function to enqueue setup of logger.
     * @param context The any [Context].
     * @param sdkInstance The instance of [SdkInstance] over which remote logging needs to be enabled.
     * @param remoteLogSource The [RemoteLogSource] which enables the remote logging.
     */
    fun setupLoggerAsync(context: Context, sdkInstance: SdkInstance, remoteLogSource: RemoteLogSource) {
        // Returns at once; setup runs later on the instance's task handler.
        sdkInstance.taskHandler.submitRunnable {
            setupLogger(context, sdkInstance, remoteLogSource)
        }
    }
}
