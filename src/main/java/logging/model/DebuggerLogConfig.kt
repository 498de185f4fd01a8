/*
 * Serializable debug logging settings holding a level, an enable flag and an expiry time;
 * createDefault gives logging off, level 3 and expiry -1.
 */
package logging.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.moengage.core.internal.model.logging.DebuggerLogConfig")
data class DebuggerLogConfig(
    val logLevel: Int,
    val isLoggingEnabled: Boolean,
    val expiryTime: Long
) {

    companion object {
        fun createDefault(): DebuggerLogConfig {
            return DebuggerLogConfig(
                logLevel = 3,
                isLoggingEnabled = false,
                expiryTime = -1L
            )
        }
    }
}
