/*
 * Chains puts onto an org.json JSONObject, either the one passed in or a fresh one, and getPayload
 * hands back that same object.
 */
package app.util

import org.json.JSONObject

internal class JsonPayload(json: JSONObject? = null) {

    /**
     * When a JSONObject is passed in, the puts change it in place.
     */
    private val payload = json ?: JSONObject()

    fun putString(key: String, value: String?) = apply {

        // org.json removes the key when value is null instead of storing a null.
        payload.put(key, value)
    }

    fun putBoolean(key: String, value: Boolean) = apply {

        payload.put(key, value)
    }

    fun putInt(key: String, value: Int) = apply {

        payload.put(key, value)
    }

    fun putJson(key: String, value: JSONObject) = apply {

        payload.put(key, value)
    }

    fun getPayload() = payload
}
