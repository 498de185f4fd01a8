/*
 * Serializable session record pairing an id with a start time, both kept as strings.
 */
package app.model.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Snake_case SerialNames set the JSON keys, and both fields must be present when decoding.
 */
@Serializable
@SerialName("com.moengage.core.internal.model.data.BatchSession")
data class BatchSession(
    @SerialName("session_id")
    val sessionId: String,
    @SerialName("start_time")
    val startTime: String
)
