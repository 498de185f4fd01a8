/*
 * Pairs a RestRequest with an optional NetworkResponse, which is null when none is given.
 */
package network

class RequestWithResponse(
    val request: RestRequest,
    val response: NetworkResponse? = null
)
