/*
 * Converts the Android ID tracking flag between a Boolean and a one-key JSONObject; both overloads
 * use the same private key, so reading back what the builder wrote returns the original flag.
 */
package app.util

import org.json.JSONObject

private const val IS_ANDROID_ID_TRACKING_ENABLED = "isAndroidIdTrackingEnabled"

internal fun isAndroidIdTrackingEnabled(json: JSONObject): Boolean {
    // A missing key, or a value org.json can't coerce to a boolean, reads as false.
    return json.optBoolean(IS_ANDROID_ID_TRACKING_ENABLED, false)
}

internal fun isAndroidIdTrackingEnabled(isAndroidIdEnabled: Boolean): JSONObject {
    return JsonPayload()
        .putBoolean(IS_ANDROID_ID_TRACKING_ENABLED, isAndroidIdEnabled)
        .getPayload()
}
