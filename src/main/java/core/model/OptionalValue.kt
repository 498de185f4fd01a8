/*
 * Payload wrapper whose value may be absent; it defaults to null.
 */
package core.model

internal class OptionalValue<T>(val value: T? = null) : Payload
