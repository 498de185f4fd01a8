/*
 * Serializable session record holding its traffic sources under "source_array", with source and
 * lastInteractionTime as var so they can be updated on an existing instance.
 */
package entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.moengage.core.internal.model.database.entity.analytics.UserSessionEntity")
internal data class UserSessionEntity(
    @SerialName("session_id")
    val sessionId: String,
    @SerialName("start_time")
    val startTime: String,
    @SerialName("source_array")
    var source: List<TrafficSourceEntity> = emptyList(),
    @SerialName("last_interaction_time")
    var lastInteractionTime: Long
)
