/*
 * Checks and persists device attributes, and sends them to the server as tracking events.
 * storeDeviceAttribute saves a value directly after it passes the blank, opt-in and type checks.
 * trackDeviceAttribute runs the opt-in and type checks and then compares the value against the
 * repository's stored entry of the same name. Only if that comparison reports a change does it
 * send an event and save the new value. The stored copy therefore becomes the baseline for the
 * next comparison.
 */
package core.deviceattribute

import android.content.Context
import analytics.core.JsonFieldReader
import app.cache.CoreEvaluator
import app.cache.SdkInstanceCaches
import app.util.getDataAccessor
import core.model.Attribute
import core.model.AttributeType
import core.model.DeviceAttribute
import core.model.SdkInstance
import core.model.TrackingEvent
import org.json.JSONObject

internal class DeviceAttributeHandler(
    private val sdkInstance: SdkInstance
) {

    val tag = "Core_DeviceAttributeHandler"

    fun storeDeviceAttribute(context: Context, attributeName: String, attributeValue: Any) {
        sdkInstance.logger.print {
            "$tag storeDeviceAttribute() : $attributeName : $attributeValue"
        }
        // The value is tested through its string form, so a String of spaces is rejected while Int
        // 0 passes because "0" is not blank.
        if (attributeName.isBlank() || attributeValue.toString().isBlank()) {
            sdkInstance.logger.print(2) {
                "$tag storeDeviceAttribute(): attribute name or value is blank"
            }
            return
        }
        if (!JsonFieldReader.isTrackingOptedIn(context, sdkInstance)) {
            sdkInstance.logger.print(2) {
                "$tag storeDeviceAttribute(): data tracking disabled"
            }
            return
        }

        // Only the six types in isSupportedType reach storage, each saved as its toString, so true
        // is stored as "true" and a List is dropped here.
        if (!isSupportedType(attributeValue)) {
            sdkInstance.logger.print(2) {
                "$tag storeDeviceAttribute(): unsupported data type for value $attributeValue"
            }
            return
        }
        val attribute = DeviceAttribute(attributeName, attributeValue.toString())
        saveAttribute(context, attribute)
    }

    /**
     * Byte, Short, Char and null all fall to false.
     */
    private fun isSupportedType(value: Any?): Boolean = when (value) {
        is String, is Int, is Long, is Double, is Float, is Boolean -> true
        else -> false
    }

    private fun saveAttribute(context: Context, attribute: DeviceAttribute) {
        getDataAccessor(sdkInstance, context).saveDeviceAttribute(attribute)
    }

    /**
     * Track a device attribute
     * @param context: The context
     * @param attribute: The attribute to track
     * @param shouldIgnoreCachedValue: Send the attribute even if the cached value is the same
     */
    fun trackDeviceAttribute(
        context: Context, attribute: Attribute, shouldIgnoreCachedValue: Boolean
    ) {
        try {
            sdkInstance.logger.print {
                "$tag trackDeviceAttribute() : Attribute: $attribute, shouldIgnore cached value: $shouldIgnoreCachedValue"
            }

            if (!JsonFieldReader.isTrackingOptedIn(context, sdkInstance)) {
                return
            }

            // Attributes of any other AttributeType are dropped without a log line.
            if (attribute.type != AttributeType.DEVICE || !isSupportedType(attribute.value)) {
                return
            }

            val deviceAttribute = DeviceAttribute(attribute.name, attribute.value.toString())

            val repo = SdkInstanceCaches.getRemoteRepository(context, sdkInstance)
            val cache =
                repo.getDeviceAttributeByName(deviceAttribute.name)
            // The comparison takes the string form in deviceAttribute, so an Int 5 and a String
            // "5" look identical to it.
            if (!CoreEvaluator().isAttributeChanged(
                    deviceAttribute, cache, shouldIgnoreCachedValue
                )
            ) {
                sdkInstance.logger.print {
                    "$tag trackDeviceAttribute() : Device attribute already sent once will not be sent again."
                }
                return
            }

            sdkInstance.logger.print {
                "$tag trackDeviceAttribute() : Device attribute will be sent to server"
            }
            val deviceAttributeJson = JSONObject()
            // The event carries the original typed value rather than its string, so 5 is sent as a
            // number while it is saved as "5".
            deviceAttributeJson.put(attribute.name, attribute.value)

            val builder = TrackingEvent("EVENT_ACTION_DEVICE_ATTRIBUTE", deviceAttributeJson)
            JsonFieldReader.trackEvent(context, builder, sdkInstance)

            // Saving comes after trackEvent, so if trackEvent throws, the save is skipped and the
            // next call still compares against the older stored value.
            saveAttribute(context, deviceAttribute)
        } catch (t: Throwable) {
            // Any Throwable is logged at level 1 and swallowed, and the caller gets no signal of
            // failure.
            sdkInstance.logger.print(1, t) {
                "$tag trackDeviceAttribute() : "
            }
        }
    }
}
