/*
 * Replaces a request's JSON body with an encrypted envelope before it is sent. The body is
 * serialized, encrypted with AES-256-GCM using the request's base64-decoded network key, and set
 * as the new body {"data": <ciphertext>}. The algorithm and key-version headers are added whether
 * or not a body exists. Failures map to NetworkFailure codes: -2 for cipher errors, -1 for key
 * errors, and the chain's generic error response for anything else.
 */
package app.network

import android.util.Base64
import security.CipherException
import security.EncryptionKeyException
import crypto.CryptoManager
import encryption.EncryptionAlgorithm
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import network.NetworkFailure
import network.RequestBuilder
import network.RequestWithResponse
import network.ResponseHolder

/**
 * Encrypts the request body if present and adds the encrypted data to the request as the
 * "data" field, along with the encryption headers
 */
internal class EncryptionInterceptor : Interceptor {

    private val tag = "Core_RestClient_EncryptionInterceptor"

    /**
     * encrypts the request body if present and adds the encryption algorithm and key version
     * in headers
     */
    override fun intercept(chain: Chain): ResponseHolder {
        try {
            chain.logDebug(tag, "intercept(): Will try to encrypt request ")
            val requestWithResponse = chain.request()

            chain.logDebug(
                tag,
                "intercept() : Request Body: ${requestWithResponse.request.requestBody}"
            )
            // This is the same request as requestWithResponse; the one key serves both the body
            // encryption and the key-version header.
            val encryptionKey = chain.request().request.networkDataEncryptionKey
            val requestBuilder = RequestBuilder(requestWithResponse.request)

            // A null body is left as it is, and only the headers change.
            requestWithResponse.request.requestBody?.apply {
                val json = buildJsonObject {
                    val encryptedData = encrypt(encryptionKey.decodedEncryptionKey, this@apply)
                    put("data", encryptedData)
                }
                requestBuilder.setJsonBody(json)
            }

            val newRequestWithResponse = RequestWithResponse(
                requestBuilder
                    .addHeader("MOE-PAYLOAD-ENC-ALGO", "V2")
                    .addHeader("MOE-PAYLOAD-ENC-KEY-VERSION", encryptionKey.keyVersion)
                    .build()
            )

            // Exceptions thrown by later interceptors through this proceed call are caught and
            // mapped by the same handler below.
            return chain.proceed(newRequestWithResponse)
        } catch (e: Throwable) {
            chain.logError(tag, "intercept(): ",e)
            return when (e) {
                is CipherException -> {
                    ResponseHolder(
                        NetworkFailure(
                            -2,
                            "Encryption failed!"
                        )
                    )
                }

                is EncryptionKeyException -> {
                    ResponseHolder(
                        NetworkFailure(
                            -1,
                            "Encryption failed!"
                        )
                    )
                }

                else -> {
                    chain.errorResponse()
                }
            }
        }
    }

    private fun encrypt(encryptionKey: String, body: JsonObject): String {
        val keyInBytes = Base64.decode(encryptionKey, Base64.DEFAULT)
        val data = CryptoManager.encrypt(EncryptionAlgorithm.AES_256_GCM, keyInBytes, body.toString())
        return data
    }
}
