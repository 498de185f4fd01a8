/*
 * Wraps one NetworkResponse in a holder with one read-only property.
 */
package network

class ResponseHolder(
    val response: NetworkResponse
)
