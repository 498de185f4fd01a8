package app.network

import java.security.InvalidKeyException
import network.ResponseHolder

/**
 * An implementation either returns a response itself or calls chain.proceed. Returning without
 * proceeding means no later interceptor runs.
 */
internal interface Interceptor {
    /**
     * A Interceptor is a mechanism to observe, rewrite, and short-circuit calls of the
     * internal system/other Interceptor's.
     *
     * A interceptor performs following general operations
     * 1. Adds/modifies request arguments, headers.
     * 2. Can retry call in case of failure/retry based on a condition internally/externally
     * 3. Observe network response and take appropriate action
     * 4. Return a response based upon response of other interceptors
     *
     * @param chain: It is a chain of interceptors and used to call next interceptor, proceed the
     * call with some changed params. calling proceed with the same request will invoke next
     * interceptor
     *
     * @return a [ResponseHolder] which represents the response of the http call
     */
    @Throws(InvalidKeyException::class)
    fun intercept(chain: Chain): ResponseHolder
}
