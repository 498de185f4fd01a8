/*
 * Writes log lines to Android logcat through LogUtils, gated by this adapter's LogConfig plus the
 * global LogFlags.
 */
package app.logger

import em.LogFlags
import app.config.LogConfig
import logging.model.LogData

class ConfigLogAdapter(private val logConfig: LogConfig) : LogAdapter {

    override fun log(
        level: Int,
        tag: String,
        subTag: String,
        message: String,
        logData: List<LogData>,
        throwable: Throwable?
    ) = try {
        val messageData = LogUtils.buildMessage(logData, message)
        LogUtils.printLog(level, tag, subTag, messageData, throwable)
    } catch (ignore: Throwable) {
    }

    /**
     * Level passes only when it is at most logConfig.level; for example, config level 3 lets 1 to
     * 3 through and blocks 4.
     */
    override fun isLoggable(level: Int): Boolean =
            (logConfig.isEnabledForReleaseBuild || LogFlags.isDebugBuild())
            && (logConfig.level >= level)
            && LogFlags.isLoggingEnabled()
}
