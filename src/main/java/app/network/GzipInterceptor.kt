package app.network

import java.security.InvalidKeyException
import network.RequestBuilder
import network.RequestWithResponse
import network.ResponseHolder

/**
 * Interceptor responsible for adding GZIP headers to the outgoing request
 */
internal class GzipInterceptor : Interceptor {

    private val tag = "Core_RestClient_GzipInterceptor"

    /**
     * Adds the Accept-Encoding GZIP header to the outgoing request, and the Content-Encoding GZIP
     * header if gzip is enabled in the network config of the sdk instance
     */
    @Throws(InvalidKeyException::class)
    override fun intercept(chain: Chain): ResponseHolder {
        chain.logDebug(tag, "intercept(): Adding Gzip Headers to the Request")
        var requestWithResponse = chain.request()
        val builder = RequestBuilder(requestWithResponse.request)

        // Accept-Encoding is always sent. Content-Encoding is sent only when gzip is enabled, and
        // CallServerInterceptor compresses the body based on that header.
        builder.addHeader("Accept-Encoding", "gzip")
        if (chain.sdkInstance().config.networkConfig.isGzipEnabled)
            builder.addHeader("Content-Encoding", "gzip")

        requestWithResponse = RequestWithResponse(builder.build())

        return chain.proceed(requestWithResponse)
    }
}
