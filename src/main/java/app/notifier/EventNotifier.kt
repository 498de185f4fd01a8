/*
 * Routes tracked events, user attributes, session, logout, identity and observer notifications to
 * handler objects held separately for each SDK instance. Three maps keyed by
 * instanceMeta.instanceId each hold one AnalyticsHandler, UserHandler or ObserverHandler per
 * instance. A handler is created on first use and reused for every later call with the same
 * instanceId, and this object never removes entries. Events and attributes go to the analytics
 * handler. Session, logout, identity, unique-id and session-observer calls go to the user handler.
 * Generic observer calls go to the observer handler.
 */
package app.notifier

import analytics.AnalyticsHandler
import java.util.concurrent.ConcurrentHashMap
import core.model.Event
import core.model.SdkInstance
import core.model.UserAttribute
import observer.Observer
import observer.ObserverHandler
import session.Session
import user.SessionObserver
import user.UserHandler

internal object EventNotifier {

  /**
   * A ConcurrentHashMap lets the unlocked first lookup in the getters read safely while another
   * thread is inserting.
   */
  private val controllers: MutableMap<String, AnalyticsHandler> = ConcurrentHashMap()
  private val userControllers: MutableMap<String, UserHandler> = ConcurrentHashMap()
  private val observerControllers: MutableMap<String, ObserverHandler> = ConcurrentHashMap()

  /**
   * Double-checked creation: the unlocked read serves the common case. The second read inside the
   * lock stops two threads that both saw null from each building a handler, where one would
   * overwrite the other and split state between two instances.
   */
  private fun getAnalyticsHandler(sdkInstance: SdkInstance): AnalyticsHandler {
    var controller = controllers[sdkInstance.instanceMeta.instanceId]

    if (controller == null) {
      synchronized(controllers) {
        controller = controllers[sdkInstance.instanceMeta.instanceId]
        if (controller == null) {
          controller = AnalyticsHandler(sdkInstance)
          controllers[sdkInstance.instanceMeta.instanceId] = controller!!
        }
      }
    }
    // The non-null assertion holds because every path that reaches here has assigned a non-null
    // handler.
    return controller!!
  }

  /**
   * Uses the same double-checked pattern as getAnalyticsHandler, locking on userControllers.
   */
  private fun getUserHandler(sdkInstance: SdkInstance): UserHandler {
    var controller = userControllers[sdkInstance.instanceMeta.instanceId]

    if (controller == null) {
      synchronized(userControllers) {
        controller = userControllers[sdkInstance.instanceMeta.instanceId]
        if (controller == null) {
          controller = UserHandler(sdkInstance)
          userControllers[sdkInstance.instanceMeta.instanceId] = controller!!
        }
      }
    }
    return controller!!
  }

  /**
   * Uses the same double-checked pattern, but this getter is exposed beyond this object, so
   * outside callers share the same per-instance ObserverHandler.
   */
  fun getObserverHandler(sdkInstance: SdkInstance): ObserverHandler {
    var controller = observerControllers[sdkInstance.instanceMeta.instanceId]

    if (controller == null) {
      synchronized(observerControllers) {
        controller = observerControllers[sdkInstance.instanceMeta.instanceId]
        if (controller == null) {
          controller = ObserverHandler(sdkInstance)
          observerControllers[sdkInstance.instanceMeta.instanceId] = controller!!
        }
      }
    }
    return controller!!
  }

  fun onEventTracked(sdkInstance: SdkInstance, event: Event) {
    sdkInstance.logger.log {
      "Core_Notifier onEventTracked() : Even: $event"
    }
    getAnalyticsHandler(sdkInstance).onEventTracked(event)
  }

  fun onUserAttributeTracked(sdkInstance: SdkInstance, attribute: UserAttribute) {
    sdkInstance.logger.log {
      "Core_Notifier onUserAttributeTracked() : $attribute"
    }
    getAnalyticsHandler(sdkInstance).onUserAttributeTracked(attribute)
  }

  fun onSessionChanged(sdkInstance: SdkInstance, session: Session) {
    sdkInstance.logger.log {
      "Core_Notifier onSessionChanged() : Session: $session"
    }
    getUserHandler(sdkInstance).onSessionChanged(session)
  }

  fun onLogoutStarted(sdkInstance: SdkInstance, loggedOut: Boolean) {
    sdkInstance.logger.log {
      "Core_Notifier onLogoutStarted() : "
    }
    getUserHandler(sdkInstance).onLogoutStarted(loggedOut)
  }

  fun onLogoutCompleted(sdkInstance: SdkInstance, loggedOut: Boolean) {
    sdkInstance.logger.log {
      "Core_Notifier onLogoutCompleted() : "
    }
    getUserHandler(sdkInstance).onLogoutCompleted(loggedOut)
  }

  fun onUserIdentitySet(sdkInstance: SdkInstance, identities: Map<String, String>) {
    sdkInstance.logger.log {
      "Core_Notifier onUserIdentitySet() : Identifiers: $identities"
    }
    getUserHandler(sdkInstance).onUserIdentitySet(identities)
  }

  fun onUserIdentityChanged(sdkInstance: SdkInstance, identity: Map<String, String>, previousIdentity: Map<String, String>) {
    getUserHandler(sdkInstance).onUserIdentityChanged(identity, previousIdentity)
  }

  fun setUniqueId(sdkInstance: SdkInstance, uniqueId: String) {
    getUserHandler(sdkInstance).setUniqueId(uniqueId)
  }

  fun addObserver(sdkInstance: SdkInstance, observer: Observer) {
    getObserverHandler(sdkInstance).addObserver(observer)
  }

  fun addSessionObserver(sdkInstance: SdkInstance, observer: SessionObserver) {
    getUserHandler(sdkInstance).addSessionObserver(observer)
  }

  fun removeAllObservers(sdkInstance: SdkInstance) {
    getObserverHandler(sdkInstance).removeAllObservers()
  }

  fun clearObservers(sdkInstance: SdkInstance) {
    getObserverHandler(sdkInstance).clearObservers()
  }
}
