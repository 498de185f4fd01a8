/*
 * Gives a JsonObject with no entries, built through ContentPayload with its empty default map.
 */
package app.util

import kotlinx.serialization.json.JsonObject

internal fun createDefaultPayload(): JsonObject = ContentPayload().build()
