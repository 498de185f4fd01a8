/*
 * Routes the SDK instance's tracking calls. Attribute and device-attribute sends are queued as
 * SyncTasks on the instance's network handler, while device attributes are stored directly. User
 * identifiers and data clearing go to the event handler, and events go through the track handler,
 * with any thrown error logged rather than rethrown. Whitelisted events are checked against the
 * tracking config and then handed to Navigator, not the local track handler. The event handler is
 * created on first use, and the attribute tracker shares that same instance.
 */
package analytics.core

import android.content.Context
import analytics.handler.AttributeTracker
import analytics.handler.EventHandler
import analytics.track.TrackHandler
import core.deviceattribute.DeviceAttributeHandler
import core.executor.SyncTask
import core.facade.Navigator
import core.model.Attribute
import core.model.Event
import core.model.SdkInstance
import core.properties.PropertyBuilder

/**
 * Provides interface for all the data tracking functionality.
 */
internal class DataTrackingHandler constructor(private val sdkInstance: SdkInstance) {

  private val tag = "Core_DataTrackingHandler"

  private val trackHandler = TrackHandler(sdkInstance)
  private val attributeHandler = DeviceAttributeHandler(sdkInstance)
  /**
   * Created on first use and also passed to attributeTracker, so both paths share one
   * EventHandler.
   */
  private val eventHandler by lazy { EventHandler(sdkInstance) }
  private val attributeTracker: AttributeTracker by lazy {
    AttributeTracker(
        sdkInstance = sdkInstance,
        analyticsHandler = eventHandler,
    )
  }

  fun setUserIdentifiers(context: Context, identifiers: Map<String, String>) {
    eventHandler.setUserIdentifiers(context = context, identifiers = identifiers)
  }

  fun clearUserData(context: Context) {
    eventHandler.clearUserData(context)
  }

  fun sendAttribute(context: Context, attribute: Attribute) {
    // Queued with isSynchronous = false rather than run inline; the context and attribute are
    // captured by the task.
    sdkInstance.networkHandler.submit(
        SyncTask(
            tag = "TRACK_ATTRIBUTE",
            isSynchronous = false,
            task = {
              attributeTracker.trackAttribute(context = context, attribute = attribute)
            }
        )
    )
  }

  /**
   * Stores the value directly, without queuing a task as the two send methods do.
   */
  fun setAttribute(context: Context, attributeName: String,  attributeValue: Any) {
    attributeHandler.storeDeviceAttribute(context, attributeName, attributeValue)
  }

  fun sendDeviceAttribute(context: Context, attribute: Attribute, shouldTrack: Boolean) {
    sdkInstance.networkHandler.submit(
        SyncTask(
            tag = "TRACK_DEVICE_ATTRIBUTE",
            isSynchronous = false,
            task = {
              attributeHandler.trackDeviceAttribute(
                  context = context,
                  attribute = attribute,
                  shouldTrack = shouldTrack
              )
            }
        )
    )
  }

  private fun sendEvent(context: Context, event: Event) {
     try {
       trackHandler.trackEvent(context, event)
     } catch (e: Throwable) {
       sdkInstance.logger.log(1, e) { "$tag trackEvent() : " }
     }
  }

  fun trackEvent(context: Context, eventName: String, properties: PropertyBuilder) {
    try {
      // This catch also covers building the Event from properties.data, which sendEvent's own
      // catch does not reach.
      sendEvent(context, Event(eventName, properties.data))
    } catch (e: Throwable) {
      sdkInstance.logger.log(1, e) { "$tag trackEvent() : " }
    }
  }

  /**
   * Track special events as per whitelist config.
   */
  fun trackWhitelistedEvent(
    context: Context,
    eventName: String,
    properties: PropertyBuilder,
  ) {
    // Needs an exact name match in the configured whitelist; any other name is only logged and
    // dropped.
    if (sdkInstance.config.trackingConfig.whitelistedEvents.contains(eventName).not()) {
      sdkInstance.logger.log {
        "$tag trackWhitelistedEventIfRequired() : Cannot track event $eventName, not whitelisted."
      }
      return
    }
    Navigator.trackEvent(context, eventName, properties)
  }
}
