/*
 * Writes log lines to logcat with an empty subTag, only in debug builds or under forced logging,
 * and only while logging is globally enabled.
 */
package app.logger

import em.LogFlags
import logging.model.LogData

internal class DefaultLogAdapter : LogAdapter {

    override fun log(
        level: Int,
        tag: String,
        subTag: String,
        message: String,
        logData: List<LogData>,
        throwable: Throwable?
    ) = try {
        // Any failure while building or printing is swallowed, so logging never throws.
        val messageData = LogUtils.buildMessage(logData, message)
        LogUtils.printLog(level, tag, "", messageData, throwable)
    } catch (ignore: Throwable) {
    }

    override fun isLoggable(level: Int): Boolean =
            (LogFlags.isDebugBuild() || LogFlags.isForcedLogging())
            && LogFlags.isLoggingEnabled()
}
