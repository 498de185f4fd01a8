package app.sync.core

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/**
 * Maps integrated module names to the aliases reported for them.
 */
val sdkAliases = mapOf(
    "moe-android-sdk" to "moeSdk"
)

/**
 * Built on the first getJson() call and then shared. Kotlin's default lazy is synchronized, so
 * concurrent first calls still create only one instance.
 */
private val jsonInstance: Lazy<Json> = lazy(::createJson)

/**
 * Configures and creates a new Json instance with specific settings.
 */
private fun createJson(): Json = Json {
    configureJson(this)
}

/**
 * Centralized configuration for JSON creation.
 */
private fun configureJson(json: JsonBuilder) {
    json.apply {
        ignoreUnknownKeys = true   // Safely ignore keys not in our data models
        explicitNulls = false      // Do not write null values to the JSON output
        isLenient = true           // Allow for less strict JSON syntax
        encodeDefaults = true      // Include properties even if they have default values
    }
}

/**
 * Returns the shared Json instance.
 */
fun getJson(): Json = jsonInstance.value
