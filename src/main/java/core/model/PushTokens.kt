/*
 * Holds an FCM token and an OEM token, both non-null strings.
 */
package core.model

internal class PushTokens(
    val fcmToken: String,
    val oemToken: String
)
