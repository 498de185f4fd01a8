package app.network

import app.authorization.DeviceAuthorizationHandler
import java.security.InvalidKeyException
import network.NetworkFailure
import network.RequestBuilder
import network.RequestWithResponse
import network.ResponseHolder

/**
 * Interceptor to handle 401 error in case of an API failure.
 *
 * If the api gets authorization error then [AuthorizationRetryInterceptor]
 * try to authorize the token again and if a new token is received, SDK will update the request with the
 * new token and retry the request again.
 */
internal class AuthorizationRetryInterceptor @JvmOverloads constructor(
    private val authorizationHandler: DeviceAuthorizationHandler
) : Interceptor {

    private val tag = "Core_RestClient_AuthorizationRetryInterceptor"

    /**
     *  If the request fails with 'unauthorized' error code then the device is authorized again
     *  and api call will be retried with the new token
     *
     *  If no new token is received then response is returned to caller with
     *  immediate effect.
     */
    @Throws(InvalidKeyException::class)
    override fun intercept(chain: Chain): ResponseHolder {
        chain.logDebug(
            tag,
            "intercept(): Will Retry to authorize request if required "
        )
        val chainRequest = chain.request()

        // The rest of the chain runs first; this interceptor only inspects its result.
        val response = chain.proceed(chainRequest).response

        val authorizationHeader = chainRequest.request.headers["Authorization"]
        // Null when the request carried no Authorization header.
        val currentToken = authorizationHeader?.removePrefix("Bearer ")

        if (response is NetworkFailure && response.errorCode == 401) {
            chain.logDebug(tag, "intercept(): API Unauthorised response, try to authorize device")
            // A null token returns the original 401 unchanged. Otherwise the retry passes through
            // the later interceptors once, so a second 401 is returned as is.
            val newToken = authorizationHandler.authorizeDeviceIfRequired(currentToken)
                ?: return ResponseHolder(response)

            val newRequest = RequestBuilder(chainRequest.request)
                .addHeader("Authorization", "Bearer $newToken").build()

            // The first failure is attached to the retry request.
            val retryRequest = RequestWithResponse(newRequest, response)
            return chain.proceed(retryRequest)
        }

        return ResponseHolder(response)
    }
}
