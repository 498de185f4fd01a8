/*
 * Keeps one shared kotlinx Json configuration for callers and turns arbitrary values into
 * JsonElements, parsing strings that look like a JSON object or array and wrapping everything else
 * as a primitive.
 */
package app.util

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

/**
 * Built once when the file loads; createJson returns this same instance on every call.
 */
private val json = Json {
    f(true)
    d(false)
}

/**
 * @suppress
 */
internal fun createJson(): Json = json

// Strings that look like a JSON object or array are parsed, everything else becomes a primitive.
internal fun parseValue(value: Any): JsonElement {
    // Any parse failure falls back to the text form, so "{bad}" becomes the string primitive
    // "{bad}" rather than throwing.
    return try {
        when (value) {
            is String -> {
                // Only the first and last characters are checked, so " {}" with a leading space
                // stays a plain string while "[1,2]" becomes a JsonArray.
                when {
                    value.startsWith("{") && value.endsWith("}") -> Json.parseToJsonElement(value)
                    value.startsWith("[") && value.endsWith("]") -> Json.parseToJsonElement(value)
                    else -> JsonPrimitive(value)
                }
            }
            is Number -> JsonPrimitive(value)
            is Boolean -> JsonPrimitive(value)
            else -> JsonPrimitive(value.toString())
        }
    } catch (throwable: Throwable) {
        JsonPrimitive(value.toString())
    }
}
