package logger

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents a single log field to be sent in the network API request payload.
 *
 * This class defines the structure for a single log entry to be reported.
 *
 * @property logType The type of log data (e.g., "crash").
 * @property sentTime The time the log was sent.
 * @property lakeFields The actual log data in the form of [LogRequestLakeField].
 */
@Serializable
internal data class LogRequestField(

    @SerialName("log_type")
    val logType: String,

    @SerialName("sent_time")
    val sentTime: String,

    @SerialName("lake_fields")
    val lakeFields: LogRequestLakeField
)
