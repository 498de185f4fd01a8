/*
 * Immutable message text with its key-value LogData entries and an optional error string.
 */
package logging.model

data class RemoteMessage(
    val message: String,
    val logData: List<LogData>,
    val errorString: String?
)
