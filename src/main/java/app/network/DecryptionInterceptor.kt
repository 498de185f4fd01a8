/*
 * Turns an encrypted server reply back into plain text before the rest of the chain sees it. It
 * expects an earlier step, the server call, to have attached a response, and reads its body: the
 * data of a success or the errorMessage of a failure. A body that is blank, the text "null", not a
 * JSON object, or an object with no "data" string is forwarded unchanged. Otherwise "data" is
 * decrypted with AES-256-GCM using the request's base64 key, and the result replaces the body
 * while keeping the success or failure kind and error code.
 */
package app.network

import android.util.Base64
import security.CipherException
import security.EncryptionKeyException
import crypto.CryptoManager
import encryption.EncryptionAlgorithm
import network.NetworkFailure
import network.NetworkResponse
import network.RequestWithResponse
import network.ResponseHolder
import network.SuccessResponse
import org.json.JSONException
import org.json.JSONObject

/**
 * Parses the API response, decrypts the payload if the server sends an encrypted payload and
 * sends it forward for further processing
 */
internal class DecryptionInterceptor : Interceptor {

    private val tag = "Core_RestClient_DecryptionInterceptor"

    /**
     * decrypts an encrypted payload and returns the corresponding response for further processing
     *
     * @return successResponse or failure Response with decrypted Data
     */
    override fun intercept(chain: Chain): ResponseHolder {
        try {
            chain.logDebug(tag, "intercept(): Will try to decrypt request ")
            val requestWithResponse = chain.request()
            // Code -99 marks a missing response; nothing further down the chain is called in that
            // case.
            val responseHolder = requestWithResponse.response ?: return ResponseHolder(
                NetworkFailure(-99, "Response Can't be null for Decryption Interceptor")
            )
            chain.logDebug(tag, "intercept(): Response fetched from previous interceptor ")
            val request = requestWithResponse.request


            val responseBody = when (responseHolder) {
                is SuccessResponse -> responseHolder.data
                is NetworkFailure -> responseHolder.errorMessage
            }

            // For example a body of "null" or "  " skips decryption, while {"data":"<ciphertext>"}
            // is decrypted.
            return if (!responseBody.isBlank() && !responseBody.equals("null", ignoreCase = true)) {
                val statusJson = try {
                    JSONObject(responseBody)
                } catch (e: JSONException) {
                    // The return inside the catch leaves intercept directly, passing the
                    // undecrypted response on.
                    return chain.proceed(RequestWithResponse(request, responseHolder))
                }

                // With null as the fallback, a missing "data" key yields null and the original
                // response is forwarded.
                val encryptedData = statusJson.optString("data", null)
                    ?: return chain.proceed(RequestWithResponse(request, responseHolder))

                val encryptionKey = request.networkDataEncryptionKey
                val decryptedData = decrypt(encryptionKey.decodedEncryptionKey, encryptedData)
                chain.logDebug(tag, "decrypted response body : $decryptedData")

                // The rebuilt response holds only the decrypted text and, for failures, the error
                // code; the original response headers are not carried over.
                val decryptedResponse: NetworkResponse = when (responseHolder) {
                    is SuccessResponse -> SuccessResponse(data = decryptedData)
                    is NetworkFailure -> NetworkFailure(
                        errorCode = responseHolder.errorCode,
                        errorMessage = decryptedData
                    )
                }

                chain.proceed(RequestWithResponse(request, decryptedResponse))
            } else {
                chain.logDebug(tag, "intercept(): Decrypting not required for this Response")
                chain.proceed(RequestWithResponse(request, responseHolder))
            }
        } catch (th: Throwable) {
            // chain.proceed runs inside the try, so failures from later interceptors land here
            // too: CipherException becomes -2, EncryptionKeyException -1, anything else the
            // chain's generic error response.
            chain.logError(tag, "intercept(): ", th)
            return when (th) {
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

    private fun decrypt(decodedEncryptionKey: String, content: String): String {
        val keyInBytes = Base64.decode(decodedEncryptionKey, Base64.DEFAULT)
        val data = CryptoManager.decrypt(EncryptionAlgorithm.AES_256_GCM, keyInBytes, content)
        return data
    }

}
