/*
 * Records whether the FCM token and the secondary token were sent.
 */
package core.model

internal data class TokenState(
    val hasSentFcmToken: Boolean,
    val hasSentSecondaryToken: Boolean
)
