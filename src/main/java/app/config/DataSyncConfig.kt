/*
 * Holds the data-sync switches as a serializable value, with a factory that builds the starting
 * settings.
 */
package app.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed serial name sets the encoded type name independently of the Kotlin class name.
 */
@Serializable
@SerialName("com.moengage.core.config.DataSyncConfig")
data class DataSyncConfig(
    val isPeriodicSyncEnabled: Boolean,
    val periodicSyncInterval: Long,
    val isBackgroundSyncEnabled: Boolean
) {
    companion object {
        fun createDefault(): DataSyncConfig {
            // Enables both periodic and background sync and sets the interval to -1.
            return DataSyncConfig(
                isPeriodicSyncEnabled = true,
                periodicSyncInterval = -1,
                isBackgroundSyncEnabled = true
            )
        }
    }
}
