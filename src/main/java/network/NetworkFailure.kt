package network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * @property errorMessage               Error message
 * @property errorCode                  Http error code
 * @property responseHeaders            Any headers that came in the response
 */
@Serializable
@SerialName("failure")
class NetworkFailure(
    val errorCode: Int,
    val errorMessage: String,
    val responseHeaders: Map<String, List<String>>
) :
    NetworkResponse() {

    /**
     * For failures without response headers; responseHeaders becomes an empty map.
     */
    constructor(
        errorCode: Int,
        errorMessage: String
    ) : this(
        errorCode,
        errorMessage,
        mapOf()
    )
}
