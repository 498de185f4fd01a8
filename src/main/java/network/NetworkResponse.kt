/*
 * Sealed serializable base that NetworkFailure and SuccessResponse both extend.
 */
package network

import kotlinx.serialization.Serializable

@Serializable
sealed class NetworkResponse
