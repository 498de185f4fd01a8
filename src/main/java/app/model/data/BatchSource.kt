/*
 * Serializable description of where traffic came from: source, medium, campaign, URL, content,
 * term and free-form string extras.
 */
package app.model.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so an empty object decodes, and the campaign and URL fields use
 * snake_case keys.
 */
@Serializable
@SerialName("com.moengage.core.internal.model.data.BatchSource")
data class BatchSource(
    val source: String? = null,
    val medium: String? = null,
    @SerialName("campaign_name")
    val campaignName: String? = null,
    @SerialName("campaign_id")
    val campaignId: String? = null,
    @SerialName("source_url")
    val sourceUrl: String? = null,
    val content: String? = null,
    val term: String? = null,
    val extras: Map<String, String>? = null
)
