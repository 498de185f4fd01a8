package app.logger

import logging.model.LogData

/**
 * An abstraction for logging data.
 *
 * Multiple adapters are used to log the data to different places.
 */
interface LogAdapter {

    fun log(
        level: Int,
        tag: String,
        subTag: String,
        message: String,
        logData: List<LogData>,
        throwable: Throwable?
    )

    /**
     * Checked before log, so filtered levels never build their message.
     */
    fun isLoggable(level: Int): Boolean
}
