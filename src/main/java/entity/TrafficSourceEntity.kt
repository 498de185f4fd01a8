/*
 * Serializable record of one traffic source, with every field optional, extras defaulting to an
 * empty map, and explicit serial names that fix the stored keys independently of the property
 * names.
 */
package entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.moengage.core.internal.model.database.entity.analytics.TrafficSourceEntity")
internal data class TrafficSourceEntity(
    @SerialName("source") val source: String? = null,
    @SerialName("medium") val medium: String? = null,
    @SerialName("campaign_name") val campaignName: String? = null,
    @SerialName("campaign_id") val campaignId: String? = null,
    @SerialName("source_url") val sourceUrl: String? = null,
    @SerialName("content") val content: String? = null,
    @SerialName("term") val term: String? = null,
    @SerialName("extras") val extras: Map<String, String> = emptyMap(),
)
