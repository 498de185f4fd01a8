/*
 * Serializable flag saying whether the SDK is enabled.
 */
package core.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized under the JSON key isSdkEnabled; the fixed class serial name survives renames.
 */
@Serializable
@SerialName("com.moengage.core.internal.model.SdkStatus")
internal data class SdkStatus(@SerialName("isSdkEnabled") val isEnabled: Boolean)
