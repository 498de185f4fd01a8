/*
 * Describes a serializable report payload made of a view count, the view entries, sync metadata,
 * optional identifiers and query parameters, each mapped to a fixed key by kotlinx.serialization.
 */
package network.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.model.data.Identifiers
import app.model.data.ReportSyncMeta
import app.model.data.ViewInfo
import tr.d0_2

/**
 * The serial name is fixed regardless of package, and identifiers is the only property with a
 * default (null).
 */
@Serializable
@SerialName("com.moengage.core.internal.model.network.data.ReportAddPayload")
data class ReportAddPayload(

    @SerialName("viewsCount")
    val viewsCount: Int,

    @SerialName("viewsInfo")
    val viewsInfo: List<ViewInfo>,

    @SerialName("meta")
    val meta: ReportSyncMeta,

    @SerialName("identifiers")
    val identifiers: Identifiers?   = null,

    @SerialName("query_params")
    val queryParams: d0_2,

)
