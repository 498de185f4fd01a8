package logger

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Represents the payload of a log request sent to the API.
 *
 * @property logs The list of log fields to be reported to the server.
 * @property queryParams The query parameters to be used in the API request.
 */
@Serializable
internal data class LogRequestPayload(

    @SerialName("logs")
    val logs: List<LogRequestField>,

    @SerialName("query_params")
    val queryParams: JsonObject
)
