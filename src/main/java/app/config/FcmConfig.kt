/*
 * Serializable flag for whether registration is on, with a factory that enables it.
 */
package app.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name fixes the encoded type name independently of the class name.
 */
@Serializable
@SerialName("com.moengage.core.config.FcmConfig")
data class FcmConfig(
    val isRegistrationEnabled: Boolean
) {
    companion object {
        fun createDefault(): FcmConfig {
            return FcmConfig(isRegistrationEnabled = true)
        }
    }
}
