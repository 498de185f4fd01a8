/*
 * Performs the actual HTTP exchange for a request and hands the server's answer on to the rest of
 * the chain. intercept opens a connection for the request URI and applies headers, method and
 * timeouts. It then writes the JSON body, gzip-compressed when the request carries a
 * Content-Encoding: gzip header. readResponse turns the status, headers and body into a
 * SuccessResponse or NetworkFailure, which is attached to a new RequestWithResponse and passed to
 * chain.proceed, so later interceptors work on it. Any throwable becomes chain.errorResponse(),
 * and the connection is disconnected on every exit once opened.
 */
package app.network

import app.util.currentTimeMillis
import app.util.formatBody
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import javax.net.ssl.HttpsURLConnection
import kotlinx.serialization.json.JsonObject
import network.NetworkFailure
import network.NetworkResponse
import network.RequestWithResponse
import network.ResponseHolder
import network.SuccessResponse

class CallServerInterceptor : Interceptor {

    private val tag = "Core_RestClient_CallServerInterceptor"
    /**
     * Millisecond timestamps, -1 until a call sets them; they are instance state overwritten on
     * each intercept and read only for log messages.
     */
    private var connectStartTime: Long = -1L
    private var disconnectTime: Long = -1L
    private var responseReadTime: Long = -1L

    /**
     * calls the server with all the information of the current request
     */
    override fun intercept(chain: Chain): ResponseHolder {
        chain.logDebug(tag, "intercept(): Will try server call ")
        var httpRequest: HttpURLConnection? = null
        var responseHolder: ResponseHolder? = null
        try {
            val requestWithResponse = chain.request()
            val request = requestWithResponse.request
            val urlString = request.uri.toString()
            val url = URL(urlString)
            chain.logDebug(tag, "intercept(): Request url: $urlString")

            connectStartTime = currentTimeMillis()
            chain.logDebug(tag,"intercept(): Connection opened: $connectStartTime")

            // The scheme only decides the cast; both branches wrap the opened connection with
            // Firebase Performance monitoring first.
            httpRequest = if ("https" == request.uri.scheme) {
                FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpsURLConnection
            } else {
                FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
            }

            addHeaders(chain,httpRequest, request.headers)

            // The Connection: close header is added only when the SDK's close-connection setting
            // is off and this particular request asks to close after use.
            if (!chain.sdkInstance().initConfig.networkConfig.isCloseConnectionEnabled
                && request.isShouldCloseConnectionAfterRequest
            ) {
                chain.logDebug(tag, "setting connection close header")
                httpRequest.setRequestProperty("Connection", "close")
            }

            // When a body is written, writeRequestBody overwrites this Content-type with
            // application/json.
            httpRequest.setRequestProperty("Content-type", request.contentType)
            httpRequest.requestMethod = request.requestType.toString()
            setTimeouts(httpRequest, request.timeOut)

            // Exact, case-sensitive match on the header value; GzipInterceptor adds this header
            // when gzip is enabled in the network config.
            val gzipRequest = request.headers["Content-Encoding"] == "gzip"

            val requestBody = request.requestBody
            // A null or empty body skips writeRequestBody, so no output stream is opened for it.
            if (requestBody != null && requestBody.isNotEmpty()) {
                writeRequestBody(chain,httpRequest, requestBody, gzipRequest)
            }

            // Reading responseCode inside readResponse is what sends the request and waits for the
            // server's answer.
            val networkResponse = readResponse(chain, httpRequest)
            val newRequestWithResponse = RequestWithResponse(request, networkResponse)
            // The server response is attached to the request and passed down the chain, so later
            // interceptors process it instead of issuing another call.
            responseHolder = chain.proceed(newRequestWithResponse)
            return responseHolder
        } catch (t: Throwable) {
            chain.logError(tag,"intercept(): ", t)
            responseHolder = chain.errorResponse()
            return responseHolder
        } finally {
            // Runs after both returns; if the failure came before the connection opened, nothing
            // is disconnected and the logged duration uses the previous call's connectStartTime,
            // or -1.
            httpRequest?.disconnect()
            disconnectTime = currentTimeMillis()
            chain.logDebug(tag,"intercept(): Connection disconnected: $disconnectTime ms")
            chain.logDebug(tag,"intercept(): Connect to disconnect time: ${disconnectTime - connectStartTime} milliseconds")
        }
    }

    @Throws(IOException::class)
    private fun writeRequestBody(
        chain: Chain,
        httpRequest: HttpURLConnection,
        requestBody: JsonObject?,
        gzipRequest: Boolean,
    ) {
        // doOutput must be set before outputStream is requested, and the stream is closed at the
        // end so the whole body is sent before the response is read.
        httpRequest.doOutput = true
        httpRequest.setRequestProperty("Accept-Charset", "UTF-8")
        httpRequest.setRequestProperty("Content-type", "application/json")

        val outputStream = httpRequest.outputStream

        if (requestBody != null) {
            chain.logDebug(tag,"addBody(): Request Body: \n $requestBody")
            val body = requestBody.toString()

            val charset = charset("UTF-8")
            var bytes = body.toByteArray(charset)

            if (gzipRequest) {
                chain.logDebug(tag, "addBody(): Request Body: Encoding Request Body With Gzip")
                // Compression applies to the UTF-8 bytes of the serialized JSON, so the bytes sent
                // are gzip data rather than text.
                bytes = gzipCompress(bytes)
            }
            outputStream.write(bytes)
        }
        outputStream.close()
    }

    private fun setTimeouts(httpRequest: HttpURLConnection, timeOut: Int) {
        // timeOut is in seconds and is used for both connect and read; for example 15 becomes
        // 15000 ms.
        val timeOutInMills = timeOut * 1000
        httpRequest.connectTimeout = timeOutInMills
        httpRequest.readTimeout = timeOutInMills
    }

    private fun addHeaders(
        chain: Chain,
        httpRequest: HttpURLConnection,
        headers: Map<String, String>
    ) {
        for ((key, value) in headers) {
            // the authorization token is not written to the logs
            val loggedValue = if (key.equals("Authorization", ignoreCase = true)) "****" else value
            chain.logDebug(tag,"addHeaders() $key : $loggedValue")
            httpRequest.addRequestProperty(key, value)
        }
    }

    @Throws(IOException::class)
    private fun gzipCompress(bytes: ByteArray): ByteArray {
        var gzip: GZIPOutputStream? = null
        try {
            val outputStream = ByteArrayOutputStream()
            gzip = GZIPOutputStream(outputStream)
            gzip.write(bytes)
            gzip.flush()
            // close() writes the gzip trailer into the buffer, so the bytes must be taken only
            // after it.
            gzip.close()
            return outputStream.toByteArray()
        } catch (t: Throwable) {
            try {
                gzip?.close()
            } catch (ignored: Throwable) {
            }
            // Any failure is rethrown as IOException after a best-effort close whose own errors
            // are dropped.
            throw IOException(t)
        }
    }

    @Throws(IOException::class)
    private fun readStreamAsString(inputStream: InputStream): String {
        val reader = BufferedReader(InputStreamReader(inputStream))
        return StringBuilder().apply {
            inputStream.use {
                // Lines are appended without separators, so a multi-line body comes back joined
                // into one line; use() closes the underlying stream.
                var line = reader.readLine()
                while (line != null) {
                    append(line)
                    line = reader.readLine()
                }
            }
        }.toString()
    }

    @Throws(IOException::class)
    private fun wrapGzipInput(inputStream: InputStream, httpRequest: HttpURLConnection, chain : Chain): InputStream {
        // contentEncoding can be null; Kotlin's nullable equals then returns false and the stream
        // is returned unwrapped. The comparison ignores case.
        if (httpRequest.contentEncoding.equals("gzip", true)) {
            chain.logDebug(tag,"getInputStream(): Decoding Request Body With Gzip")
            return GZIPInputStream(inputStream)
        }
        return inputStream
    }

    @Throws(IOException::class)
    private fun readResponse(chain: Chain, httpRequest: HttpURLConnection): NetworkResponse {
        val responseCode = httpRequest.responseCode
        val headers = httpRequest.headerFields

        chain.logDebug(tag,"getResponse(): Connection Response headers: $headers")

        // Only 200 and 207 count as success; any other code, 201 or 204 included, is read from the
        // error stream and becomes a NetworkFailure carrying that code.
        var isSuccess = (responseCode == 200 || responseCode == 207)

        val body = if (isSuccess) {
            val inputStream = wrapGzipInput(httpRequest.inputStream,httpRequest,chain)
            readStreamAsString(inputStream).also { chain.logDebug(tag, "getResponse(): Code: $responseCode body: \n ${formatBody(it)}") }
        } else {
            val inputStream = wrapGzipInput(httpRequest.errorStream, httpRequest,chain)
            readStreamAsString(inputStream).also { chain.logError(tag, "getResponse(): Code: $responseCode body: \n ${formatBody(it)}") }
        }

        responseReadTime = currentTimeMillis()
        chain.logDebug(tag,"getResponse(): Connection Response stream read complete: ${currentTimeMillis()}")

        // Both outcomes keep the server's response header map.
        val response = if (isSuccess) SuccessResponse(body, headers)
        else NetworkFailure(responseCode, body, headers)
        return response
    }
}
