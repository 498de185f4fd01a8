package logger

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Represents the fields of a single log entry.
 *
 * @property message The log message stored in the key `msg`.
 * @property logData Log data associated with the message.
 * @property trace Optional trace information for debugging or error logging.
 */
@Serializable
internal data class LogRequestLakeField(
    @SerialName("msg")
    val message: String,

    @SerialName("object_data")
    val logData: List<Map<String, JsonElement>>? = null,

    @SerialName("trace")
    val trace: String? = null
)
