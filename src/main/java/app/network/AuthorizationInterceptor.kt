package app.network

import app.authorization.DeviceAuthorizationHandler
import java.security.InvalidKeyException
import network.NetworkFailure
import network.RequestBuilder
import network.RequestWithResponse
import network.ResponseHolder

/**
 * A specialised [Interceptor] which is responsible authentication of a request
 *
 * If a request is to be authenticated before dispatching, the authorization handler is asked for an
 * authorization token, which is used as a header value in the request.
 */
internal class AuthorizationInterceptor @JvmOverloads constructor(
    private val authorizationHandler: DeviceAuthorizationHandler
) : Interceptor {

    private val tag = "Core_RestClient_AuthorizationInterceptor"

    /**
     * If device authorization failed in the current session an error response is returned, else the
     * authorization headers are added to the request when it is to be authenticated
     */
    @Throws(InvalidKeyException::class)
    override fun intercept(chain: Chain): ResponseHolder {
        chain.logDebug(tag, "intercept(): Will try to authorize request ")
        // Only the true branch lets the request through. False ends the call with a 401 without
        // reaching any later interceptor or the server.
        if (authorizationHandler.canSkipAuthorization()){
            val chainRequest = chain.request()

            val builder = RequestBuilder(chainRequest.request)
            chain.logDebug(
                tag,
                "intercept(): authentication required? = ${chainRequest.request.isShouldAuthenticateRequest}"
            )

            if (chainRequest.request.isShouldAuthenticateRequest) {
                // A missing token ends the chain here with a 401, so later interceptors and the
                // server are never reached.
                val authorizationToken = authorizationHandler.getToken()
                    ?: return ResponseHolder(
                        NetworkFailure(
                            401,
                            "Authorization Token can't be null"
                        )
                    )
                builder.addHeader("MOENGAGE-AUTH-VERSION", "v1")
                    .addHeader("Authorization", "Bearer $authorizationToken")
            }

            // The rebuilt request carries no response, so any response held by the incoming
            // request is dropped.
            return chain.proceed(RequestWithResponse(builder.build()))
        }else{
            chain.logError(tag,"intercept(): Device authorization failed in current session ")
            return ResponseHolder(
            NetworkFailure(
                401,
                "Device authorization failed in current session"
                )
            )
        }

    }
}
