/*
 * Holds whether encryption is on, with its key and key version; defaultConfig returns one with
 * encryption switched off.
 */
package core.model

internal class EncryptionConfig(
    val isEncryptionEnabled: Boolean,
    val decodedEncryptionKey: String,
    val keyVersion: String
) {
    companion object {
        fun defaultConfig() = EncryptionConfig(
            isEncryptionEnabled = false,
            decodedEncryptionKey = "",
            keyVersion = ""
        )
    }
}
