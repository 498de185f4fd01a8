/*
 * Describes the device details sent as one JSON object. Each property is written under its
 * upper-case key, beside a nested meta object and raw query parameters.
 */
package network.data

import network.data.DeviceMeta
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * The first six fields have no default and must be passed even if null. The rest default to null
 * except meta and queryParams, which are required. The ad-tracking flag is an Int, not a Boolean.
 */
@Serializable
@SerialName("com.moengage.core.internal.model.network.data.DeviceDataPayload")
data class DeviceDataPayload(
    @SerialName("OS_VERSION") val osVersion: String?,
    @SerialName("OS_API_LEVEL") val osApiLevel: Int?,
    @SerialName("DEVICE") val deviceName: String?,
    @SerialName("MODEL") val modelName: String?,
    @SerialName("PRODUCT") val productName: String?,
    @SerialName("MANUFACTURER") val manufacturerName: String?,
    @SerialName("CARRIER") val carrierName: String? = null,
    @SerialName("DENSITYDPI") val deviceDensityDpi: Int? = null,
    @SerialName("WIDTH") val deviceWidth: Int? = null,
    @SerialName("HEIGHT") val deviceHeight: Int? = null,
    @SerialName("MOE_GAID") val gaid: String? = null,
    @SerialName("MOE_ISLAT") val isLimitedAdTracking: Int? = null,
    @SerialName("DEVICE_ID") val androidId: String? = null,
    @SerialName("meta") val meta: DeviceMeta,
    @SerialName("query_params") val queryParams: JsonObject
)
