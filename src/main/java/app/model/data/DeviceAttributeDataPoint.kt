/*
 * Holds one named device attribute with its tracking timestamp, serialized under the short keys
 * name, value, type and gmt_ts. The value is typed Any, so it goes through AnyValueSerializer.
 */
package app.model.data

import core.model.AttributeDataType
import core.serializer.AnyValueSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * The fixed serial name, not this Kotlin package, is used as the descriptor name.
 */
@Serializable
@SerialName("com.moengage.core.internal.model.data.DeviceAttributeDataPoint")
data class DeviceAttributeDataPoint(
    @SerialName("name")
    val attributeName: String,
    @SerialName("value")
    @Serializable(with = AnyValueSerializer::class)
    val attributeValue: Any,
    @SerialName("type")
    val attributeType: AttributeType? = null,
    // Not serialized; always STRING after deserialization
    @Transient
    val attributeDataType: AttributeDataType = AttributeDataType.STRING,
    @SerialName("gmt_ts")
    val trackedTime: Long,
)
