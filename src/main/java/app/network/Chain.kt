package app.network

import core.model.SdkInstance
import java.security.InvalidKeyException
import network.RequestWithResponse
import network.ResponseHolder

/**
 * A Chain is a chain of interceptors for further building the chain of calls executed one by one
 *
 */
internal interface Chain {
    /**
     *
     * @return the current request associated with the chain
     */
    fun request(): RequestWithResponse

    /**
     * calls the next interceptor in the chain with the request.
     * Invoking the same interceptor will invoke the loop again
     *
     * @param request: a request object to be processed
     * @return a [ResponseHolder]: representing the response of the network call
     */
    @Throws(InvalidKeyException::class)
    fun proceed(request: RequestWithResponse): ResponseHolder

    /**
     * return the [SdkInstance] which is the source of all contextual information of the current request
     */
    fun sdkInstance(): SdkInstance

    /**
     * return an error response in case of error
     */
    fun errorResponse(): ResponseHolder

    /*
    * @param tag: tag to be logged
    * @param log: log to be logged
    *
    * Logs an error message with respective module as tag
    */
    fun logError(tag: String, log: String, e : Throwable? = null)

    /*
    * @param tag: tag to be logged
    * @param log: log to be logged
    *
    * Logs an debug message with respective module as tag
    * */
    fun logDebug(tag: String, log: String)
}
