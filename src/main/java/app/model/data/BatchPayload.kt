/*
 * Serializable batch of view entries with a count, metadata, and optional identifiers and device
 * data.
 */
package app.model.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Identifiers and device default to null, so input may leave them out when decoding.
 */
@Serializable
@SerialName("com.moengage.core.internal.model.data.BatchPayload")
data class BatchPayload(
    val viewsCount: Int,
    val viewsInfo: List<ViewInfo>,
    val meta: BatchMeta,
    val identifiers: Identifiers? = null,
    val device: Device? = null,
)
