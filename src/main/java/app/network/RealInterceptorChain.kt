package app.network

import core.model.SdkInstance
import java.security.InvalidKeyException
import network.NetworkFailure
import network.RequestWithResponse
import network.ResponseHolder

/**
 * Implementation of network call chain which is used to call each interceptor in the interceptor chain
 * we build a chain of next interceptors in each call.
 *
 * each interceptor in the chain will traverse the next chain with a new request no matter whether
 * the request is different or the same.
 *
 */
internal class RealInterceptorChain(
    private val index: Int = 0,
    private val interceptors: List<Interceptor>,
    private val interceptorRequest: RequestWithResponse,
    private val sdkInstance: SdkInstance
) : Chain {

    /**
     *
     * @return the current request associated with the chain
     */
    override fun request() = interceptorRequest

    /**
     * calls the next interceptor in the chain with the request.
     * Invoking the same interceptor will invoke the loop again
     *
     * @param request: a request object to be processed
     * @return a [ResponseHolder]: representing the response of the network call
     */
    @Throws(InvalidKeyException::class)
    override fun proceed(request: RequestWithResponse): ResponseHolder {

        // Past the last interceptor, the chain ends. The attached response is returned, or failure
        // -100 with an empty message when there is none.
        if (index >= interceptors.size) {
            return ResponseHolder(request.response ?: NetworkFailure(-100, ""))
        }

        val interceptor = interceptors[index]
        // Each step gets a fresh chain one index further that holds the request passed in, so the
        // next interceptor's request() sees exactly what this one sent.
        val nextInterceptor = nextChain(index + 1, request)
        return interceptor.intercept(nextInterceptor)
    }

    override fun errorResponse(): ResponseHolder {
        // This uses the same -100 code as an exhausted chain without a response.
        return ResponseHolder(NetworkFailure(-100, ""))
    }

    override fun sdkInstance(): SdkInstance {
        return this.sdkInstance
    }

    fun nextChain(index: Int, interceptorRequest: RequestWithResponse): RealInterceptorChain {
        return RealInterceptorChain(index, interceptors, interceptorRequest, sdkInstance())
    }

    override fun logError(tag: String, log: String, e: Throwable?) {
        // Nothing is logged, errors included, when the request opts out of logging.
        if (interceptorRequest.request.isShouldLogRequest) {
            // log level 1: error
            sdkInstance().logger.log(1, e) {
                "$tag ${interceptorRequest.request.uri.encodedPath} ${interceptorRequest.request.requestType} $log"
            }
        }
    }

    override fun logDebug(tag: String, log: String) {
        if (interceptorRequest.request.isShouldLogRequest) {
            // log level 4: debug
            sdkInstance().logger.log(4) {
                "$tag ${interceptorRequest.request.uri.encodedPath} ${interceptorRequest.request.requestType} $log"
            }
        }
    }

}
