/*
 * Reports true when at least one of five Identifiers fields is non-null.
 */
package app.model.data

fun Identifiers.hasIdentifiers(): Boolean {
    return userId != null
            || uniqueId != null
            || deviceId != null
            || advertisingId != null
            || androidId != null
}
