package network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * @property data               Response string
 * @property responseHeaders    Any headers returned back in the response
 */
@Serializable
@SerialName("success")
class SuccessResponse(
    val data: String,
    val responseHeaders: Map<String, List<String>>
) :
    NetworkResponse() {

    /**
     * For responses without headers; responseHeaders becomes an empty map.
     */
    constructor(
        data: String
    ) : this(
        data,
        mapOf()
    )
}
