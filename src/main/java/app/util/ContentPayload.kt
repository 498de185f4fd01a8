/*
 * Builds a kotlinx JsonObject key by key: each typed put turns its argument into a JsonElement,
 * stores it in a private mutable map and returns the builder for chaining, and build wraps the
 * map's current entries.
 */
package app.util

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import serialization.jsonValueOf
import tr.c_2

/**
 * @suppress
 */
internal class ContentPayload(content: Map<String, JsonElement> = emptyMap()) {

    /**
     * A mutable copy of the seed map, so puts never change the caller's map; a later put to an
     * existing key replaces its value.
     */
    private val content = content.toMutableMap()

    // Blank keys are ignored.
    private fun putContent(key: String, value: JsonElement) = apply {
        if (key.isBlank()) return@apply
        this.content[key] = value
    }

    /**
     * Can be called at any point and reflects whatever has been put so far.
     */
    fun build() = JsonObject(this.content)

    fun putElement(key: String, value: JsonElement) = putContent(key, value)

    fun putBoolean(key: String, value: Boolean) = putContent(key, jsonValueOf(value))

    fun putInt(key: String, value: Int) = putContent(key, jsonValueOf(value))

    fun putPrimitive(key: String, value: c_2) = putContent(key, value)

    fun putString(key: String, value: String) = putContent(key, jsonValueOf(value))
}
