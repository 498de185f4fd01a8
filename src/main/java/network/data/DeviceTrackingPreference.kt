/*
 * Carries the one data-tracking opt-in flag, written as the boolean e_t_p inside dev_pref.
 */
package network.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.moengage.core.internal.model.network.data.DeviceTrackingPreference")
data class DeviceTrackingPreference(
    @SerialName("e_t_p")
    val isDataTrackingOptedIn: Boolean
)
