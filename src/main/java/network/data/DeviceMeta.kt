/*
 * Holds the meta block nested in the device payload, with each field under a short JSON key.
 */
package network.data

import core.model.Integration
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only integrations may be null. The request time is kept as a string.
 */
@Serializable
@SerialName("com.moengage.core.internal.model.network.data.DeviceMeta")
data class DeviceMeta(
    @SerialName("bid") val batchId: String,
    @SerialName("request_time") val requestTime: String,
    @SerialName("dev_pref") val deviceTrackingPreferences: DeviceTrackingPreference,
    @SerialName("integrations") val integrations: List<Integration>?
)
