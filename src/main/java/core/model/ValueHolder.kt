/*
 * Payload wrapper holding a value of type T, fixed at construction.
 */
package core.model

internal class ValueHolder<T>(val value: T) : Payload
