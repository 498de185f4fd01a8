/*
 * Immutable key and value string pair, carried as a list inside RemoteMessage.
 */
package logging.model

data class LogData(
    val key: String,
    val value: String
)
