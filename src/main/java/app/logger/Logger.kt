/*
 * Routes log messages to a set of adapters. Each Logger carries a tag, a subTag and its own
 * synchronized adapter set. dispatchLog asks each adapter whether the level is loggable, and only
 * then evaluates the message and data lambdas and passes the results on. The companion's static
 * entry points forward to a shared default dispatcher preloaded with a DefaultLogAdapter.
 */
package app.logger

import java.util.Collections
import logging.model.LogData

internal class Logger private constructor(
    private val tag: String,
    private val subTag: String,
    private val initialAdapters: Set<LogAdapter>
) {

    /**
     * The initial adapters are copied into a new synchronized set, so later additions do not
     * change the caller's set.
     */
    private val adapters: MutableSet<LogAdapter> =
        Collections.synchronizedSet(mutableSetOf<LogAdapter>().apply { addAll(initialAdapters) })

    fun addAdapter(adapter: LogAdapter) {
        try {
            adapters += adapter
        } catch (_: Throwable) {
        }
    }

    fun dispatchLog(
        logLevel: Int = 5,
        throwable: Throwable? = null,
        logData: () -> List<LogData> = ::emptyLogData,
        message: () -> String
    ) {
        try {
            // Iterating a synchronized set needs its own monitor held, and adapters added at the
            // same time wait until dispatch finishes.
            synchronized(adapters) {
                adapters.forEach { adapter ->
                    if (adapter.isLoggable(logLevel)) {
                        // The lambdas run once per accepting adapter: with two accepting adapters
                        // message() runs twice, and with none it never runs.
                        adapter.log(logLevel, tag, subTag, message(), logData(), throwable)
                    }
                }
            }
        } catch (_: Throwable) {
        }
    }

    /**
     * ------------------------------------------------------------------------------------------
     * Companion Methods
     * ------------------------------------------------------------------------------------------
     */
    companion object {

        private val defaultLogger = LogDispatcher().apply {
            addAdapter(DefaultLogAdapter())
        }

        private fun emptyLogData() = emptyList<LogData>()

        @JvmStatic
        fun log(logLevel: Int, throwable: Throwable?, message: () -> String) =
            logWithData(logLevel, throwable, message = message)

        @JvmStatic
        fun log(message: () -> String) = logWithData(message = message)

        fun logWithData(
            logLevel: Int = 5,
            throwable: Throwable? = null,
            logData: () -> List<LogData> = ::emptyLogData,
            message: () -> String
        ) {
            defaultLogger.log(logLevel, throwable, logData, message)
        }

        fun addAdapter(logAdapter: LogAdapter) {
            defaultLogger.addAdapter(logAdapter)
        }

        fun createLogger(
            tag: String,
            subTag: String,
            adapters: Set<LogAdapter>
        ): Logger {
            return Logger(tag, subTag, adapters)
        }
    }
}
