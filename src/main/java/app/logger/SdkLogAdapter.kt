/*
 * Forwards log calls to the SdkInstance's cached LogBuffer for remote sending, and filters levels
 * against the instance's configured log level.
 */
package app.logger

import android.content.Context
import app.cache.SdkInstanceCaches
import core.model.SdkInstance
import logging.model.LogData

/**
 * Log adapter for SdkInstance
 */
internal class SdkLogAdapter(
    private val context: Context, private val sdkInstance: SdkInstance
) : LogAdapter {

    override fun log(
        level: Int,
        tag: String,
        subTag: String,
        message: String,
        logData: List<LogData>,
        throwable: Throwable?
    ) {
        // logAsync returns at once, and the record is built on the buffer's background thread.
        SdkInstanceCaches.getLogBuffer(context, sdkInstance).logAsync(level, message, logData, throwable)

    }

    override fun isLoggable(level: Int): Boolean {
        return isLoggable(sdkInstance.config.logLevel, level)
    }
}
