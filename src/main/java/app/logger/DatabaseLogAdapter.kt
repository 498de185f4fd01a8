/*
 * Sends each log call to the remote log handler of every registered SDK instance whose own log
 * config accepts that level.
 */
package app.logger

import android.content.Context
import app.cache.SdkInstanceCaches
import app.cache.SdkInstanceManager
import core.model.SdkInstance
import logging.model.LogData

internal class DatabaseLogAdapter(private val context: Context) : LogAdapter {

    override fun log(
        level: Int,
        tag: String,
        subTag: String,
        message: String,
        logData: List<LogData>,
        throwable: Throwable?
    ) {
        try {
            val sdkInstances = SdkInstanceManager.getAllInstances().values
            sdkInstances.forEach {
                if (isLoggable(it, level)) {
                    // Each instance has its own handler, so one message can be stored once per
                    // accepting instance.
                    SdkInstanceCaches.getRemoteLogHandler(context, it).log(level, message, logData, throwable)
                }
            }
        } catch (e: Throwable) {
        }
    }

    /**
     * Always true, so the dispatcher always hands messages here and filtering happens per instance
     * inside log.
     */
    override fun isLoggable(level: Int): Boolean = true

    /**
     * Requires remote logging to be on and the level to be no higher than the instance's
     * configured level.
     */
    private fun isLoggable(sdkInstance: SdkInstance, level: Int): Boolean =
            LogUtils.isLogConfigEnabled(sdkInstance.config.logConfig, level)
}
