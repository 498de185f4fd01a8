/*
 * Serializable report body with a view count and view list, where meta and identifiers default to
 * null when absent.
 */
package app.model.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.moengage.core.internal.model.data.ReportPayload")
data class ReportPayload(
    val viewsCount: Int,
    val viewsInfo: List<ViewInfo>,
    val meta: ReportSyncMeta? = null,
    val identifiers: Identifiers? = null,
)
