/*
 * Serializable wrapper carrying a device's custom attribute data points.
 */
package app.model.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The list is required and is read and written under the custom_attributes key.
 */
@Serializable
@SerialName("com.moengage.core.internal.model.data.Device")
data class Device(
    @SerialName("custom_attributes")
    val customDeviceAttributes: List<DeviceAttributeDataPoint>
)
