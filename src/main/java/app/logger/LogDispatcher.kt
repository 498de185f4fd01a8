/*
 * Fans each log call out to the registered adapters, asking each adapter whether the level is
 * loggable before building anything.
 */
package app.logger

import logging.model.LogData

internal class LogDispatcher {

    /**
     * A set, so adding an equal adapter again keeps a single copy.
     */
    private val logAdapters = HashSet<LogAdapter>()

    fun addAdapter(logAdapter: LogAdapter) {
        try {
            logAdapters.add(logAdapter)
        } catch (ignore: Throwable) {
        }
    }

    fun log(
            level: Int,
            throwable: Throwable?,
            logData: () -> List<LogData>,
            message: () -> String
    ) = try {
        logAdapters.forEach {
            if (it.isLoggable(level)) {
                // Both lambdas run only for adapters accepting the level, and again for each such
                // adapter.
                val messageData = message.invoke()
                it.log(level, "CoreSdk", "", messageData, logData.invoke(), throwable)
            }
        }
    } catch (ignore: Throwable) {
    }
}
