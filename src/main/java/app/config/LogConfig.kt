/*
 * Serializable logging settings: a numeric level and whether logging stays on in release builds.
 */
package app.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.moengage.core.config.LogConfig")
data class LogConfig(
    val level: Int = LOG_LEVEL_INFO,
    val isEnabledForReleaseBuild: Boolean = false
) {
    companion object {
        /**
         * Private, so outside callers get this level only through the defaults.
         */
        private const val LOG_LEVEL_INFO = 3
        fun createDefault(): LogConfig {
            return LogConfig(
                level = LOG_LEVEL_INFO,
                isEnabledForReleaseBuild = false
            )
        }
    }
}
