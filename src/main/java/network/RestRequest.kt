package network

import android.net.Uri
import app.network.Interceptor
import core.model.EncryptionConfig
import kotlinx.serialization.json.JsonObject

/**
 * @property requestType                        Type of the request
 * @property headers                            Any extra headers
 * @property requestBody                        Json object to be posted. GET request cannot
 * have a request body.
 * @property contentType                        Content type of the request
 * @property uri                                Uri for the request
 * @property timeOut                            Time to wait for result from server
 * @property shouldLogRequest                   Whether to log the request or not.
 * @property interceptors                       Call interceptors
 * @property networkDataEncryptionKey           Key for encrypting network data.
 * @property shouldCloseConnectionAfterRequest  Disconnect connection after reading the response.
 * @property shouldAuthenticateRequest          Whether the request should be authenticated.
 */
data class RestRequest(
    val requestType: RequestType,
    val headers: Map<String, String>,
    val requestBody: JsonObject?,
    val contentType: String,
    val uri: Uri,
    val timeOut: Int,
    val shouldLogRequest: Boolean,
    val interceptors: List<Interceptor>,
    val networkDataEncryptionKey: EncryptionConfig,
    val shouldCloseConnectionAfterRequest: Boolean,
    val shouldAuthenticateRequest: Boolean
) {
    /**
     * Replaces the data-class default, which would print RestRequest(...); this prints
     * Request(...). Properties are listed by hand, so a new constructor property must also be
     * added here.
     */
    override fun toString(): String {
        // Headers, body and the encryption config appear verbatim, so anything logging this string
        // records those values too.
        return "Request(requestType=$requestType, headers=$headers, requestBody=$requestBody, contentType=$contentType, uri=$uri, timeOut=$timeOut, shouldLogRequest=$shouldLogRequest, interceptors=$interceptors, networkDataEncryptionKey=$networkDataEncryptionKey, shouldCloseConnectionAfterRequest=$shouldCloseConnectionAfterRequest, shouldAuthenticateRequest=$shouldAuthenticateRequest)"
    }
}
