/*
 * Forwards in-app lifecycle, migration, push, action and data-clearing calls to an InAppHandler
 * that is loaded by reflection once, when this object is first initialised. If that load fails,
 * the handler stays null and every call becomes a no-op, with getModuleInfo returning an empty
 * list. Push and action calls also pass through isFeatureEnabled, so they reach the handler only
 * when both config flags allow it.
 */
package app.inapp

import android.app.Activity
import android.content.Context
import android.os.Bundle
import app.logger.Logger
import core.model.Event
import core.model.ModuleInfo
import core.model.SdkInstance
import storage.LocalDatabase

internal object InAppManager {
  /**
   * Null when the implementation class could not be loaded or created; every forwarding method
   * relies on the safe call to skip work in that case.
   */
  private var inAppHandler: InAppHandler? = null

  /**
   * Object initialisation runs once, so the class lookup is attempted exactly once and a failure
   * is never retried.
   */
  init {
    loadInAppHandler()
  }

  private fun loadInAppHandler() {
    try {
      // Catching Throwable covers a missing class, instantiation and linkage errors, and a
      // ClassCastException if the loaded class is not an InAppHandler.
      inAppHandler = Class.forName("com.moengage.inapp.internal.InAppHandlerImpl").newInstance() as InAppHandler
    } catch (e: Throwable) {
      //InApp Module not present
      Logger.log(message = { "Core_InAppManager loadInAppHandler() : InApp Module not present " })
    }
  }

  fun initialise(context: Context, sdkInstance: SdkInstance) {
    inAppHandler?.initialise(context, sdkInstance)
  }

  fun onDatabaseMigration(
    context: Context,
    unencryptedSdkInstance: SdkInstance,
    encryptedSdkInstance: SdkInstance,
    unencryptedDbAdapter: LocalDatabase,
    encryptedDbAdapter: LocalDatabase,
  ) {
    inAppHandler?.onDatabaseMigration(
      context,
      unencryptedSdkInstance,
      encryptedSdkInstance,
      unencryptedDbAdapter,
      encryptedDbAdapter,
    )
  }

  fun onActivityCreated(activity: Activity) {
    inAppHandler?.onActivityCreated(activity)
  }

  fun onActivityStarted(activity: Activity) {
    inAppHandler?.onActivityStarted(activity)
  }

  fun onActivityResumed(activity: Activity) {
    inAppHandler?.onActivityResumed(activity)
  }

  fun onActivityPaused(activity: Activity) {
    inAppHandler?.onActivityPaused(activity)
  }

  fun onActivityStopped(activity: Activity) {
    inAppHandler?.onActivityStopped(activity)
  }

  fun setupOnAppForeground(context: Context) {
    inAppHandler?.setupOnAppForeground(context)
  }

  /**
   * The parameter order differs from InAppHandler.onPushReceived, which takes sdkInstance before
   * the payload.
   */
  fun onPushReceived(context: Context, pushPayload: Bundle, sdkInstance: SdkInstance) {
    if (!isFeatureEnabled(sdkInstance)) {
      return
    }

    inAppHandler?.onPushReceived(context, sdkInstance, pushPayload)
  }

  fun onActionReceived(context: Context, action: Event, sdkInstance: SdkInstance) {
    if (!isFeatureEnabled(sdkInstance)) {
      return
    }
    inAppHandler?.onActionReceived(context, sdkInstance, action)
  }

  /**
   * All three must hold: a loaded handler, config.inApp.enabled and config.isInAppModuleEnabled.
   * For example, a loaded handler with inApp.enabled false still drops pushes and actions.
   */
  private fun isFeatureEnabled(sdkInstance: SdkInstance): Boolean {
    return inAppHandler != null && sdkInstance.config.inApp.enabled && sdkInstance.config.isInAppModuleEnabled
  }

  fun getModuleInfo(): List<ModuleInfo> {
    return inAppHandler?.getModuleInfo() ?: return emptyList()
  }

  fun clearData(context: Context, sdkInstance: SdkInstance) {
    inAppHandler?.clearData(context, sdkInstance)
  }
}
