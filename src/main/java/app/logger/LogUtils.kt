package app.logger

import android.util.Log
import cn.LogConfigData
import java.io.PrintWriter
import java.io.StringWriter
import java.net.UnknownHostException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json
import logging.model.DebuggerLogConfig
import logging.model.LogData

internal object LogUtils {

    /**
     * Special float values encode instead of throwing, and properties left at their defaults are
     * still written.
     */
    private val jsonConfig = Json {
        allowSpecialFloatingPointValues = true
        encodeDefaults = true
    }

    private const val error = "Core__LogUtil getSerializedEncodedData():"

    fun buildMessage(logData: List<LogData>, message: String): String {
        var newMessage = message
        logData.forEach {
            // For example, "msg" with key a and value 1 becomes "msg{ a: 1} ".
            newMessage += "{ ${it.key}: ${it.value}} "
        }
        return newMessage
    }

    /**
     * Method to convert the object to a string using the serializer passed to it. If an exception
     * is thrown, returns the object as it is.
     */
    fun <T> serializeData(serializer: SerializationStrategy<T>, data: T): String {
        return try {
            jsonConfig.encodeToString(serializer, data)
        } catch (ex: SerializationException) {
            Logger.log(1, ex) {
                error
            }
            data.toString()
        }
    }

    fun stackTraceToString(e: Throwable?): String {
        if (e == null) return ""

        // An UnknownHostException anywhere in the cause chain suppresses the whole trace.
        var unknownHostExceptionCause: Throwable? = e
        while (unknownHostExceptionCause != null) {
            if (unknownHostExceptionCause is UnknownHostException)
                return ""
            unknownHostExceptionCause = unknownHostExceptionCause.cause
        }

        val result = StringWriter()
        val printWriter = PrintWriter(result)
        e.printStackTrace(printWriter)
        printWriter.flush()
        return result.toString()
    }

    /**
     * Function to validate if logging from debugger is enabled.
     * @param debuggerLogConfig The DebuggerLogConfig to validate for logging enabled/disabled.
     * @param currentTime The timestamp in milliseconds that represents the time for expiry check.
     */
    fun isDebuggerLogEnabled(debuggerLogConfig: DebuggerLogConfig, currentTime: Long): Boolean {
        // The comparison is strict: an expiry equal to currentTime counts as expired, and so does
        // -1.
        return debuggerLogConfig.isLoggingEnabled && debuggerLogConfig.expiryTime > currentTime
    }

    /**
     * Utility function to determine if a specific log of [logLevel] should be logged based on the [logConfigData].
     *
     * @param logConfigData An instance of [LogConfigData] that contains logging configuration data for the SDK.
     * @param logLevel The level of the log that we want to check for loggability (Debug/Info/Error etc.).
     */
    fun isLogConfigEnabled(logConfigData: LogConfigData, logLevel: Int): Boolean {
        // For example, a config level of 3 accepts levels 1 to 3, and only while remote logging is
        // on.
        return logConfigData.isRemoteLoggingEnabled && logLevel <= logConfigData.level
    }

    fun printLog(
        level: Int,
        tag: String,
        subTag: String,
        message: String,
        throwable: Throwable?
    ) {
        val finalMessage = if (subTag.isNotBlank()) {
            "$subTag $message"
        } else {
            message
        }
        // A blank message prints nothing, even when a subTag is present.
        if (message.isBlank()) {
            return
        }

        // 1: error, 2: warning, 3: info, 4: debug, 5: verbose
        if (level == 1) {
            if(throwable != null) Log.e(tag, finalMessage, throwable) else Log.e(tag, finalMessage)
        } else if (level == 2) {
            Log.w(tag, finalMessage)
        } else if (level == 3) {
            Log.i(tag, finalMessage)
        } else if (level == 4) {
            printLongLog(Log.DEBUG, tag, finalMessage)
        } else if (level == 5) {
            printLongLog(Log.VERBOSE, tag, finalMessage)
        }
    }

    // Prints the message in chunks of 4000 characters.
    private fun printLongLog(level: Int, tag: String, message: String) {
        var log = message
        // Logcat truncates long entries. For example, a 9500-character message is printed as 4000,
        // 4000 and 1500.
        while (log.length > 4000) {
            val trimmedLog = log.substring(0, 4000)
            log = log.substring(4000)
            Log.println(level, tag, trimmedLog)
        }
        Log.println(level, tag, log)
    }
}
