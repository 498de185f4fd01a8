/*
 * Runs one RestRequest through its interceptor chain and returns the chain's response. Any
 * Throwable thrown on the way becomes a NetworkFailure with code -100 and an empty message.
 */
package network

import app.network.RealInterceptorChain
import core.model.SdkInstance

/**
 * @property request          Request to execute
 * @property sdkInstance      Associated SDK instance
 */
class RestClient internal constructor(
    private val request: RestRequest,
    private val sdkInstance: SdkInstance
) {
    private val tag =
        "Core_RestClient ${request.uri.encodedPath} ${request.requestType}"
    private val logPrefix get() = "$tag execute(): "

    @Suppress("TooGenericExceptionCaught")
    internal fun execute(): NetworkResponse {
        try {

            val requestWithResponse = RequestWithResponse(request)
            // The chain starts at its default interceptor index.
            val interceptorChain = RealInterceptorChain(
                interceptors = request.interceptors,
                interceptorRequest = requestWithResponse,
                sdkInstance = sdkInstance
            )
            return interceptorChain.proceed(requestWithResponse).response
        } catch (e: Throwable) {
            // The error is logged only when the request allows logging; the failure is returned
            // either way.
            if (request.shouldLogRequest) {
                sdkInstance.logger.log(1, e) { logPrefix }
            }
            return NetworkFailure(errorMessage = "", errorCode = -100)
        }
    }

    /**
     * Delegates to execute(), so it has the same failure handling.
     */
    internal fun executeRequest(): NetworkResponse {
        return execute()
    }
}
