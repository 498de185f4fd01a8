/*
 * Builds a RestRequest step by step: each setter changes a private field and returns the same
 * builder for chaining, and build() checks the GET-body and encryption-key rules before passing
 * the fields to a new RestRequest. The secondary constructor starts from an existing request so it
 * can be changed and rebuilt.
 */
package network

import android.net.Uri
import app.network.Interceptor
import core.config.defaultAuthenticateRequest
import core.model.EncryptionConfig
import exceptions.InvalidRequestException
import java.security.InvalidKeyException
import kotlinx.serialization.json.JsonObject

class RequestBuilder(
    private val uri: Uri,
    private val requestType: RequestType
) {

    private var headers: MutableMap<String, String> = mutableMapOf()
    private var requestBody: JsonObject? = null
    private var contentType: String = "application/json"
    private var timeOut: Int = 10
    private var shouldLogRequest: Boolean = true
    private var interceptors: MutableList<Interceptor> = mutableListOf()
    /**
     * Starts as EncryptionConfig.default(); build() checks the key and version only when
     * encryption is enabled.
     */
    private var networkDataEncryptionKey: EncryptionConfig = EncryptionConfig.default()
    private var shouldCloseConnectionAfterRequest: Boolean = false
    private var shouldAuthenticateRequest: Boolean = defaultAuthenticateRequest()

    /**
     * Headers and interceptors are copied into new mutable collections, so later add calls leave
     * the source request unchanged.
     */
    constructor(request: RestRequest) : this(request.uri, request.requestType) {
        this.headers = request.headers.toMutableMap()
        this.requestBody = request.requestBody
        this.contentType = request.contentType
        this.timeOut = request.timeOut
        this.shouldLogRequest = request.shouldLogRequest
        this.interceptors = request.interceptors.toMutableList()
        this.networkDataEncryptionKey = request.networkDataEncryptionKey
        this.shouldCloseConnectionAfterRequest = request.shouldCloseConnectionAfterRequest
    }

    fun setJsonBody(jsonBody: JsonObject): RequestBuilder {
        this.requestBody = jsonBody
        return this
    }

    /**
     * An existing value for the same key is overwritten.
     */
    fun addHeader(headerKey: String, headerValue: String): RequestBuilder {
        headers[headerKey] = headerValue
        return this
    }

    /**
     * Existing keys are replaced: adding {A=2} over {A=1} leaves A=2.
     */
    fun addHeaders(headersMap: Map<String, String>): RequestBuilder {
        headers.putAll(headersMap)
        return this
    }

    /**
     * Appends after the interceptors already present, keeping their order and any duplicates.
     */
    fun addInterceptors(interceptors: List<Interceptor>): RequestBuilder {
        this.interceptors.addAll(interceptors)
        return this
    }

    fun addInterceptor(interceptor: Interceptor): RequestBuilder {
        this.interceptors.add(interceptor)
        return this
    }

    fun build(): RestRequest {
        val requestBody = this.requestBody

        // Any body on a GET, even an empty JsonObject, raises InvalidRequestException.
        if (requestType == RequestType.GET && requestBody != null) {
            throw InvalidRequestException("GET request cannot have a body.")
        }

        // With encryption enabled, an empty decoded key or an empty version raises
        // InvalidKeyException; when encryption is disabled, neither is checked.
        if (networkDataEncryptionKey.isEncryptionEnabled() && (networkDataEncryptionKey.decodedEncryptionKey.isEmpty() || networkDataEncryptionKey.keyVersion.isEmpty())) {
            throw InvalidKeyException("Encryption key & version cannot be null.")
        }
        // The builder's own header map and interceptor list are passed without copying, so later
        // add calls on this builder also reach the returned request.
        return RestRequest(
            requestType,
            headers,
            requestBody,
            contentType,
            uri,
            timeOut,
            shouldLogRequest,
            interceptors = interceptors,
            networkDataEncryptionKey = networkDataEncryptionKey,
            shouldCloseConnectionAfterRequest = shouldCloseConnectionAfterRequest,
            shouldAuthenticateRequest = shouldAuthenticateRequest
        )
    }

    /**
     * @param shouldClose  Disconnect connection after reading the response.
     */
    fun setCloseConnectionAfterRequest(shouldClose: Boolean): RequestBuilder {
        this.shouldCloseConnectionAfterRequest = shouldClose
        return this
    }

    /**
     * Disables logging for this request.
     * */
    fun disableRequestLogging(): RequestBuilder {
        this.shouldLogRequest = false
        return this
    }

    fun setNetworkDataEncryptionKey(networkDataEncryptionKey: EncryptionConfig): RequestBuilder {
        // Replaces the whole config; its key and version are validated only in build().
        this.networkDataEncryptionKey = networkDataEncryptionKey
        return this
    }

    fun setAuthenticateRequest(shouldAuthenticate: Boolean): RequestBuilder {
        this.shouldAuthenticateRequest = shouldAuthenticate
        return this
    }
}
